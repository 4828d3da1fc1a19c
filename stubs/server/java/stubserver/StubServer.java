// Stand-in for the app's backend: the HTTP API and websocket server (in-process or alone), bound to 127.0.0.1.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubserver.parts.FileStorePart;

/**
 * Start it in-process with {@code String base = StubServer.start(0);} (0 = a free port) and point
 * the app's API URL at {@code base}; the websocket address is {@link #webSocketUrl()} (the server
 * also hands it out from dorlavo/imroom/v1/ipconfig). Stop with {@code StubServer.stop()}.
 * Alone: {@code java -cp <test classpath> stubserver.StubServer [port]}.
 */
public final class StubServer {
    /** The defaults RetrofitController holds for appSecretKey1, appSecretKey2 and appSecretKeyKP. */
    public static final String DEFAULT_KEY = "APP_SECRET_KEY_1";
    public static final String DEFAULT_IV = "APP_SECRET_KEY_2";
    public static final String DEFAULT_SIGN_SECRET = "";

    private static volatile StubServer current;

    public final State state = new State();
    final Wire wire;
    private final MockWebServer web = new MockWebServer();
    private final Map<String, Part.Handler> handlers = new ConcurrentHashMap<>();
    /** Paths the app reads as ImApiServiceResult / IMReportResult: success is code (errno) 0. */
    private final java.util.Set<String> imPaths = ConcurrentHashMap.newKeySet();
    private final SocketHub socket = new SocketHub(this);
    private final List<Part> parts = new ArrayList<>();

    private StubServer(Wire wire) {
        this.wire = wire;
    }

    /** Starts the server (once per process) on the port (0 = any free one); returns its base URL, ending in "/". */
    public static String start(int port) throws IOException {
        return start(port, DEFAULT_KEY, DEFAULT_IV, DEFAULT_SIGN_SECRET);
    }

    /** As start(port), with the AES key, IV and signing secret the app uses at run time. */
    public static synchronized String start(int port, String aesKey, String aesIv, String signSecret) throws IOException {
        if (current != null) return current.baseUrl();
        StubServer s = new StubServer(new Wire(aesKey, aesIv, signSecret));
        s.installParts();
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.serve(request);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        current = s;
        return s.baseUrl();
    }

    public static synchronized void stop() {
        StubServer s = current;
        current = null;
        if (s == null) return;
        try {
            s.web.shutdown();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The running server, or null. */
    public static StubServer get() {
        return current;
    }

    public int port() {
        return web.getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String webSocketUrl() {
        return "ws://127.0.0.1:" + port() + "/ws";
    }

    public Wire wire() {
        return wire;
    }

    public SocketHub socket() {
        return socket;
    }

    /** Registers an HTTP path, as the app's Retrofit interfaces name it (e.g. "dorlavo/user/v3/get"). */
    public void http(String path, Part.Handler handler) {
        String p = normalize(path);
        if (handlers.putIfAbsent(p, handler) != null) {
            throw new IllegalStateException("HTTP path registered twice: " + p);
        }
    }

    /** Registers an HTTP path answered in the IM envelope: code and errno 0 on success, message and errmsg. */
    public void httpIm(String path, Part.Handler handler) {
        http(path, handler);
        imPaths.add(normalize(path));
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---- parts: every class in package stubserver.parts implementing Part ----

    private void installParts() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        String dir = "stubserver/parts/";
        ClassLoader cl = StubServer.class.getClassLoader();
        Enumeration<URL> urls = cl.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith(".class") && !n.contains("$")) names.add(n.substring(0, n.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                    String n = en.nextElement().getName();
                    if (n.startsWith(dir) && n.endsWith(".class") && !n.contains("$") && n.indexOf('/', dir.length()) < 0) {
                        names.add(n.substring(dir.length(), n.length() - 6));
                    }
                }
            }
        }
        if (names.isEmpty()) {
            // a class loader that lists no directories (e.g. a test sandbox): look beside this class
            try {
                File root = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                File[] files = new File(root, dir).listFiles();
                if (files != null) {
                    for (File f : files) {
                        String n = f.getName();
                        if (n.endsWith(".class") && !n.contains("$")) names.add(n.substring(0, n.length() - 6));
                    }
                }
            } catch (Exception e) {
                throw new IOException("cannot list stub server parts", e);
            }
        }
        if (names.isEmpty()) throw new IOException("no stub server parts found in " + dir);
        for (String n : names) {
            try {
                Class<?> c = Class.forName("stubserver.parts." + n, true, cl);
                if (Part.class.isAssignableFrom(c) && !c.isInterface()) {
                    Part part = (Part) c.getDeclaredConstructor().newInstance();
                    part.install(this);
                    parts.add(part);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot install stub server part " + n, e);
            }
        }
    }

    /** The installed part of that class (for a caller that needs its state). */
    public <T extends Part> T part(Class<T> type) {
        for (Part p : parts) if (type.isInstance(p)) return type.cast(p);
        return null;
    }

    // ---- HTTP ----

    private MockResponse serve(RecordedRequest r) {
        drainRecorded();
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "" : normalize(url.encodedPath());
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(socket.listener());
        }
        Part.Handler handler = handlers.get(path);
        FileStorePart store = part(FileStorePart.class);
        if (handler == null && path.startsWith("storage/") && store != null && store.file(path.substring(8)) != null) {
            // a stored file at the address the file store handed out
            return new MockResponse().setBody(new okio.Buffer().write(store.file(path.substring(8))));
        }
        if (handler == null) {
            System.out.println("[stub-server] no handler for " + r.getMethod() + " " + path);
            return json(404, envelope(404, "no handler for " + path, null));
        }
        try {
            Call call = decode(r, path);
            Object data = handler.handle(call);
            return answer(path, 200, "success", data);
        } catch (ApiError e) {
            return answer(path, e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(200, envelope(ApiError.SERVER_EXCEPTION, "server exception: " + e, null));
        }
    }

    /** MockWebServer keeps every request for takeRequest(); a long run drops them here. */
    private void drainRecorded() {
        try {
            while (web.takeRequest(0, TimeUnit.NANOSECONDS) != null) {
                // dropped
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The common envelope (ApiServiceResult): code, message, data. */
    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message == null ? "" : message);
        if (data != null) m.put("data", data);
        return m;
    }

    private MockResponse answer(String path, int code, String message, Object data) {
        if (!imPaths.contains(path)) return json(200, envelope(code, message, data));
        Map<String, Object> m = envelope(code == 200 ? 0 : code, message, data);
        m.put("errno", m.get("code"));
        m.put("errmsg", m.get("message"));
        return json(200, m);
    }

    private static MockResponse json(int status, Map<String, Object> body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(Wire.GSON.toJson(body));
    }

    /** Opens the request as RetrofitController built it: "ed" in the query (GET) or body (POST), signed with X-SN. */
    private Call decode(RecordedRequest r, String path) throws ApiError {
        Headers headers = r.getHeaders();
        Map<String, Object> params = new LinkedHashMap<>();
        HttpUrl url = r.getRequestUrl();
        String queryEd = null;
        if (url != null) {
            for (int i = 0; i < url.querySize(); i++) {
                String name = url.queryParameterName(i);
                String value = url.queryParameterValue(i);
                if ("ed".equals(name)) queryEd = value == null ? "" : value;
                else params.put(name, value == null ? "" : value);
            }
        }
        if (queryEd != null) {
            checkSign(headers, queryEd);
            if (!queryEd.isEmpty()) params.putAll(Wire.parseJoined(open(queryEd)));
        }
        byte[] body = r.getBody().readByteArray();
        String ct = headers.get("Content-Type");
        String ctl = ct == null ? "" : ct.toLowerCase();
        if (body.length > 0 && ctl.contains("json")) {
            Map<String, Object> obj = Wire.parseJsonObject(new String(body, StandardCharsets.UTF_8));
            if (obj == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "body is not a JSON object");
            if (obj.size() == 1 && obj.get("ed") instanceof String) {
                String ed = (String) obj.get("ed");
                checkSign(headers, ed);
                Map<String, Object> inner = Wire.parseJsonObject(open(ed));
                if (inner == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "ed is not a JSON object");
                if (headers.get("X-SN") == null) urlDecodeValues(inner);
                params.putAll(inner);
            } else {
                params.putAll(obj);
            }
        } else if (body.length > 0 && ctl.contains("x-www-form-urlencoded")) {
            Map<String, Object> form = Wire.parseForm(new String(body, StandardCharsets.UTF_8));
            if (form.size() == 1 && form.get("ed") instanceof String) {
                Map<String, Object> inner = Wire.parseJsonObject(open((String) form.get("ed")));
                if (inner == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "ed is not a JSON object");
                urlDecodeValues(inner);
                params.putAll(inner);
            } else {
                params.putAll(form);
            }
        }
        return new Call(this, r.getMethod(), path, headers, params, body, ct);
    }

    /** The v1 form of the payload URL-encodes each value before encrypting. */
    private static void urlDecodeValues(Map<String, Object> m) {
        for (Map.Entry<String, Object> e : m.entrySet()) {
            if (e.getValue() instanceof String) e.setValue(Wire.urlDecode((String) e.getValue()));
        }
    }

    private String open(String ed) throws ApiError {
        byte[] plain = wire.decrypt(ed);
        if (plain == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "ed cannot be decrypted");
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** X-SN = sign({ed}, X-T): a request whose signature does not match is refused. */
    private void checkSign(Headers headers, String ed) throws ApiError {
        String sn = headers.get("X-SN");
        if (sn == null) return;
        String t = headers.get("X-T");
        Map<String, String> signed = new LinkedHashMap<>();
        signed.put("ed", ed);
        if (t == null || !wire.sign(signed, t).equals(sn)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "signature mismatch");
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String base = start(port);
        System.out.println("[stub-server] API " + base + "  websocket " + get().webSocketUrl());
        Thread.currentThread().join();
    }
}
