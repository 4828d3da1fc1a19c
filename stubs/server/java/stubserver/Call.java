// Stand-in for the app's backend: one decoded HTTP request (the "ed" payload opened, the signature checked, the caller's token resolved).
package stubserver;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class Call {
    public final String method;
    /** Path without leading slashes, e.g. "dorlavo/user/v3/get". */
    public final String path;
    public final Headers headers;
    /** The request's parameters after decryption (GET query, JSON or form body). */
    public final Map<String, Object> params;
    /** The raw body (multipart uploads keep their parts here). */
    public final byte[] body;
    public final String contentType;
    final StubServer server;

    Call(StubServer server, String method, String path, Headers headers, Map<String, Object> params,
         byte[] body, String contentType) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.body = body;
        this.contentType = contentType;
    }

    public State state() {
        return server.state;
    }

    public StubServer server() {
        return server;
    }

    public String header(String name) {
        return headers.get(name);
    }

    /** Whether the request gives key, an empty value too (a missing value or "null" does not count). */
    public boolean has(String key) {
        String v = str(key);
        return v != null && !"null".equals(v);
    }

    public String str(String key) {
        return asString(params.get(key));
    }

    public String str(String key, String def) {
        String v = str(key);
        return v == null ? def : v;
    }

    /** The first non-empty of the keys. */
    public String first(String... keys) {
        for (String k : keys) {
            if (has(k) && !str(k).isEmpty()) return str(k);
        }
        return null;
    }

    public long num(String key, long def) {
        String v = str(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public String require(String key) throws ApiError {
        if (!has(key) || str(key).isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "missing parameter " + key);
        return str(key);
    }

    /** The access token sent as X-TI (absent when the request carries NO_TOKEN_CHECK). */
    public String token() {
        String t = headers.get("X-TI");
        if (t == null || t.isEmpty()) t = headers.get("ticket");
        return t == null || t.isEmpty() ? null : t;
    }

    /** The signed-in caller, or 0. */
    public long uid() {
        String t = token();
        return t == null ? 0 : server.state.uidForAccessToken(t);
    }

    /** The signed-in caller; code 401 when the token is missing, unknown or expired. */
    public User user() throws ApiError {
        String t = token();
        if (t == null) throw new ApiError(ApiError.UNAUTHORIZED, "not signed in");
        long uid = server.state.uidForAccessToken(t);
        if (uid == 0) throw new ApiError(ApiError.UNAUTHORIZED, "token invalid or expired");
        User u = server.state.user(uid);
        if (u == null) throw new ApiError(ApiError.UNAUTHORIZED, "user gone");
        return u;
    }

    /** Device id the client sends in its signed headers. */
    public String deviceId() {
        String d = headers.get("X-AI");
        if (d == null || d.isEmpty()) d = headers.get("X-DevId");
        return d == null ? "" : d;
    }

    public static String asString(Object o) {
        if (o == null) return null;
        if (o instanceof String) return (String) o;
        if (o instanceof Double) {
            double d = (Double) o;
            if (d == Math.rint(d) && !Double.isInfinite(d)) return Long.toString((long) d);
        }
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map || o instanceof List) return Wire.GSON.toJson(o);
        return o.toString();
    }
}
