// Stand-in for the app's backend: who follows whom (fans/like, fans/islike) and the fans, following and friend lists.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class RelationPart implements Part {
    /** uid -> the uids that user follows, in the order followed. */
    private final Map<Long, Set<Long>> following = new ConcurrentHashMap<>();

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/fans/like", this::like);
        server.http("dorlavo/fans/islike", this::isLike);
        server.http("dorlavo/fans/fanslist", c -> page(c, "fansList", fansOf(c.user().uid)));
        server.http("dorlavo/fans/following", c -> page(c, "followList", followsOf(c.user().uid)));
        server.http("dorlavo/friend/page", this::friends);
    }

    private Set<Long> followsOf(long uid) {
        return following.computeIfAbsent(uid, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
    }

    /** Whether fan follows uid. */
    public boolean follows(long fan, long uid) {
        return followsOf(fan).contains(uid);
    }

    private List<Long> fansOf(long uid) {
        List<Long> out = new ArrayList<>();
        following.forEach((fan, set) -> {
            if (set.contains(uid)) out.add(fan);
        });
        return out;
    }

    /** type 1 follows likedUid, 2 stops following; both users' counts change. */
    private Object like(Call c) throws ApiError {
        User me = c.user();
        long target = c.num("likedUid", c.num("uid", 0));
        if (target == me.uid || c.state().user(target) == null) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The user does not exist");
        }
        if (c.num("type", 1) == 2) followsOf(me.uid).remove(target);
        else followsOf(me.uid).add(target);
        updateCounts(c.state(), me.uid);
        updateCounts(c.state(), target);
        return null;
    }

    /** Whether the caller follows likedUid (or isLikeUid, queryUid). */
    private Object isLike(Call c) throws ApiError {
        long target = c.num("likedUid", c.num("isLikeUid", c.num("queryUid", c.num("uid", 0))));
        return followsOf(c.user().uid).contains(target);
    }

    /** The caller's friends (SocialPart's accepted friend requests), as UserInfo rows. */
    private Object friends(Call c) throws ApiError {
        long uid = c.user().uid;
        SocialPart social = c.server().part(SocialPart.class);
        List<Long> friends = social == null ? List.of() : new ArrayList<>(social.friendsOf(uid));
        return rows(c, slice(friends, c));
    }

    /** RelationListInfo: one page of rows under listKey and the caller's limit info. */
    private Object page(Call c, String listKey, java.util.Collection<Long> uids) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uplimit", new LinkedHashMap<>(Map.of("memberLevelNew", 0, "upperLimit", 0)));
        m.put(listKey, rows(c, slice(new ArrayList<>(uids), c)));
        return m;
    }

    private static List<Long> slice(List<Long> all, Call c) {
        int size = (int) Math.max(1, c.num("pageSize", 20));
        int from = (int) Math.max(0, (c.num("pageNo", 1) - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static List<Map<String, Object>> rows(Call c, List<Long> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long uid : uids) {
            User u = c.state().user(uid);
            if (u == null) continue;
            Map<String, Object> row = u.profile(false, c.state());
            row.put("uidString", String.valueOf(u.erbanNo));
            row.put("onlineStatus", c.state().isOnline(uid) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private void updateCounts(State state, long uid) {
        User u = state.user(uid);
        if (u == null) return;
        u.extra.put("followNum", followsOf(uid).size());
        u.extra.put("fansNum", fansOf(uid).size());
    }
}
