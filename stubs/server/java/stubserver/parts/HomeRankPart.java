// Stand-in for the app's backend: the app-wide rankings of the rank page (charm, wealth and rooms by hour, day, week and month; last month's top three), summed from the gifts RoomRankPart records.
package stubserver.parts;

import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class HomeRankPart implements Part {
    /** type: 1 charm (gold received), 2 wealth (gold sent), 3 rooms (gold sent in the room). */
    public static final int CHARM = 1, WEALTH = 2, ROOM = 3;
    /** datetype: 1 today, 2 this week (from Monday), 3 this month, 5 this hour; UTC. */
    public static final int DAY = 1, WEEK = 2, MONTH = 3, HOUR = 5;
    public static final int LIST_SIZE = 30;

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/allrank/geth5", this::rank);
        server.http("dorlavo/allrank/getLastMonthRank", this::lastMonth);
        server.http("dorlavo/allrank/getTopRank", this::lastMonth);
    }

    /** RankingResultInfo: the period's list (best first), the caller's place and the seconds left in the period. */
    private Object rank(Call c) throws ApiError {
        User me = c.user();
        int type = (int) c.num("type", WEALTH);
        int period = (int) c.num("datetype", DAY);
        if (type < CHARM || type > ROOM) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "type " + type);
        if (period != DAY && period != WEEK && period != MONTH && period != HOUR)
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "datetype " + period);
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime start = start(now, period);
        ZonedDateTime end = period == HOUR ? start.plusHours(1) : period == DAY ? start.plusDays(1)
                : period == WEEK ? start.plusWeeks(1) : start.plusMonths(1);
        List<Map.Entry<Long, Long>> ranked = ranked(c.state(), type, c.str("countryCode", ""),
                start.toInstant().toEpochMilli(), Long.MAX_VALUE);

        State s = c.state();
        List<Map<String, Object>> list = new ArrayList<>();
        long myKey = me.uid;
        int myPlace = -1;
        long myTotal = 0;
        for (int i = 0; i < ranked.size(); i++) {
            Map.Entry<Long, Long> e = ranked.get(i);
            if (e.getKey() == myKey) { myPlace = i + 1; myTotal = e.getValue(); }
            if (i >= LIST_SIZE) continue;
            Map<String, Object> row = row(s, type, e.getKey());
            row.put("totalNum", e.getValue());
            list.add(row);
        }
        Map<String, Object> mine = row(s, type, myKey);
        mine.put("seqNo", myPlace);
        mine.put("totalNum", myTotal);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rankVoList", list);
        m.put("me", mine);
        m.put("lookPermissions", true);
        m.put("countdown", (end.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()) / 1000);
        return m;
    }

    /** LastMonthRankBean: last month's top three charm, wealth ("exper") and rooms. */
    private Object lastMonth(Call c) throws ApiError {
        c.user();
        ZonedDateTime thisMonth = start(ZonedDateTime.now(ZoneOffset.UTC), MONTH);
        ZonedDateTime last = thisMonth.minusMonths(1);
        long from = last.toInstant().toEpochMilli(), to = thisMonth.toInstant().toEpochMilli();
        State s = c.state();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("month", String.format("%d-%02d", last.getYear(), last.getMonthValue()));
        m.put("charm", top3(s, CHARM, from, to));
        m.put("exper", top3(s, WEALTH, from, to));
        m.put("room", top3(s, ROOM, from, to));
        return m;
    }

    /** This week's top three of a ranking, as rows of the rank lists (the home tab's wealth strip). */
    public List<Map<String, Object>> weekTop3(State s, int type) {
        return top3(s, type, start(ZonedDateTime.now(ZoneOffset.UTC), WEEK).toInstant().toEpochMilli(), Long.MAX_VALUE);
    }

    private List<Map<String, Object>> top3(State s, int type, long from, long to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : ranked(s, type, "", from, to)) {
            if (out.size() == 3) break;
            out.add(row(s, type, e.getKey()));
        }
        return out;
    }

    /** Gold summed by receiver (charm), sender (wealth) or room owner (rooms), best first; a country keeps that country's users. */
    private List<Map.Entry<Long, Long>> ranked(State s, int type, String country, long from, long to) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (RoomRankPart.Contribution k : server.part(RoomRankPart.class).contributions) {
            if (k.time < from || k.time >= to) continue;
            long key = type == CHARM ? k.receiverUid : type == WEALTH ? k.senderUid : k.roomUid;
            User u = s.user(key);
            if (!country.isEmpty() && (u == null || !country.equalsIgnoreCase(u.countryCode))) continue;
            sums.merge(key, k.gold, Long::sum);
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return ranked;
    }

    /** A ranked person, or for rooms the room of that owner (its title as the name, its head count). */
    private static Map<String, Object> row(State s, int type, long uid) {
        User u = s.user(uid);
        Map<String, Object> m = u != null ? u.member(0, s) : new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("roomId", s.roomIdOf(uid));
        if (type == ROOM) {
            for (Room r : s.rooms()) {
                if (r.ownerUid != uid) continue;
                m.put("roomId", r.roomId);
                m.put("nick", r.title);
                m.put("onlineNum", r.memberUids().size());
            }
        }
        return m;
    }

    private static ZonedDateTime start(ZonedDateTime now, int period) {
        switch (period) {
            case HOUR: return now.truncatedTo(ChronoUnit.HOURS);
            case DAY: return now.truncatedTo(ChronoUnit.DAYS);
            case WEEK: return now.truncatedTo(ChronoUnit.DAYS).with(DayOfWeek.MONDAY);
            default: return now.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
        }
    }
}
