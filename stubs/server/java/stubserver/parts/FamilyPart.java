// Stand-in for the app's backend: families (create, hall list, search, home page, rank, disband) with their own room and medals, members and their join applications and invitations, exit and removal, roles (positions), the life album and the family warehouse.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.tencent.imsdk.v2.ImRestApi;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class FamilyPart implements Part {
    /** Member identities in a family (the user's unionIdentity): 1 member, 2 admin, 3 owner. */
    static final int MEMBER = 1, ADMIN = 2, OWNER = 3;
    /** Application states: 0 waiting, 1 passed, 2 refused. */
    static final int WAITING = 0, PASSED = 1, REFUSED = 2;

    static final class Family {
        final long id;
        final long no;
        final long ownerUid;
        final long createdAt = System.currentTimeMillis();
        String name, img, notice = "", countryCode = "", whatsApp = "", email = "";
        int joinPermission;
        /** uid to identity, in joining order. */
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final List<Map<String, Object>> pics = new ArrayList<>();
        /** Warehouse stock: gift template id to count. */
        final Map<Long, Integer> stock = new LinkedHashMap<>();
        /** Roles: position id to {positionId, positionName, adminPrivilege}. */
        final Map<Long, Map<String, Object>> positions = new LinkedHashMap<>();
        /** uid to the position id the member holds. */
        final Map<Long, Long> held = new LinkedHashMap<>();
        /** The medals the family holds, as a user's (medalId, gears, createTime); none until a test or an operator gives one. */
        final List<Map<String, Object>> medals = new ArrayList<>();
        /** The family's own room (room type 2), apart from its owner's room. */
        long roomId;

        Family(long id, long ownerUid) {
            this.id = id;
            this.no = 100000 + id;
            this.ownerUid = ownerUid;
        }
    }

    /** The gifts a new family's warehouse starts with: template id, type, name, count. */
    private static final Object[][] STARTER_GIFTS = {
            {1L, "PACKAGE", "Rose", 10}, {2L, "PACKAGE", "Crown", 2}, {3L, "WEALTH_LEVEL", "Wealth card", 1}};

    /** The most members first; among equals the newest. */
    private static final java.util.Comparator<Family> BIGGEST_FIRST = (a, b) ->
            a.members.size() != b.members.size() ? b.members.size() - a.members.size() : Long.compare(b.id, a.id);

    private final Map<Long, Family> families = new LinkedHashMap<>();
    private final List<Map<String, Object>> applications = new ArrayList<>();
    /** Invitations the owner or an admin sent: applyId, familyId, applyUid (the invited user), applyStatus, createTime. */
    private final List<Map<String, Object>> invites = new ArrayList<>();
    private long nextId = 1, nextApplyId = 1, nextPicId = 1, nextSendId = 1, nextPositionId = 1;
    private State state;

    @Override
    public void install(StubServer server) {
        state = server.state;
        server.http("dorlavo/family/list", this::list);
        server.http("dorlavo/family/search", this::search);
        server.http("dorlavo/family/condition", c -> condition(c.user()));
        server.http("dorlavo/user/boundChannel/list", c -> boundChannel(c.user()));
        server.http("dorlavo/family/create", this::create);
        server.http("dorlavo/family/update", this::update);
        server.http("dorlavo/family/homepage", this::homepage);
        server.http("dorlavo/family/base/batch", this::baseBatch);
        server.http("dorlavo/family/apply/join", this::applyJoin);
        server.http("dorlavo/family/apply/record/list", this::applications);
        server.http("dorlavo/family/apply/record/audit", this::audit);
        server.http("dorlavo/family/member/exit", this::exit);
        server.http("dorlavo/family/member/remove", this::remove);
        server.http("dorlavo/family/member/list", c -> memberList(c, false));
        server.http("dorlavo/family/member/im/list", c -> memberList(c, true));
        server.http("dorlavo/family/member/inRoomList", c -> { c.user(); return new ArrayList<>(); });
        server.http("dorlavo/family/position/list", this::positions);
        server.http("dorlavo/family/position/save", this::savePosition);
        server.http("dorlavo/family/position/members", this::positionMembers);
        server.http("dorlavo/family/position/change", this::changePosition);
        server.http("dorlavo/family/disband", this::disband);
        server.http("dorlavo/family/auto/invite/list", this::inviteCandidates);
        server.http("dorlavo/family/auto/invite/add", this::invite);
        server.http("dorlavo/family/auto/invite/save", this::answerInvite);
        server.http("dorlavo/family/rich/rank", this::richRank);
        server.http("dorlavo/allrank/getUnionRankInfo", this::unionRank);
        server.http("dorlavo/user/family/medal/list", this::medalList);
        server.http("dorlavo/family/pic/list", this::pics);
        server.http("dorlavo/family/pic/add", this::addPic);
        server.http("dorlavo/family/pic/del", this::delPic);
        server.http("dorlavo/family/warehouse/inventory/list", this::inventory);
        server.http("dorlavo/family/warehouse/send", this::send);
    }

    // ---- lookups ----

    private Family family(Call c) throws ApiError {
        Family f = families.get(c.num("familyId", 0));
        if (f == null) throw new ApiError(ApiError.NOT_FOUND, "family not found");
        return f;
    }

    static long familyOf(User u) {
        return ((Number) u.extra.getOrDefault("unionId", 0L)).longValue();
    }

    private static void setFamily(User u, long familyId, int identity) {
        long before = familyOf(u);
        if (before != familyId) {
            // as the backend does through the IM server's REST API: the family's group chat follows its members
            if (before != 0) ImRestApi.setGroupMember(String.valueOf(before), String.valueOf(u.uid), false);
            if (familyId != 0) ImRestApi.setGroupMember(String.valueOf(familyId), String.valueOf(u.uid), true);
        }
        u.extra.put("unionId", familyId);
        u.extra.put("unionIdentity", identity);
    }

    private Family ownFamily(User u) throws ApiError {
        Family f = families.get(familyOf(u));
        if (f == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not in a family");
        return f;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Call c, String pageKey) {
        int size = (int) c.num("pageSize", 20);
        int page = (int) Math.max(1, c.num(pageKey, 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- families ----

    private Map<String, Object> item(Family f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("familyName", f.name);
        m.put("familyImg", f.img);
        m.put("familyNum", f.members.size());
        int online = 0;
        for (long uid : f.members.keySet()) if (state.isOnline(uid)) online++;
        m.put("onlineNum", online);
        m.put("level", 1);
        m.put("familyType", 0);
        m.put("familyState", 0);
        m.put("countryCode", f.countryCode);
        m.put("familyNotice", f.notice);
        m.put("auditStatus", 1);
        m.put("familyNo", f.no);
        return m;
    }

    /** The hall: every family, the biggest (then newest) first (type 1, the luxury list, holds none here). */
    private synchronized Object list(Call c) throws ApiError {
        c.user();
        List<Map<String, Object>> all = new ArrayList<>();
        if (c.num("type", 0) == 0) {
            List<Family> sorted = new ArrayList<>(families.values());
            sorted.sort(BIGGEST_FIRST);
            for (Family f : sorted) all.add(item(f));
        }
        return page(all, c, "pageNo");
    }

    /** Families whose name contains the keyword or whose number is it. */
    private synchronized Object search(Call c) throws ApiError {
        c.user();
        String key = c.str("keyword", "").trim().toLowerCase();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Family f : families.values()) {
            if (!key.isEmpty() && (f.name.toLowerCase().contains(key) || String.valueOf(f.no).equals(key))) all.add(item(f));
        }
        return page(all, c, "pageNo");
    }

    private synchronized Object condition(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        // 0: the user owns a family already, 1: a member of another family, 2: free to create one
        Family own = families.get(familyOf(u));
        m.put("auditStatus", own == null ? 2 : own.ownerUid == u.uid ? 0 : 1);
        m.put("jumpH5Url", "");
        return m;
    }

    private Object boundChannel(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mobile", u.phone == null ? "" : u.phone);
        return m;
    }

    /** A new family owned by the caller, who must not be in one; its id is the answer. */
    private synchronized Object create(Call c) throws ApiError {
        User u = c.user();
        if (familyOf(u) != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already in a family");
        String name = c.str("familyName", "").trim();
        String img = c.str("familyImg", "");
        if (name.isEmpty() || img.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "family name and picture are required");
        for (Family other : families.values()) {
            if (other.name.equalsIgnoreCase(name)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "family name is taken");
        }
        Family f = new Family(nextId++, u.uid);
        f.name = name;
        f.img = img;
        f.countryCode = u.countryCode;
        f.whatsApp = c.str("whatsappAccount", "");
        f.email = c.str("agentEmail", "");
        f.members.put(u.uid, OWNER);
        for (Object[] g : STARTER_GIFTS) f.stock.put((Long) g[0], (Integer) g[3]);
        f.roomId = state.openFamilyRoom(u.uid, name).roomId;
        families.put(f.id, f);
        ImRestApi.setGroupName(String.valueOf(f.id), name);
        setFamily(u, f.id, OWNER);
        return f.id;
    }

    /** Owner and admins change name, picture, notice, join permission and region. */
    private synchronized Object update(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        Integer identity = f.members.get(u.uid);
        if (identity == null || identity < 2) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        if (c.has("familyName") && c.str("familyName").trim().isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "family name is required");
        if (c.has("familyName")) ImRestApi.setGroupName(String.valueOf(f.id), f.name = c.str("familyName"));
        if (c.has("familyImg")) f.img = c.str("familyImg");
        if (c.has("familyNotice")) f.notice = c.str("familyNotice");
        if (c.has("countryCode")) f.countryCode = c.str("countryCode");
        if (c.has("joinPermission")) f.joinPermission = (int) c.num("joinPermission", 0);
        return "ok";
    }

    private Map<String, Object> person(long uid) {
        User p = state.user(uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("nick", p == null ? "" : p.nick);
        m.put("avatar", p == null ? "" : p.avatar);
        m.put("gender", p == null ? 0 : p.gender);
        m.put("countryCode", p == null ? "" : p.countryCode);
        m.put("uniqueId", p == null ? "" : String.valueOf(p.erbanNo));
        m.put("erbanNo", p == null ? 0 : p.erbanNo);
        m.put("onlineStatus", state.isOnline(uid) ? 1 : 0);
        return m;
    }

    /** The family detail (FamilyDetailBean) as the caller sees it. */
    private synchronized Object homepage(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        Map<String, Object> m = item(f);
        m.remove("id");
        m.put("familyId", f.id);
        m.put("familyNo", String.valueOf(f.no));
        m.put("familyCreateTime", f.createdAt);
        m.put("familyNumMax", 200);
        m.put("joinPermission", f.joinPermission);
        Map<String, Object> owner = person(f.ownerUid);
        owner.put("levelExperience", 0);
        RelationPart relation = c.server().part(RelationPart.class);
        owner.put("relationShip", relation != null && relation.follows(u.uid, f.ownerUid) ? 1 : 0);
        m.put("familyOwner", owner);
        Integer identity = f.members.get(u.uid);
        m.put("identity", identity == null ? 0 : identity);
        // applyStatus for a visitor: 1 already applied, 3 needs to apply
        boolean applied = false;
        for (Map<String, Object> a : applications) {
            if (((Number) a.get("familyId")).longValue() == f.id && ((Number) a.get("uid")).longValue() == u.uid
                    && ((Number) a.get("applyStatus")).intValue() == WAITING) applied = true;
        }
        m.put("applyStatus", identity != null ? 0 : applied ? 1 : 3);
        m.put("familyWarehouseVisible", identity != null);
        m.put("thisLevelExperience", 0);
        m.put("nextLevelExperience", 1000);
        m.put("familyPositionNewList", new ArrayList<>());
        m.put("familyRoomId", f.roomId);
        return m;
    }

    /** The user's familyData (FamilyData) for the profile, or null when in no family. */
    public synchronized Map<String, Object> familyData(User u) {
        Family f = families.get(familyOf(u));
        if (f == null) return null;
        Map<String, Object> m = item(f);
        m.put("familyRoomId", f.roomId);
        m.put("familyOwner", f.ownerUid);
        return m;
    }

    /** The medals family familyId holds (a live list), empty for no such family. */
    public synchronized List<Map<String, Object>> medals(long familyId) {
        Family f = families.get(familyId);
        return f == null ? new ArrayList<>() : f.medals;
    }

    /** The family's medals, each named as MedalPart names its gears. */
    private synchronized Object medalList(Call c) throws ApiError {
        c.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> held : family(c).medals) {
            Map<String, Object> m = new LinkedHashMap<>(held);
            Object id = held.get("medalId"), gears = held.get("gears");
            m.put("medalNameEn", "Medal " + id + " Lv" + gears);
            m.put("medalNameAr", "Medal " + id + " Lv" + gears);
            all.add(m);
        }
        return all;
    }

    /** familyIds "1,2" to each family's name, picture and type. */
    private synchronized Object baseBatch(Call c) throws ApiError {
        c.user();
        Map<String, Object> out = new LinkedHashMap<>();
        for (String id : c.str("familyIds", "").split(",")) {
            Family f;
            try {
                f = families.get(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (f == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("familyId", f.id);
            m.put("familyName", f.name);
            m.put("familyImg", f.img);
            m.put("familyType", 0);
            out.put(String.valueOf(f.id), m);
        }
        return out;
    }

    // ---- joining and leaving ----

    /** An application to join; a user in a family, or with one waiting there, cannot apply. */
    private synchronized Object applyJoin(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        if (familyOf(u) != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already in a family");
        for (Map<String, Object> a : applications) {
            if (((Number) a.get("familyId")).longValue() == f.id && ((Number) a.get("uid")).longValue() == u.uid
                    && ((Number) a.get("applyStatus")).intValue() == WAITING) {
                throw new ApiError(ApiError.PARAMETER_ILLEGAL, "application already submitted");
            }
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("applyId", nextApplyId++);
        a.put("familyId", f.id);
        a.put("uid", u.uid);
        a.put("applyStatus", WAITING);
        a.put("applyTime", System.currentTimeMillis());
        applications.add(a);
        return "ok";
    }

    /** The family's applications, newest first, for its owner and admins. */
    private synchronized Object applications(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        Integer identity = f.members.get(u.uid);
        if (identity == null || identity < 2) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        String key = c.str("keyword", "").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            Map<String, Object> a = applications.get(i);
            if (((Number) a.get("familyId")).longValue() != f.id) continue;
            Map<String, Object> m = person(((Number) a.get("uid")).longValue());
            if (!key.isEmpty() && !String.valueOf(m.get("uniqueId")).equals(key)) continue;
            m.put("applyId", a.get("applyId"));
            m.put("applyStatus", a.get("applyStatus"));
            m.put("applyTime", a.get("applyTime"));
            all.add(m);
        }
        return page(all, c, "pageNo");
    }

    /** auditStatus 1 lets the applicant in, 2 refuses, 6 deletes the application. */
    private synchronized Object audit(Call c) throws ApiError {
        User u = c.user();
        long applyId = c.num("applyId", 0);
        int status = (int) c.num("auditStatus", 0);
        Map<String, Object> a = null;
        for (Map<String, Object> x : applications) if (((Number) x.get("applyId")).longValue() == applyId) a = x;
        if (a == null) throw new ApiError(ApiError.NOT_FOUND, "application not found");
        Family f = families.get(((Number) a.get("familyId")).longValue());
        Integer identity = f == null ? null : f.members.get(u.uid);
        if (identity == null || identity < 2) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        if (status == 6) {
            applications.remove(a);
            return "ok";
        }
        if (((Number) a.get("applyStatus")).intValue() != WAITING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "application already handled");
        if (status == PASSED) {
            User applicant = state.user(((Number) a.get("uid")).longValue());
            if (applicant == null || familyOf(applicant) != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the user joined another family");
            f.members.put(applicant.uid, MEMBER);
            setFamily(applicant, f.id, MEMBER);
        } else if (status != REFUSED) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "unknown audit status");
        }
        a.put("applyStatus", status);
        return "ok";
    }

    /** A member leaves; the owner cannot. */
    private synchronized Object exit(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        if (!f.members.containsKey(u.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not a member");
        if (f.ownerUid == u.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the owner cannot leave the family");
        f.members.remove(u.uid);
        f.held.remove(u.uid);
        setFamily(u, 0, 0);
        return "ok";
    }

    /** The owner or an admin removes a member of lower rank. */
    private synchronized Object remove(Call c) throws ApiError {
        User u = c.user();
        Family f = ownFamily(u);
        long target = c.num("removeUid", 0);
        Integer mine = f.members.get(u.uid), theirs = f.members.get(target);
        if (theirs == null) throw new ApiError(ApiError.NOT_FOUND, "not a member");
        if (mine == null || mine < 2 || theirs >= mine) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        f.members.remove(target);
        f.held.remove(target);
        User t = state.user(target);
        if (t != null) setFamily(t, 0, 0);
        return "ok";
    }

    /** Members, the owner first (FamilyMember for the IM list, FamilyMemberBean for the full one). */
    private synchronized Object memberList(Call c, boolean im) throws ApiError {
        c.user();
        Family f = family(c);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : f.members.entrySet()) {
            Map<String, Object> m = person(e.getKey());
            m.put("identity", e.getValue());
            Map<String, Object> held = f.positions.get(f.held.get(e.getKey()));
            if (im) m.put("positionName", e.getValue() == OWNER ? "Owner" : held == null ? "" : held.get("positionName"));
            else m.put("coinNum", 0);
            all.add(m);
        }
        return page(all, c, "pageNo");
    }

    // ---- roles ----

    private static int identityOf(Family f, long uid) {
        Integer identity = f.members.get(uid);
        return identity == null ? 0 : identity;
    }

    private Map<String, Object> position(Family f, Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        List<String> avatars = new ArrayList<>();
        for (Map.Entry<Long, Long> e : f.held.entrySet()) {
            if (!e.getValue().equals(p.get("positionId"))) continue;
            User u = state.user(e.getKey());
            avatars.add(u == null || u.avatar == null ? "" : u.avatar);
        }
        m.put("familyId", f.id);
        m.put("memberNum", avatars.size());
        m.put("positionMemberAvatars", String.join(",", avatars));
        return m;
    }

    private synchronized Object positions(Call c) throws ApiError {
        c.user();
        Family f = family(c);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : f.positions.values()) all.add(position(f, p));
        return all;
    }

    /** The owner's role editor: a new role (familyId, no positionId), a changed one, or delete=true. */
    private synchronized Object savePosition(Call c) throws ApiError {
        User u = c.user();
        Family f = c.has("positionId") ? null : family(c);
        Map<String, Object> p = null;
        if (f == null) {
            long id = c.num("positionId", 0);
            for (Family x : families.values()) if (x.positions.containsKey(id)) { f = x; p = x.positions.get(id); }
            if (p == null) throw new ApiError(ApiError.NOT_FOUND, "role not found");
        }
        if (identityOf(f, u.uid) != OWNER) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        if (p != null && "true".equals(c.str("delete", ""))) {
            f.positions.remove(p.get("positionId"));
            f.held.values().removeIf(p.get("positionId")::equals);
            refreshIdentities(f);
            return "ok";
        }
        String name = c.str("positionName", "").trim();
        if (name.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the role needs a name");
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("positionId", nextPositionId++);
            f.positions.put((Long) p.get("positionId"), p);
        }
        p.put("positionName", name);
        p.put("adminPrivilege", (int) c.num("adminPrivilege", 0));
        refreshIdentities(f);
        return "ok";
    }

    /** A member holding a role with admin privilege is an admin (identity 2), else a plain member. */
    private void refreshIdentities(Family f) {
        for (Map.Entry<Long, Integer> e : f.members.entrySet()) {
            if (e.getValue() == OWNER) continue;
            Map<String, Object> p = f.positions.get(f.held.get(e.getKey()));
            int identity = p != null && ((Number) p.get("adminPrivilege")).intValue() == 1 ? ADMIN : MEMBER;
            e.setValue(identity);
            User m = state.user(e.getKey());
            if (m != null) setFamily(m, f.id, identity);
        }
    }

    /** Members who may hold the role (all but the owner), with the role each holds now. */
    private synchronized Object positionMembers(Call c) throws ApiError {
        c.user();
        Family f = family(c);
        List<Map<String, Object>> all = new ArrayList<>();
        for (long uid : f.members.keySet()) {
            if (uid == f.ownerUid) continue;
            Map<String, Object> m = person(uid);
            m.put("uid", String.valueOf(uid));
            Map<String, Object> p = f.positions.get(f.held.get(uid));
            m.put("positionId", p == null ? null : p.get("positionId"));
            m.put("positionName", p == null ? "" : p.get("positionName"));
            all.add(m);
        }
        return page(all, c, "pageNo");
    }

    /** The owner gives changeUid the role changePositionId, or takes their role away when none is sent. */
    private synchronized Object changePosition(Call c) throws ApiError {
        User u = c.user();
        Family f = ownFamily(u);
        if (identityOf(f, u.uid) != OWNER) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        long target = c.num("changeUid", 0);
        if (!f.members.containsKey(target) || target == f.ownerUid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not a member");
        if (c.has("changePositionId")) {
            long id = c.num("changePositionId", 0);
            if (!f.positions.containsKey(id)) throw new ApiError(ApiError.NOT_FOUND, "role not found");
            f.held.put(target, id);
        } else {
            f.held.remove(target);
        }
        refreshIdentities(f);
        return "ok";
    }

    /** The owner disbands the family after typing its name: everyone leaves and its applications go. */
    private synchronized Object disband(Call c) throws ApiError {
        User u = c.user();
        Family f = ownFamily(u);
        if (f.ownerUid != u.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "only the owner can disband the family");
        if (!f.name.equals(c.str("uniqueId", "").trim())) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the family name does not match");
        for (long uid : f.members.keySet()) {
            User m = state.user(uid);
            if (m != null) setFamily(m, 0, 0);
        }
        families.remove(f.id);
        applications.removeIf(a -> ((Number) a.get("familyId")).longValue() == f.id);
        invites.removeIf(a -> ((Number) a.get("familyId")).longValue() == f.id);
        return "ok";
    }

    // ---- invitations ----

    private Map<String, Object> waitingInvite(long familyId, long uid) {
        for (Map<String, Object> a : invites) {
            if (((Number) a.get("familyId")).longValue() == familyId && ((Number) a.get("applyUid")).longValue() == uid
                    && ((Number) a.get("applyStatus")).intValue() == WAITING) return a;
        }
        return null;
    }

    /** Users in no family whom the caller's family may invite, the newest first: all of them, or those whose id is the keyword or whose nick holds it. */
    private synchronized Object inviteCandidates(Call c) throws ApiError {
        User u = c.user();
        Family f = ownFamily(u);
        String key = c.str("keyword", "").trim().toLowerCase();
        List<Map<String, Object>> all = new ArrayList<>();
        List<User> users = state.users();
        users.sort((a, b) -> Long.compare(b.uid, a.uid));
        for (User p : users) {
            if (p.uid == u.uid || p.uid == state.secretaryUid || familyOf(p) != 0) continue;
            String nick = p.nick == null ? "" : p.nick.toLowerCase();
            if (!key.isEmpty() && !String.valueOf(p.erbanNo).equals(key) && !nick.contains(key)) continue;
            Map<String, Object> m = person(p.uid);
            Map<String, Object> a = waitingInvite(f.id, p.uid);
            m.put("applyUid", p.uid);
            m.put("applyFamilyId", f.id);
            m.put("applyId", a == null ? null : a.get("applyId"));
            m.put("createTime", a == null ? null : a.get("createTime"));
            m.put("applyStatus", a == null ? 0 : 1);
            all.add(m);
        }
        return page(all, c, "pageNo");
    }

    /** The owner or an admin invites a user in no family; the answer is the invitation's id. */
    private synchronized Object invite(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        if (identityOf(f, u.uid) < ADMIN) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        User target = state.user(c.num("applyUid", 0));
        if (target == null) throw new ApiError(ApiError.NOT_FOUND, "no such user");
        if (familyOf(target) != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the user is already in a family");
        if (waitingInvite(f.id, target.uid) != null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the user is already invited");
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("applyId", nextApplyId++);
        a.put("familyId", f.id);
        a.put("applyUid", target.uid);
        a.put("applyStatus", WAITING);
        a.put("createTime", System.currentTimeMillis());
        invites.add(a);
        return a.get("applyId");
    }

    /** The invited user answers: status 2 joins the family, any other refuses. */
    private synchronized Object answerInvite(Call c) throws ApiError {
        User u = c.user();
        long applyId = c.num("applyId", 0);
        Map<String, Object> a = null;
        for (Map<String, Object> x : invites) if (((Number) x.get("applyId")).longValue() == applyId) a = x;
        if (a == null || ((Number) a.get("applyUid")).longValue() != u.uid) throw new ApiError(ApiError.NOT_FOUND, "invitation not found");
        if (((Number) a.get("applyStatus")).intValue() != WAITING) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "invitation already handled");
        Family f = families.get(((Number) a.get("familyId")).longValue());
        if (c.num("status", 0) == 2) {
            if (f == null) throw new ApiError(ApiError.NOT_FOUND, "family not found");
            if (familyOf(u) != 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already in a family");
            f.members.put(u.uid, MEMBER);
            setFamily(u, f.id, MEMBER);
            a.put("applyStatus", PASSED);
        } else {
            a.put("applyStatus", REFUSED);
        }
        return "ok";
    }

    /** The uids of the caller's family, the owner first (none when not in a family). */
    public synchronized List<Long> membersOf(User u) {
        Family f = families.get(familyOf(u));
        return f == null ? new ArrayList<>() : new ArrayList<>(f.members.keySet());
    }

    // ---- rank ----

    /** The hall's rank banner (home/getFamilyRankData): the three biggest families as the day,
     *  week and month lists, and the caller's own family. */
    public synchronized Map<String, Object> top3(User u) {
        List<Family> sorted = new ArrayList<>(families.values());
        sorted.sort(BIGGEST_FIRST);
        Map<String, Object> out = new LinkedHashMap<>();
        String[] keys = {"topDayFamilyList", "topWeekFamilyList", "topMonthFamilyList"};
        for (int type = 1; type <= 3 && !sorted.isEmpty(); type++) {
            List<Map<String, Object>> top = new ArrayList<>();
            for (Family f : sorted.subList(0, Math.min(3, sorted.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("familyId", f.id);
                m.put("avatar", f.img);
                m.put("type", type);
                top.add(m);
            }
            out.put(keys[type - 1], top);
        }
        Family mine = families.get(familyOf(u));
        if (mine != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("familyId", mine.id);
            m.put("name", mine.name);
            m.put("logo", mine.img);
            out.put("myFamily", m);
        }
        return out;
    }

    /** Families by member count; "me" is the caller's family (rank -1 when it has none). */
    private synchronized Object unionRank(Call c) throws ApiError {
        User u = c.user();
        List<Family> sorted = new ArrayList<>(families.values());
        sorted.sort(BIGGEST_FIRST);
        List<Map<String, Object>> rank = new ArrayList<>();
        Map<String, Object> me = null;
        for (int i = 0; i < sorted.size(); i++) {
            Family f = sorted.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("unionId", f.id);
            m.put("nick", f.name);
            m.put("avatar", f.img);
            m.put("erbanNo", f.no);
            m.put("level", 1);
            m.put("rank", i + 1);
            m.put("totalNum", f.members.size());
            m.put("familyType", 0);
            rank.add(m);
            if (f.id == familyOf(u)) me = m;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("duration", 3600);
        out.put("lookPermissions", true);
        out.put("me", me);
        out.put("rankList", page(rank, c, "pageNo"));
        return out;
    }

    /** The members by the wealth their gifts brought (totals only, whatever the type), and those who spent any. */
    private synchronized Object richRank(Call c) throws ApiError {
        c.user();
        Family f = family(c);
        List<Map<String, Object>> rank = new ArrayList<>();
        List<Map<String, Object>> rich = new ArrayList<>();
        for (long uid : f.members.keySet()) {
            User m = state.user(uid);
            if (m == null) continue;
            Map<String, Object> row = person(uid);
            row.put("totalNum", LevelPart.score(m, LevelPart.WEALTH));
            rank.add(row);
        }
        rank.sort((a, b) -> Long.compare(((Number) b.get("totalNum")).longValue(), ((Number) a.get("totalNum")).longValue()));
        for (Map<String, Object> row : rank) {
            if (((Number) row.get("totalNum")).longValue() > 0) rich.add(new LinkedHashMap<>(Map.of("uid", row.get("uid"), "nick", row.get("nick"), "avatar", row.get("avatar"), "familyId", f.id)));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rankList", page(rank, c, "pageNo"));
        info.put("duration", 3600);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("richUserList", rich);
        out.put("rankInfo", info);
        return out;
    }

    // ---- life album ----

    private synchronized Object pics(Call c) throws ApiError {
        c.user();
        Family f = family(c);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = f.pics.size() - 1; i >= 0; i--) all.add(f.pics.get(i));
        return page(all, c, "pageNum");
    }

    /** A member adds a photo with its shape (ratio) and remark. */
    private synchronized Object addPic(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        if (!f.members.containsKey(u.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not a member");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", nextPicId++);
        p.put("familyId", f.id);
        p.put("uploadUid", u.uid);
        p.put("uploadAvatar", u.avatar);
        p.put("uploadNick", u.nick);
        p.put("uploadPic", c.require("pic"));
        p.put("picRatio", c.num("ratio", 1));
        p.put("picRemark", c.str("remark", ""));
        p.put("createTime", System.currentTimeMillis());
        f.pics.add(p);
        return "ok";
    }

    /** The uploader, or the owner and admins, delete a photo. */
    private synchronized Object delPic(Call c) throws ApiError {
        User u = c.user();
        Family f = family(c);
        long id = c.num("id", 0);
        Integer identity = f.members.get(u.uid);
        for (Map<String, Object> p : f.pics) {
            if (((Number) p.get("id")).longValue() != id) continue;
            boolean own = ((Number) p.get("uploadUid")).longValue() == u.uid;
            if (!own && (identity == null || identity < 2)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
            f.pics.remove(p);
            return "ok";
        }
        throw new ApiError(ApiError.NOT_FOUND, "photo not found");
    }

    // ---- warehouse ----

    /** The caller's family stock of one gift type (all types when none is asked), with the type tabs. */
    private synchronized Object inventory(Call c) throws ApiError {
        Family f = ownFamily(c.user());
        String type = c.str("giftType", "");
        List<Map<String, Object>> tabs = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object[] g : STARTER_GIFTS) {
            boolean seen = false;
            for (Map<String, Object> t : tabs) seen |= t.get("giftType").equals(g[1]);
            if (!seen) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("giftType", g[1]);
                t.put("tabName", g[1]);
                tabs.add(t);
            }
            if (!type.isEmpty() && !type.equals(g[1])) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("templateId", g[0]);
            m.put("giftType", g[1]);
            m.put("giftName", g[2]);
            m.put("iconUrl", "");
            m.put("displayDesc", g[2] + " from the family warehouse");
            m.put("availableCount", f.stock.getOrDefault((Long) g[0], 0));
            all.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", Math.max(1, c.num("pageNo", 1)));
        out.put("size", c.num("pageSize", 20));
        out.put("total", all.size());
        out.put("giftTypeTabs", tabs);
        out.put("list", page(all, c, "pageNo"));
        return out;
    }

    /** The owner or an admin gives one of a gift in stock to another member. */
    private synchronized Object send(Call c) throws ApiError {
        User u = c.user();
        Family f = ownFamily(u);
        Integer identity = f.members.get(u.uid);
        if (identity == null || identity < 2) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no permission");
        long receiver = c.num("receiverUid", 0);
        if (!f.members.containsKey(receiver)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "the receiver is not a member");
        long template = c.num("templateId", 0);
        int left = f.stock.getOrDefault(template, 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("sendRecordId", nextSendId++);
        if (left <= 0) {
            out.put("status", "SEND_FAILED");
            return out;
        }
        f.stock.put(template, left - 1);
        out.put("status", "PENDING");
        return out;
    }
}
