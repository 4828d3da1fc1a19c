// Stand-in for the app's backend: a voice room's owner tools over people (kick out, blacklist, admins) and the room's kicked and black lists.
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

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.httpIm("wanas/imroom/v1/kickMember", this::kick);
        server.httpIm("wanas/imroom/v1/markChatRoomBlackList", this::markBlack);
        server.httpIm("wanas/imroom/v1/markChatRoomManager", this::markManager);
        server.http("dorlavo/room/manage/blacklist", c -> list(c, blacklist));
        server.http("dorlavo/room/manage/kickoutlist", c -> list(c, kicked));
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
        if ("1".equals(c.str("is_add", ""))) room.admins.add(user.uid);
        else room.admins.remove(user.uid);
        return null;
    }

    /** A page (pageNum, pageSize) of the room's entries still in force, latest first. */
    private Object list(Call c, Map<Long, Map<Long, Map<String, Object>>> lists) throws ApiError {
        c.user();
        Room room = room(c);
        int pageNum = (int) Math.max(1, c.num("pageNum", 1));
        int pageSize = (int) Math.max(1, c.num("pageSize", 20));
        Map<Long, Map<String, Object>> entries = lists.getOrDefault(room.roomId, new ConcurrentHashMap<>());
        long now = System.currentTimeMillis();
        entries.values().removeIf(e -> (Long) e.get("expireDate") != 0 && (Long) e.get("expireDate") < now);
        List<Map<String, Object>> all = new ArrayList<>(entries.values());
        all.sort((a, b) -> Long.compare((Long) b.get("date"), (Long) a.get("date")));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static final class Target {
        User operator;
        User user;
        Room room;
    }

    /** The caller (owner or admin) and account, a user ranked below it in the room of room_id. */
    private static Target target(Call c) throws ApiError {
        Target t = new Target();
        t.operator = c.user();
        t.room = room(c);
        t.user = c.state().user(c.num("account", 0));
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
