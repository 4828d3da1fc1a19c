// Stand-in for the app's backend: a voice room's owner tools over people (kick out, blacklist, admins, mute in the public chat), the room's kicked and black lists, a family room's family members for its admin list, and clearing the public chat.
package stubserver.parts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.SocketHub;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;
import stubserver.Wire;

public class RoomManagePart implements Part {
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** kickTimeType 1, 2, 3: ten minutes, an hour, a day. */
    private static final long[] KICK_TIMES = {0, 10 * MINUTE, HOUR, DAY};
    /** markDateType 0..4: for good (0), 30 days, 7 days, 24 hours, an hour. */
    private static final long[] BLACK_TIMES = {0, 30 * DAY, 7 * DAY, 24 * HOUR, HOUR};

    /** roomId -> uid -> the kick-out entry (RoomBlackListBean). */
    public final Map<Long, Map<Long, Map<String, Object>>> kicked = new ConcurrentHashMap<>();
    /** roomId -> uid -> the blacklist entry (RoomBlackListBean). */
    public final Map<Long, Map<Long, Map<String, Object>>> blacklist = new ConcurrentHashMap<>();
    /** roomId -> uid -> until when it may not speak in the public chat. */
    public final Map<Long, Map<Long, Long>> muted = new ConcurrentHashMap<>();

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.httpIm("wanas/imroom/v1/kickMember", this::kick);
        server.httpIm("wanas/imroom/v1/markChatRoomBlackList", this::markBlack);
        server.httpIm("wanas/imroom/v1/markChatRoomManager", this::markManager);
        server.http("dorlavo/room/talk", this::talk);
        server.http("dorlavo/room/clearScreen", this::clearScreen);
        server.http("dorlavo/room/manage/blacklist", c -> list(c, blacklist));
        server.http("dorlavo/room/manage/kickoutlist", c -> list(c, kicked));
        server.http("dorlavo/room/getFamilyRoomMemberList", this::familyMembers);
    }

    /**
     * A family room's people for its admin list: the members of the owner's family (the owner
     * left out), type 1 those inside the room now, type 2 all of them; searchKey matches a nick or
     * id. Each row tells whether it is inside (onlineStatus 1) and an admin of the room (roomAdmin 1).
     */
    private Object familyMembers(Call c) throws ApiError {
        c.user();
        Room room = room(c);
        State s = c.state();
        User owner = s.user(room.ownerUid);
        long family = owner == null ? 0 : FamilyPart.familyOf(owner);
        boolean insideOnly = c.num("type", 1) == 1;
        String key = c.str("searchKey", "");
        List<Long> inside = room.memberUids();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : s.users()) {
            if (family == 0 || FamilyPart.familyOf(u) != family || u.uid == room.ownerUid) continue;
            if (insideOnly && !inside.contains(u.uid)) continue;
            if (!key.isEmpty() && !u.nick.contains(key) && !String.valueOf(u.erbanNo).contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", u.uid);
            m.put("nick", u.nick);
            m.put("avatar", u.avatar);
            m.put("gender", u.gender);
            m.put("uniqueId", String.valueOf(u.erbanNo));
            m.put("onlineStatus", inside.contains(u.uid) ? 1 : 0);
            m.put("roomAdmin", room.admins.contains(u.uid) ? 1 : 0);
            rows.add(m);
        }
        int pageNum = (int) Math.max(1, c.num("pageNum", 1));
        int pageSize = (int) Math.max(1, c.num("pageSize", 20));
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    /**
     * The owner or an admin puts account out of the room for kickTimeType's time: it leaves the
     * members and its seat, and the room (the user too) hears ChatRoomMemberKicked.
     */
    private Object kick(Call c) throws ApiError {
        int type = (int) c.num("kickTimeType", 0);
        if (type < 1 || type >= KICK_TIMES.length) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "kick time");
        Target t = target(c);
        Map<String, Object> entry = entry(t, type, KICK_TIMES[type], c.state());
        kicked.computeIfAbsent(t.room.roomId, k -> new ConcurrentHashMap<>()).put(t.user.uid, entry);
        Map<String, Object> notice = notice(t);
        notice.put("uid", String.valueOf(t.user.uid));
        notice.put("reason_no", type);
        notice.put("reason_msg", "kicked out");
        notice.put("createTimeStr", entry.get("createTimeStr"));
        notice.put("releaseTimeStr", entry.get("releaseTimeStr"));
        server.socket().toRoom(t.room, SocketHub.push("ChatRoomMemberKicked", t.room.roomId, notice), 0);
        leave(t.room, t.user.uid);
        return null;
    }

    /**
     * is_add 1: the owner or an admin blacklists account for markDateType's time (it leaves the
     * room and the room hears ChatRoomMemberBlackAdd); is_add 0 lifts its blacklist and kick-out.
     */
    private Object markBlack(Call c) throws ApiError {
        if (!"1".equals(c.str("is_add", ""))) {
            Target t = target(c);
            Map<Long, Map<String, Object>> black = blacklist.get(t.room.roomId), out = kicked.get(t.room.roomId);
            if (black != null) black.remove(t.user.uid);
            if (out != null) out.remove(t.user.uid);
            return null;
        }
        int type = (int) c.num("markDateType", 0);
        if (type < 0 || type >= BLACK_TIMES.length) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "black time");
        Target t = target(c);
        blacklist.computeIfAbsent(t.room.roomId, k -> new ConcurrentHashMap<>())
                .put(t.user.uid, entry(t, type, BLACK_TIMES[type], c.state()));
        Map<String, Object> notice = notice(t);
        notice.put("member", t.user.member(Room.ROLE_MEMBER, c.state()));
        server.socket().toRoom(t.room, SocketHub.push("ChatRoomMemberBlackAdd", t.room.roomId, notice), 0);
        leave(t.room, t.user.uid);
        return null;
    }

    /** The owner makes account an admin (is_add 1) or a plain member again (is_add 0). */
    private Object markManager(Call c) throws ApiError {
        User me = c.user();
        Room room = room(c);
        if (room.roleOf(me.uid) != Room.ROLE_OWNER) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        User user = c.state().user(c.num("account", 0));
        if (user == null || user.uid == room.ownerUid) throw new ApiError(ApiError.NOT_FOUND, "user not found");
        boolean add = "1".equals(c.str("is_add", ""));
        if (add) room.admins.add(user.uid);
        else room.admins.remove(user.uid);
        Map<String, Object> member = user.member(room.roleOf(user.uid), c.state());
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("room_id", room.roomId);
        notice.put("member", member);
        server.socket().toRoom(room, SocketHub.push(add ? "ChatRoomManagerAdd" : "ChatRoomManagerRemove", room.roomId, notice), 0);
        return member;
    }

    /** uid's kick-out entry of roomId while the kick lasts, else null. */
    public Map<String, Object> kickOf(long roomId, long uid) {
        Map<String, Object> e = kicked.getOrDefault(roomId, Map.of()).get(uid);
        return e != null && (Long) e.get("expireDate") > System.currentTimeMillis() ? e : null;
    }

    /** Whether uid may not speak in the public chat of roomId now. */
    public boolean isMuted(long roomId, long uid) {
        Long until = muted.getOrDefault(roomId, Map.of()).get(uid);
        return until != null && until > System.currentTimeMillis();
    }

    /**
     * talkType 0: the owner or an admin mutes forbidUid in the public chat for timeType's time
     * (1, 2, 3: ten minutes, an hour, a day); talkType 1 lets it speak again. The user hears its
     * new talk status (first 86, second 860), the room the notice (second 861).
     */
    private Object talk(Call c) throws ApiError {
        Target t = target(c, "forbidUid");
        boolean mute = "0".equals(c.str("talkType", ""));
        int type = mute ? (int) c.num("timeType", 0) : 0;
        if (mute && (type < 1 || type >= KICK_TIMES.length)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "mute time");
        Map<Long, Long> inRoom = muted.computeIfAbsent(t.room.roomId, k -> new ConcurrentHashMap<>());
        if (mute) inRoom.put(t.user.uid, System.currentTimeMillis() + KICK_TIMES[type]);
        else inRoom.remove(t.user.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("talkType", mute ? 0 : 1);
        server.socket().toUser(t.user.uid, report(t.room, 86, 860, data));
        data.put("timeType", type);
        data.put("seconds", KICK_TIMES[type] / 1000);
        data.put("operatorUid", t.operator.uid);
        data.put("operatorNick", t.operator.nick);
        data.put("operatorRole", t.room.roleOf(t.operator.uid));
        data.put("targetUid", t.user.uid);
        data.put("targetNick", t.user.nick);
        server.socket().toRoom(t.room, report(t.room, 86, 861, data), 0);
        return null;
    }

    /**
     * The owner, or an admin when the room's clearScreenFlag is 1, clears the room's public chat:
     * everyone inside hears it (first 85) with who did it.
     */
    private Object clearScreen(Call c) throws ApiError {
        User me = c.user();
        Room room = room(c);
        int role = room.roleOf(me.uid);
        Object flag = room.extra.get("clearScreenFlag");
        if (role != Room.ROLE_OWNER && !(role == Room.ROLE_ADMIN && flag != null && ((Number) flag).intValue() == 1)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("operatorUid", me.uid);
        data.put("operatorNick", me.nick);
        data.put("operatorRole", role);
        server.socket().toRoom(room, report(room, 85, 851, data), 0);
        return null;
    }

    /** A sendMessageReport push of the room carrying data as custom first/second. */
    static Map<String, Object> report(Room room, int first, int second, Map<String, Object> data) {
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", first);
        custom.put("second", second);
        custom.put("data", data);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", room.roomId);
        report.put("custom", Wire.GSON.toJson(custom));
        return SocketHub.push("sendMessageReport", room.roomId, report);
    }

    /** A page (pageNum, pageSize) of the room's entries still in force, latest first. */
    private Object list(Call c, Map<Long, Map<Long, Map<String, Object>>> lists) throws ApiError {
        User me = c.user();
        Room room = room(c);
        // flag 1: the caller (owner or admin) may lift the entry, so its list shows the remove button.
        int flag = room.roleOf(me.uid) == Room.ROLE_MEMBER ? 0 : 1;
        int pageNum = (int) Math.max(1, c.num("pageNum", 1));
        int pageSize = (int) Math.max(1, c.num("pageSize", 20));
        Map<Long, Map<String, Object>> entries = lists.getOrDefault(room.roomId, new ConcurrentHashMap<>());
        long now = System.currentTimeMillis();
        entries.values().removeIf(e -> (Long) e.get("expireDate") != 0 && (Long) e.get("expireDate") < now);
        List<Map<String, Object>> all = new ArrayList<>(entries.values());
        all.sort((a, b) -> Long.compare((Long) b.get("date"), (Long) a.get("date")));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> e : all.subList(from, Math.min(all.size(), from + pageSize))) {
            Map<String, Object> row = new LinkedHashMap<>(e);
            row.put("flag", flag);
            page.add(row);
        }
        return page;
    }

    private static final class Target {
        User operator;
        User user;
        Room room;
    }

    private static Target target(Call c) throws ApiError {
        return target(c, "account");
    }

    /** The caller (owner or admin) and the user in field, ranked below it in the room of room_id. */
    private static Target target(Call c, String field) throws ApiError {
        Target t = new Target();
        t.operator = c.user();
        t.room = room(c);
        t.user = c.state().user(c.num(field, 0));
        if (t.user == null) throw new ApiError(ApiError.NOT_FOUND, "user not found");
        int mine = t.room.roleOf(t.operator.uid);
        if (mine == Room.ROLE_MEMBER || t.room.roleOf(t.user.uid) >= mine) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        return t;
    }

    private static Room room(Call c) throws ApiError {
        Room room = c.state().room(c.num("room_id", c.num("roomId", 0)));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        return room;
    }

    /** A RoomBlackListBean: the user's profile, who put it there, when, and until when (0 for good). */
    private static Map<String, Object> entry(Target t, int type, long millis, State s) {
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Map<String, Object> m = t.user.profile(false, s);
        m.put("operatorUid", t.operator.uid);
        m.put("operatorErbanNo", t.operator.erbanNo);
        m.put("operatorNick", t.operator.nick);
        m.put("type", type);
        m.put("date", now);
        m.put("expireDate", millis == 0 ? 0L : now + millis);
        m.put("createTimeStr", format.format(new Date(now)));
        m.put("releaseTimeStr", millis == 0 ? "" : format.format(new Date(now + millis)));
        return m;
    }

    private static Map<String, Object> notice(Target t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("room_id", t.room.roomId);
        m.put("nick", t.user.nick);
        m.put("operatorUid", t.operator.uid);
        m.put("operatorNick", t.operator.nick);
        m.put("operatorRole", t.room.roleOf(t.operator.uid));
        return m;
    }

    /** uid leaves the room's members and any seat it holds (the room hears the seat free). */
    private void leave(Room room, long uid) {
        Room.Seat seat;
        synchronized (room) {
            room.members.remove(uid);
            seat = room.seatOf(uid);
            if (seat != null) seat.uid = 0;
        }
        if (seat == null) return;
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("room_id", room.roomId);
        notice.put("key", seat.position);
        notice.put("type", 2);
        server.socket().toRoom(room, SocketHub.push("QueueMemberUpdateNotice", room.roomId, notice), 0);
    }
}
