// Stand-in for the app's backend: family revenue (revenue/cycle/months, revenue/analysis/*), counted from the gifts each user received (their receiving bills), one diamond received as one unit.
package stubserver.parts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class FamilyRevenuePart implements Part {
    /** The months the revenue pages offer, newest first. */
    static final int MONTHS = 6;

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/revenue/cycle/months", this::months);
        server.http("dorlavo/revenue/analysis/home", this::home);
        server.http("dorlavo/revenue/analysis/memberList", this::memberList);
        server.http("dorlavo/revenue/analysis/personal/progress", this::progress);
        server.http("dorlavo/revenue/analysis/personal/calendar", this::calendar);
    }

    /** The user's bills of one type (WalletPart keeps them newest first). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> bills(User u, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (WalletPart.class) {
            for (Map<String, Object> r : (List<Map<String, Object>>) u.extra.getOrDefault("bills", new ArrayList<>())) {
                if (((Number) r.get("billType")).intValue() == type) out.add(r);
            }
        }
        return out;
    }

    private static Calendar utc() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    /** "yyyy-MM" or "yyyyMM" to the month's first day (UTC); this month when empty. */
    private static Calendar month(String text) throws ApiError {
        Calendar cal = utc();
        String digits = text == null ? "" : text.replace("-", "").trim();
        if (!digits.isEmpty()) {
            if (!digits.matches("\\d{6}")) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "bad month " + text);
            cal.clear();
            cal.set(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4)) - 1, 1);
        } else {
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return cal;
    }

    /** Diamonds the user received from gifts between from (inclusive) and to (exclusive). */
    static double received(User u, long from, long to) {
        double sum = 0;
        for (Map<String, Object> r : bills(u, WalletPart.BILL_RECEIVING)) {
            long at = ((Number) r.get("recordTime")).longValue();
            if (at >= from && at < to) sum += ((Number) r.getOrDefault("diamondNum", 0)).doubleValue();
        }
        return sum;
    }

    private static double receivedIn(User u, Calendar month) {
        Calendar end = (Calendar) month.clone();
        end.add(Calendar.MONTH, 1);
        return received(u, month.getTimeInMillis(), end.getTimeInMillis());
    }

    private static double receivedToday(User u) {
        Calendar day = utc();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return received(u, day.getTimeInMillis(), day.getTimeInMillis() + 24L * 3600 * 1000);
    }

    private Object months(Call c) throws ApiError {
        c.user();
        Calendar cal = month("");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < MONTHS; i++) {
            out.add(String.format("%04d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1));
            cal.add(Calendar.MONTH, -1);
        }
        return out;
    }

    /** FamilyRevenueHomeBean of the caller: the diamonds held, and what gifts brought today, this month and last month. */
    private Object home(Call c) throws ApiError {
        User u = c.user();
        Calendar thisMonth = month(""), lastMonth = month("");
        lastMonth.add(Calendar.MONTH, -1);
        Map<String, Object> m = new LinkedHashMap<>();
        long familyId = FamilyPart.familyOf(u);
        m.put("familyId", familyId == 0 ? null : familyId);
        m.put("balance", WalletPart.diamonds(u));
        m.put("withdrawEnabled", false);
        m.put("withdrawTips", "");
        m.put("todayRevenue", receivedToday(u));
        m.put("todayBaseRevenue", 0.0);
        m.put("showSettlementCountdown", 0);
        m.put("monthRevenue", receivedIn(u, thisMonth));
        m.put("lastMonthRevenue", receivedIn(u, lastMonth));
        return m;
    }

    /** FamilyRevenueProgressBean of the caller for a month: the gifts' revenue of today, that month and the month before. */
    private Object progress(Call c) throws ApiError {
        User u = c.user();
        Calendar month = month(c.str("month", "")), before = (Calendar) month.clone();
        before.add(Calendar.MONTH, -1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentMonthFlag", month.getTimeInMillis() == month("").getTimeInMillis() ? 1 : 0);
        m.put("todayRevAmt", receivedToday(u));
        m.put("monthRevAmt", receivedIn(u, month));
        m.put("lastMonthRevAmt", receivedIn(u, before));
        return m;
    }

    /** FamilyRevenueCalendarBean: the month's days, each marked when the caller received gifts that day. */
    private Object calendar(Call c) throws ApiError {
        User u = c.user();
        Calendar day = month(c.str("month", ""));
        int month = day.get(Calendar.MONTH);
        Calendar today = utc();
        List<Map<String, Object>> days = new ArrayList<>();
        List<String> revenueDays = new ArrayList<>();
        while (day.get(Calendar.MONTH) == month) {
            long from = day.getTimeInMillis();
            boolean any = received(u, from, from + 24L * 3600 * 1000) > 0;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("date", from);
            d.put("day", day.get(Calendar.DAY_OF_MONTH));
            d.put("isToday", day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
            d.put("completed", any);
            days.add(d);
            if (any) revenueDays.add(String.format("%04d-%02d-%02d", day.get(Calendar.YEAR), month + 1, day.get(Calendar.DAY_OF_MONTH)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentMonthFlag", month(c.str("month", "")).getTimeInMillis() == month("").getTimeInMillis() ? 1 : 0);
        m.put("calendarDayList", days);
        m.put("onlineDate", revenueDays);
        m.put("todayRevenue", receivedToday(u));
        return m;
    }

    /** FamilyMemberSalaryBean of each member of the caller's family for a month; uniqueId keeps that member (1404 when none). */
    private Object memberList(Call c) throws ApiError {
        User u = c.user();
        Calendar month = month(c.require("month"));
        List<Long> members = server.part(FamilyPart.class).membersOf(u);
        if (members.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not in a family");
        String id = c.str("uniqueId", "").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (long uid : members) {
            User m = server.state.user(uid);
            if (m == null || (!id.isEmpty() && !id.equals(String.valueOf(m.erbanNo)))) continue;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", m.uid);
            info.put("nick", m.nick);
            info.put("avatar", m.avatar);
            info.put("erbanNo", m.erbanNo);
            info.put("uniqueId", String.valueOf(m.erbanNo));
            info.put("countryCode", m.countryCode);
            double diamonds = receivedIn(m, month);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("usersInfoVO", info);
            row.put("uid", m.uid);
            row.put("diamond", (long) diamonds);
            row.put("diamondSalary", diamonds);
            row.put("totalSalary", diamonds);
            row.put("availableBalance", WalletPart.diamonds(m));
            row.put("balanceQueryStatus", "SUCCESS");
            all.add(row);
        }
        if (all.isEmpty()) throw new ApiError(1404, "No member with this ID");
        int size = (int) Math.max(1, c.num("pageSize", 20)), page = (int) Math.max(1, c.num("pageNum", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
