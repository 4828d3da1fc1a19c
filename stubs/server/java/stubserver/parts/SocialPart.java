// Stand-in for the app's backend: visitors, friend requests and friends, blacklist, friend remarks, chat screenshot settings, user reports; friends, remarks, blacklist and account profiles reach the IM stand-in as the backend's IM calls would.
package stubserver.parts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.tencent.imsdk.v2.ImRestApi;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class SocialPart implements Part {
    /** A friend request from one user to another; status 0 pending, 1 agreed, 2 refused. */
    static final class Request {
        final long id, from, to, time = System.currentTimeMillis();
        final String text;
        volatile int status;
        volatile boolean read;

        Request(long id, long from, long to, String text) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }

    private final AtomicLong ids = new AtomicLong();
    /** Versions grow across restarts, as a backend's do: a client never holds a newer one than the server. */
    private final AtomicLong unreadVersions = new AtomicLong(System.currentTimeMillis());
    /** visited uid -> (visitor uid -> last visit time), latest last. */
    private final Map<Long, Map<Long, Long>> visits = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<Long, Set<Long>> friends = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> blacklist = new ConcurrentHashMap<>();
    /** "uid:targetUid" -> remark / whether uid lets targetUid take screenshots (1 yes, 0 no). */
    private final Map<String, String> remarks = new ConcurrentHashMap<>();
    private final Map<String, Integer> screenRecord = new ConcurrentHashMap<>();
    /** Reports received, each the reporter's parameters. */
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/visitor/save", this::saveVisitor);
        server.http("dorlavo/visitor/list", this::visitors);
        server.http("dorlavo/friend/request/send", this::sendRequest);
        server.http("dorlavo/friend/request/list", this::requestList);
        server.http("dorlavo/friend/request/unread", this::unread);
        server.http("dorlavo/friend/request/accept", c -> answer(c, 1));
        server.http("dorlavo/friend/request/reject", c -> answer(c, 2));
        server.http("dorlavo/friend/delete", this::deleteFriend);
        server.http("dorlavo/fans/friend/page", this::friendPage);
        server.http("dorlavo/friend/relation/check", this::relation);
        server.http("dorlavo/friend/remark/update", this::remark);
        server.http("dorlavo/user/blacklist/add", c -> black(c, true));
        server.http("dorlavo/user/blacklist/remove", c -> black(c, false));
        server.http("dorlavo/user/blacklist/list", this::blackList);
        server.http("dorlavo/chat/screenRecord/get", this::screenGet);
        server.http("dorlavo/chat/screenRecord/set", this::screenSet);
        server.http("dorlavo/user/report/v2/save", this::report);
        // the IM server's profiles are the accounts' nick and avatar, as the backend hands them on
        ImRestApi.setAccounts(id -> {
            User u = id.matches("\\d{1,18}") ? server.state.user(Long.parseLong(id)) : null;
            return u == null ? null : new String[]{u.nick, u.avatar};
        });
    }

    /** The uids that are uid's friends (accepted friend requests); RelationPart lists them. */
    public Set<Long> friendsOf(long uid) {
        return setOf(friends, uid);
    }

    /** The uids uid has blocked. */
    public Set<Long> blacklistOf(long uid) {
        return setOf(blacklist, uid);
    }

    /** The uids that visited uid's profile. */
    public Set<Long> visitorsOf(long uid) {
        return visits.getOrDefault(uid, Map.of()).keySet();
    }

    private static Set<Long> setOf(Map<Long, Set<Long>> map, long uid) {
        return map.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private User target(Call c, String... keys) throws ApiError {
        String v = c.first(keys);
        User u = v == null ? null : c.state().user(c.num(keys[0], c.num(keys[keys.length - 1], 0)));
        if (u == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The user does not exist");
        return u;
    }

    private static <T> List<T> page(List<T> all, Call c) {
        int size = (int) Math.max(1, c.num("pageSize", 20));
        int from = (int) Math.max(0, (c.num("pageNum", c.num("pageNo", 1)) - 1) * size);
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Object saveVisitor(Call c) throws ApiError {
        User me = c.user();
        User seen = target(c, "beVisitorUid");
        if (seen.uid != me.uid) visits.computeIfAbsent(seen.uid, k -> new ConcurrentHashMap<>()).put(me.uid, System.currentTimeMillis());
        return null;
    }

    /** VisitorUserBean: the latest visitors first, each with the visit's time (visitorDate) and its shown text (visitorDate2). */
    private Object visitors(Call c) throws ApiError {
        User me = c.user();
        List<Map.Entry<Long, Long>> all = new ArrayList<>(visits.getOrDefault(me.uid, Map.of()).entrySet());
        all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : page(all, c)) {
            User u = c.state().user(e.getKey());
            if (u == null) continue;
            Map<String, Object> row = u.profile(false, c.state());
            row.put("visitorDate", e.getValue());
            row.put("visitorDate2", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(e.getValue())));
            rows.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("newVisitorNum", all.size());
        m.put("memberLevel", 0);
        m.put("visitorList", rows);
        return m;
    }

    private Object sendRequest(Call c) throws ApiError {
        User me = c.user();
        User to = target(c, "targetUid");
        if (to.uid == me.uid || setOf(friends, me.uid).contains(to.uid)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Already friends");
        }
        if (setOf(blacklist, to.uid).contains(me.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "You are blocked");
        requests.add(new Request(ids.incrementAndGet(), me.uid, to.uid, c.str("text", "")));
        unreadVersions.incrementAndGet();
        return null;
    }

    private List<Request> requestsTo(long uid) {
        List<Request> out = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) if (r.to == uid) out.add(0, r);
        }
        return out;
    }

    /** FriendRequestBean rows, newest first; listing them marks them read. */
    private Object requestList(Call c) throws ApiError {
        User me = c.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Request r : page(requestsTo(me.uid), c)) {
            User u = c.state().user(r.from);
            if (u == null) continue;
            r.read = true;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.id);
            row.put("uid", String.valueOf(u.uid));
            row.put("nick", u.nick);
            row.put("avatar", u.avatar);
            row.put("content", r.text);
            row.put("requestStatus", r.status);
            rows.add(row);
        }
        return rows;
    }

    private Object unread(Call c) throws ApiError {
        long n = requestsTo(c.user().uid).stream().filter(r -> !r.read && r.status == 0).count();
        return Map.of("unreadCount", n, "unreadVersion", unreadVersions.get());
    }

    /** Accepting makes the two friends; either answer closes the request. */
    private Object answer(Call c, int status) throws ApiError {
        User me = c.user();
        long id = c.num("id", 0);
        for (Request r : requestsTo(me.uid)) {
            if (r.id != id) continue;
            if (r.status != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The request has been handled");
            r.status = status;
            if (status == 1) {
                setOf(friends, me.uid).add(r.from);
                setOf(friends, r.from).add(me.uid);
                ImRestApi.setFriends(String.valueOf(me.uid), String.valueOf(r.from), true);
            }
            return null;
        }
        throw new ApiError(ApiError.NOT_FOUND, "The request does not exist");
    }

    private Object deleteFriend(Call c) throws ApiError {
        User me = c.user();
        User other = target(c, "targetUid");
        if (!setOf(friends, me.uid).remove(other.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Not friends");
        setOf(friends, other.uid).remove(me.uid);
        ImRestApi.setFriends(String.valueOf(me.uid), String.valueOf(other.uid), false);
        return null;
    }

    /** CommonUserInfo rows of the caller's friends whose nick holds the keyword, by nick; remark and index letter included. */
    private Object friendPage(Call c) throws ApiError {
        User me = c.user();
        String keyword = c.str("keyword", "").toLowerCase();
        List<User> all = new ArrayList<>();
        for (long uid : setOf(friends, me.uid)) {
            User u = c.state().user(uid);
            if (u != null && u.nick.toLowerCase().contains(keyword)) all.add(u);
        }
        all.sort((a, b) -> a.nick.compareToIgnoreCase(b.nick));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : page(all, c)) {
            Map<String, Object> row = u.profile(false, c.state());
            row.put("remark", remarks.getOrDefault(me.uid + ":" + u.uid, ""));
            char first = u.nick.isEmpty() ? '#' : Character.toUpperCase(u.nick.charAt(0));
            row.put("firstLetter", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            rows.add(row);
        }
        return rows;
    }

    /** UserRelationBean: status 3 for friends, 0 otherwise; inBlackList 1 when either side blocked the other. */
    private Object relation(Call c) throws ApiError {
        User me = c.user();
        User other = target(c, "targetUid");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("targetUid", other.uid);
        m.put("status", setOf(friends, me.uid).contains(other.uid) ? 3 : 0);
        boolean blocked = setOf(blacklist, me.uid).contains(other.uid) || setOf(blacklist, other.uid).contains(me.uid);
        m.put("inBlackList", blocked ? 1 : 0);
        return m;
    }

    private Object remark(Call c) throws ApiError {
        User me = c.user();
        User other = target(c, "targetUid");
        remarks.put(me.uid + ":" + other.uid, c.str("remark", ""));
        ImRestApi.setRemark(String.valueOf(me.uid), String.valueOf(other.uid), c.str("remark", ""));
        return null;
    }

    private Object black(Call c, boolean add) throws ApiError {
        User me = c.user();
        User other = target(c, "targetUid", "blackUid");
        if (other.uid == me.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "You can't block yourself");
        if (add) setOf(blacklist, me.uid).add(other.uid);
        else setOf(blacklist, me.uid).remove(other.uid);
        ImRestApi.setBlocked(String.valueOf(me.uid), String.valueOf(other.uid), add);
        return null;
    }

    /** BlackIMUserBean rows. */
    private Object blackList(Call c) throws ApiError {
        User me = c.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (long uid : page(new ArrayList<>(setOf(blacklist, me.uid)), c)) {
            User u = c.state().user(uid);
            if (u == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(u.uid));
            row.put("nick", u.nick);
            row.put("avatar", u.avatar);
            row.put("gender", u.gender);
            rows.add(row);
        }
        return rows;
    }

    /** Both directions between the caller and targetUid (CheckChatScreenRecordBean), 1 (allowed) unless set. */
    private Object screenGet(Call c) throws ApiError {
        User me = c.user();
        User other = target(c, "targetUid");
        List<Map<String, Object>> out = new ArrayList<>();
        for (long[] pair : new long[][]{{me.uid, other.uid}, {other.uid, me.uid}}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", pair[0]);
            m.put("targetUid", pair[1]);
            m.put("openStatus", screenRecord.getOrDefault(pair[0] + ":" + pair[1], 1));
            out.add(m);
        }
        return out;
    }

    private Object screenSet(Call c) throws ApiError {
        User me = c.user();
        User other = target(c, "targetUid");
        screenRecord.put(me.uid + ":" + other.uid, c.num("openStatus", 1) == 1 ? 1 : 0);
        return null;
    }

    private Object report(Call c) throws ApiError {
        c.user();
        target(c, "reportUid");
        if (c.str("reportType", "").isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Choose a reason");
        reports.add(new LinkedHashMap<>(c.params));
        return null;
    }
}
