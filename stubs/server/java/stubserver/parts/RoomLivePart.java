// Stand-in for the app's backend: the live (ball) rooms' matches, the list the room's match picker shows and a room's switch to one of them.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.StubServer;

/**
 * Matches streamed live, empty until a test or an operator adds one (add). room/live/list lists those not yet over;
 * room/extend/switch turns the owner's or an admin's room into a live room (type 3) showing one of them, which the
 * room's info then carries (liveId, liveRoomVisible, liveInfo); room/extend/info answers a room's kind and its live.
 */
public class RoomLivePart implements Part {
    /** The kind the live rooms are (RoomPart.TYPE's 3). */
    public static final int LIVE_ROOM = 3;

    /** One match's live stream. */
    public static final class Live {
        public final long liveId;
        public final String leftTeam, rightTeam;
        public final long matchStart, streamStart, streamEnd;

        Live(long liveId, String leftTeam, String rightTeam, long matchStart, long streamStart, long streamEnd) {
            this.liveId = liveId;
            this.leftTeam = leftTeam;
            this.rightTeam = rightTeam;
            this.matchStart = matchStart;
            this.streamStart = streamStart;
            this.streamEnd = streamEnd;
        }

        String status(long now) {
            return now < streamStart ? "pending" : now < streamEnd ? "live" : "end";
        }
    }

    public final List<Live> lives = new CopyOnWriteArrayList<>();
    private long nextId = 1;

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/room/live/list", this::list);
        server.http("dorlavo/room/extend/switch", this::switchRoom);
        server.http("dorlavo/room/extend/info", this::info);
    }

    /** A match whose stream runs from streamStart to streamEnd (the match starts with its stream). */
    public synchronized Live add(String leftTeam, String rightTeam, long streamStart, long streamEnd) {
        Live live = new Live(nextId++, leftTeam, rightTeam, streamStart, streamStart, streamEnd);
        lives.add(live);
        return live;
    }

    private Live live(long liveId) {
        for (Live l : lives) if (l.liveId == liveId) return l;
        return null;
    }

    private Object list(Call c) throws ApiError {
        c.user();
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 0;
        for (Live l : lives) {
            if (l.streamEnd <= now) continue;
            Map<String, Object> m = item(l, now);
            m.put("sort", sort++);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("entryVisible", true);
        m.put("list", list);
        return m;
    }

    private Object switchRoom(Call c) throws ApiError {
        long me = c.user().uid;
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        if (room.roleOf(me) == Room.ROLE_MEMBER) {
            throw new ApiError(RoomSettingPart.NOT_ROOM_MANAGER, "only the room's owner or admins change its kind");
        }
        if (c.num("targetRoomType", 0) != LIVE_ROOM) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no such room kind");
        Live l = live(c.num("targetId", 0));
        if (l == null || l.streamEnd <= System.currentTimeMillis()) throw new ApiError(ApiError.NOT_FOUND, "live not found");
        room.extra.put(RoomPart.TYPE, LIVE_ROOM);
        room.extra.put("liveId", l.liveId);
        room.extra.put("liveRoomVisible", true);
        room.extra.put("liveInfo", extendInfo(l));
        return extend(room);
    }

    private Object info(Call c) throws ApiError {
        c.user();
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        return extend(room);
    }

    /** RoomLiveExtendInfoBean: the room's kind and, in a live room, its live now. */
    private Map<String, Object> extend(Room room) {
        Object type = room.extra.get(RoomPart.TYPE);
        Object id = room.extra.get("liveId");
        Live l = id instanceof Number ? live(((Number) id).longValue()) : null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", room.roomId);
        m.put("roomType", type instanceof Number ? ((Number) type).intValue() : 0);
        if (l != null) m.put("extendInfo", extendInfo(l));
        return m;
    }

    /** RoomLiveItemBean. */
    private static Map<String, Object> item(Live l, long now) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("liveId", l.liveId);
        m.put("bizType", "football");
        m.put("title", l.leftTeam + " - " + l.rightTeam);
        m.put("streamStatus", l.status(now));
        m.put("streamStartTime", l.streamStart);
        m.put("streamEndTime", l.streamEnd);
        m.put("entryEndTime", l.streamEnd);
        Map<String, Object> match = new LinkedHashMap<>();
        match.put("leftTeamName", l.leftTeam);
        match.put("rightTeamName", l.rightTeam);
        match.put("matchStartTime", l.matchStart);
        m.put("match", match);
        return m;
    }

    /** RoomInfoLiveInfoBean: the list's item with the stream's name; no video is streamed here. */
    private static Map<String, Object> extendInfo(Live l) {
        Map<String, Object> m = item(l, System.currentTimeMillis());
        m.put("streamName", "live_" + l.liveId);
        return m;
    }
}
