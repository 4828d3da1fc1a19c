// Stand-in for the app's backend: the file storage behind wanas/client/v2/preUpload (a signed address to PUT a file to, kept in memory), and folders of this machine served under a key prefix.
package stubserver.parts;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;

public class FileStorePart implements Part {
    /** Stored files: "subDir/filename" -> bytes. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Folders on this machine served as stored files: key prefix ("music/") -> folder; a file's key is the prefix and its name. */
    public final Map<String, java.io.File> folders = new ConcurrentHashMap<>();
    /** Upload tickets handed out and not yet used: ticket -> key. */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();

    @Override
    public void install(StubServer server) {
        server.http("wanas/client/v2/preUpload", this::preUpload);
        server.http("storage/put", this::put);
    }

    /** UploadFileAWSEntity for filename under subDir (a date folder is added unless splitByDate is false). */
    private Object preUpload(Call c) throws ApiError {
        c.user();
        String name = c.require("filename");
        String dir = c.str("subDir", "");
        if (!dir.isEmpty() && !dir.endsWith("/")) dir += "/";
        if (!"false".equals(c.str("splitByDate", "true"))) {
            dir = dir + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()) + "/";
        }
        String key = dir + ("true".equals(c.str("forceFileName", "false")) ? name : c.state().randomHex(8) + "_" + name);
        String ticket = c.state().randomHex(16);
        tickets.put(ticket, key);
        String base = c.server().baseUrl();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uploadUrl", base + "storage/put?ticket=" + ticket);
        m.put("previewUrl", base + "storage/" + key);
        return m;
    }

    /**
     * The stored file at key, also when the app asks for a sized or compressed copy (CompressOssPathUtils adds
     * /w, /w_263_263_70, /g_160, /z_.., /r_..): the stored file itself is served, none is resized here.
     */
    public byte[] file(String key) {
        byte[] b = files.get(key);
        for (Map.Entry<String, java.io.File> e : folders.entrySet()) {
            if (b != null || !key.startsWith(e.getKey())) continue;
            String name = java.net.URLDecoder.decode(key.substring(e.getKey().length()).replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
            java.io.File f = new java.io.File(e.getValue(), name);
            if (name.contains("/") || !f.isFile()) continue;
            try {
                b = java.nio.file.Files.readAllBytes(f.toPath());
            } catch (java.io.IOException ex) {
                return null;
            }
        }
        return b != null ? b : files.get(key.replaceFirst("/[wgzr](_[0-9_]*)?$", ""));
    }

    /** The PUT of the bytes to a ticket from preUpload; each ticket takes one file. */
    private Object put(Call c) throws ApiError {
        String key = tickets.remove(c.require("ticket"));
        if (key == null) throw new ApiError(ApiError.UNAUTHORIZED, "upload ticket unknown or used");
        files.put(key, c.body);
        return null;
    }
}
