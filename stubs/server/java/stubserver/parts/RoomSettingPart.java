// Stand-in for the app's backend: the owner's room settings (name, notice, welcome reminder, password, avatar, switches, charm, clear-screen flag, number of mic seats).
package stubserver.parts;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.Room;
import stubserver.SocketHub;
import stubserver.StubServer;
import stubserver.User;

public class RoomSettingPart implements Part {
    /** A settings change by someone who is neither the room's owner nor one of its admins. */
    public static final int NOT_ROOM_MANAGER = 403;

    /** The seat counts the room screen has a layout for (room/mic/layout/panel). */
    private static final int[] SEAT_LAYOUTS = {1, 2, 9, 10, 15, 20};

    /** The switches room/setup/update takes, kept as the room's fields of the same name. */
    private static final String[] SWITCHES = {"publicChatSwitch", "giftEffectSwitch", "applyMicrophone"};

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/room/info/update", this::updateInfo);
        server.http("dorlavo/room/pwd/update", c -> {
            managedRoom(c).extra.put(RoomPart.PASSWORD, c.str("password", ""));
            return null;
        });
        server.http("dorlavo/room/avatar/update", c -> {
            managedRoom(c).extra.put("avatar", c.require("avatar"));
            return null;
        });
        server.http("dorlavo/room/setup/update", this::updateSetup);
        server.http("dorlavo/room/mic/layout/panel", this::micLayouts);
        server.http("dorlavo/room/mic/layout/update", c -> {
            Room room = managedRoom(c);
            int number = (int) c.num("micNumber", 0);
            if (java.util.Arrays.stream(SEAT_LAYOUTS).noneMatch(n -> n == number)) {
                throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no layout of " + number + " seats");
            }
            room.setSeatCount(number);
            return null;
        });
        server.http("dorlavo/room/updateCharmOpen", c -> {
            managedRoom(c).extra.put("charmOpen", (int) c.num("charmOpen", 1));
            return null;
        });
        server.http("dorlavo/room/updateClearScreenFlag", c -> {
            managedRoom(c).extra.put("clearScreenFlag", (int) c.num("clearScreenFlag", 0));
            return null;
        });
    }

    /**
     * room/info/update: each of title, roomNotice and playInfo that is given replaces the room's (an empty title is
     * refused); backPic puts one of the room's own backgrounds in use. Everyone inside hears the new room info.
     */
    private Object updateInfo(Call c) throws ApiError {
        Room room = managedRoom(c);
        if (c.has("title")) {
            String title = c.str("title").trim();
            if (title.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "room name is empty");
            room.title = title;
        }
        if (c.has("roomNotice")) room.extra.put("roomNotice", c.str("roomNotice"));
        if (c.has("playInfo")) room.extra.put("playInfo", c.str("playInfo"));
        if (c.has("backPic") && !c.server().part(RoomBgPart.class).use(room, c.str("backPic"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such background");
        }
        java.util.Map<String, Object> update = new java.util.LinkedHashMap<>();
        update.put("room_id", room.roomId);
        update.put("room_info", room.info(c.state()));
        c.server().socket().toRoom(room, SocketHub.push("ChatRoomInfoUpdated", room.roomId, update), 0);
        return null;
    }

    /** MicroNumberInfoBean rows, one a seat layout; check marks the room's current one. */
    private Object micLayouts(Call c) throws ApiError {
        c.user();
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        java.util.List<java.util.Map<String, Object>> out = new java.util.ArrayList<>();
        for (int n : SEAT_LAYOUTS) {
            java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("id", (long) n);
            m.put("number", n);
            m.put("micName", String.valueOf(n));
            m.put("isLock", 0);
            m.put("check", n == room.seats.length);
            out.add(m);
        }
        return out;
    }

    private Object updateSetup(Call c) throws ApiError {
        Room room = managedRoom(c);
        boolean any = false;
        for (String key : SWITCHES) {
            if (!c.has(key)) continue;
            room.extra.put(key, (int) c.num(key, 0));
            any = true;
        }
        if (!any) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no setting given");
        return null;
    }

    /** The room named by roomId, which the caller owns or administers. */
    private static Room managedRoom(Call c) throws ApiError {
        User me = c.user();
        Room room = c.state().room(c.num("roomId", 0));
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "room not found");
        if (room.roleOf(me.uid) == Room.ROLE_MEMBER) {
            throw new ApiError(NOT_ROOM_MANAGER, "only the room's owner or admins change its settings");
        }
        return room;
    }
}
