// Stand-in for the app's backend: a voice room's card (room/card) with its owner, followers and today's visitors, the room's admins, and a user's card in a room (user/card).
package stubserver.parts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class RoomCardPart implements Part {
    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/room/card", this::card);
        server.http("wanas/imroom/v1/fetchRoomManagers", this::managers);
        server.http("dorlavo/user/card", this::userCard);
    }

    /**
     * UserCardBean of queryUid: the profile, fansRelation 1 when the caller follows that user, and
     * in roomId the roles as the card reads them: userRole the target's (1 owner, 2 admin, 3
     * member), operatorRole the caller's (1 owner, 2 admin, 0 none), talkStatus 0 while the target is
     * muted in the room's public chat, else 1.
     */
    private Object userCard(Call c) throws ApiError {
        User me = c.user();
        State s = c.state();
        User target = s.user(c.num("queryUid", 0));
        if (target == null) throw new ApiError(ApiError.NOT_FOUND, "user not found");
        Map<String, Object> m = target.profile(false, s);
        RelationPart relations = server.part(RelationPart.class);
        m.put("fansRelation", relations != null && relations.follows(me.uid, target.uid) ? 1 : 0);
        Room room = s.room(c.num("roomId", 0));
        if (room != null) {
            int role = room.roleOf(target.uid);
            m.put("userRole", role == Room.ROLE_OWNER ? 1 : role == Room.ROLE_ADMIN ? 2 : 3);
            int mine = room.roleOf(me.uid);
            m.put("operatorRole", mine == Room.ROLE_OWNER ? 1 : mine == Room.ROLE_ADMIN ? 2 : 0);
            m.put("talkStatus", server.part(RoomManagePart.class).isMuted(room.roomId, target.uid) ? 0 : 1);
        }
        return m;
    }

    /**
     * RoomInfoNewBean of roomId: the room's info (no password), its owner as a member, fansCount
     * (users following the room, footprintRoom/save type 1) and todayVisitorCount (users whose
     * footprints hold a visit since local midnight).
     */
    private Object card(Call c) throws ApiError {
        c.user();
        State s = c.state();
        Room room = requireRoom(s, c.num("roomId", 0));
        Map<String, Object> m = room.info(s);
        m.remove(RoomPart.PASSWORD);
        User owner = s.user(room.ownerUid);
        if (owner != null) {
            m.put("uniqueId", String.valueOf(owner.erbanNo));
            m.put("owner", owner.member(Room.ROLE_OWNER, s));
        }
        RoomPart rooms = server.part(RoomPart.class);
        long fans = 0;
        for (Set<Long> followed : rooms.followedRooms.values()) if (followed.contains(room.roomId)) fans++;
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long visitors = 0;
        for (List<Map<String, Object>> visits : rooms.footprints.values()) {
            for (Map<String, Object> f : visits) {
                if (((Number) f.get("roomId")).longValue() == room.roomId
                        && ((Number) f.get("time")).longValue() >= midnight.getTimeInMillis()) {
                    visitors++;
                    break;
                }
            }
        }
        m.put("fansCount", fans);
        m.put("todayVisitorCount", visitors);
        return m;
    }

    /** IMChatRoomMember rows (role 1) of the admins of room_id. */
    private Object managers(Call c) throws ApiError {
        c.user();
        State s = c.state();
        Room room = requireRoom(s, c.num("room_id", 0));
        List<Map<String, Object>> out = new ArrayList<>();
        for (long uid : room.admins) {
            User u = s.user(uid);
            if (u != null) out.add(u.member(Room.ROLE_ADMIN, s));
        }
        return out;
    }

    private static Room requireRoom(State s, long roomId) throws ApiError {
        Room room = s.room(roomId);
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        return room;
    }
}
