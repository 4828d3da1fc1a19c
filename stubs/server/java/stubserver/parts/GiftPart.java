// Stand-in for the app's backend: the gift catalogue (panel, VIP, bag) with a placeholder effect, favourites, and sending gifts to a user, a room's seats or everyone in a room; lucky gifts draw a reward and announce a win.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.StubServer;
import stubserver.User;

public class GiftPart implements Part {
    /** Room custom message kinds (first): one receiver, several receivers. */
    public static final int MSG_GIFT = 3, MSG_MULTI_GIFT = 12;
    /** Lucky reward notice (first, second): a win floated as a banner in every room. */
    public static final int MSG_LUCKY = 19700, MSG_LUCKY_WIN = 197003;
    /** A lucky gift's draw per gift sent: the multiples of its price won and their weights (per mille). */
    private static final int[] LUCKY_MULTIPLES = {0, 1, 2, 5, 10, 100, 1000}, LUCKY_WEIGHTS = {600, 250, 90, 40, 15, 4, 1};
    private final java.util.concurrent.atomic.AtomicLong luckySeq = new java.util.concurrent.atomic.AtomicLong();
    /** The panel's version; the client sends it back and gets an empty list while it holds this one. */
    public static final long GIFT_VERSION = 1;
    /** The catalogue: id, name, gold price, type (16 = lucky), VIP level needed, whether it has the effect. */
    private static final Object[][] GIFTS = {
            {1L, "Rose", 10L, 1, 0, false}, {2L, "Heart", 100L, 1, 0, true}, {3L, "Car", 1000L, 1, 0, true},
            {4L, "Castle", 2000L, 1, 0, true}, {5L, "Clover", 50L, 16, 0, false}, {6L, "Crown", 500L, 1, 1, true}};
    /** Where the file store serves the gifts' effect: an SVGA movie of one solid square, 1 s long. */
    public static final String EFFECT = "effects/gift.svga";

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.part(FileStorePart.class).files.put(EFFECT, effectMovie());
        server.http("dorlavo/gift/panel", this::panel);
        server.http("dorlavo/gift/vipGift", c -> gifts(true));
        server.http("dorlavo/gift/purse", c -> bag(c.user()));
        server.http("dorlavo/gift/activityGift", c -> new ArrayList<>());
        server.http("dorlavo/gift/silent/list", c -> new ArrayList<>());
        server.http("dorlavo/gift/banner/list", c -> new ArrayList<>());
        server.http("wanas/gift/sendV3", this::sendOne);
        server.http("dorlavo/gift/sendPoint", this::sendOne);
        server.http("wanas/gift/sendWholeMicroV3", c -> sendMany(c, false));
        server.http("dorlavo/gift/sendWholeOnLine", c -> sendMany(c, true));
        server.http("dorlavo/usually/gift/panel", this::favorites);
        server.http("dorlavo/usually/gift/add", c -> favorite(c, true));
        server.http("dorlavo/usually/gift/remove", c -> favorite(c, false));
    }

    /** One catalogue entry in the GiftInfo / GiftBean shape. */
    static Map<String, Object> gift(Object[] g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("giftId", g[0]);
        m.put("giftName", g[1]);
        m.put("giftEnName", g[1]);
        m.put("giftArName", g[1]);
        m.put("goldPrice", g[2]);
        m.put("giftType", g[3]);
        m.put("giftGroup", (Integer) g[4] > 0 ? 11 : (Integer) g[3] == 16 ? 16 : 2); // 2: the panel's normal tab; 11: VIP; 16: lucky
        m.put("vipLevel", g[4]);
        m.put("seqNo", ((Number) g[0]).intValue());
        m.put("giftUrl", "");
        m.put("picUrl", "");
        if ((Boolean) g[5]) {
            m.put("hasEffect", true);
            m.put("hasVggPic", true);
            m.put("vggUrl", StubServer.get().baseUrl() + "storage/" + EFFECT);
        }
        return m;
    }

    /**
     * The effect in the SVGA 1.x format (a zip holding movie.spec): a 100x100 view box at 20 fps for
     * 20 frames, with one sprite whose every frame is the same orange square.
     */
    static byte[] effectMovie() {
        String frame = "{\"alpha\":1,\"shapes\":[{\"type\":\"rect\",\"args\":{\"x\":0,\"y\":0,\"width\":100,\"height\":100,"
                + "\"cornerRadius\":0},\"styles\":{\"fill\":[1,0.5,0,1]}}]}";
        String spec = "{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":100,\"height\":100},\"fps\":20,\"frames\":20},"
                + "\"images\":{},\"sprites\":[{\"imageKey\":\"square\",\"frames\":["
                + String.join(",", java.util.Collections.nCopies(20, frame)) + "]}]}";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
            zip.write(spec.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Object[] find(long giftId) throws ApiError {
        for (Object[] g : GIFTS) if ((Long) g[0] == giftId) return g;
        throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no gift " + giftId);
    }

    private static List<Map<String, Object>> gifts(boolean vip) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] g : GIFTS) if (((Integer) g[4] > 0) == vip) list.add(gift(g));
        return list;
    }

    /** GiftListInfo / GiftData: all the gifts (a VIP one gives the panel its VIP tab), or an empty list when the client already holds this version. */
    private Object panel(Call c) throws ApiError {
        c.user();
        Map<String, Object> m = new LinkedHashMap<>();
        boolean current = c.num("giftVersion", 0) == GIFT_VERSION;
        List<Map<String, Object>> all = gifts(false);
        all.addAll(gifts(true));
        m.put("giftList", current ? new ArrayList<>() : all);
        m.put("giftVersion", GIFT_VERSION);
        return m;
    }

    /** The user's bag: gifts held (giftId -> count) with their count in userGiftPurseNum. */
    @SuppressWarnings("unchecked")
    public static Map<Long, Long> bagOf(User u) {
        return (Map<Long, Long>) u.extra.computeIfAbsent("giftBag", k -> new java.util.concurrent.ConcurrentHashMap<Long, Long>());
    }

    private Object bag(User u) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : bagOf(u).entrySet()) {
            if (e.getValue() <= 0) continue;
            Map<String, Object> m = gift(find(e.getKey()));
            m.put("userGiftPurseNum", e.getValue());
            list.add(m);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Long> favoritesOf(User u) {
        return (List<Long>) u.extra.computeIfAbsent("giftFavorites", k -> new java.util.concurrent.CopyOnWriteArrayList<Long>());
    }

    /** FavoriteGiftBean: the user's favourite gifts (userSetting); no frequently-sent list is kept (frequentSend). */
    private Object favorites(Call c) throws ApiError {
        User u = c.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (long id : favoritesOf(u)) list.add(gift(find(id)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userSetting", list);
        m.put("frequentSend", new ArrayList<>());
        return m;
    }

    private Object favorite(Call c, boolean add) throws ApiError {
        User u = c.user();
        long id = c.num("giftId", 0);
        find(id);
        List<Long> fav = favoritesOf(u);
        fav.remove(id);
        if (add) fav.add(0, id);
        return null;
    }

    /**
     * Takes the gifts from the sender: from the bag when it holds enough of them, else gold at the
     * gift's price. Answers the gold charged (none for gifts from the bag).
     */
    private long charge(User from, Object[] g, int num, int receivers) throws ApiError {
        if (num <= 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "giftNum " + num);
        long gold = (Long) g[2] * num * receivers;
        Map<Long, Long> bag = bagOf(from);
        long held = bag.getOrDefault((Long) g[0], 0L);
        if (held >= (long) num * receivers) {
            bag.put((Long) g[0], held - (long) num * receivers);
            return 0;
        }
        WalletPart.change(from, -gold, 0);
        return gold;
    }

    /** The receiver gets the gold's worth in diamonds (half) and charm, the sender wealth; both get a bill. */
    private void pay(User from, User to, Object[] g, int num) throws ApiError {
        long gold = (Long) g[2] * num;
        WalletPart.change(to, 0, gold / 2.0);
        LevelPart.add(from, LevelPart.WEALTH, gold);
        LevelPart.add(to, LevelPart.CHARM, gold);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("giftId", g[0]);
        out.put("giftName", g[1]);
        out.put("giftNum", num);
        out.put("goldNum", gold);
        out.put("targetUid", to.uid);
        out.put("targetNick", to.nick);
        out.put("targetAvatar", to.avatar);
        WalletPart.addBill(from, WalletPart.BILL_GIVING, out);
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("giftId", g[0]);
        in.put("giftName", g[1]);
        in.put("giftNum", num);
        in.put("diamondNum", gold / 2.0);
        in.put("uid", from.uid);
        in.put("srcUid", from.uid);
        in.put("srcNick", from.nick);
        in.put("srcAvatar", from.avatar);
        WalletPart.addBill(to, WalletPart.BILL_RECEIVING, in);
    }

    /** GiftReceiveInfo of one send, with the sender's purse after it. */
    private Map<String, Object> receiveInfo(User from, User to, Object[] g, int num, long roomId, long roomUid) {
        Map<String, Object> m = gift(g);
        m.put("uid", from.uid);
        m.put("nick", from.nick);
        m.put("avatar", from.avatar);
        if (to != null) {
            m.put("targetUid", to.uid);
            m.put("targetNick", to.nick);
            m.put("targetAvatar", to.avatar);
        }
        m.put("giftNum", num);
        m.put("giftGoldSum", (Long) g[2] * num);
        m.put("roomId", roomId);
        m.put("roomUid", roomUid);
        m.put("useGiftPurseGold", (long) WalletPart.gold(from));
        m.put("userGiftPurseNum", bagOf(from).getOrDefault((Long) g[0], 0L));
        m.put("giftSendTime", System.currentTimeMillis());
        return m;
    }

    private Room roomOf(Call c) {
        long roomId = c.num("roomId", 0);
        return roomId > 0 ? c.state().room(roomId) : null;
    }

    /** Tells everyone in the room (the sender too) through sendMessageReport with the gift in custom. */
    private void announce(Room room, int first, Map<String, Object> data) {
        if (room == null) return;
        server.socket().toRoom(room, RoomManagePart.report(room, first, first * 10 + 1, data), 0);
    }

    /**
     * A lucky gift sent in a room: each gift draws a multiple of its price, the sum goes back to the
     * sender, and the answer's useGiftPurseGold carries the gold spent net of it, afterUserPurseGold the purse after it.
     * A win is floated to everyone (sendMessageReport with first 19700, second 197003).
     */
    private void lucky(User from, User to, Room room, Object[] g, int count, long gold, Map<String, Object> info) throws ApiError {
        if ((Integer) g[3] != 16 || room == null) return;
        long reward = 0;
        int max = 0;
        java.util.Random random = java.util.concurrent.ThreadLocalRandom.current();
        for (int i = 0; i < count; i++) {
            int r = random.nextInt(1000), k = 0;
            while (r >= LUCKY_WEIGHTS[k]) r -= LUCKY_WEIGHTS[k++];
            reward += LUCKY_MULTIPLES[k] * (Long) g[2];
            max = Math.max(max, LUCKY_MULTIPLES[k]);
        }
        info.put("useGiftPurseGold", gold - reward);
        info.put("afterUserPurseGold", (long) WalletPart.gold(from) + reward);
        if (reward == 0) return;
        WalletPart.change(from, reward, 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sendRequestNo", room.roomId + "-" + luckySeq.incrementAndGet());
        data.put("sendUid", from.uid);
        data.put("roomUid", room.ownerUid);
        data.put("roomId", room.roomId);
        data.put("sendNick", from.nick);
        data.put("sendAvatar", from.avatar);
        if (to != null) {
            data.put("otherNick", to.nick);
            data.put("otherAvatar", to.avatar);
        }
        data.put("orderCount", 1);
        data.put("giftNumTotal", count);
        data.put("totalRewardGold", reward);
        data.put("maxMultiple", max);
        server.socket().toAll(RoomManagePart.report(room, MSG_LUCKY, MSG_LUCKY_WIN, data));
    }

    /** One gift to one user: in a private chat (no room) or on a seat of a room. */
    private Object sendOne(Call c) throws ApiError {
        User from = c.user();
        Object[] g = find(c.num("giftId", 0));
        int num = (int) c.num("giftNum", 1);
        User to = c.state().user(c.num("targetUid", 0));
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
        Room room = roomOf(c);
        long charged = charge(from, g, num, 1), gold = (Long) g[2] * num;
        pay(from, to, g, num);
        long roomUid = room == null ? 0 : room.ownerUid;
        if (room != null) server.part(RoomRankPart.class).contribute(roomUid, from.uid, to.uid, gold);
        if (room != null) server.part(TreasurePart.class).contribute(room.roomId, from.uid, gold);
        Map<String, Object> info = receiveInfo(from, to, g, num, room == null ? 0 : room.roomId, roomUid);
        announce(room, MSG_GIFT, info);
        info.put("giftGoldSum", charged); // the sender's answer: the gold taken off the purse
        lucky(from, to, room, g, num, charged, info);
        return info;
    }

    /** One gift each to the users on the room's seats (targetUids), or to everyone inside but the sender. */
    private Object sendMany(Call c, boolean everyone) throws ApiError {
        User from = c.user();
        Object[] g = find(c.num("giftId", 0));
        int num = (int) c.num("giftNum", 1);
        Room room = roomOf(c);
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        List<Long> targets = new ArrayList<>();
        if (everyone) {
            for (long uid : room.memberUids()) if (uid != from.uid) targets.add(uid);
        } else {
            Object t = c.params.get("targetUids");
            if (t instanceof List) {
                for (Object o : (List<?>) t) targets.add(Long.parseLong(Call.asString(o)));
            } else if (t != null) {
                for (String s : Call.asString(t).replaceAll("[\\[\\] ]", "").split(",")) if (!s.isEmpty()) targets.add(Long.parseLong(s));
            } else {
                for (Room.Seat s : room.seats) if (s.uid != 0 && s.uid != from.uid) targets.add(s.uid);
            }
        }
        if (targets.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "nobody to send to");
        long charged = charge(from, g, num, targets.size());
        for (long uid : targets) {
            User to = c.state().user(uid);
            if (to == null) throw new ApiError(ApiError.NOT_FOUND, "no such user " + uid);
            pay(from, to, g, num);
            server.part(RoomRankPart.class).contribute(room.ownerUid, from.uid, uid, (Long) g[2] * num);
        }
        server.part(TreasurePart.class).contribute(room.roomId, from.uid, (Long) g[2] * num * targets.size());
        Map<String, Object> info = receiveInfo(from, null, g, num, room.roomId, room.ownerUid);
        info.put("targetUids", targets);
        info.put("giftGoldSum", (Long) g[2] * num * targets.size());
        announce(room, MSG_MULTI_GIFT, info);
        info.put("giftGoldSum", charged);
        lucky(from, null, room, g, num * targets.size(), charged, info);
        return info;
    }
}
