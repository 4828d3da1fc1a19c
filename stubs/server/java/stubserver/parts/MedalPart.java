// Stand-in for the app's backend: a medal's three gears (levels) for the medal detail page, lit up to the gear the viewed user (user.extra "medal") or family (FamilyPart) holds.
package stubserver.parts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class MedalPart implements Part {
    public static final int GEARS = 3;

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/medal/subtype/listMedalGearsAward", this::gears);
    }

    /** The held medal's record (medalId, gears, createTime) among the holder's medals, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> held(Object medals, long medalId) {
        if (!(medals instanceof List)) return null;
        for (Object o : (List<Object>) medals) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (((Number) m.getOrDefault("medalId", 0)).longValue() == medalId) return m;
        }
        return null;
    }

    /** Gear 1 to 3 of medalId; a gear at or below the one held (by familyId when sent, else by queryUid) is obtained (getStatus 2), the others not (0). */
    private Object gears(Call c) throws ApiError {
        c.user();
        long medalId = c.num("medalId", 0);
        Object medals;
        if (c.has("familyId")) {
            medals = c.server().part(FamilyPart.class).medals(c.num("familyId", 0));
        } else {
            User u = c.state().user(c.num("queryUid", 0));
            if (u == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The user does not exist");
            medals = u.extra.get("medal");
        }
        Map<String, Object> mine = held(medals, medalId);
        int heldGear = mine == null ? 0 : ((Number) mine.getOrDefault("gears", 0)).intValue();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int g = 1; g <= GEARS; g++) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("medalId", medalId);
            m.put("gears", g);
            m.put("getStatus", g <= heldGear ? 2 : 0);
            m.put("medalNameEn", "Medal " + medalId + " Lv" + g);
            m.put("medalNameAr", "Medal " + medalId + " Lv" + g);
            m.put("medalDescEn", "Level " + g + " of medal " + medalId);
            m.put("medalTargetDescEn", "Reach level " + g);
            m.put("createTime", g <= heldGear && mine != null ? mine.getOrDefault("createTime", 0L) : 0L);
            list.add(m);
        }
        return list;
    }
}
