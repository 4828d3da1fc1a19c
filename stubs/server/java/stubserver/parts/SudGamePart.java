// Stand-in for the app's backend: the rooms' mini games (Ludo, Carrom, Uno): one table per room with its seats, start, leave, kick, the table's countdown (at its end the game starts with two players, else the table waits on), the game engine's login code, and an H5 game page's token.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class SudGamePart implements Part {
    private static final String API = "dorlavo/general-api/hxcoopgame/sud/api/";
    /** Table states as the app reads gameStatus: 1 waiting for players, 3 playing. */
    public static final int WAITING = 1, PLAYING = 3;
    /** The seconds a new table counts down before its game starts by itself. */
    public static volatile int countdownSeconds = 30;
    private static final java.util.concurrent.ScheduledExecutorService TIMER = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread th = new Thread(r, "stub-sud-countdown");
        th.setDaemon(true);
        return th;
    });

    /** One game table. */
    public static final class Table {
        public final String round;
        public final long roomId;
        public final int gameId;
        public volatile int gameMode;
        public volatile int pieces;
        public volatile long goldTiers;
        public volatile int status = WAITING;
        public volatile int countdown = countdownSeconds;
        public volatile long startTs;
        final long createdTs = System.currentTimeMillis();
        java.util.concurrent.ScheduledFuture<?> end;

        /** The countdown's seconds still to run (0 once it has ended). */
        int remaining() {
            return (int) Math.max(0, countdown - (System.currentTimeMillis() - createdTs) / 1000);
        }
        /** Seat number to uid, in seat order; the creator is the captain. */
        public final Map<Integer, Long> seats = new LinkedHashMap<>();
        public final long captain;

        Table(String round, long roomId, int gameId, long captain) {
            this.round = round;
            this.roomId = roomId;
            this.gameId = gameId;
            this.captain = captain;
        }
    }

    private static final Map<Integer, Long> ENGINE_IDS = Map.of(1, 1468180338417074177L, 5, 1777154372100497410L, 6, 1472142559912517633L);

    /** Invites sent to play in a room (inviter, invitee, room, game, round, seat), oldest first. */
    public final List<Map<String, Object>> invites = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<Long, Table> byRoom = new ConcurrentHashMap<>();
    private final Map<String, Table> byRound = new ConcurrentHashMap<>();

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/general-api/hxcoopgame/sud/login", this::login);
        server.http("dorlavo/purse/getLingxianToken", this::pageGameToken);
        server.http(API + "createGame", this::create);
        server.http(API + "upGame", this::create);
        server.http(API + "editGame", this::edit);
        server.http(API + "getByRoomId", this::byRoomId);
        server.http(API + "getGamePanel", this::panel);
        server.http(API + "joinGame", this::join);
        server.http(API + "leaveGame", this::leave);
        server.http(API + "kickOutGame", this::kickOut);
        server.http(API + "startGame", this::start);
        server.http(API + "addGameCountDown", this::addCountdown);
        server.http(API + "getUserRole", this::userRole);
        server.http("dorlavo/game/invite/play", this::invite);
        server.http(API + "inviteUser", this::inviteToSeat);
        server.http(API + "accept", c -> answerInvite(c, true));
        server.http(API + "reject", c -> answerInvite(c, false));
    }

    /** The table of a room, if one stands (for tests). */
    public Table table(long roomId) {
        return byRoom.get(roomId);
    }

    private Table tableOf(Call c) throws ApiError {
        Table t = byRound.get(c.str("gameRound", ""));
        if (t == null) throw new ApiError(ApiError.NOT_FOUND, "game not found");
        return t;
    }

    /** The code the game engine loads a game with, for the signed-in user. */
    private Object login(Call c) throws ApiError {
        User u = c.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "sud-" + u.uid + "-" + c.state().randomHex(8));
        m.put("expireDate", System.currentTimeMillis() + 2 * 3600_000L);
        // The engine's own id of the game the app asks for (Ludo 1, Carrom 5, Uno 6), as the app maps it back.
        long engineId = ENGINE_IDS.getOrDefault((int) c.num("gameId", 0), 0L);
        if (engineId == 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "unknown game");
        m.put("gameId", String.valueOf(engineId));
        return m;
    }

    /** The token an H5 game page works with, for the signed-in user (refused once the session has ended). */
    private Object pageGameToken(Call c) throws ApiError {
        return "lx-" + c.user().uid + "-" + c.state().randomHex(8);
    }

    /** Opens the room's table with the caller as captain on seat 1; a room holds one table. */
    private Object create(Call c) throws ApiError {
        User u = c.user();
        long roomId = c.num("roomId", 0);
        if (roomId <= 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "roomId is required");
        Table old = byRoom.get(roomId);
        if (old != null && old.status == PLAYING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "a game is being played in this room");
        Table t = new Table(c.state().randomHex(8), roomId, (int) c.num("gameId", 0), u.uid);
        t.gameMode = (int) c.num("gameMode", 0);
        t.pieces = (int) c.num("pieces", 0);
        t.goldTiers = c.num("goldTiers", 0);
        t.seats.put(1, u.uid);
        if (old != null) byRound.remove(old.round);
        byRoom.put(roomId, t);
        byRound.put(t.round, t);
        scheduleEnd(t);
        Map<String, Object> created = info(c, t);
        created.put("createUserInfo", seatInfo(c, t, u.uid));
        announce(c, t, 1, created);
        return info(c, t);
    }

    /** The captain changes the mode or pieces while the table waits. */
    private Object edit(Call c) throws ApiError {
        Table t = tableOf(c);
        if (t.captain != c.user().uid) throw new ApiError(ApiError.UNAUTHORIZED, "only the captain edits the game");
        if (c.has("gameMode")) t.gameMode = (int) c.num("gameMode", t.gameMode);
        if (c.has("pieces")) t.pieces = (int) c.num("pieces", t.pieces);
        return info(c, t);
    }

    private Object byRoomId(Call c) throws ApiError {
        c.user();
        Table t = byRoom.get(c.num("roomId", 0));
        if (t != null) return info(c, t);
        stubserver.Room room = c.state().room(c.num("roomId", 0));
        Object type = room == null ? null : room.extra.get(RoomPart.TYPE);
        if (!(type instanceof Number) || ((Number) type).intValue() != 1) return null;
        // A game room without a table: its game's empty board (status 0), Ludo unless the room names another game.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", room.extra.getOrDefault("gameId", 1));
        m.put("gameRound", "");
        m.put("gameStatus", 0);
        m.put("seatInfoList", List.of());
        return m;
    }

    /** Modes and pieces a game offers; the room's owner and admins may create. */
    private Object panel(Call c) throws ApiError {
        User u = c.user();
        stubserver.Room room = c.state().room(c.num("roomId", 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("creatable", room != null && room.roleOf(u.uid) > 0);
        List<Map<String, Object>> modes = new ArrayList<>();
        String[] names = {"Quick", "Classic"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> mode = new LinkedHashMap<>();
            mode.put("mode", i + 1);
            mode.put("name", names[i]);
            mode.put("tips", "");
            modes.add(mode);
        }
        m.put("gameModeList", modes);
        m.put("piecesList", List.of(2, 4));
        return m;
    }

    private Object join(Call c) throws ApiError {
        User u = c.user();
        Table t = tableOf(c);
        int seat = (int) c.num("seatNum", 0);
        synchronized (t) {
            if (t.status != WAITING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the game has started");
            if (t.seats.containsValue(u.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already on a seat");
            if (seat <= 0 || seat > (t.gameId == 6 ? 6 : 4) || t.seats.containsKey(seat)) {
                throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the seat is taken");
            }
            t.seats.put(seat, u.uid);
        }
        Map<String, Object> joined = info(c, t);
        joined.put("newJoinUserInfo", seatInfo(c, t, u.uid));
        announce(c, t, 1, joined);
        return info(c, t);
    }

    /** A player leaves; the table closes when the captain leaves before the start. */
    private Object leave(Call c) throws ApiError {
        User u = c.user();
        Table t = tableOf(c);
        synchronized (t) {
            t.seats.values().remove(u.uid);
            if (u.uid == t.captain && t.status == WAITING) close(t);
        }
        return info(c, t);
    }

    private Object kickOut(Call c) throws ApiError {
        User u = c.user();
        Table t = tableOf(c);
        if (t.captain != u.uid) throw new ApiError(ApiError.UNAUTHORIZED, "only the captain kicks out");
        long target = c.num("kickOutUid", 0);
        synchronized (t) {
            if (t.status != WAITING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the game has started");
            t.seats.values().remove(target);
        }
        Map<String, Object> kicked = info(c, t);
        kicked.put("kickOutUid", target);
        announce(c, t, 1, kicked);
        return info(c, t);
    }

    /** Invites a user to the caller's room, to its table's round when one is named. */
    private Object invite(Call c) throws ApiError {
        User u = c.user();
        User invitee = c.state().user(c.num("inviteeUid", 0));
        if (invitee == null || invitee.uid == u.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no such invitee");
        if (c.state().room(c.num("roomId", 0)) == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        if (!c.str("gameRound", "").isEmpty()) tableOf(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        for (String k : new String[]{"inviteeUid", "roomId", "gameId", "seatNum"}) m.put(k, c.num(k, 0));
        m.put("gameRound", c.str("gameRound", ""));
        invites.add(m);
        Table t = byRound.get(c.str("gameRound", ""));
        if (t != null) announce(c.state().room(t.roomId), 116, 1161, invitePush(c, t, u, invitee));
        return null;
    }

    /** SudGameRoomMember page of game/homepage type 0: the caller's friends to invite, online ones first. */
    public Object recommended(Call c) throws ApiError {
        User me = c.user();
        List<User> friends = new ArrayList<>();
        for (long uid : server.part(SocialPart.class).friendsOf(me.uid)) {
            User u = c.state().user(uid);
            if (u != null) friends.add(u);
        }
        friends.sort((a, b) -> Boolean.compare(c.state().isOnline(b.uid), c.state().isOnline(a.uid)));
        int size = (int) Math.max(1, c.num("pageSize", 25));
        int from = (int) Math.max(0, (c.num("pageNum", 1) - 1) * size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : friends.subList(Math.min(from, friends.size()), Math.min(from + size, friends.size()))) {
            Map<String, Object> m = u.profile(false, c.state());
            m.put("uid", u.uid);
            m.put("onlineStatus", c.state().isOnline(u.uid) ? 2 : 0);
            stubserver.Room in = c.state().room(c.state().roomIdOf(u.uid));
            m.put("onMicStatus", in != null && in.seatOf(u.uid) != null ? 1 : 0);
            m.put("invited", invites.stream().anyMatch(i -> i.get("uid").equals(me.uid) && i.get("inviteeUid").equals(u.uid)));
            rows.add(m);
        }
        return rows;
    }

    /** A player at the table invites someone in the room to a free seat: the room hears it (1161), the invitee answers. */
    private Object inviteToSeat(Call c) throws ApiError {
        User u = c.user();
        Table t = tableOf(c);
        User invitee = c.state().user(c.num("invitee", 0));
        if (invitee == null || invitee.uid == u.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no such invitee");
        if (t.status != WAITING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the game has started");
        if (t.seats.containsValue(invitee.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already on a seat");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("inviteeUid", invitee.uid);
        m.put("roomId", t.roomId);
        m.put("gameId", t.gameId);
        m.put("seatNum", c.num("seatNum", 0));
        m.put("gameRound", t.round);
        invites.add(m);
        announce(c.state().room(t.roomId), 116, 1161, invitePush(c, t, u, invitee));
        return null;
    }

    /** The invitee takes the offered seat (or the first free one), or turns the invite down (1163 tells both). */
    private Object answerInvite(Call c, boolean accept) throws ApiError {
        User u = c.user();
        Table t = tableOf(c);
        User inviter = c.state().user(c.num("inviter", 0));
        boolean invited = invites.stream().anyMatch(i -> t.round.equals(i.get("gameRound"))
                && i.get("inviteeUid").equals(u.uid) && inviter != null && i.get("uid").equals(inviter.uid));
        if (!invited) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no such invite");
        invites.removeIf(i -> t.round.equals(i.get("gameRound")) && i.get("inviteeUid").equals(u.uid));
        if (!accept) {
            announce(c.state().room(t.roomId), 116, 1163, invitePush(c, t, inviter, u));
            return null;
        }
        synchronized (t) {
            if (t.status != WAITING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the game has started");
            if (t.seats.containsValue(u.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already on a seat");
            int seat = (int) c.num("seatNum", 0);
            if (seat <= 0 || t.seats.containsKey(seat)) {
                seat = 0;
                for (int i = 1; i <= (t.gameId == 6 ? 6 : 4) && seat == 0; i++) if (!t.seats.containsKey(i)) seat = i;
            }
            if (seat == 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the table is full");
            t.seats.put(seat, u.uid);
        }
        Map<String, Object> joined = info(c, t);
        joined.put("newJoinUserInfo", seatInfo(c, t, u.uid));
        announce(c, t, 1, joined);
        return info(c, t);
    }

    private Map<String, Object> invitePush(Call c, Table t, User inviter, User invitee) {
        Map<String, Object> push = info(c, t);
        push.put("inviterUid", inviter.uid);
        push.put("inviterNick", inviter.nick);
        push.put("inviterAvatar", inviter.avatar);
        push.put("inviteeUid", invitee.uid);
        push.put("inviteeNick", invitee.nick);
        push.put("inviteeAvatar", invitee.avatar);
        push.put("seatNum", c.num("seatNum", 0));
        return push;
    }

    /** The captain starts once two players sit. */
    private Object start(Call c) throws ApiError {
        User u = c.user();
        Table t = tableOf(c);
        synchronized (t) {
            if (t.captain != u.uid) throw new ApiError(ApiError.UNAUTHORIZED, "only the captain starts the game");
            if (t.seats.size() < 2) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "two players are needed");
            begin(c.state(), t, true);
        }
        return null;
    }

    /** The game starts: the room hears it (second 2), told whether the captain started it. */
    private void begin(stubserver.State s, Table t, boolean byCaptain) {
        t.status = PLAYING;
        t.startTs = System.currentTimeMillis();
        if (t.end != null) t.end.cancel(false);
        Map<String, Object> started = info(s, t);
        started.put("startByCaptain", byCaptain);
        announce(s.room(t.roomId), firstOf(t.gameId), firstOf(t.gameId) * 10 + 2, started);
    }

    private void scheduleEnd(Table t) {
        if (t.end != null) t.end.cancel(false);
        t.end = TIMER.schedule(() -> countdownEnded(t), Math.max(0, t.countdown * 1000L - (System.currentTimeMillis() - t.createdTs)),
                java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * The countdown ran out (the app then shows the game loading): with two players the game starts; a
     * table with fewer waits on, and the room hears it with the countdown at 0 (second 1), so the app shows its seats again.
     */
    private void countdownEnded(Table t) {
        stubserver.State s = server.state;
        synchronized (t) {
            if (byRound.get(t.round) != t || t.status != WAITING) return;
            if (t.seats.size() >= 2) {
                begin(s, t, false);
                return;
            }
        }
        Map<String, Object> m = info(s, t);
        m.put("countdown", 0); // the clocks may differ by a millisecond
        announce(s.room(t.roomId), firstOf(t.gameId), firstOf(t.gameId) * 10 + 1, m);
    }

    private Object addCountdown(Call c) throws ApiError {
        c.user();
        Table t = tableOf(c);
        synchronized (t) {
            t.countdown += (int) c.num("duration", 0);
            if (t.status == WAITING) scheduleEnd(t);
        }
        return null;
    }

    /** The target user's role at the table: on which seat, and whether captain. */
    private Object userRole(Call c) throws ApiError {
        Table t = tableOf(c);
        return seatInfo(c, t, c.num("targetUid", 0));
    }

    /** The game's own server reports a finished round (the game host is not rebuilt): the winner first, the others lost; the table closes and the room hears the result. */
    public void finish(long roomId, long winnerUid, stubserver.State state) {
        Table t = byRoom.get(roomId);
        if (t == null || t.status != PLAYING) throw new IllegalStateException("no game is being played in room " + roomId);
        List<Map<String, Object>> results = new ArrayList<>();
        synchronized (t) {
            List<Long> players = new ArrayList<>(t.seats.values());
            players.sort((a, b) -> Boolean.compare(b == winnerUid, a == winnerUid));
            for (long uid : players) {
                User u = state.user(uid);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("uid", uid);
                r.put("nick", u == null ? "" : u.nick);
                r.put("avatar", u == null ? "" : u.avatar);
                r.put("win", uid == winnerUid);
                r.put("gameResult", uid == winnerUid ? 1 : 2);
                results.add(r);
            }
            close(t);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", t.gameId);
        m.put("gameMode", t.gameMode);
        m.put("gameRound", t.round);
        m.put("gameEndTs", System.currentTimeMillis());
        m.put("playerGameResultList", results);
        announce(state.room(roomId), firstOf(t.gameId), firstOf(t.gameId) * 10 + 3, m);
    }

    /** The socket's first code of a game's table pushes: Ludo 102, Carrom 112, Uno 115 (seconds 1 created/joined/kicked, 2 started, 3 ended). */
    private static int firstOf(int gameId) {
        return gameId == 5 ? 112 : gameId == 6 ? 115 : 102;
    }

    private void announce(Call c, Table t, int step, Map<String, Object> data) {
        announce(c.state().room(t.roomId), firstOf(t.gameId), firstOf(t.gameId) * 10 + step, data);
    }

    /** Tells everyone in the room through sendMessageReport, as GiftPart does. */
    private void announce(stubserver.Room room, int first, int second, Map<String, Object> data) {
        if (room == null || server == null) return;
        data.put("roomId", room.roomId);
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", first);
        custom.put("second", second);
        custom.put("data", data);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", room.roomId);
        report.put("custom", stubserver.Wire.GSON.toJson(custom));
        server.socket().toRoom(room, stubserver.SocketHub.push("sendMessageReport", room.roomId, report), 0);
    }

    private void close(Table t) {
        if (t.end != null) t.end.cancel(false);
        byRoom.remove(t.roomId, t);
        byRound.remove(t.round);
    }

    private Map<String, Object> seatInfo(Call c, Table t, long uid) {
        return seatInfo(c.state(), t, uid);
    }

    private Map<String, Object> seatInfo(stubserver.State state, Table t, long uid) {
        Map<String, Object> s = new LinkedHashMap<>();
        User u = state.user(uid);
        s.put("uid", uid);
        s.put("nick", u == null ? "" : u.nick);
        s.put("avatar", u == null ? "" : u.avatar);
        int seat = -1;
        for (Map.Entry<Integer, Long> e : t.seats.entrySet()) if (e.getValue() == uid) seat = e.getKey();
        s.put("seatNum", seat);
        s.put("captain", uid == t.captain);
        return s;
    }

    private Map<String, Object> info(Call c, Table t) {
        return info(c.state(), t);
    }

    private Map<String, Object> info(stubserver.State state, Table t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", t.gameId);
        m.put("gameMode", t.gameMode);
        m.put("gameRound", t.round);
        m.put("goldTiers", t.goldTiers);
        m.put("pieces", t.pieces);
        m.put("gameStartTs", t.startTs);
        m.put("countdown", t.remaining());
        m.put("gameStatus", t.status);
        List<Map<String, Object>> seats = new ArrayList<>();
        synchronized (t) {
            for (long uid : t.seats.values()) seats.add(seatInfo(state, t, uid));
        }
        m.put("seatInfoList", seats);
        return m;
    }
}
