// Stand-in for the app's backend: VIP levels (myVIP, level introductions, privilege items), VIP purchases paid in the app's gold, their records, and the privilege switches (getVipSetting).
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

public class VipPart implements Part {
    /** The privilege switches that user/update stores (ProfilePart) and getVipSetting reads. */
    public static final String[] SETTINGS = {"onlineNoticeChoose", "followPower", "cloakingPower"};
    public static final int LEVELS = 5;
    /** Gold a month of each level costs, level 1 first. */
    private static final long[] PRICE = {10000, 50000, 200000, 500000, 1000000};
    /** Outfit types in the order the VIP page shows them. */
    private static final String[] OUTFITS = {"9", "2", "7", "13", "19", "17"};
    private static final String[][] PRIVILEGES = {
            {"vip_badge", "VIP badge"}, {"avatar_frame", "Avatar frame"}, {"entrance", "Entrance effect"},
            {"nick_color", "Nickname colour"}, {"profile_card", "Profile card"}, {"sound_wave", "Sound wave"},
            {"invisible", "Online invisible"}, {"anti_tracking", "Anti-tracking"}};
    private static final long DAY = 86_400_000L;

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/vip/myVIP", c -> myVip(c.user()));
        server.http("wanas/vip/vipIntroductionV2", this::introduction);
        server.http("dorlavo/vip/vipPrivilegeItemList", c -> { c.user(); return privileges(LEVELS); });
        server.http("dorlavo/vip/buyVIPInfoList", c -> buyInfo(c.user()));
        server.http("dorlavo/userMember/buyMember", this::buyMember);
        server.http("dorlavo/vip/listVipBuyRecord", this::records);
        server.http("dorlavo/user/getVipSetting", c -> setting(c.user()));
    }

    public static int level(User u) {
        long until = ((Number) u.extra.getOrDefault("vipUntil", 0L)).longValue();
        return until > System.currentTimeMillis() ? ((Number) u.extra.getOrDefault("vipLevel", 0)).intValue() : 0;
    }

    private static long spent(User u) {
        return ((Number) u.extra.getOrDefault("vipSpent", 0L)).longValue();
    }

    private Map<String, Object> myVip(User u) {
        int level = level(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nick", u.nick);
        m.put("avatar", u.avatar);
        m.put("level", level);
        m.put("currentMonthExperience", spent(u));
        m.put("cycleMonth", 1);
        m.put("pendingSettlement", false);
        m.put("remainingSettlementDays", level > 0 ? (int) ((((Number) u.extra.get("vipUntil")).longValue() - System.currentTimeMillis()) / DAY) : 0);
        if (level < LEVELS) {
            m.put("nextVipLevel", level + 1);
            m.put("nextUpgradeGold", PRICE[level]);
            m.put("nextUpgradeGap", Math.max(0, PRICE[level] - spent(u)));
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        for (int l = 1; l <= LEVELS; l++) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("level", l);
            i.put("status", l <= level ? 1 : 0);
            i.put("privilegeNum", privilegeCount(l));
            i.put("upgradeGold", PRICE[l - 1]);
            i.put("keepGold", PRICE[l - 1] / 2);
            infos.add(i);
        }
        m.put("userVipInfoList", infos);
        return m;
    }

    /** Level n holds the first 3 + n privileges. */
    private static int privilegeCount(int level) {
        return Math.min(PRIVILEGES.length, 3 + level);
    }

    private Object introduction(Call c) throws ApiError {
        User u = c.user();
        int level = (int) c.num("level", 0);
        if (level < 1 || level > LEVELS) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Unknown VIP level");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("level", level);
        m.put("chargeGold", PRICE[level - 1]);
        m.put("keepGold", PRICE[level - 1] / 2);
        m.put("privilegeTotalNum", privilegeCount(level));
        m.put("specialPrivilegeNum", privilegeCount(level));
        m.put("specialPrivilege", privileges(level));
        List<Map<String, Object>> base = new ArrayList<>();
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("level", level);
        b.put("desc", "VIP" + level + " member");
        base.add(b);
        m.put("basePrivilege", base);
        m.put("basePrivilegeNum", base.size());
        List<Map<String, Object>> dress = new ArrayList<>();
        for (String type : OUTFITS) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("type", type);
            d.put("level", level);
            d.put("hasPrivilege", level(u) >= level ? 1 : 0);
            dress.add(d);
        }
        m.put("vipDress", dress);
        return m;
    }

    private static List<Map<String, Object>> privileges(int level) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < privilegeCount(level); i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("code", PRIVILEGES[i][0]);
            p.put("name", PRIVILEGES[i][1]);
            p.put("level", Math.max(1, i - 2));
            p.put("hasPrivilege", 1);
            p.put("remark", PRIVILEGES[i][1]);
            list.add(p);
        }
        return list;
    }

    private Object buyInfo(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int l = 1; l <= LEVELS; l++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberId", (long) l);
            m.put("level", l);
            m.put("days", 30);
            m.put("originGold", PRICE[l - 1]);
            m.put("discountGold", PRICE[l - 1]);
            m.put("hasVIP", level(u) > 0);
            m.put("curVIPLevel", level(u));
            list.add(m);
        }
        return list;
    }

    /** A month of the level memberId per propNum, paid in gold by the caller; giveUid gets it when set. */
    private Object buyMember(Call c) throws ApiError {
        User me = c.user();
        long giveUid = c.num("giveUid", 0);
        User to = giveUid > 0 && giveUid != me.uid ? c.state().user(giveUid) : me;
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "No such user");
        buy(me, to, (int) c.num("memberId", 0), Math.max(1, c.num("propNum", 1)));
        return WalletPart.purse(me);
    }

    /** The buyer pays level's price a month in gold (refused when short) and to holds the level the longer. */
    @SuppressWarnings("unchecked")
    public static synchronized void buy(User me, User to, int level, long months) throws ApiError {
        if (level < 1 || level > LEVELS) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Unknown VIP level");
        long gold = PRICE[level - 1] * months;
        WalletPart.change(me, -gold, 0);
        long from = Math.max(System.currentTimeMillis(), ((Number) to.extra.getOrDefault("vipUntil", 0L)).longValue());
        to.extra.put("vipLevel", Math.max(level, level(to)));
        to.extra.put("vipUntil", from + months * 30 * DAY);
        me.extra.put("vipSpent", spent(me) + gold);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("uid", me.uid);
        r.put("giveUid", to.uid);
        r.put("actualGold", gold);
        r.put("createTime", System.currentTimeMillis());
        r.put("newLevel", level);
        r.put("type", to == me ? 1 : 2);
        ((List<Map<String, Object>>) me.extra.computeIfAbsent("vipRecords", k -> new ArrayList<>())).add(0, r);
    }

    /** Newest first, a page at a time; dateType 1 today, 0 yesterday, 2 earlier. */
    @SuppressWarnings("unchecked")
    private Object records(Call c) throws ApiError {
        User u = c.user();
        int pageSize = (int) Math.max(1, c.num("pageSize", 10));
        int page = (int) Math.max(1, c.num("pageNo", 1));
        List<Map<String, Object>> all;
        synchronized (VipPart.class) {
            all = new ArrayList<>((List<Map<String, Object>>) u.extra.getOrDefault("vipRecords", new ArrayList<>()));
        }
        long today = System.currentTimeMillis() / DAY;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            Map<String, Object> r = new LinkedHashMap<>(all.get(i));
            long day = ((Number) r.get("createTime")).longValue() / DAY;
            r.put("dateType", day == today ? 1 : day == today - 1 ? 0 : 2);
            out.add(r);
        }
        return out;
    }

    private Object setting(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("onlineNoticeChoose", u.extra.getOrDefault("onlineNoticeChoose", 0));
        m.put("followPower", u.extra.getOrDefault("followPower", 1));
        m.put("cloakingPower", u.extra.getOrDefault("cloakingPower", 0));
        return m;
    }
}
