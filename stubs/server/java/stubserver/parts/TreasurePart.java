// Stand-in for the app's backend: a room's treasure box (five chests filled by the gold of the room's gifts, their progress pushed to the room, a join window when one opens).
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
import stubserver.Room;
import stubserver.StubServer;
import stubserver.User;

public class TreasurePart implements Part {
    /** Gold each chest needs, level 1 to 5. */
    public static final long[] TARGETS = {1000, 3000, 6000, 10000, 20000};
    /** How long the opened chest takes joins. */
    public static final long JOIN_MILLIS = 60_000;

    /** A room's chests in the running cycle. */
    public static final class Box {
        public volatile int level = 1;
        public final long[] progress = new long[TARGETS.length];
        /** The opened chest's round: level, number, end of the join window, who joined. */
        public volatile int roundLevel;
        public volatile String roundNo;
        public volatile long joinEnd;
        public final Set<Long> joined = ConcurrentHashMap.newKeySet();
    }

    private final Map<Long, Box> boxes = new ConcurrentHashMap<>();
    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/treasureBox/panel", this::panel);
        server.http("dorlavo/treasureBox/join", this::join);
    }

    /** The room's box (for tests and the gift part). */
    public Box box(long roomId) {
        return boxes.computeIfAbsent(roomId, k -> new Box());
    }

    /**
     * Gold sent in the room fills the current chest; a full chest opens its join window and the next one fills.
     * The room hears each chest's new progress (treasure push 132/1321).
     */
    public synchronized void contribute(long roomId, long uid, long gold) {
        Box b = box(roomId);
        Room room = server.state.room(roomId);
        while (gold > 0 && b.level <= TARGETS.length) {
            int i = b.level - 1;
            long take = Math.min(gold, TARGETS[i] - b.progress[i]);
            b.progress[i] += take;
            gold -= take;
            if (room != null) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("eventId", server.state.randomHex(8));
                d.put("roomId", roomId);
                d.put("level", b.level);
                d.put("progressGold", b.progress[i]);
                d.put("targetGold", TARGETS[i]);
                d.put("deltaGold", take);
                server.socket().toRoom(room, RoomManagePart.report(room, 132, 1321, d), 0);
            }
            if (b.progress[i] >= TARGETS[i]) {
                b.roundLevel = b.level;
                b.roundNo = server.state.randomHex(6);
                b.joinEnd = System.currentTimeMillis() + JOIN_MILLIS;
                b.joined.clear();
                b.level++;
            }
        }
    }

    private Object panel(Call c) throws ApiError {
        User u = c.user();
        long roomId = c.num("roomId", 0);
        if (c.state().room(roomId) == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        Box b = box(roomId);
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("enabled", true);
        m.put("serverTime", now);
        m.put("cycleNo", 1);
        m.put("currentLevel", Math.min(b.level, TARGETS.length));
        if (b.roundNo != null) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("roundNo", b.roundNo);
            r.put("level", b.roundLevel);
            r.put("joinEndTime", b.joinEnd);
            r.put("joined", b.joined.contains(u.uid));
            m.put("activeJoinRound", r);
        }
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i < TARGETS.length; i++) {
            Map<String, Object> l = new LinkedHashMap<>();
            int level = i + 1;
            l.put("level", level);
            String status = level < b.level ? (level == b.roundLevel && now < b.joinEnd ? "WAITING_JOIN" : "COMPLETED")
                    : level == b.level ? "ACCUMULATING" : "LOCKED";
            l.put("status", status);
            l.put("targetGold", TARGETS[i]);
            l.put("progressGold", b.progress[i]);
            l.put("rewards", new ArrayList<>());
            l.put("top3", new ArrayList<>());
            levels.add(l);
        }
        m.put("levels", levels);
        return m;
    }

    /** Joins the open chest's round while its window lasts. */
    private Object join(Call c) throws ApiError {
        User u = c.user();
        String roundNo = c.str("roundNo", "");
        for (Box b : boxes.values()) {
            if (!roundNo.equals(b.roundNo)) continue;
            if (System.currentTimeMillis() >= b.joinEnd) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the join time is over");
            b.joined.add(u.uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("joined", true);
            m.put("joinEndTime", b.joinEnd);
            return m;
        }
        throw new ApiError(ApiError.NOT_FOUND, "round not found");
    }
}
