// Stand-in for the app's backend: the home tab's lists (trend and game rooms, my room, recent and followed rooms; banners come from MePart) and the room and user search.
package stubserver.parts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class HomePart implements Part {
    /** Room type of the game rooms (RoomPart.TYPE): the game list holds only these. */
    public static final int GAME_ROOM = 1;
    /** footprintType of getListCheckVersion: 1 followed rooms, 2 recently visited rooms. */
    public static final int FOLLOWED = 1, RECENT = 2;

    private StubServer server;
    /** The game tab's game cards (HomeGameItem maps); none until a test or an operator adds them. */
    public final List<Map<String, Object>> games = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/home/getTrendData", c -> trend(c, false));
        server.http("dorlavo/game/homepage", c -> c.num("type", 1) == 0 ? server.part(SudGamePart.class).recommended(c) : trend(c, true));
        server.http("dorlavo/home/getFamilyRankData", c -> server.part(FamilyPart.class).top3(c.user()));
        server.http("wanas/home/getExpCharmTop3Data", this::wealthTop3);
        server.http("dorlavo/room/getInfo", this::myRoom);
        server.http("dorlavo/footprintRoom/getListCheckVersion", this::footprintRooms);
        server.http("dorlavo/search/room", this::search);
        server.http("dorlavo/game/list", c -> { c.user(); return games; });
        server.http("dorlavo/game/friends", this::gameFriends);
    }

    /** The home tab's strip: this week's wealth top three (HomeRankPart) as WealthCharmBean, type 2 weekly. */
    private Object wealthTop3(Call c) throws ApiError {
        c.user();
        List<Map<String, Object>> top = server.part(HomeRankPart.class).weekTop3(c.state(), HomeRankPart.WEALTH);
        for (Map<String, Object> row : top) row.put("type", 2);
        return Map.of("experWeekTop3", top);
    }

    /** DiscoverRecRoom list: rooms with the most people first, of one owner country when countryCode is set. */
    private Object trend(Call c, boolean gamesOnly) throws ApiError {
        c.user();
        State s = c.state();
        String country = c.str("countryCode", "");
        List<Room> rooms = new ArrayList<>();
        for (Room r : s.rooms()) {
            if (gamesOnly && type(r) != GAME_ROOM) continue;
            User owner = s.user(r.ownerUid);
            if (!country.isEmpty() && (owner == null || !country.equalsIgnoreCase(owner.countryCode))) continue;
            rooms.add(r);
        }
        rooms.sort((a, b) -> b.memberUids().size() != a.memberUids().size()
                ? b.memberUids().size() - a.memberUids().size() : Long.compare(a.roomId, b.roomId));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room r : page(rooms, c)) {
            Map<String, Object> m = new LinkedHashMap<>();
            User owner = s.user(r.ownerUid);
            m.put("roomId", r.roomId);
            m.put("uid", r.ownerUid);
            m.put("roomType", type(r));
            m.put("avatar", owner == null ? "" : owner.avatar);
            m.put("nick", owner == null ? "" : owner.nick);
            m.put("roomDesc", r.title);
            m.put("userNum", r.memberUids().size());
            m.put("onlineNum", r.memberUids().size());
            m.put("deskNum", r.seats.length);
            m.put("countryCode", owner == null ? "" : owner.countryCode);
            out.add(m);
        }
        return out;
    }

    /** HomeGameFriendItem list: the caller's friends (SocialPart) who are in a game room, one row each. */
    private Object gameFriends(Call c) throws ApiError {
        Set<Long> friends = server.part(SocialPart.class).friendsOf(c.user().uid);
        State s = c.state();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Room r : s.rooms()) {
            if (type(r) != GAME_ROOM) continue;
            for (long uid : r.memberUids()) {
                User u = s.user(uid);
                if (u == null || !friends.contains(uid)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("roomId", r.roomId);
                m.put("userUid", uid);
                m.put("userAvatar", u.avatar);
                m.put("userGender", u.gender);
                m.put("userName", u.nick);
                m.put("roomUserCount", r.memberUids().size());
                m.put("roomName", r.title);
                m.put("roomType", GAME_ROOM);
                rows.add(m);
            }
        }
        return page(rows, c);
    }

    /** HomeRoom of roomId, else of the caller's own room; 404 when the caller has none. */
    private Object myRoom(Call c) throws ApiError {
        User me = c.user();
        State s = c.state();
        Room room = s.room(c.num("roomId", 0));
        if (room == null) {
            for (Room r : s.rooms()) if (r.ownerUid == me.uid) room = r;
        }
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "no room");
        return homeRoom(room, s.user(room.ownerUid), s);
    }

    /** HomeRoom list of the rooms the caller follows (type 1) or visited, latest first (type 2). */
    private Object footprintRooms(Call c) throws ApiError {
        User me = c.user();
        State s = c.state();
        RoomPart roomPart = server.part(RoomPart.class);
        List<Room> rooms = new ArrayList<>();
        if (c.num("footprintType", RECENT) == FOLLOWED) {
            Set<Long> ids = roomPart.followedRooms.getOrDefault(me.uid, Collections.emptySet());
            for (Long id : ids) if (s.room(id) != null) rooms.add(s.room(id));
        } else {
            for (Map<String, Object> f : roomPart.footprints.getOrDefault(me.uid, Collections.emptyList())) {
                Room r = s.room(((Number) f.get("roomId")).longValue());
                if (r != null) rooms.add(r);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room r : page(rooms, c)) out.add(homeRoom(r, s.user(r.ownerUid), s));
        return out;
    }

    /**
     * HomeRoom list for the search box: users whose id number is the key or whose nick holds it,
     * and owners of rooms whose title holds it; each user once, with their room when they have one.
     */
    private Object search(Call c) throws ApiError {
        c.user();
        State s = c.state();
        String key = c.require("key").trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "empty key");
        Map<Long, User> found = new LinkedHashMap<>();
        for (User u : s.users()) {
            if (String.valueOf(u.erbanNo).equals(key) || (u.nick != null && u.nick.toLowerCase(Locale.ROOT).contains(key))) {
                found.put(u.uid, u);
            }
        }
        for (Room r : s.rooms()) {
            if (r.title != null && r.title.toLowerCase(Locale.ROOT).contains(key) && s.user(r.ownerUid) != null) {
                found.putIfAbsent(r.ownerUid, s.user(r.ownerUid));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : page(new ArrayList<>(found.values()), c)) {
            Room room = null;
            for (Room r : s.rooms()) if (r.ownerUid == u.uid) room = r;
            out.add(homeRoom(room, u, s));
        }
        return out;
    }

    /** HomeRoom: the room's fields (when there is one) and its owner's. */
    private static Map<String, Object> homeRoom(Room room, User owner, State s) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (room != null) {
            m.put("roomId", room.roomId);
            m.put("roomType", type(room));
            m.put("title", room.title);
            m.put("userNum", room.memberUids().size());
            m.put("onlineNum", room.memberUids().size());
            m.put("deskNum", room.seats.length);
        }
        if (owner != null) {
            m.put("uid", owner.uid);
            m.put("nick", owner.nick);
            m.put("avatar", owner.avatar);
            m.put("gender", owner.gender);
            m.put("erbanNo", owner.erbanNo);
            m.put("uniqueId", String.valueOf(owner.erbanNo));
            m.put("countryCode", owner.countryCode);
            m.put("onlineStatus", s.isOnline(owner.uid) ? 1 : 0);
        }
        return m;
    }

    private static <T> List<T> page(List<T> all, Call c) {
        int size = (int) Math.max(1, c.num("pageSize", 20));
        int from = (int) Math.max(0, (c.num("pageNum", 1) - 1) * size);
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static int type(Room room) {
        Object t = room.extra.get(RoomPart.TYPE);
        return t instanceof Number ? ((Number) t).intValue() : 0;
    }
}
