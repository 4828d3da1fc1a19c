// Stand-in for the app's backend: a voice room's own backgrounds (room/bg/applyGoldNum, buy, applyList, list, using, remove): an uploaded picture is bought for gold and put in use.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.StubServer;
import stubserver.User;

public class RoomBgPart implements Part {
    /** Gold a custom background costs, and the days it lasts. */
    public static final long PRICE = 2000, DAYS = 30;
    /** roomId -> the room's own backgrounds (RoomBackBean fields), newest first. */
    private final Map<Long, List<Map<String, Object>>> own = new ConcurrentHashMap<>();

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/room/bg/applyGoldNum", c -> String.valueOf(PRICE));
        server.http("dorlavo/room/bg/buy", this::buy);
        server.http("dorlavo/room/bg/applyList", this::list);
        // No official backgrounds are kept here: the official tab's list is empty.
        server.http("dorlavo/room/bg/list", c -> {
            c.user();
            requireRoom(c);
            return new ArrayList<>();
        });
        server.http("dorlavo/room/bg/using", c -> {
            c.user();
            Room room = requireRoom(c);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (room) {
                m.put("type", backgrounds(room).stream().anyMatch(b -> Boolean.TRUE.equals(b.get("isUse"))) ? "Mine" : "Offical");
            }
            return m;
        });
        server.http("dorlavo/room/bg/remove", this::remove);
    }

    private Object list(Call c) throws ApiError {
        c.user();
        Room room = requireRoom(c);
        synchronized (room) {
            return new ArrayList<>(backgrounds(room));
        }
    }

    /**
     * The owner or an admin of roomId buys picUrl (a file in the file store) for PRICE gold; it
     * becomes the room's background (backPicUrl in the room's info) and joins its own list.
     */
    private Object buy(Call c) throws ApiError {
        User u = c.user();
        Room room = requireRoom(c);
        if (room.ownerUid != u.uid && !room.admins.contains(u.uid)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Only the room's owner or admins set its background");
        }
        String picUrl = c.require("picUrl");
        FileStorePart store = c.server().part(FileStorePart.class);
        String prefix = c.server().baseUrl() + "storage/";
        if (store == null || !picUrl.startsWith(prefix) || !store.files.containsKey(picUrl.substring(prefix.length()))) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The image was not uploaded here");
        }
        WalletPart.change(u, -PRICE, 0);
        synchronized (room) {
            List<Map<String, Object>> list = backgrounds(room);
            for (Map<String, Object> b : list) b.put("isUse", false);
            Map<String, Object> b = new LinkedHashMap<>();
            String id = c.state().randomHex(8);
            b.put("id", id);
            b.put("bgId", id);
            b.put("picUrl", picUrl);
            b.put("isUse", true);
            b.put("auditStatus", 1);
            b.put("endDate", System.currentTimeMillis() + DAYS * 24 * 3600 * 1000);
            list.add(0, b);
            room.extra.put("backPic", id);
            room.extra.put("backPicUrl", picUrl);
        }
        return "";
    }

    /** The room's manager removes its own backgrounds of ids (comma separated); removing the one in use clears the room's background. */
    private Object remove(Call c) throws ApiError {
        User u = c.user();
        Room room = requireRoom(c);
        if (room.ownerUid != u.uid && !room.admins.contains(u.uid)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "Only the room's owner or admins remove its backgrounds");
        }
        List<String> ids = java.util.Arrays.asList(c.require("ids").split(","));
        synchronized (room) {
            for (java.util.Iterator<Map<String, Object>> it = backgrounds(room).iterator(); it.hasNext(); ) {
                Map<String, Object> b = it.next();
                if (!ids.contains(String.valueOf(b.get("id")))) continue;
                it.remove();
                if (Boolean.TRUE.equals(b.get("isUse"))) {
                    room.extra.remove("backPic");
                    room.extra.remove("backPicUrl");
                }
            }
        }
        return "";
    }

    /** Puts the room's own background bgId in use (room/info/update's backPic); false when the room has none of that id. */
    public boolean use(Room room, String bgId) {
        synchronized (room) {
            Map<String, Object> found = null;
            for (Map<String, Object> b : backgrounds(room)) if (bgId.equals(b.get("id"))) found = b;
            if (found == null) return false;
            for (Map<String, Object> b : backgrounds(room)) b.put("isUse", b == found);
            room.extra.put("backPic", bgId);
            room.extra.put("backPicUrl", found.get("picUrl"));
            return true;
        }
    }

    private List<Map<String, Object>> backgrounds(Room room) {
        return own.computeIfAbsent(room.roomId, k -> new ArrayList<>());
    }

    private static Room requireRoom(Call c) throws ApiError {
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        return room;
    }
}
