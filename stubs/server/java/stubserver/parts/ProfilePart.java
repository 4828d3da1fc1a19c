// Stand-in for the app's backend: the profile page's extras (user/property, barrages, user/update, the gift walls from the gift bills), life photos (photo/*, imageCheck/result) and the file upload (wanas/fileConfig/uploadV2) into the file store.
package stubserver.parts;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class ProfilePart implements Part {
    /** At most this many life photos a user. */
    public static final int MAX_PHOTOS = 6;

    /** receiver uid -> barrages sent to that user, oldest first. */
    private final Map<Long, List<Map<String, Object>>> barrages = new ConcurrentHashMap<>();
    /** uid -> that user's life photos, in the order shown. */
    private final Map<Long, List<Map<String, Object>>> photos = new ConcurrentHashMap<>();
    /** pid -> the uids that liked that photo. */
    private final Map<Long, java.util.Set<Long>> likes = new ConcurrentHashMap<>();
    private final AtomicLong nextPid = new AtomicLong(1);

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/user/property", this::property);
        server.http("dorlavo/giftwall/get", c -> giftWall(c, WalletPart.BILL_RECEIVING));
        server.http("dorlavo/giftwallsend/get", c -> giftWall(c, WalletPart.BILL_GIVING));
        server.http("dorlavo/user/barrage/list", this::barrageList);
        server.http("dorlavo/user/barrage/add", this::barrageAdd);
        server.http("dorlavo/user/update", this::update);
        server.http("dorlavo/photo/user/list", this::photoList);
        server.http("dorlavo/photo/v2/upload", this::photoAdd);
        server.http("dorlavo/photo/replace", this::photoReplace);
        server.http("dorlavo/photo/delPhoto", this::photoDelete);
        server.http("dorlavo/photo/like", this::photoLike);
        server.http("dorlavo/imageCheck/result", this::imageCheck);
        server.http("wanas/fileConfig/uploadV2", this::upload);
    }

    private static User target(Call c, String key) throws ApiError {
        User me = c.user();
        long uid = c.num(key, 0);
        User u = uid == 0 ? me : c.state().user(uid);
        if (u == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The user does not exist");
        return u;
    }

    /** UserProperty of queryUid: the medals other parts gave the user (user.extra "medal"). */
    private Object property(Call c) throws ApiError {
        User u = target(c, "queryUid");
        Map<String, Object> m = new LinkedHashMap<>();
        Object medals = u.extra.get("medal");
        m.put("medal", medals == null ? List.of() : medals);
        m.put("receiveGift", wall(u, WalletPart.BILL_RECEIVING));
        m.put("sendGift", wall(u, WalletPart.BILL_GIVING));
        return m;
    }

    /** GiftWallInfo of each gift queryUid received (or sent), summed from their gift bills, the most given first. */
    private static List<Map<String, Object>> wall(User u, int billType) throws ApiError {
        Map<Long, Map<String, Object>> byGift = new LinkedHashMap<>();
        for (Map<String, Object> r : FamilyRevenuePart.bills(u, billType)) {
            if (!r.containsKey("giftId")) continue;
            long id = ((Number) r.get("giftId")).longValue();
            Map<String, Object> g = byGift.get(id);
            if (g == null) {
                g = GiftPart.gift(GiftPart.find(id));
                g.put("uid", u.uid);
                g.put("reciveCount", 0);
                byGift.put(id, g);
            }
            g.put("reciveCount", ((Number) g.get("reciveCount")).intValue() + ((Number) r.get("giftNum")).intValue());
        }
        List<Map<String, Object>> all = new ArrayList<>(byGift.values());
        all.sort((a, b) -> ((Number) b.get("reciveCount")).intValue() - ((Number) a.get("reciveCount")).intValue());
        return all;
    }

    private Object giftWall(Call c, int billType) throws ApiError {
        List<Map<String, Object>> all = wall(target(c, "queryUid"), billType);
        int size = (int) Math.max(1, c.num("pageSize", 20)), page = (int) Math.max(1, c.num("pageNum", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The barrages receiveUid got, newest last. */
    private Object barrageList(Call c) throws ApiError {
        User u = target(c, "receiveUid");
        return new ArrayList<>(barrages.getOrDefault(u.uid, List.of()));
    }

    private Object barrageAdd(Call c) throws ApiError {
        User me = c.user();
        User to = target(c, "receiveUid");
        String en = c.str("barrageTextEn", ""), ar = c.str("barrageTextAr", "");
        if (en.isEmpty() && ar.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "empty barrage");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("sendUid", me.uid);
        b.put("barrageType", 1);
        b.put("barrageTextEn", en);
        b.put("barrageTextAr", ar);
        b.put("sendNick", me.nick);
        b.put("sendAvatar", me.avatar);
        barrages.computeIfAbsent(to.uid, k -> new CopyOnWriteArrayList<>()).add(b);
        return "";
    }

    /** Changes the caller's avatar, nick or social tags; answers the changed profile. */
    private Object update(Call c) throws ApiError {
        User me = c.user();
        if (c.has("nick")) {
            String nick = c.str("nick").trim();
            if (nick.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The nickname is empty");
            me.nick = nick;
        }
        if (c.has("avatar")) me.avatar = c.str("avatar");
        for (String k : VipPart.SETTINGS) if (c.has(k)) me.extra.put(k, (int) c.num(k, 0));
        if (c.has("socialTagIds")) {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String id : c.str("socialTagIds").split(",")) {
                if (!id.isBlank()) tags.add(new LinkedHashMap<>(Map.of("id", Long.parseLong(id.trim()))));
            }
            me.extra.put("socialTagList", tags);
        }
        return me.profile(true, c.state());
    }

    private List<Map<String, Object>> photosOf(long uid) {
        return photos.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
    }

    private Map<String, Object> newPhoto(String url, int seq) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pid", nextPid.getAndIncrement());
        p.put("photoUrl", url);
        p.put("photoUrlThum", url);
        p.put("photoStatus", 1);
        p.put("createTime", System.currentTimeMillis());
        p.put("seqNo", seq);
        p.put("likeCount", 0);
        return p;
    }

    /** The profile shows the photos (privatePhoto), so each change is copied there. */
    private void publish(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : photosOf(u.uid)) list.add(new LinkedHashMap<>(p));
        u.extra.put("privatePhoto", list);
    }

    /** OtherPhotoBean: queryUid's photos with the caller's like on each. */
    private Object photoList(Call c) throws ApiError {
        User me = c.user();
        User u = target(c, "queryUid");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : photosOf(u.uid)) {
            Map<String, Object> row = new LinkedHashMap<>(p);
            long pid = ((Number) p.get("pid")).longValue();
            java.util.Set<Long> who = likes.getOrDefault(pid, java.util.Set.of());
            row.put("likeCount", who.size());
            row.put("likeStatus", who.contains(me.uid) ? 1 : 0);
            out.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", out);
        m.put("total", out.size());
        return m;
    }

    /** Adds one photo (photoStr) after the caller's others. */
    private Object photoAdd(Call c) throws ApiError {
        User me = c.user();
        String url = c.require("photoStr");
        List<Map<String, Object>> list = photosOf(me.uid);
        if (list.size() >= MAX_PHOTOS) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "At most " + MAX_PHOTOS + " photos");
        list.add(newPhoto(url, list.size()));
        publish(me);
        return "";
    }

    /** Sets the caller's photos to photoStr ("url1,url2"), keeping the pid of each address kept; answers the pids in order. */
    private Object photoReplace(Call c) throws ApiError {
        User me = c.user();
        String[] urls = c.str("photoStr", "").split(",");
        List<Map<String, Object>> old = photosOf(me.uid);
        List<Map<String, Object>> now = new ArrayList<>();
        List<Long> pids = new ArrayList<>();
        for (String url : urls) {
            if (url.isBlank()) continue;
            Map<String, Object> p = null;
            for (Map<String, Object> o : old) if (url.equals(o.get("photoUrl")) && !now.contains(o)) { p = o; break; }
            if (p == null) p = newPhoto(url, now.size());
            p.put("seqNo", now.size());
            now.add(p);
            pids.add(((Number) p.get("pid")).longValue());
        }
        if (now.size() > MAX_PHOTOS) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "At most " + MAX_PHOTOS + " photos");
        old.clear();
        old.addAll(now);
        publish(me);
        return pids;
    }

    private Object photoDelete(Call c) throws ApiError {
        User me = c.user();
        long pid = Long.parseLong(c.require("pid"));
        if (!photosOf(me.uid).removeIf(p -> ((Number) p.get("pid")).longValue() == pid)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "No such photo");
        }
        publish(me);
        return "";
    }

    /** The caller likes photo pid once. */
    private Object photoLike(Call c) throws ApiError {
        User me = c.user();
        long pid = c.num("pid", 0);
        boolean known = photos.values().stream().anyMatch(l -> l.stream().anyMatch(p -> ((Number) p.get("pid")).longValue() == pid));
        if (!known) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "No such photo");
        if (!likes.computeIfAbsent(pid, k -> ConcurrentHashMap.newKeySet()).add(me.uid)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Already liked");
        }
        return "";
    }

    /** ImageCheckBean: an image is passed when the file store holds it. */
    private Object imageCheck(Call c) throws ApiError {
        c.user();
        String url = c.require("url");
        FileStorePart store = c.server().part(FileStorePart.class);
        String prefix = c.server().baseUrl() + "storage/";
        boolean stored = store != null && url.startsWith(prefix) && store.files.containsKey(url.substring(prefix.length()));
        if (!stored) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The image was not uploaded here");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", "normal");
        m.put("suggestion", "pass");
        return m;
    }

    /** A multipart upload: the file part goes into the file store; answers its address. */
    private Object upload(Call c) throws ApiError {
        String type = c.contentType == null ? "" : c.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0 || c.body == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not a multipart upload");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String text = new String(c.body, StandardCharsets.ISO_8859_1);
        // The sign-v1 callers send their signed fields, the token X-TI among them, as form fields; a new
        // account uploads its avatar while completing its profile, before it has a token.
        java.util.regex.Matcher ti = java.util.regex.Pattern.compile("name=\"X-TI\"(?:\r\n[^\r\n]+)*\r\n\r\n([^\r]+)").matcher(text);
        String token = c.token() != null ? c.token() : ti.find() ? ti.group(1) : null;
        if (token != null && c.state().uidForAccessToken(token) == 0) throw new ApiError(ApiError.UNAUTHORIZED, "token invalid or expired");
        // The older callers send a "dir" field and read {fileName, url}; the newer ones read the url alone.
        boolean withDir = text.contains("name=\"dir\"");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String key = "upload/" + c.state().randomHex(8) + "_" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            FileStorePart store = c.server().part(FileStorePart.class);
            if (store == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no file store");
            store.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
            String url = c.server().baseUrl() + "storage/" + key;
            return withDir ? Map.of("fileName", name.group(1), "url", url) : url;
        }
        throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no file in the upload");
    }
}
