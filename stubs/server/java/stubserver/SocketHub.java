// Stand-in for the app's backend: the app's websocket (routes with id/req_data/res_data, AES "ed" frames, gzip for long frames).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Runs the websocket side. Each opened socket becomes a Conn. Each text or binary frame is
 * unframed by the server's Wire, matched to a handler by lowercased route name, and answered with
 * the route, the id (0 when absent), any room_id, and res_data holding errno, errmsg and any data.
 * Until signIn gives a connection a uid, routes not registered as open get WS_TOKEN_INVALID; an
 * ApiError gives its own code, and any other RuntimeException gives SERVER_EXCEPTION. Pushes
 * queued in afterReply run after the reply and are then cleared. On closing, close or failure, a
 * connection is removed once, its user is marked offline, and then the close hooks run.
 */
public final class SocketHub {
    /** Answers one route; the returned value goes to res_data.data. */
    public interface RouteHandler {
        Object handle(Conn conn, Map<String, Object> req) throws ApiError;
    }

    public static final class Conn {
        public final long id;
        final WebSocket ws;
        /** The signed-in user after the "login" route, else 0. */
        public volatile long uid;
        public volatile long lastSeen = System.currentTimeMillis();
        /** Pushes a route handler leaves for after its reply (the app reads room pushes only once its enter is answered). */
        public final List<Runnable> afterReply = new ArrayList<>();

        Conn(long id, WebSocket ws) {
            this.id = id;
            this.ws = ws;
        }
    }

    private final StubServer server;
    private final Map<String, RouteHandler> routes = new ConcurrentHashMap<>();
    /** Routes a connection may use before it has signed in. */
    private final Set<String> openRoutes = ConcurrentHashMap.newKeySet();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final List<Consumer<Conn>> closeHooks = new CopyOnWriteArrayList<>();
    private final AtomicLong connSeq = new AtomicLong();

    SocketHub(StubServer server) {
        this.server = server;
    }

    /** Registers a route that needs a signed-in connection. */
    public void route(String name, RouteHandler handler) {
        if (routes.putIfAbsent(name.toLowerCase(), handler) != null) {
            throw new IllegalStateException("websocket route registered twice: " + name);
        }
    }

    /** Registers a route that works before the connection has signed in (login, heartbeat). */
    public void openRoute(String name, RouteHandler handler) {
        route(name, handler);
        openRoutes.add(name.toLowerCase());
    }

    /** Called when a connection ends (after its user is marked offline). */
    public void onClose(Consumer<Conn> hook) {
        closeHooks.add(hook);
    }

    public void signIn(Conn conn, long uid) {
        if (conn.uid == uid) return;
        if (conn.uid != 0) server.state.setOnline(conn.uid, false);
        conn.uid = uid;
        server.state.setOnline(uid, true);
    }

    public List<Conn> connections() {
        return new ArrayList<>(conns);
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            private Conn conn;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                conn = new Conn(connSeq.incrementAndGet(), webSocket);
                conns.add(conn);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                receive(conn, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                receive(conn, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                closed(conn);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(conn);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(conn);
            }
        };
    }

    private void closed(Conn conn) {
        if (conn == null || !conns.remove(conn)) return;
        if (conn.uid != 0) server.state.setOnline(conn.uid, false);
        for (Consumer<Conn> hook : closeHooks) {
            try {
                hook.accept(conn);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void receive(Conn conn, String text) {
        if (conn == null) return;
        conn.lastSeen = System.currentTimeMillis();
        Map<String, Object> msg = server.wire.unframe(text);
        if (msg == null) {
            System.out.println("[stub-server] websocket frame not understood: " + abbreviate(text));
            return;
        }
        String route = Call.asString(msg.get("route"));
        if (route == null || route.isEmpty()) return;
        Object id = msg.get("id");
        Object reqObj = msg.get("req_data");
        Map<String, Object> req;
        if (reqObj instanceof Map) req = (Map<String, Object>) reqObj;
        else if (reqObj instanceof String) req = Wire.parseJsonObject((String) reqObj);
        else req = null;
        if (req == null) req = new LinkedHashMap<>();

        Map<String, Object> res = new LinkedHashMap<>();
        RouteHandler handler = routes.get(route.toLowerCase());
        try {
            if (handler == null) {
                System.out.println("[stub-server] no websocket route " + route);
                throw new ApiError(ApiError.NOT_FOUND, "unknown route " + route);
            }
            if (conn.uid == 0 && !openRoutes.contains(route.toLowerCase())) {
                throw new ApiError(ApiError.WS_TOKEN_INVALID, "not signed in");
            }
            Object data = handler.handle(conn, req);
            res.put("errno", 0);
            res.put("errmsg", "");
            if (data != null) res.put("data", data);
        } catch (ApiError e) {
            res.put("errno", e.code);
            res.put("errmsg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res.put("errno", ApiError.SERVER_EXCEPTION);
            res.put("errmsg", "server exception");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("route", route);
        reply.put("id", id == null ? 0 : id);
        if (req.get("room_id") != null) reply.put("room_id", req.get("room_id"));
        reply.put("res_data", res);
        send(conn, reply);
        for (Runnable r : conn.afterReply) r.run();
        conn.afterReply.clear();
    }

    public void send(Conn conn, Map<String, Object> message) {
        conn.ws.send(server.wire.frame(Wire.GSON.toJson(message)));
    }

    /** A push the server starts: {"route", "room_id"?, "req_data"}. */
    public static Map<String, Object> push(String route, Long roomId, Object reqData) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("route", route);
        if (roomId != null) m.put("room_id", roomId);
        m.put("req_data", reqData);
        return m;
    }

    public void toUser(long uid, Map<String, Object> message) {
        for (Conn c : conns) if (c.uid == uid) send(c, message);
    }

    /** Sends to every member of the room except one uid (0 for nobody). */
    public void toRoom(Room room, Map<String, Object> message, long exceptUid) {
        for (long uid : room.memberUids()) {
            if (uid != exceptUid) toUser(uid, message);
        }
    }

    public void toAll(Map<String, Object> message) {
        for (Conn c : conns) if (c.uid != 0) send(c, message);
    }

    static String abbreviate(String s) {
        return s.length() > 200 ? s.substring(0, 200) + "..." : s;
    }
}
