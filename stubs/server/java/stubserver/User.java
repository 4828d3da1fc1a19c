// Stand-in for the app's backend: one account and its profile.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class User {
    public final long uid;
    /** The public id number users see and type (erbanNo / uniqueId). */
    public final long erbanNo;
    public volatile String nick = "";
    public volatile String avatar = "";
    /** 1 male, 2 female, 0 unknown. */
    public volatile int gender;
    public volatile long birth;
    public volatile String countryCode = "";
    public volatile String signature = "";
    public volatile String phone;
    public volatile String areaCode;
    /** The password exactly as the client sends it (the app encodes it before sending). */
    public volatile String password;
    public volatile int loginType;
    /** Active bans: "all" (no sign-in), "room", "chat", "broadcast"; until bannedUntil (0 = for good). */
    public final java.util.Set<String> bans = ConcurrentHashMap.newKeySet();
    public volatile long bannedUntil;
    public volatile String banReason = "";
    public final long createdAt = System.currentTimeMillis();
    /** Profile fields other areas add (family, wallet, room ...): merged into profile(). */
    public final Map<String, Object> extra = new ConcurrentHashMap<>();

    User(long uid, long erbanNo) {
        this.uid = uid;
        this.erbanNo = erbanNo;
    }

    public boolean isBanned(String kind) {
        if (bannedUntil != 0 && bannedUntil < System.currentTimeMillis()) bans.clear();
        return bans.contains(kind);
    }

    /** The user/v3/get shape (KSAUserInfoEntity and its BaseUserInfo). */
    public Map<String, Object> profile(boolean self, State state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("erbanNo", erbanNo);
        m.put("uniqueId", String.valueOf(erbanNo));
        m.put("nick", nick);
        m.put("avatar", avatar);
        m.put("gender", gender);
        m.put("birth", birth);
        if (birth > 0) m.put("birthStr", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(birth)));
        m.put("countryCode", countryCode);
        m.put("region", countryCode);
        m.put("signture", signature);
        m.put("userDesc", signature);
        m.put("loginType", loginType);
        m.put("onlineStatus", state.isOnline(uid) ? 1 : 0);
        m.put("inRoomId", state.roomIdOf(uid));
        m.put("memberLevel", 0);
        m.put("experLevel", stubserver.parts.LevelPart.level(this, stubserver.parts.LevelPart.WEALTH));
        m.put("charmLevel", stubserver.parts.LevelPart.level(this, stubserver.parts.LevelPart.CHARM));
        m.put("erbanNoLevel", 0);
        m.put("otherRole", 0);
        m.put("userTag", System.currentTimeMillis() - createdAt < 7L * 24 * 3600 * 1000 ? 1 : 0);
        if (self) {
            m.put("phone", phone == null ? "" : phone);
        }
        m.putAll(extra);
        return m;
    }

    /** The room member shape (IMChatRoomMember) the websocket sends. */
    public Map<String, Object> member(int role, State state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("account", String.valueOf(uid));
        m.put("nick", nick);
        m.put("avatar", avatar);
        m.put("gender", gender);
        m.put("role", role);
        m.put("online", state.isOnline(uid));
        m.put("erbanNo", erbanNo);
        m.put("uniqueId", String.valueOf(erbanNo));
        m.put("countryCode", countryCode);
        m.put("memberLevel", 0);
        m.put("experLevel", 1);
        m.put("charmLevel", 1);
        m.put("otherRole", 0);
        m.put("timestamp", System.currentTimeMillis());
        return m;
    }
}
