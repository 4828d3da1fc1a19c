// Stand-in for the app's backend: a voice room's contribution rank (wealth: gold sent in the room; charm: gold received there) by day, week and month.
package stubserver.parts;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class RoomRankPart implements Part {
    /** type: 1 ranks senders (wealth), 2 ranks receivers (charm). */
    public static final int TYPE_WEALTH = 1, TYPE_CHARM = 2;
    /** dataType: 1 today, 2 this week (from Monday), 3 this month; UTC. */
    public static final int PERIOD_DAY = 1, PERIOD_WEEK = 2, PERIOD_MONTH = 3;
    /** Only the first 20 places are listed; the caller's own place is answered beyond that too. */
    public static final int LIST_SIZE = 20;

    /** One gift's worth in a room: who sent it, who got it, its gold value and when. */
    public static final class Contribution {
        public final long roomUid, senderUid, receiverUid, gold, time;

        public Contribution(long roomUid, long senderUid, long receiverUid, long gold, long time) {
            this.roomUid = roomUid;
            this.senderUid = senderUid;
            this.receiverUid = receiverUid;
            this.gold = gold;
            this.time = time;
        }
    }

    /** Every gift sent in a room (the gift endpoints record here through contribute). */
    public final List<Contribution> contributions = new CopyOnWriteArrayList<>();

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/roomctrb/queryByTypeVsMe", this::queryRank);
    }

    /** Records a gift of gold sent by senderUid to receiverUid in the room of roomUid (its owner). */
    public void contribute(long roomUid, long senderUid, long receiverUid, long gold) {
        contributions.add(new Contribution(roomUid, senderUid, receiverUid, gold, System.currentTimeMillis()));
    }

    /** RoomRankInfo: the period's list (best first), the caller's place, the period's total and the seconds left in it. */
    private Object queryRank(Call c) throws ApiError {
        User me = c.user();
        long roomUid = Long.parseLong(c.require("uid"));
        int type = (int) c.num("type", TYPE_WEALTH);
        int period = (int) c.num("dataType", PERIOD_DAY);
        if (type != TYPE_WEALTH && type != TYPE_CHARM) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "type " + type);
        if (period < PERIOD_DAY || period > PERIOD_MONTH) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "dataType " + period);
        long visitor = c.num("visitorUid", me.uid);

        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime start = periodStart(now.toLocalDate(), period);
        ZonedDateTime end = period == PERIOD_DAY ? start.plusDays(1) : period == PERIOD_WEEK ? start.plusWeeks(1) : start.plusMonths(1);
        long from = start.toInstant().toEpochMilli();

        Map<Long, Long> sums = new LinkedHashMap<>();
        long total = 0;
        for (Contribution k : contributions) {
            if (k.roomUid != roomUid || k.time < from) continue;
            sums.merge(type == TYPE_WEALTH ? k.senderUid : k.receiverUid, k.gold, Long::sum);
            total += k.gold;
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));

        State s = c.state();
        List<Map<String, Object>> list = new ArrayList<>();
        int myPlace = -1;
        for (int i = 0; i < ranked.size(); i++) {
            Map.Entry<Long, Long> e = ranked.get(i);
            if (e.getKey() == visitor) myPlace = i + 1;
            if (i >= LIST_SIZE) continue;
            Map<String, Object> row = person(s, e.getKey());
            row.put("sumGold", e.getValue());
            list.add(row);
        }
        Map<String, Object> mine = person(s, visitor);
        mine.put("seqNo", myPlace);
        mine.put("totalNum", sums.getOrDefault(visitor, 0L));

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rankVoList", list);
        m.put("me", mine);
        m.put("rankSumGold", total);
        m.put("countdown", (end.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()) / 1000);
        return m;
    }

    private static ZonedDateTime periodStart(LocalDate today, int period) {
        LocalDate d = period == PERIOD_DAY ? today
                : period == PERIOD_WEEK ? today.with(DayOfWeek.MONDAY)
                : today.withDayOfMonth(1);
        return d.atStartOfDay(ZoneOffset.UTC);
    }

    private static Map<String, Object> person(State s, long uid) {
        User u = s.user(uid);
        Map<String, Object> m = u != null ? u.member(0, s) : new LinkedHashMap<>();
        m.put("uid", uid);
        return m;
    }
}
