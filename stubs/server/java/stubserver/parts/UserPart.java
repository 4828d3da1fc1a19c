// Stand-in for the app's backend: user profiles (user/v3/get).
package stubserver.parts;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class UserPart implements Part {
    @Override
    public void install(StubServer server) {
        server.http("dorlavo/user/v3/get", this::getUser);
        server.http("dorlavo/banned/checkBanned", this::checkBanned);
    }

    /** KSAUserInfoEntity of queryUid (the caller's own when absent); the phone only in one's own. */
    private Object getUser(Call c) throws ApiError {
        User me = c.user();
        long queryUid = c.num("queryUid", 0);
        User u = queryUid == 0 ? me : c.state().user(queryUid);
        if (u == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The user does not exist");
        return u.profile(u.uid == me.uid, c.state());
    }

    /** KSAUserBanned: the caller's active bans. */
    private Object checkBanned(Call c) throws ApiError {
        User u = c.user();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String kind : new String[]{"all", "room", "chat", "broadcast"}) m.put(kind, u.isBanned(kind));
        return m;
    }
}
