// Stand-in for the app's backend: a voice room with its mic seats and the members inside.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Room {
    /** Room member roles as the app reads them: 2 owner, 1 admin, 0 member. */
    public static final int ROLE_OWNER = 2, ROLE_ADMIN = 1, ROLE_MEMBER = 0;

    public final long roomId;
    public final long ownerUid;
    public volatile String title;
    /** Replaced as a whole when the owner changes the number of seats (setSeatCount). */
    public volatile Seat[] seats;
    /** uid -> time entered, in entering order. */
    public final Map<Long, Long> members = new LinkedHashMap<>();
    public final Set<Long> admins = ConcurrentHashMap.newKeySet();
    /** Fields other areas add to the room's info (type, background, password ...). */
    public final Map<String, Object> extra = new ConcurrentHashMap<>();

    public static final class Seat {
        public final int position;
        public volatile boolean locked;
        public volatile boolean muted;
        /** 0 when empty. */
        public volatile long uid;

        Seat(int position) {
            this.position = position;
        }
    }

    Room(long roomId, long ownerUid, String title, int seatCount) {
        this.roomId = roomId;
        this.ownerUid = ownerUid;
        this.title = title;
        this.seats = new Seat[seatCount];
        for (int i = 0; i < seatCount; i++) seats[i] = new Seat(i);
    }

    /** Sets the number of mic seats: the seats below count keep their state, the others go. */
    public synchronized void setSeatCount(int count) {
        Seat[] next = new Seat[count];
        for (int i = 0; i < count; i++) next[i] = i < seats.length ? seats[i] : new Seat(i);
        seats = next;
    }

    public int roleOf(long uid) {
        if (uid == ownerUid) return ROLE_OWNER;
        return admins.contains(uid) ? ROLE_ADMIN : ROLE_MEMBER;
    }

    public synchronized Seat seatOf(long uid) {
        for (Seat s : seats) if (s.uid == uid) return s;
        return null;
    }

    public synchronized List<Long> memberUids() {
        return new ArrayList<>(members.keySet());
    }

    /** queue_list of enterChatRoom: one entry a seat, {key, value: {mic_info, member?}}. */
    public synchronized List<Map<String, Object>> queueList(State state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seat s : seats) {
            Map<String, Object> micInfo = new LinkedHashMap<>();
            micInfo.put("position", s.position);
            micInfo.put("isMicLock", s.locked);
            micInfo.put("isMicMute", s.muted);
            micInfo.put("micState", s.muted ? 1 : 0);
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("mic_info", micInfo);
            User u = s.uid == 0 ? null : state.user(s.uid);
            if (u != null) value.put("member", u.member(roleOf(u.uid), state));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("key", s.position);
            entry.put("value", value);
            list.add(entry);
        }
        return list;
    }

    public synchronized Map<String, Object> info(State state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", roomId);
        m.put("uid", ownerUid);
        m.put("title", title);
        m.put("onlineNum", members.size());
        User owner = state.user(ownerUid);
        if (owner != null) {
            m.put("avatar", owner.avatar);
            m.put("erbanNo", owner.erbanNo);
        }
        m.putAll(extra);
        return m;
    }
}
