// Stand-in for the app's backend: user profiles (user/v3/get, with the honours tab's wealth and charm and the more menu's operations).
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
        Map<String, Object> m = u.profile(u.uid == me.uid, c.state());
        // WealthCharmData of the honours tab: the user's wealth and charm, and their family's summed wealth
        Map<String, Object> honour = new LinkedHashMap<>();
        long familyWealth = 0;
        for (long uid : c.server().part(FamilyPart.class).membersOf(u)) {
            User member = c.state().user(uid);
            if (member != null) familyWealth += LevelPart.score(member, LevelPart.WEALTH);
        }
        honour.put("familyWealthValue", familyWealth);
        honour.put("wealthValue", LevelPart.score(u, LevelPart.WEALTH));
        honour.put("charmValue", LevelPart.score(u, LevelPart.CHARM));
        m.put("wealthCharmData", honour);
        Map<String, Object> family = c.server().part(FamilyPart.class).familyData(u);
        if (family != null) m.put("familyData", family);
        // The Me tab's counts: friends, and visitors as "<new>_<all>" (SocialPart's list counts every visitor as new)
        SocialPart social = c.server().part(SocialPart.class);
        m.put("friendNum", social.friendsOf(u.uid).size());
        int visitors = social.visitorsOf(u.uid).size();
        m.put("visitorData", visitors + "_" + visitors);
        if (u.uid != me.uid) {
            // UserOperationInfoBean of the profile's more menu: anyone may block the user; banning is for admins, who are not stood in
            Map<String, Object> ops = new LinkedHashMap<>();
            ops.put("blockValid", 0);
            ops.put("blackListValid", 1);
            ops.put("blockStatus", u.isBanned("all") ? 1 : 0);
            ops.put("blockEndTs", u.bannedUntil);
            m.put("userOperationInfo", ops);
        }
        return m;
    }

    /** KSAUserBanned: the caller's active bans. */
    private Object checkBanned(Call c) throws ApiError {
        User u = c.user();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String kind : new String[]{"all", "room", "chat", "broadcast"}) m.put(kind, u.isBanned(kind));
        return m;
    }
}
