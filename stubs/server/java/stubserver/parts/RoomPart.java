// Stand-in for the app's backend: entering a voice room over HTTP (room info, password, audio token, modules, activities, footprints), its seats, mic queue and public chat pictures.
package stubserver.parts;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.SocketHub;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;
import stubserver.Wire;

public class RoomPart implements Part {
    /** entry/base: the room asks for a password the caller did not give right. */
    public static final int ROOM_PASSWORD = 1515;
    /** entry/base and the socket's enter: the caller is kicked out of the room while the kick lasts. */
    public static final int KICKED = 1505;
    /** entry/audio: called without having passed entry/base for that room. */
    public static final int AUDIO_PARAM_ERROR = 1900;
    /** Audio channel the rooms use: 1, the default engine. */
    public static final int AUDIO_CHANNEL = 1;

    /** Room type of room.extra "roomType": 0 chat, 1 game, 2 family, 3 live. */
    public static final String TYPE = "roomType";
    /** Room password in room.extra; absent or empty for an open room. */
    public static final String PASSWORD = "roomPwd";

    /** uid -> room it passed entry/base for (the audio token is only handed out for that room). */
    private final Map<Long, Long> admitted = new ConcurrentHashMap<>();
    /** "uid:roomId" -> the audio token handed out. */
    public final Map<String, String> audioTokens = new ConcurrentHashMap<>();
    /** uid -> rooms the user visited, latest first (footprintRoom/save). */
    public final Map<Long, List<Map<String, Object>>> footprints = new ConcurrentHashMap<>();
    /** uid -> rooms the user follows. */
    public final Map<Long, Set<Long>> followedRooms = new ConcurrentHashMap<>();
    /** roomId -> the uids queued for a mic (room/applyMicrophone), in applying order. */
    public final Map<Long, List<Long>> micQueues = new ConcurrentHashMap<>();
    /** "roomId:uid" -> the seat the user is invited to and has not answered yet. */
    public final Map<String, Integer> micInvites = new ConcurrentHashMap<>();
    /** "roomId:uid" -> the invitee's answer (userOperatorAfterInvite operateType: 1 accepted, 2 rejected). */
    public final Map<String, Integer> inviteAnswers = new ConcurrentHashMap<>();
    /** "roomId:uid" -> the app version the inviter's app sent with the invite (upmic appVersion). */
    public final Map<String, String> inviteVersions = new ConcurrentHashMap<>();

    /** The rooms' banners (ActionDialogInfo maps: actId, actName, alertWinPic, skipType, skipUrl); none until a test or an operator adds one. */
    public final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();

    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/room/entry/base", this::entryBase);
        server.http("dorlavo/room/entry/audio", this::entryAudio);
        server.http("dorlavo/room/entry/modules", this::entryModules);
        server.http("dorlavo/room/getModule", this::module);
        server.http("dorlavo/activity/queryRoomAll", this::roomActivities);
        server.http("dorlavo/footprintRoom/save", this::saveFootprint);
        server.http("dorlavo/room/get", this::getRoom);
        server.http("dorlavo/userroom/v2/get", this::getUserRoom);
        server.http("dorlavo/room/mic/v2/upmic", this::upMic);
        server.http("wanas/room/mic/v2/downMic", this::downMic);
        server.http("dorlavo/room/mic/lockpos", c -> seatFlag(c, true));
        server.http("dorlavo/room/mic/lockmic", c -> seatFlag(c, false));
        server.http("dorlavo/room/userTalkStatus", this::talkStatus);
        server.http("dorlavo/room/applyMicrophone", this::applyMicrophone);
        server.http("dorlavo/imroom/apiVer/userOperatorAfterInvite", this::answerInvite);
        server.http("dorlavo/room/message/image", this::messageImage);
    }

    /**
     * RoomInfo of roomId (the caller's own room when roomId is empty or 0); code 1515 for a missing or wrong password,
     * 1505 while the caller is kicked out (its data the room's title, the kick's times and who kicked).
     */
    private Object entryBase(Call c) throws ApiError {
        User me = c.user();
        State s = c.state();
        long roomId = c.num("roomId", 0);
        Room room = roomId > 0 ? s.room(roomId) : s.openRoom(me.uid, me.nick + "'s room");
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        Map<String, Object> kick = server.part(RoomManagePart.class).kickOf(room.roomId, me.uid);
        if (kick != null) {
            admitted.remove(me.uid);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", room.title);
            info.put("createTimeStr", kick.get("createTimeStr"));
            info.put("releaseTimeStr", kick.get("releaseTimeStr"));
            info.put("operator", kick.get("operatorNick"));
            throw new ApiError(KICKED, "kicked out", info);
        }
        String pwd = password(room);
        if (!pwd.isEmpty() && room.ownerUid != me.uid && !pwd.equals(c.str(PASSWORD, ""))) {
            admitted.remove(me.uid);
            throw new ApiError(ROOM_PASSWORD, c.has(PASSWORD) ? "wrong room password" : "");
        }
        admitted.put(me.uid, room.roomId);
        return roomInfo(room, me.uid, s);
    }

    /** The audio token for the room the caller was admitted to by entry/base. */
    private Object entryAudio(Call c) throws ApiError {
        User me = c.user();
        long roomId = c.num("roomId", 0);
        Long allowed = admitted.get(me.uid);
        if (roomId <= 0 || allowed == null || allowed != roomId) {
            throw new ApiError(AUDIO_PARAM_ERROR, "enter the room first");
        }
        String token = c.state().randomHex(16);
        audioTokens.put(me.uid + ":" + roomId, token);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", roomId);
        m.put("audioChannel", AUDIO_CHANNEL);
        m.put("qqtAudioSwitch", AUDIO_CHANNEL);
        m.put("rtcToken", token);
        m.put("privateMapKey", token);
        return m;
    }

    /** RoomEntryModulesBean: the mic queue, the games allowed, whether the caller follows the room. */
    private Object entryModules(Call c) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", room.roomId);
        m.put("moduleStatus", new LinkedHashMap<>());
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("allowPlayGame", 1);
        m.put("game", game);
        Map<String, Object> active = new LinkedHashMap<>();
        active.put("roomWeekFlow", 0);
        m.put("active", active);
        Map<String, Object> micApply = new LinkedHashMap<>();
        micApply.put("isApplyMicrophoneMsg", 0);
        micApply.put("applyMicrophoneList", queueOf(room));
        m.put("micApply", micApply);
        Map<String, Object> social = new LinkedHashMap<>();
        social.put("collectRoomStatus", followedRooms.getOrDefault(me.uid, Collections.emptySet()).contains(room.roomId) ? 1 : 0);
        m.put("social", social);
        return m;
    }

    /** RoomModuleInfo: the room's type and base info for the room screen. */
    private Object module(Call c) throws ApiError {
        c.user();
        Room room = requireRoom(c);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("roomUniqueId", String.valueOf(room.roomId));
        base.put("roomTitle", room.title);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomType", type(room));
        m.put("gameId", 0);
        m.put("existRoom", 1);
        m.put("roomBaseInfo", base);
        return m;
    }

    /**
     * RoomAllDoingsBean: no running event or skin here; the banners an operator added, and the games tab's games
     * (HomePart, enabled ones by sort) as the room's game entries, each skipUrl carrying its gameId.
     */
    private Object roomActivities(Call c) throws ApiError {
        c.user();
        List<Map<String, Object>> enabled = new ArrayList<>();
        for (Map<String, Object> g : server.part(HomePart.class).games) {
            if (Boolean.TRUE.equals(g.get("enabled"))) enabled.add(g);
        }
        enabled.sort(java.util.Comparator.comparingInt(g -> ((Number) g.getOrDefault("sort", 0)).intValue()));
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> g : enabled) {
            String url = String.valueOf(g.getOrDefault("url", ""));
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("actId", String.valueOf(g.get("gameId")));
            game.put("actName", g.get("gameName"));
            game.put("alertWinPic", g.get("gameIcon"));
            game.put("skipUrl", url + (url.contains("?") ? "&" : "?") + "gameId=" + g.get("gameId"));
            games.add(game);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomActivity", null);
        m.put("skin", new ArrayList<>());
        m.put("listWinActivity", banners);
        m.put("gameBanners", games);
        return m;
    }

    /**
     * footprintType 1 follows the room and 0 stops following it (the app's collect status); any
     * other type records a visit to someone else's room (latest first, one entry a room).
     */
    private Object saveFootprint(Call c) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        int type = (int) c.num("footprintType", -1);
        if (type == 0 || type == 1) {
            Set<Long> followed = followedRooms.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet());
            if (type == 1) followed.add(room.roomId);
            else followed.remove(room.roomId);
            return null;
        }
        if (room.ownerUid == me.uid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "own room");
        List<Map<String, Object>> list = footprints.computeIfAbsent(me.uid, k -> new CopyOnWriteArrayList<>());
        list.removeIf(f -> ((Long) f.get("roomId")) == room.roomId);
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("roomId", room.roomId);
        f.put("roomUid", room.ownerUid);
        f.put("footprintType", type);
        f.put("time", System.currentTimeMillis());
        list.add(0, f);
        return null;
    }

    /** RoomInfo of roomId, or of the room of owner uid. */
    private Object getRoom(Call c) throws ApiError {
        User me = c.user();
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) room = roomOfOwner(c.state(), c.num("uid", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        return roomInfo(room, me.uid, c.state());
    }

    /** RoomInfo of viewUid's own room; 404 when that user has none. */
    private Object getUserRoom(Call c) throws ApiError {
        User me = c.user();
        Room room = roomOfOwner(c.state(), c.num("viewUid", me.uid));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "no room");
        return roomInfo(room, me.uid, c.state());
    }

    /**
     * Puts micUid on the seat at position (leaving any seat it held): a free seat, unlocked unless
     * the caller is the owner or an admin; only the owner or an admin places someone else. Answers
     * a fresh audio token (UpMicroBean); the room hears QueueMemberUpdateNotice type 1.
     * micStatus 0 from the owner or an admin for someone else invites that user to the seat
     * instead (the invitee hears queue notice 8/81 and takes the seat itself on accepting).
     */
    private Object upMic(Call c) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        long micUid = c.num("micUid", me.uid);
        int position = (int) c.num("position", -1);
        boolean manager = room.roleOf(me.uid) != Room.ROLE_MEMBER;
        if (micUid != me.uid && !manager) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        User target = c.state().user(micUid);
        if (target == null || !inRoom(room, micUid)) throw new ApiError(ApiError.NOT_FOUND, "user not in the room");
        if (micUid != me.uid && c.num("micStatus", 1) == 0) {
            inviteVersions.put(room.roomId + ":" + micUid, c.str("appVersion", ""));
            invite(room, me, target, position);
            return null;
        }
        synchronized (room) {
            if (position < 0 || position >= room.seats.length) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no such seat");
            Room.Seat seat = room.seats[position];
            if (seat.uid != 0 && seat.uid != micUid) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "seat taken");
            if (seat.locked && !manager) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "seat locked");
            Room.Seat old = room.seatOf(micUid);
            if (old != null) old.uid = 0;
            seat.uid = micUid;
        }
        leaveQueue(room, micUid);
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("room_id", room.roomId);
        notice.put("key", position);
        notice.put("value", target.member(room.roleOf(micUid), c.state()));
        notice.put("type", 1);
        server.socket().toRoom(room, SocketHub.push("QueueMemberUpdateNotice", room.roomId, notice), 0);
        return token(c, micUid, room);
    }

    /** Takes micUid off its seat (itself, or anyone for the owner or an admin); the room hears QueueMemberUpdateNotice type 2. */
    private Object downMic(Call c) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        long micUid = c.num("micUid", me.uid);
        if (micUid != me.uid && room.roleOf(me.uid) == Room.ROLE_MEMBER) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        int position;
        synchronized (room) {
            Room.Seat seat = room.seatOf(micUid);
            if (seat == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not on a seat");
            seat.uid = 0;
            position = seat.position;
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("room_id", room.roomId);
        notice.put("key", position);
        notice.put("type", 2);
        server.socket().toRoom(room, SocketHub.push("QueueMemberUpdateNotice", room.roomId, notice), 0);
        return token(c, micUid, room);
    }

    /** Owner or admin: state 1 locks (or mutes) the seat at position, 0 frees it; the room hears QueueMicUpdateNotice. */
    private Object seatFlag(Call c, boolean lock) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        if (room.roleOf(me.uid) == Room.ROLE_MEMBER) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        int position = (int) c.num("position", -1);
        boolean on = c.num("state", 0) == 1;
        Map<String, Object> micInfo = new LinkedHashMap<>();
        synchronized (room) {
            if (position < 0 || position >= room.seats.length) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no such seat");
            Room.Seat seat = room.seats[position];
            if (lock) seat.locked = on;
            else seat.muted = on;
            micInfo.put("position", position);
            micInfo.put("isMicLock", seat.locked);
            micInfo.put("isMicMute", seat.muted);
            micInfo.put("micState", seat.muted ? 1 : 0);
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("room_id", room.roomId);
        notice.put("mic_info", stubserver.Wire.GSON.toJson(micInfo));
        server.socket().toRoom(room, SocketHub.push("QueueMicUpdateNotice", room.roomId, notice), 0);
        return null;
    }

    /** Whether the caller may speak in the room's public chat: any member inside, or admitted by entry/base, may, unless muted there. */
    private Object talkStatus(Call c) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        Long admittedTo = admitted.get(me.uid);
        if (!inRoom(room, me.uid) && (admittedTo == null || admittedTo != room.roomId)) throw new ApiError(ApiError.NOT_FOUND, "not in the room");
        if (server.part(RoomManagePart.class).isMuted(room.roomId, me.uid)) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "muted in this room");
        return null;
    }

    /**
     * The mic queue (ApplyMicrophoneModel) by applyType: 1 the caller queues, 2 takes the caller
     * (or, for the owner or an admin, userId) off it, 3 the owner or an admin invites queued userId
     * to the first free seat and takes it off the queue, 4 the owner or an admin empties it, any
     * other type only reads it. Answers isWait (0 not queued, 1 queued, 2 seated) and the queue.
     */
    private Object applyMicrophone(Call c) throws ApiError {
        User me = c.user();
        Room room = requireRoom(c);
        if (!inRoom(room, me.uid)) throw new ApiError(ApiError.NOT_FOUND, "not in the room");
        boolean manager = room.roleOf(me.uid) != Room.ROLE_MEMBER;
        int type = (int) c.num("applyType", 0);
        long userId = c.num("userId", me.uid);
        List<Long> queue = micQueues.computeIfAbsent(room.roomId, k -> new CopyOnWriteArrayList<>());
        if (type != 1 && type != 2 && type != 5 && !manager) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
        switch (type) {
            case 1:
                if (room.seatOf(me.uid) != null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "already on a mic");
                if (!queue.contains(me.uid)) queue.add(me.uid);
                break;
            case 2:
                if (userId != me.uid && !manager) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not allowed");
                queue.remove(userId);
                break;
            case 3:
                acceptQueued(room, me, c.state().user(userId));
                break;
            case 4:
                queue.clear();
                break;
            default:
                break;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isWait", room.seatOf(me.uid) != null ? 2 : queue.contains(me.uid) ? 1 : 0);
        List<Map<String, Object>> waitList = new ArrayList<>();
        for (long uid : queue) {
            User u = c.state().user(uid);
            if (u != null) waitList.add(u.member(room.roleOf(uid), c.state()));
        }
        m.put("waitList", waitList);
        return m;
    }

    /** The owner or an admin invites queued target to the first free unlocked seat after the owner's; it leaves the queue. */
    public void acceptQueued(Room room, User operator, User target) throws ApiError {
        List<Long> queue = micQueues.getOrDefault(room.roomId, Collections.emptyList());
        if (target == null || !queue.contains(target.uid)) throw new ApiError(ApiError.NOT_FOUND, "user not queued");
        int position = -1;
        synchronized (room) {
            for (Room.Seat s : room.seats) {
                if (s.position > 0 && s.uid == 0 && !s.locked) {
                    position = s.position;
                    break;
                }
            }
        }
        if (position < 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no free mic");
        leaveQueue(room, target.uid);
        invite(room, operator, target, position);
    }

    /** The invitee answers a mic invite of its room: operateType 1 accepted, 2 rejected; the invite is then gone. */
    private Object answerInvite(Call c) throws ApiError {
        User me = c.user();
        long roomId = c.state().roomIdOf(me.uid);
        String key = roomId + ":" + me.uid;
        if (roomId == 0 || micInvites.remove(key) == null) throw new ApiError(ApiError.NOT_FOUND, "no invite");
        int type = (int) c.num("operateType", 0);
        if (type != 1 && type != 2) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "operateType 1 or 2");
        inviteAnswers.put(key, type);
        return null;
    }

    /** Takes uid off the room's mic queue (seated, or gone from the room). */
    public void leaveQueue(Room room, long uid) {
        List<Long> queue = micQueues.get(room.roomId);
        if (queue != null) queue.remove(uid);
    }

    /** The room's mic queue, in applying order. */
    public List<Long> queueOf(Room room) {
        return new ArrayList<>(micQueues.getOrDefault(room.roomId, Collections.emptyList()));
    }

    /** Tells target (a room queue notice, custom 8/81) that operator invites it to the seat at position. */
    private void invite(Room room, User operator, User target, int position) {
        micInvites.put(room.roomId + ":" + target.uid, position);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", String.valueOf(target.uid));
        data.put("nick", target.nick);
        data.put("micPosition", position);
        data.put("operatorUid", operator.uid);
        data.put("operatorNick", operator.nick);
        data.put("operatorRole", room.roleOf(operator.uid));
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", 8);
        custom.put("second", 81);
        custom.put("data", data);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", room.roomId);
        report.put("custom", stubserver.Wire.GSON.toJson(custom));
        server.socket().toUser(target.uid, SocketHub.push("sendMessageReport", room.roomId, report));
    }

    private Map<String, Object> token(Call c, long uid, Room room) {
        String token = c.state().randomHex(16);
        audioTokens.put(uid + ":" + room.roomId, token);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agoraToken", token);
        m.put("privateMapKey", token);
        return m;
    }

    private static boolean inRoom(Room room, long uid) {
        synchronized (room) {
            return room.members.containsKey(uid);
        }
    }

    /** The room as RoomInfo for this visitor: visitorRole 1 owner, 2 admin, 3 member; the password only for the owner. */
    public Map<String, Object> roomInfo(Room room, long visitor, State s) {
        Map<String, Object> m = room.info(s);
        int role = room.roleOf(visitor);
        m.put("visitorRole", role == Room.ROLE_OWNER ? 1 : role == Room.ROLE_ADMIN ? 2 : 3);
        m.put("roomType", type(room));
        m.put("micNumber", room.seats.length);
        m.put("audioChannel", AUDIO_CHANNEL);
        m.put("qqtAudioSwitch", AUDIO_CHANNEL);
        String pwd = password(room);
        m.put("hasRoomPassword", !pwd.isEmpty());
        if (role == Room.ROLE_OWNER) m.put(PASSWORD, pwd);
        else m.remove(PASSWORD);
        User owner = s.user(room.ownerUid);
        if (owner != null) {
            m.put("nick", owner.nick);
            m.put("userAvatar", owner.avatar);
        }
        m.put("valid", true);
        return m;
    }

    private static Room roomOfOwner(State s, long ownerUid) {
        for (Room r : s.rooms()) if (r.ownerUid == ownerUid && !State.isFamilyRoom(r)) return r;
        return null;
    }

    /**
     * A picture for the public chat (multipart: file, roomId, messageId, width, high): the file
     * store keeps it, the check passes it (no reviewer works here) and everyone else inside hears
     * it as an image message (84/840) at its stored address; the sender shows its own copy.
     */
    private Object messageImage(Call c) throws ApiError {
        User me = c.user();
        Map<String, String> form = new LinkedHashMap<>();
        byte[] file = multipart(c, form);
        Room room = c.state().room(parseLong(form.get("roomId")));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        if (!inRoom(room, me.uid)) throw new ApiError(ApiError.NOT_FOUND, "not in the room");
        if (file == null || file.length == 0) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no picture");
        String key = "room/" + room.roomId + "/" + c.state().randomHex(8) + ".jpg";
        server.part(FileStorePart.class).files.put(key, file);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("url", server.baseUrl() + "storage/" + key);
        image.put("width", parseLong(form.get("width")));
        image.put("high", parseLong(form.get("high")));
        image.put("messageId", form.getOrDefault("messageId", ""));
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", 84);
        custom.put("second", 840);
        custom.put("data", image);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", room.roomId);
        report.put("custom", Wire.GSON.toJson(custom));
        report.put("member", me.member(room.roleOf(me.uid), c.state()));
        server.socket().toRoom(room, SocketHub.push("sendMessageReport", room.roomId, report), me.uid);
        Map<String, Object> m = new LinkedHashMap<>(image);
        m.put("suggestion", "Pass");
        m.put("label", "normal");
        m.put("status", 0);
        return m;
    }

    /** The file part of a multipart body; its other parts go into form. */
    private static byte[] multipart(Call c, Map<String, String> form) throws ApiError {
        String type = c.contentType == null ? "" : c.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0 || c.body == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not a multipart upload");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        byte[] file = null;
        for (String part : new String(c.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) file = content.getBytes(StandardCharsets.ISO_8859_1);
            else if (name.find()) form.put(name.group(1), content);
        }
        return file;
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Room requireRoom(Call c) throws ApiError {
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        return room;
    }

    private static String password(Room room) {
        Object p = room.extra.get(PASSWORD);
        return p == null ? "" : p.toString();
    }

    private static int type(Room room) {
        Object t = room.extra.get(TYPE);
        return t instanceof Number ? ((Number) t).intValue() : 0;
    }
}
