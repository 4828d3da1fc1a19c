// Stand-in for the app's backend: the props store (goods per type, bought in gold through WalletPart or sent to another user) and each user's bag (list, wear, take off).
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class StorePart implements Part {
    /** One buy adds this many seconds a unit (the app adds the same 7 days to what it shows). */
    public static final long WEEK_SECONDS = 7L * 86_400;
    /** Prop types the store sells: vehicle 1, headwear 2, entrance 3, mic wave 5, bubble 6, profile card 7. */
    private static final int[] TYPES = {1, 2, 3, 5, 6, 7};
    /** Each type's goods: name, price in gold a week, access group (0 bought, 1 VIP only). */
    private static final Object[][] GOODS = {{"Classic", 500.0, 0}, {"Royal", 3000.0, 0}, {"VIP", 0.0, 1}};

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/propsShop/list", this::shop);
        server.http("dorlavo/propsShop/purchase", c -> { buy(c, c.user()); return null; });
        server.http("dorlavo/propsShop/send", this::send);
        server.http("dorlavo/propsPack/list", this::pack);
        server.http("dorlavo/propsPack/use", this::use);
    }

    /** The goods of one type; id is type * 100 + index. */
    private static List<Map<String, Object>> goods(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < GOODS.length; i++) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", (long) type * 100 + i + 1);
            g.put("propType", type);
            g.put("name", GOODS[i][0] + " " + type);
            g.put("nameEn", GOODS[i][0] + " " + type);
            g.put("amount", GOODS[i][1]);
            g.put("currencyType", 0);
            g.put("duration", WEEK_SECONDS);
            g.put("expireType", 0);
            g.put("propGroup", GOODS[i][2]);
            list.add(g);
        }
        return list;
    }

    private static Map<String, Object> find(int type, long id) throws ApiError {
        for (Map<String, Object> g : goods(type)) {
            if (((Number) g.get("id")).longValue() == id) return g;
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such goods");
    }

    private Object shop(Call c) throws ApiError {
        c.user();
        int type = (int) c.num("propType", 0);
        for (int t : TYPES) if (t == type) return page(goods(type), c);
        return new ArrayList<>();
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Call c) {
        int size = (int) Math.max(1, c.num("pageSize", 20));
        int from = (int) (Math.max(1, c.num("pageNum", 1)) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** The buyer pays price * propNum in gold (refused when short, or for goods not for sale) and to gets the weeks. */
    private static synchronized void buy(Call c, User to) throws ApiError {
        User me = c.user();
        Map<String, Object> g = find((int) c.num("propType", 0), c.num("propId", 0));
        long num = Math.max(1, c.num("propNum", 1));
        if (((Number) g.get("propGroup")).intValue() != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Not for sale");
        WalletPart.change(me, -((Double) g.get("amount")) * num, 0);
        Map<String, Object> own = bag(to).computeIfAbsent(String.valueOf(g.get("id")), k -> {
            Map<String, Object> m = new LinkedHashMap<>(g);
            m.put("duration", 0L);
            m.put("inUse", 0);
            return m;
        });
        own.put("duration", ((Number) own.get("duration")).longValue() + num * WEEK_SECONDS);
    }

    private Object send(Call c) throws ApiError {
        User to = c.state().user(c.num("receiverUid", 0));
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "No such user");
        buy(c, to);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> bag(User u) {
        return (Map<String, Map<String, Object>>) u.extra.computeIfAbsent("propsPack", k -> new LinkedHashMap<>());
    }

    private synchronized Object pack(Call c) throws ApiError {
        int type = (int) c.num("propType", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : bag(c.user()).values()) {
            if (((Number) g.get("propType")).intValue() == type) list.add(new LinkedHashMap<>(g));
        }
        return page(list, c);
    }

    /** use 1 wears the goods (taking off the one of the same type worn before); any other value takes them off. */
    private synchronized Object use(Call c) throws ApiError {
        Map<String, Map<String, Object>> bag = bag(c.user());
        Map<String, Object> g = bag.get(String.valueOf(c.num("propId", 0)));
        if (g == null) throw new ApiError(ApiError.NOT_FOUND, "Not in your bag");
        boolean wear = c.num("use", 0) == 1;
        if (wear) {
            for (Map<String, Object> o : bag.values()) {
                if (o.get("propType").equals(g.get("propType"))) o.put("inUse", 0);
            }
        }
        g.put("inUse", wear ? 1 : 0);
        return null;
    }
}
