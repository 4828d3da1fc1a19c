// Stand-in for the app's backend: the in-memory state shared by all areas (accounts, tokens, SMS codes, settings, rooms).
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class State {
    public static final long ACCESS_TOKEN_SECONDS = 7L * 24 * 3600;
    public static final long SMS_CODE_MILLIS = 5L * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong uidSeq = new AtomicLong(100000);
    private final AtomicLong roomSeq = new AtomicLong(500000);

    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, Long> uidByPhone = new ConcurrentHashMap<>();
    /** "type:openid" of a third-party account -> uid. */
    private final Map<String, Long> uidByIdentity = new ConcurrentHashMap<>();

    private static final class Token {
        final long uid;
        final long expiresAt;

        Token(long uid, long expiresAt) {
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();

    private static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();

    /** A sign-up waiting for its profile: tempUid -> how the person signed in. */
    public static final class Pending {
        public final String tempUid;
        public final String phone;
        public final String areaCode;
        public final String identity;
        public final int loginType;

        Pending(String tempUid, String phone, String areaCode, String identity, int loginType) {
            this.tempUid = tempUid;
            this.phone = phone;
            this.areaCode = areaCode;
            this.identity = identity;
            this.loginType = loginType;
        }
    }

    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Set<String> knownDevices = ConcurrentHashMap.newKeySet();

    /** Resource versions the client compares with its caches (resource/version); areas bump theirs. */
    public final Map<String, Long> versions = new ConcurrentHashMap<>();
    /** client/configure answers from here; areas add their settings. */
    public final Map<String, Object> clientConfig = new ConcurrentHashMap<>();
    public final List<String> sensitiveWords = new ArrayList<>();
    /** Rank titles (client/base/rankTitle): code, name, nameEN, nameAR, url, urlAR, svgaUrl. */
    public final List<Map<String, Object>> rankTitles = new ArrayList<>();
    /** Login methods (general-api/client/login/methods): "main", "other" and "popup" lists of type names. */
    public final Map<String, List<String>> loginMethods = new LinkedHashMap<>();
    /** RTC platform -> plain app id; sent encrypted as the client expects. */
    public final Map<String, String> rtcAppIds = new LinkedHashMap<>();
    public volatile String latestAppVersion = "1.0.0";
    /** A client older than this must update (version/get status 3); older than latestAppVersion is only told to (6). */
    public volatile String minAppVersion = "1.0.0";
    /** client/base/data "info" (BaseDataInfoBean.InfoBean): feature flags and limits; areas add their lists. */
    public final Map<String, Object> baseInfo = new ConcurrentHashMap<>();
    public volatile long secretaryUid;

    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private final Map<Long, Integer> online = new ConcurrentHashMap<>();

    State() {
        versions.put("sensitiveWordVersion", 1L);
        versions.put("loginMethodsVersion", 1L);
        versions.put("rankTitleVersion", 1L);
        sensitiveWords.add("badword");
        sensitiveWords.add("scam");
        addRankTitle("1", "Rookie", "مبتدئ");
        addRankTitle("2", "Star", "نجم");
        addRankTitle("3", "Legend", "أسطورة");
        loginMethods.put("main", new ArrayList<>(List.of("Phone", "Google")));
        loginMethods.put("other", new ArrayList<>(List.of("Facebook", "HawaNo", "QuickLogin")));
        loginMethods.put("popup", new ArrayList<>(List.of("Phone", "Google", "Facebook", "HawaNo")));
        rtcAppIds.put("agora", "local-agora-app");
        rtcAppIds.put("zego", "1000001");
        rtcAppIds.put("tencent", "1400000001");
        baseInfo.put("homeBgFlag", 0);
        baseInfo.put("homeBtnFlag", 0);
        baseInfo.put("roomSkinFlag", 0);
        baseInfo.put("vsManagerFlag", 0);
        baseInfo.put("freeVsFlag", 0);
        baseInfo.put("userUpdateCountrycodeDay", 3);
        baseInfo.put("userUpdateNickDay", 7);
        baseInfo.put("unionMainFlag", 1);
        baseInfo.put("redEnvelopeSendMaxNum", 50);
        baseInfo.put("barrageDefaultList", new ArrayList<>());
        baseInfo.put("socialTagList", new ArrayList<>());
        baseInfo.put("familyCountryList", new ArrayList<>());
        User secretary = newUser();
        secretary.nick = "Secretary";
        secretaryUid = secretary.uid;
    }

    private void addRankTitle(String code, String en, String ar) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("code", code);
        t.put("name", en);
        t.put("nameEN", en);
        t.put("nameAR", ar);
        t.put("url", "");
        t.put("urlAR", "");
        t.put("svgaUrl", "");
        rankTitles.add(t);
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    public int randomInt(int bound) {
        return random.nextInt(bound);
    }

    // ---- users ----

    public User newUser() {
        long uid = uidSeq.incrementAndGet();
        User u = new User(uid, 1000000 + uid % 1000000);
        users.put(uid, u);
        return u;
    }

    public User user(long uid) {
        return users.get(uid);
    }

    public List<User> users() {
        return new ArrayList<>(users.values());
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    public User userByPhone(String phone) {
        Long uid = uidByPhone.get(digits(phone));
        return uid == null ? null : users.get(uid);
    }

    /** The account a login name names: its phone, or its public id number. */
    public User userByAccount(String account) {
        if (account == null) return null;
        User u = userByPhone(account);
        if (u != null) return u;
        String d = digits(account);
        for (User x : users.values()) {
            if (String.valueOf(x.erbanNo).equals(d)) return x;
        }
        return null;
    }

    public synchronized void setPhone(User u, String phone, String areaCode) throws ApiError {
        String d = digits(phone);
        Long other = uidByPhone.get(d);
        if (other != null && other != u.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "phone already bound to another account");
        if (u.phone != null) uidByPhone.remove(digits(u.phone));
        u.phone = d;
        u.areaCode = digits(areaCode);
        uidByPhone.put(d, u.uid);
    }

    public User userByIdentity(String identity) {
        Long uid = uidByIdentity.get(identity);
        return uid == null ? null : users.get(uid);
    }

    public void bindIdentity(User u, String identity) {
        uidByIdentity.put(identity, u.uid);
    }

    // ---- tokens ----

    /** A login's answer (KSAAccountInfo): fresh access token, the account's refresh token. */
    public Map<String, Object> issueTokens(User u, String device, boolean newUser) {
        String access = randomHex(16);
        accessTokens.put(access, new Token(u.uid, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000));
        String refresh = null;
        for (Map.Entry<String, Long> e : refreshTokens.entrySet()) {
            if (e.getValue() == u.uid) refresh = e.getKey();
        }
        if (refresh == null) {
            refresh = randomHex(16);
            refreshTokens.put(refresh, u.uid);
        }
        if (device != null && !device.isEmpty()) knownDevices.add(device);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("refresh_token", refresh);
        m.put("jti", randomHex(8));
        m.put("scope", "all");
        m.put("token_type", "bearer");
        m.put("isPermanent", false);
        m.put("expires_in", ACCESS_TOKEN_SECONDS);
        m.put("uid", u.uid);
        m.put("newRegister", newUser);
        m.put("isNewUser", newUser ? 1 : 0);
        m.put("netEaseToken", Wire.md5Hex("im:" + u.uid + ":" + refresh));
        m.put("phone", u.phone == null ? "" : u.phone);
        return m;
    }

    /** 0 when unknown or expired. */
    public long uidForAccessToken(String token) {
        Token t = accessTokens.get(token);
        if (t == null) return 0;
        if (t.expiresAt < System.currentTimeMillis()) {
            accessTokens.remove(token);
            return 0;
        }
        return t.uid;
    }

    /** Whether the token was once issued (so an unknown token can be told from an expired one). */
    public boolean isKnownAccessToken(String token) {
        return accessTokens.containsKey(token);
    }

    public long uidForRefreshToken(String token) {
        Long uid = token == null ? null : refreshTokens.get(token);
        return uid == null ? 0 : uid;
    }

    /** Signs the account out everywhere: its access tokens and refresh token stop working. */
    public void revokeTokens(long uid) {
        accessTokens.values().removeIf(t -> t.uid == uid);
        refreshTokens.values().removeIf(v -> v == uid);
    }

    public boolean isKnownDevice(String device) {
        return device != null && knownDevices.contains(device);
    }

    // ---- SMS codes ----

    /** Makes and "sends" a 5-digit code: it is printed to the server's log, as a text message would reach a phone. */
    public String sendSmsCode(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        smsCodes.put(digits(phone), new SmsCode(code, System.currentTimeMillis() + SMS_CODE_MILLIS));
        System.out.println("[stub-server] SMS to " + digits(phone) + ": code " + code);
        return code;
    }

    /** The code last sent to the phone and still valid, or null. */
    public String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(digits(phone));
        return c == null || c.expiresAt < System.currentTimeMillis() ? null : c.code;
    }

    /** Checks (and when consume, uses up) the code sent to the phone. */
    public void checkSmsCode(String phone, String code, boolean consume) throws ApiError {
        String d = digits(phone);
        SmsCode c = smsCodes.get(d);
        if (c == null || c.expiresAt < System.currentTimeMillis() || code == null || !c.code.equals(code.trim())) {
            throw new ApiError(ApiError.SMS_CODE_ERROR, "SMS verification code error");
        }
        if (consume) smsCodes.remove(d);
    }

    // ---- sign-ups waiting for a profile ----

    public Pending startSignUp(String phone, String areaCode, String identity, int loginType) {
        String tempUid = "t" + randomHex(8);
        Pending p = new Pending(tempUid, phone == null ? null : digits(phone), areaCode == null ? null : digits(areaCode), identity, loginType);
        pending.put(tempUid, p);
        return p;
    }

    public Pending takeSignUp(String tempUid) {
        return tempUid == null ? null : pending.remove(tempUid);
    }

    // ---- settings ----

    public synchronized long bumpVersion(String name) {
        long v = versions.getOrDefault(name, 0L) + 1;
        versions.put(name, v);
        return v;
    }

    /** The sensitive-word filter as one regular expression (an alternation of the quoted words). */
    public synchronized String sensitiveRegex() {
        StringBuilder sb = new StringBuilder();
        for (String w : sensitiveWords) {
            if (w == null || w.isEmpty()) continue;
            if (sb.length() > 0) sb.append('|');
            sb.append(Pattern.quote(w));
        }
        return sb.length() == 0 ? "" : "(?i)(" + sb + ")";
    }

    // ---- rooms and presence ----

    /** The owner's own room, opened once (a family room it owns aside). */
    public Room openRoom(long ownerUid, String title) {
        for (Room r : rooms.values()) if (r.ownerUid == ownerUid && !isFamilyRoom(r)) return r;
        Room r = new Room(roomSeq.incrementAndGet(), ownerUid, title, 9);
        rooms.put(r.roomId, r);
        return r;
    }

    /** A new family's room (room type 2), owned by the family's owner beside their own room. */
    public Room openFamilyRoom(long ownerUid, String title) {
        Room r = new Room(roomSeq.incrementAndGet(), ownerUid, title, 9);
        r.extra.put("roomType", 2);
        r.extra.put("familyRoom", true);
        rooms.put(r.roomId, r);
        return r;
    }

    public static boolean isFamilyRoom(Room r) {
        return r.extra.containsKey("familyRoom");
    }

    public Room room(long roomId) {
        return rooms.get(roomId);
    }

    public List<Room> rooms() {
        return new ArrayList<>(rooms.values());
    }

    public long roomIdOf(long uid) {
        for (Room r : rooms.values()) {
            synchronized (r) {
                if (r.members.containsKey(uid)) return r.roomId;
            }
        }
        return 0;
    }

    void setOnline(long uid, boolean on) {
        online.merge(uid, on ? 1 : -1, Integer::sum);
        online.remove(uid, 0);
    }

    public boolean isOnline(long uid) {
        return online.getOrDefault(uid, 0) > 0;
    }
}
