// Stand-in for the app's backend: room events (release, detail, subscribe, forward, remove, the lists, subscribers and
// supporters, the gifts sent in the event's room while it runs).
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;
import stubserver.Wire;

public class RoomEventPart implements Part {
    /** release: the owner already has an event overlapping the new one's time; the data is that event (ReleaseErrorBean) as JSON text. */
    public static final int TIME_CONFLICT = 5111;
    /** detail of an event that was removed. */
    public static final int EVENT_DELETED = 5113;
    /** activityStatus: before its start, running, over. */
    public static final int COMING = 1, RUNNING = 2, ENDED = 3;
    /** reviewStatus: under review, passed, refused (the app shows and lets users act on passed events only). */
    public static final int IN_REVIEW = 1, PASSED = 2, REFUSED = 3;
    private static final long HOUR = 3_600_000L;

    /** One released event of a room's owner. */
    public static final class Event {
        /** duration: hours, as the release screen picks it. */
        public final long id, uid, roomId, startTime, duration;
        public final String title, remark, image, defaultImage;
        public final Set<Long> subscribers = ConcurrentHashMap.newKeySet();
        public volatile long forward;
        /** No reviewer works here, so a release passes at once; a test may put it back in review or refuse it. */
        public volatile int reviewStatus = PASSED;

        Event(long id, long uid, long roomId, Call c) {
            this.id = id;
            this.uid = uid;
            this.roomId = roomId;
            this.startTime = c.num("startTime", System.currentTimeMillis());
            this.duration = c.num("duration", 0);
            this.title = c.str("title", "");
            this.remark = c.str("remark", "");
            this.image = c.str("image", "");
            this.defaultImage = c.str("defaultImage", "");
        }

        long endTime() {
            return startTime + Math.max(duration, 1) * HOUR;
        }

        boolean overlaps(long start, long hours) {
            return start < endTime() && startTime < start + Math.max(hours, 1) * HOUR;
        }

        int activityStatus(long now) {
            return now < startTime ? COMING : now < endTime() ? RUNNING : ENDED;
        }
    }

    private final AtomicLong seq = new AtomicLong(100);
    public final List<Event> events = new CopyOnWriteArrayList<>();
    private final Set<Long> removed = ConcurrentHashMap.newKeySet();

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/roomActivity/releaseRoomActivity", this::release);
        server.http("dorlavo/roomActivity/detail", this::detail);
        server.http("dorlavo/roomActivity/remove", this::remove);
        server.http("dorlavo/roomActivity/subscriptionActivity", this::subscribe);
        server.http("dorlavo/roomActivity/forward", c -> {
            event(c.num("id", 0)).forward++;
            return null;
        });
        server.http("dorlavo/roomActivity/detail/listAttentionInfo", this::subscribersOf);
        server.http("dorlavo/roomActivity/detail/listSupportInfo", this::supportersOf);
        server.http("dorlavo/roomActivity/allList", c -> page(c, e -> e.uid == c.num("uid", 0)));
        server.http("dorlavo/explore/room/activity/list", c -> page(c, e -> true));
        server.http("dorlavo/explore/room/activity/myrelease/list", c -> page(c, e -> e.uid == c.num("uid", 0)));
        server.http("dorlavo/explore/room/activity/myattention/list",
                c -> page(c, e -> e.subscribers.contains(c.num("uid", 0))));
    }

    private Object release(Call c) throws ApiError {
        User me = c.user();
        if (c.str("title", "").trim().isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "event title is empty");
        Room room = null;
        for (Room r : c.state().rooms()) if (r.ownerUid == me.uid) room = r;
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "only a room's owner releases events");
        long start = c.num("startTime", System.currentTimeMillis()), length = c.num("duration", 0);
        for (Event e : events) {
            if (e.uid == me.uid && e.overlaps(start, length)) {
                Map<String, Object> clash = new LinkedHashMap<>();
                clash.put("title", e.title);
                clash.put("startTime", e.startTime);
                clash.put("endTime", e.endTime());
                throw new ApiError(TIME_CONFLICT, e.title, Wire.GSON.toJson(clash));
            }
        }
        events.add(new Event(seq.incrementAndGet(), me.uid, room.roomId, c));
        return null;
    }

    /** RoomDetailsBean of event id, as the visitor sees it (attentionFlag 1 once subscribed). */
    private Object detail(Call c) throws ApiError {
        long visitor = c.num("visitorUid", c.uid());
        return bean(event(c.num("id", 0)), visitor, c.state());
    }

    private Object remove(Call c) throws ApiError {
        User me = c.user();
        Event e = event(c.num("id", 0));
        if (e.uid != me.uid) throw new ApiError(ApiError.UNAUTHORIZED, "only its owner removes an event");
        events.remove(e);
        removed.add(e.id);
        return null;
    }

    /** type 1 subscribes the caller to event aid, any other type unsubscribes. */
    private Object subscribe(Call c) throws ApiError {
        User me = c.user();
        Event e = event(c.num("aid", 0));
        if (c.num("type", 1) == 1) e.subscribers.add(me.uid);
        else e.subscribers.remove(me.uid);
        return null;
    }

    private Object subscribersOf(Call c) throws ApiError {
        Event e = event(c.num("id", 0));
        List<Map<String, Object>> list = new ArrayList<>();
        for (long uid : e.subscribers) {
            User u = c.state().user(uid);
            if (u != null) list.add(u.profile(false, c.state()));
        }
        return slice(c, list);
    }

    /** The senders of the gifts given in the event's room while it ran, each with the gold given, most first. */
    private Object supportersOf(Call c) throws ApiError {
        Event e = event(c.num("id", 0));
        Map<Long, Long> gold = new LinkedHashMap<>();
        for (RoomRankPart.Contribution g : c.server().part(RoomRankPart.class).contributions) {
            if (g.roomUid == e.uid && g.time >= e.startTime && g.time < e.endTime()) gold.merge(g.senderUid, g.gold, Long::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        gold.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(s -> {
            User u = c.state().user(s.getKey());
            if (u == null) return;
            Map<String, Object> m = u.profile(false, c.state());
            m.put("gold", s.getValue());
            list.add(m);
        });
        return slice(c, list);
    }

    private Object page(Call c, Predicate<Event> which) {
        long visitor = c.num("visitorUid", c.uid());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Event e : events) if (which.test(e)) list.add(bean(e, visitor, c.state()));
        return slice(c, list);
    }

    private static List<Map<String, Object>> slice(Call c, List<Map<String, Object>> all) {
        int size = (int) Math.max(1, c.num("pageSize", 20));
        int from = (int) Math.max(0, (c.num("pageNum", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Event event(long id) throws ApiError {
        for (Event e : events) if (e.id == id) return e;
        if (removed.contains(id)) throw new ApiError(EVENT_DELETED, "event removed");
        throw new ApiError(ApiError.NOT_FOUND, "event not found");
    }

    private static Map<String, Object> bean(Event e, long visitor, State state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("uid", e.uid);
        m.put("roomId", e.roomId);
        m.put("title", e.title);
        m.put("remark", e.remark);
        m.put("image", e.image);
        m.put("defaultImage", e.defaultImage);
        m.put("startTime", e.startTime);
        m.put("duration", e.duration);
        m.put("activityStatus", e.activityStatus(System.currentTimeMillis()));
        m.put("reviewStatus", e.reviewStatus);
        m.put("forward", e.forward);
        m.put("attention", (long) e.subscribers.size());
        m.put("attentionFlag", e.subscribers.contains(visitor) ? 1 : 0);
        Room room = state.room(e.roomId);
        if (room != null) {
            m.put("roomTitle", room.title);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("roomId", room.roomId);
            r.put("roomTitle", room.title);
            r.put("onlineNum", room.memberUids().size());
            m.put("room", r);
        }
        User owner = state.user(e.uid);
        if (owner != null) {
            m.put("owner", owner.profile(false, state));
            m.put("roomAvatar", owner.avatar);
            m.put("erbanNo", owner.erbanNo);
        }
        return m;
    }
}
