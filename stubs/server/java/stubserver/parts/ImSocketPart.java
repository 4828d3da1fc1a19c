// Stand-in for the app's backend: the websocket's sign-in, heartbeat, entering/leaving a room and its public chat.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.SocketHub;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class ImSocketPart implements Part {
    private StubServer server;
    /** uid -> the app version its app signed in with (login appVersion). */
    public final Map<Long, String> appVersions = new ConcurrentHashMap<>();

    @Override
    public void install(StubServer server) {
        this.server = server;
        SocketHub hub = server.socket();
        hub.openRoute("login", this::login);
        hub.openRoute("heartbeat", (conn, req) -> null);
        hub.route("enterChatRoom", this::enterRoom);
        hub.route("exitChatRoom", this::exitRoom);
        hub.route("sendText", this::sendText);
        hub.route("sendMessage", this::sendCustom);
        hub.route("ChatQuoteReply", this::quoteReply);
        hub.onClose(conn -> {
            if (conn.uid != 0 && !stillConnected(conn.uid)) leaveAll(conn.uid);
        });
    }

    /** Signs the connection in with the access token (ticket) of uid; errno 100100 unknown, 100101 expired. */
    private Object login(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        String ticket = str(req.get("ticket"));
        boolean issued = ticket != null && server.state.isKnownAccessToken(ticket);
        long uid = ticket == null ? 0 : server.state.uidForAccessToken(ticket);
        if (uid == 0) {
            throw new ApiError(issued ? ApiError.WS_TOKEN_EXPIRED : ApiError.WS_TOKEN_INVALID,
                    issued ? "token expired" : "token invalid");
        }
        String claimed = str(req.get("uid"));
        if (claimed != null && !claimed.isEmpty() && !claimed.equals(String.valueOf(uid))) {
            throw new ApiError(ApiError.WS_TOKEN_INVALID, "token belongs to another user");
        }
        appVersions.put(uid, String.valueOf(str(req.get("appVersion"))));
        server.socket().signIn(conn, uid);
        return null;
    }

    /**
     * Adds the user to the room (leaving any other) and answers its member, mic seats and room info; then everyone inside,
     * the entrant too, hears chatRoomMemberIn and the online list. Refused (errno 1505) while the user is kicked out of the room.
     */
    private Object enterRoom(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        State s = server.state;
        long roomId = num(req.get("room_id"));
        Room room = s.room(roomId);
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        if (server.part(RoomManagePart.class).kickOf(roomId, conn.uid) != null) throw new ApiError(RoomPart.KICKED, "kicked out");
        User u = s.user(conn.uid);
        long current = s.roomIdOf(conn.uid);
        if (current != 0 && current != roomId) leave(s.room(current), conn.uid);
        boolean fresh;
        synchronized (room) {
            fresh = !room.members.containsKey(conn.uid);
            if (fresh) room.members.put(conn.uid, System.currentTimeMillis());
        }
        Map<String, Object> member = u.member(room.roleOf(u.uid), s);
        if (fresh) {
            Map<String, Object> in = new LinkedHashMap<>();
            in.put("room_id", roomId);
            in.put("member", member);
            conn.afterReply.add(() -> {
                server.socket().toRoom(room, SocketHub.push("chatRoomMemberIn", roomId, in), 0);
                sendOnlineList(room);
            });
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member", member);
        data.put("queue_list", room.queueList(s));
        data.put("room_info", room.info(s));
        data.put("online_num", room.memberUids().size());
        return data;
    }

    private Object exitRoom(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        Room room = server.state.room(num(req.get("room_id")));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        leave(room, conn.uid);
        return null;
    }

    /**
     * Public chat text of a member of the room; everyone inside, the sender too, hears
     * sendTextReport with the sender's member card (an @ mention keeps userNick, userUid ...).
     */
    private Object sendText(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        Room room = roomOfMember(conn, req);
        String content = str(req.get("content"));
        if (content == null || content.trim().isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "empty message");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", room.roomId);
        report.put("content", content);
        report.put("member", server.state.user(conn.uid).member(room.roleOf(conn.uid), server.state));
        for (String key : new String[] {"userNick", "userUid", "userOtherRole", "messageType"}) {
            if (req.containsKey(key)) report.put(key, req.get(key));
        }
        server.socket().toRoom(room, SocketHub.push("sendTextReport", room.roomId, report), 0);
        return null;
    }

    /**
     * A public chat reply quoting another member's text or picture; everyone inside, the sender
     * too, hears ChatQuoteReply with the sender's member card and the quoted user and quote.
     */
    private Object quoteReply(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        Room room = roomOfMember(conn, req);
        String content = str(req.get("content"));
        if (content == null || content.trim().isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "empty message");
        if (str(req.get("userUid")) == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no quoted user");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("room_id", room.roomId);
        reply.put("content", content);
        reply.put("member", server.state.user(conn.uid).member(room.roleOf(conn.uid), server.state));
        for (String key : new String[] {"userNick", "userUid", "messageType", "erbanNo", "hawaNo", "quoteText", "pictureUrl"}) {
            if (req.containsKey(key)) reply.put(key, req.get(key));
        }
        server.socket().toRoom(room, SocketHub.push("ChatQuoteReply", room.roomId, reply), 0);
        return null;
    }

    /** A custom message (gift, face, image ...: first/second in "custom"); everyone inside hears sendMessageReport. */
    private Object sendCustom(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        Room room = roomOfMember(conn, req);
        String custom = str(req.get("custom"));
        if (custom == null || custom.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no custom");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", room.roomId);
        report.put("custom", custom);
        report.put("member", server.state.user(conn.uid).member(room.roleOf(conn.uid), server.state));
        server.socket().toRoom(room, SocketHub.push("sendMessageReport", room.roomId, report), 0);
        return null;
    }

    private Room roomOfMember(SocketHub.Conn conn, Map<String, Object> req) throws ApiError {
        Room room = server.state.room(num(req.get("room_id")));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        synchronized (room) {
            if (!room.members.containsKey(conn.uid)) throw new ApiError(ApiError.NOT_FOUND, "not in the room");
        }
        return room;
    }

    /** Takes the user out of the room and off its seat; the others hear chatRoomMemberExit and the online list. */
    public void leave(Room room, long uid) {
        if (room == null) return;
        synchronized (room) {
            if (room.members.remove(uid) == null) return;
            Room.Seat seat = room.seatOf(uid);
            if (seat != null) seat.uid = 0;
        }
        server.part(RoomPart.class).leaveQueue(room, uid);
        User u = server.state.user(uid);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("room_id", room.roomId);
        if (u != null) out.put("member", u.member(room.roleOf(uid), server.state));
        out.put("uid", String.valueOf(uid));
        out.put("online_num", room.memberUids().size());
        server.socket().toRoom(room, SocketHub.push("chatRoomMemberExit", room.roomId, out), uid);
        sendOnlineList(room);
    }

    /** chatRoomOnlineList to everyone inside: the count and cards of the members, in entering order (OneLineInfoEntity). */
    private void sendOnlineList(Room room) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long uid : room.memberUids()) {
            User u = server.state.user(uid);
            if (u != null) list.add(u.member(room.roleOf(uid), server.state));
        }
        Map<String, Object> online = new LinkedHashMap<>();
        online.put("room_id", room.roomId);
        online.put("count", list.size());
        online.put("list", list);
        server.socket().toRoom(room, SocketHub.push("chatRoomOnlineList", room.roomId, online), 0);
    }

    private void leaveAll(long uid) {
        for (Room r : server.state.rooms()) leave(r, uid);
    }

    private boolean stillConnected(long uid) {
        for (SocketHub.Conn c : server.socket().connections()) if (c.uid == uid) return true;
        return false;
    }

    private static String str(Object o) {
        return Call.asString(o);
    }

    private static long num(Object o) {
        String s = str(o);
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
