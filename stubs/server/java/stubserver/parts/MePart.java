// Stand-in for the app's backend: the Me tab's feedback, account deletion and official-event banners.
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class MePart implements Part {
    /** Feedback received: uid, feedbackDesc, contact, feedType, contactType. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Deleted accounts: uid -> the phone or contact way given with the deletion. */
    public final Map<Long, String> deletions = new java.util.concurrent.ConcurrentHashMap<>();
    /** Banners by viewType (OfficialEventBannerBean maps); none until a test or an operator adds them. */
    public final Map<Long, List<Map<String, Object>>> banners = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/feedback", this::feedback);
        server.http("dorlavo/system/account/revoke", this::revoke);
        server.http("dorlavo/banners/byViewType", c -> banners.getOrDefault(c.num("viewType", 0), List.of()));
    }

    private Object feedback(Call c) throws ApiError {
        User me = c.user();
        String desc = c.require("feedbackDesc").trim();
        if (desc.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "missing parameter feedbackDesc");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("uid", me.uid);
        f.put("feedbackDesc", desc);
        f.put("contact", c.str("contact", ""));
        f.put("feedType", c.num("feedType", 1));
        f.put("contactType", c.num("contactType", 1));
        synchronized (feedback) {
            feedback.add(f);
        }
        return null;
    }

    /**
     * Deletes the caller's account and signs it out everywhere. authType 1: code is the bound phone, whose SMS code the
     * app checked before (acc/verifyCode/check); 2: code is a contact way the user typed, kept in deletions.
     */
    private Object revoke(Call c) throws ApiError {
        User me = c.user();
        String code = c.require("code");
        if (c.num("authType", 2) == 1 && (me.phone == null || !State.digits(me.phone).equals(State.digits(code)))) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "not the bound phone");
        }
        deletions.put(me.uid, code);
        me.bans.add("all");
        me.banReason = "account deleted";
        c.state().revokeTokens(me.uid);
        return null;
    }
}
