// Stand-in for the app's backend: who is inside a voice room now (the room's online list), a page at a time.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.State;
import stubserver.StubServer;

public class RoomOnlinePart implements Part {
    @Override
    public void install(StubServer server) {
        server.http("wanas/room/v4/fetchRoomMembers", this::fetchMembers);
        server.http("dorlavo/room/fetchRoomMembers", this::fetchMemberList);
    }

    /** The members inside as a plain list (IMChatRoomMember, the online list's order), limit of them from start. */
    private Object fetchMemberList(Call c) throws ApiError {
        c.user();
        State s = c.state();
        Room room = s.room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        List<Map<String, Object>> inside = inside(s, room);
        int from = (int) Math.min(inside.size(), Math.max(0, c.num("start", 0)));
        return new ArrayList<>(inside.subList(from, (int) Math.min(inside.size(), from + Math.max(1, c.num("limit", 20)))));
    }

    /**
     * RoomOnlineListInfo: the members inside (owner, then admins, then those on a seat, then by
     * entering time), pageNum/pageSize of them; honorSeatMembers are the VIP members inside
     * (memberLevel above 0).
     */
    private Object fetchMembers(Call c) throws ApiError {
        c.user();
        State s = c.state();
        Room room = s.room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        int pageNum = (int) Math.max(1, c.num("pageNum", 1));
        int pageSize = (int) Math.max(1, c.num("pageSize", 25));
        List<Map<String, Object>> inside = inside(s, room);

        List<Map<String, Object>> honor = new ArrayList<>();
        for (Map<String, Object> m : inside) {
            Object level = m.get("memberLevel");
            if (level instanceof Number && ((Number) level).intValue() > 0) honor.add(m);
        }
        int from = Math.min(inside.size(), (pageNum - 1) * pageSize);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("roomMembers", new ArrayList<>(inside.subList(from, Math.min(inside.size(), from + pageSize))));
        out.put("honorSeatMembers", honor);
        out.put("onlineNum", inside.size());
        out.put("totalNum", inside.size());
        return out;
    }

    /** The members inside: owner, then admins, then those on a seat, then by entering time. */
    private static List<Map<String, Object>> inside(State s, Room room) {
        List<Map<String, Object>> inside = new ArrayList<>();
        Map<Long, Long> entered;
        synchronized (room) {
            entered = new LinkedHashMap<>(room.members);
        }
        for (Map.Entry<Long, Long> e : entered.entrySet()) {
            long uid = e.getKey();
            if (s.user(uid) == null) continue;
            int role = room.roleOf(uid);
            Map<String, Object> m = s.user(uid).member(role, s);
            m.put("enterRoomTime", e.getValue());
            m.put("isOnMic", room.seatOf(uid) != null);
            m.put("isAdmin", role == Room.ROLE_ADMIN);
            m.put("isRoomOwer", role == Room.ROLE_OWNER);
            inside.add(m);
        }
        inside.sort((a, b) -> {
            int r = Integer.compare((Integer) b.get("role"), (Integer) a.get("role"));
            if (r != 0) return r;
            r = Boolean.compare((Boolean) b.get("isOnMic"), (Boolean) a.get("isOnMic"));
            return r != 0 ? r : Long.compare((Long) a.get("enterRoomTime"), (Long) b.get("enterRoomTime"));
        });
        return inside;
    }
}
