// Stand-in for the app's backend: wallet (purse, diamond to gold exchange), recharge products and orders, C2C merchants, bills.
package stubserver.parts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class WalletPart implements Part {
    /** Bill kinds, as the bill pages ask for them (type). */
    public static final int BILL_GIVING = 1, BILL_RECEIVING = 2, BILL_RECHARGE = 4, BILL_EXCHANGE = 5, BILL_REWARD = 6;
    /** The error the app shows when the gold does not cover a purchase. */
    public static final int GOLD_NOT_ENOUGH = 2103;

    private static final AtomicLong IDS = new AtomicLong(1000);
    /** The store's recharge products: id, gold, price in USD. */
    private static final Object[][] PRODUCTS = {
            {"gold_6000", 6000L, 0.99}, {"gold_30000", 30000L, 4.99}, {"gold_60000", 60000L, 9.99},
            {"gold_180000", 180000L, 29.99}, {"gold_300000", 300000L, 49.99}, {"gold_600000", 600000L, 99.99}};

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/purse/query", c -> purse(c.user()));
        server.http("dorlavo/change/gold", this::changeGold);
        server.http("dorlavo/chargeprod/v4/list", c -> products());
        server.http("dorlavo/overseasCharge/payCreate", this::payCreate);
        server.http("dorlavo/overseasCharge/googlePayNotify", this::googlePayNotify);
        server.http("dorlavo/overseasCharge/googlePay/retry/notify", this::googlePayNotify);
        server.http("dorlavo/overseasCharge/googlePay/multiple/notify", c -> new ArrayList<>());
        server.http("dorlavo/chargeprod/coinMerchant/list", this::merchants);
        server.http("dorlavo/billrecord/get", this::bills);
    }

    /** The user's purse (WalletInfo); a new account starts empty. */
    public static synchronized Map<String, Object> purse(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goldNum", gold(u));
        m.put("diamondNum", diamonds(u));
        return m;
    }

    public static double gold(User u) {
        return ((Number) u.extra.getOrDefault("goldNum", 0.0)).doubleValue();
    }

    public static double diamonds(User u) {
        return ((Number) u.extra.getOrDefault("diamondNum", 0.0)).doubleValue();
    }

    /** Adds (or with a negative amount takes) gold and diamonds; refuses to go below zero. */
    public static synchronized void change(User u, double gold, double diamonds) throws ApiError {
        if (gold(u) + gold < 0) throw new ApiError(GOLD_NOT_ENOUGH, "Insufficient gold balance");
        if (diamonds(u) + diamonds < 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Insufficient diamond balance");
        u.extra.put("goldNum", gold(u) + gold);
        u.extra.put("diamondNum", diamonds(u) + diamonds);
    }

    /** Writes one bill record (RecordBean fields) of the given kind for the user. */
    @SuppressWarnings("unchecked")
    public static synchronized void addBill(User u, int type, Map<String, Object> record) {
        record.put("id", String.valueOf(IDS.incrementAndGet()));
        record.put("billType", type);
        record.putIfAbsent("recordTime", System.currentTimeMillis());
        List<Map<String, Object>> list = (List<Map<String, Object>>) u.extra.computeIfAbsent("bills", k -> new ArrayList<>());
        list.add(0, record);
    }

    /** Diamonds become gold one for one, in tens. */
    private Object changeGold(Call c) throws ApiError {
        User u = c.user();
        long diamondNum = c.num("diamondNum", 0);
        if (diamondNum <= 0 || diamondNum % 10 != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The amount must be a multiple of 10");
        change(u, diamondNum, -diamondNum);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("diamondNum", (double) diamondNum);
        r.put("goldNum", (double) diamondNum);
        addBill(u, BILL_EXCHANGE, r);
        return purse(u);
    }

    private Object products() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("chargeProdId", p[0]);
            m.put("prodName", p[1] + " gold");
            m.put("goldNum", p[1]);
            m.put("money", p[2]);
            m.put("money2", 0.0);
            list.add(m);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("googleChannel", "GooglePay");
        info.put("prodList", list);
        return info;
    }

    /** An order waits for the store's payment (chargeStatus 0) until the store confirms it. */
    private Object payCreate(Call c) throws ApiError {
        User u = c.user();
        String prodId = c.require("prodId");
        for (Object[] p : PRODUCTS) {
            if (p[0].equals(prodId)) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("chargeRecordId", "CR" + IDS.incrementAndGet());
                order.put("uid", u.uid);
                order.put("chargeProdId", prodId);
                order.put("channel", c.str("payChannel", "GooglePay"));
                order.put("chargeStatus", 0);
                order.put("amount2", p[2]);
                order.put("createTime", System.currentTimeMillis());
                return order;
            }
        }
        throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Unknown product");
    }

    /** This stand-in has no store to verify a purchase token with: every report stays unpaid. */
    private Object googlePayNotify(Call c) throws ApiError {
        c.user();
        throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The purchase could not be verified");
    }

    /** Users marked as coin merchants (extra "coinMerchant"), in the asked country or all ("all" or none), with their gold in stock. */
    private Object merchants(Call c) throws ApiError {
        c.user();
        String country = c.str("countryCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : c.state().users()) {
            if (!Boolean.TRUE.equals(u.extra.get("coinMerchant"))) continue;
            if (country != null && !country.isEmpty() && !"all".equals(country) && !country.equalsIgnoreCase(u.countryCode)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", u.uid);
            m.put("nick", u.nick);
            m.put("avatar", u.avatar);
            m.put("countryCode", u.countryCode);
            m.put("goldNum", (long) gold(u));
            m.put("stock", gold(u) > 0 ? 1 : 0); // 1: the merchant has gold to sell
            list.add(m);
        }
        return list;
    }

    /** One page of a kind's records, newest first, each day under its date row (cursor = record id). */
    @SuppressWarnings("unchecked")
    private Object bills(Call c) throws ApiError {
        User u = c.user();
        int type = (int) c.num("type", BILL_GIVING);
        int pageSize = (int) Math.max(1, c.num("pageSize", 20));
        String cursor = c.str("cursorId");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (WalletPart.class) {
            for (Map<String, Object> r : (List<Map<String, Object>>) u.extra.getOrDefault("bills", new ArrayList<>())) {
                if (((Number) r.get("billType")).intValue() == type) all.add(r);
            }
        }
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < all.size(); i++) if (cursor.equals(all.get(i).get("id"))) start = i + 1;
        }
        int end = Math.min(all.size(), start + pageSize);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Map<String, Object>> rows = new ArrayList<>();
        String lastDay = null;
        for (Map<String, Object> r : all.subList(start, end)) {
            long time = ((Number) r.get("recordTime")).longValue();
            String key = day.format(new Date(time));
            if (!key.equals(lastDay)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("dayKey", key);
                d.put("dayTs", time);
                rows.add(row(2, d));
                lastDay = key;
            }
            rows.add(row(3, r));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("hasMore", end < all.size());
        page.put("nextCursorId", end < all.size() ? all.get(end - 1).get("id") : null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("billList", rows);
        data.put("pageInfo", page);
        return data;
    }

    private static Map<String, Object> row(int rowType, Map<String, Object> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rowType", rowType);
        m.put("data", data);
        return m;
    }
}
