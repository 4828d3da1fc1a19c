// Stand-in for the app's backend: the room input's emoji packs (dorlavo/emoji/*): the official packs a user adds to its panel, and its own collected pictures.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;

public class EmojiPart implements Part {
    /** Official packs: id, name, then the ids of its faces (the app shows face n at its prefix + n + ".gif"). */
    private static final Object[][] PACKS = {
            {1L, "Smiles", new long[] {101, 102, 103, 104}},
            {2L, "Animals", new long[] {201, 202, 203}}};

    /** uid -> the official packs the user added to its panel. */
    public final Map<Long, Set<Long>> added = new ConcurrentHashMap<>();
    /** uid -> the user's own collected pictures, first shown first. */
    public final Map<Long, List<String>> collections = new ConcurrentHashMap<>();

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/emoji/packages", this::packages);
        server.http("dorlavo/emoji/package/detail", this::detail);
        server.http("dorlavo/emoji/package/add", c -> addPack(c, true));
        server.http("dorlavo/emoji/package/remove", c -> addPack(c, false));
        server.http("dorlavo/emoji/collection/list", c -> collection(c.user().uid));
        server.http("dorlavo/emoji/collection/add", c -> collect(c, 0));
        server.http("dorlavo/emoji/collection/remove", c -> collect(c, 1));
        server.http("dorlavo/emoji/collection/reset", c -> collect(c, 2));
    }

    /** Every official pack, collectStatus 1 for those the caller added. */
    private Object packages(Call c) throws ApiError {
        Set<Long> mine = packsOf(c.user().uid);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PACKS) list.add(pack(p, mine.contains((Long) p[0])));
        return list;
    }

    private Object detail(Call c) throws ApiError {
        Object[] p = find(c.num("packageId", 0));
        Map<String, Object> m = pack(p, packsOf(c.user().uid).contains((Long) p[0]));
        List<Map<String, Object>> items = new ArrayList<>();
        for (long id : (long[]) p[2]) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", p[1] + " " + id);
            items.add(item);
        }
        m.put("items", items);
        return m;
    }

    private Object addPack(Call c, boolean add) throws ApiError {
        Long id = (Long) find(c.num("packageId", 0))[0];
        Set<Long> mine = packsOf(c.user().uid);
        if (add) mine.add(id);
        else mine.remove(id);
        return null;
    }

    /** kind 0 adds the picture first, 1 removes it, 2 moves it first. */
    private Object collect(Call c, int kind) throws ApiError {
        String url = c.require("emojiUrl");
        List<String> mine = collection(c.user().uid);
        if (kind == 0 && mine.contains(url)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already collected");
        mine.remove(url);
        if (kind != 1) mine.add(0, url);
        return null;
    }

    private Set<Long> packsOf(long uid) {
        return added.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private List<String> collection(long uid) {
        return collections.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
    }

    private static Object[] find(long id) throws ApiError {
        for (Object[] p : PACKS) if ((Long) p[0] == id) return p;
        throw new ApiError(ApiError.NOT_FOUND, "emoji pack not found");
    }

    private static Map<String, Object> pack(Object[] p, boolean added) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p[0]);
        m.put("name", p[1]);
        m.put("description", p[1] + " faces");
        m.put("coverUrl", "");
        m.put("collectStatus", added ? 1 : 0);
        return m;
    }
}
