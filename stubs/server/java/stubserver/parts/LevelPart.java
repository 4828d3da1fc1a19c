// Stand-in for the app's backend: wealth and charm levels (level/get), grown by gold spent and gifts received.
package stubserver.parts;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class LevelPart implements Part {
    /** Gold spent (wealth) and gift value received (charm), kept in the user's extra. */
    public static final String WEALTH = "wealthScore", CHARM = "charmScore";

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/level/get", c -> {
            User u = c.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("exper", panel(score(u, WEALTH)));
            m.put("charm", panel(score(u, CHARM)));
            m.put("purchase", false);
            return m;
        });
    }

    public static long score(User u, String kind) {
        return ((Number) u.extra.getOrDefault(kind, 0L)).longValue();
    }

    public static synchronized void add(User u, String kind, long amount) {
        u.extra.put(kind, score(u, kind) + amount);
    }

    /** The user's wealth or charm level, as the panel tells it. */
    public static int level(User u, String kind) {
        return level(score(u, kind));
    }

    private static int level(long score) {
        int level = 0;
        while (need(level + 1) <= score) level++;
        return level;
    }

    /** Level n needs 1000 * n * n points; the panel tells the level, the progress and what is left. */
    static Map<String, Object> panel(long score) {
        int level = level(score);
        long from = need(level), to = need(level + 1);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("level", level);
        p.put("levelProcess", (int) ((score - from) * 100 / (to - from)));
        p.put("leftGoldNum", to - score);
        p.put("score", score);
        return p;
    }

    private static long need(int level) {
        return 1000L * level * level;
    }
}
