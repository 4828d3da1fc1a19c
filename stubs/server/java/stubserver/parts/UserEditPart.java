// Stand-in for the app's backend: the own profile editor's save (user/v4/update: nick, avatar, gender once, birth, country, description).
package stubserver.parts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;
import stubserver.User;

public class UserEditPart implements Part {
    @Override
    public void install(StubServer server) {
        server.http("dorlavo/user/v4/update", this::update);
    }

    /** Changes the fields sent and answers the caller's KSAUserInfoEntity; the gender can be changed once. */
    private Object update(Call c) throws ApiError {
        User me = c.user();
        if (c.has("nick")) {
            String nick = c.str("nick").trim();
            if (nick.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The nickname is empty");
            me.nick = nick;
        }
        if (c.has("avatar")) me.avatar = c.str("avatar");
        if (c.has("userDesc")) me.signature = c.str("userDesc");
        if (c.has("countryCode")) me.countryCode = c.str("countryCode");
        if (c.has("gender")) {
            if (Boolean.TRUE.equals(me.extra.get("isGenderModifiedFlag"))) {
                throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The gender can be changed only once");
            }
            me.gender = (int) c.num("gender", me.gender);
            me.extra.put("isGenderModifiedFlag", true);
        }
        if (c.has("birth")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                me.birth = f.parse(c.str("birth")).getTime();
            } catch (ParseException e) {
                throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The birthday is not a date");
            }
        }
        return me.profile(true, c.state());
    }
}
