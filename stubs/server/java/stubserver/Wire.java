// Stand-in for the app's backend: the wire protocol the app speaks (AES "ed" payloads, X-SN signature, gzip frames).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The settings are those RetrofitController holds (appSecretKey1 = AES key, appSecretKey2 = IV,
 * appSecretKeyKP = signing secret); the defaults equal the app's, and a caller that has the app's
 * values at run time passes them to StubServer.start.
 */
public final class Wire {
    public static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    final String key;
    final String iv;
    final String signSecret;

    public Wire(String key, String iv, String signSecret) {
        this.key = key;
        this.iv = iv;
        this.signSecret = signSecret == null ? "" : signSecret;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    public String encrypt(byte[] plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain));
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    public String encrypt(String plain) {
        return encrypt(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** Base64 text to plain bytes; null when it is not our cipher text. */
    public byte[] decrypt(String b64) {
        try {
            return cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(b64.trim()));
        } catch (Exception e) {
            return null;
        }
    }

    /** The X-SN / sn value: md5 over the sorted "key=value" pairs plus "t", then the secret; first 7 hex digits. */
    public String sign(Map<String, String> params, String t) {
        java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>(params);
        sorted.put("t", t);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        sb.append(signSecret);
        String md5 = md5Hex(sb.toString());
        return md5.length() > 7 ? md5.substring(0, 7) : md5;
    }

    public static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] gzip(byte[] data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(data);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] gunzip(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }

    /** "a=1&b=2" as the client joins GET parameters before encrypting them (values not URL-encoded). */
    public static Map<String, Object> parseJoined(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            if (i < 0) map.put(pair, "");
            else map.put(pair.substring(0, i), pair.substring(i + 1));
        }
        return map;
    }

    /** A URL-encoded form body. */
    public static Map<String, Object> parseForm(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(urlDecode(k), urlDecode(v));
        }
        return map;
    }

    public static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** A JSON object as a map; null when the text is not a JSON object. */
    public static Map<String, Object> parseJsonObject(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            Map<String, Object> m = GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
            return m;
        } catch (Exception e) {
            return null;
        }
    }

    /** A websocket frame as the client reads it: {"ed": AES(json)} or, for long texts, {"ed": AES(gzip(json)), "gz": 1}. */
    public String frame(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        Map<String, Object> f = new LinkedHashMap<>();
        if (bytes.length > 1024) {
            f.put("ed", encrypt(gzip(bytes)));
            f.put("gz", 1);
        } else {
            f.put("ed", encrypt(bytes));
        }
        return GSON.toJson(f);
    }

    /** A websocket frame the client sent: {"ed": ...} (optionally gzip inside), {"gz":1,"data": base64 gzip} or plain JSON. */
    public Map<String, Object> unframe(String text) {
        Map<String, Object> outer = parseJsonObject(text);
        if (outer == null) return null;
        Object ed = outer.get("ed");
        if (ed instanceof String && !((String) ed).isEmpty()) {
            byte[] plain = decrypt((String) ed);
            if (plain == null) return null;
            try {
                plain = gunzip(plain);
            } catch (IOException notGzip) {
                // plain JSON inside the cipher text
            }
            return parseJsonObject(new String(plain, StandardCharsets.UTF_8));
        }
        if (outer.containsKey("gz") && outer.get("data") instanceof String) {
            try {
                byte[] raw = gunzip(Base64.getDecoder().decode((String) outer.get("data")));
                return parseJsonObject(new String(raw, StandardCharsets.UTF_8));
            } catch (Exception e) {
                return null;
            }
        }
        return outer;
    }
}
