// Stand-in for the app's backend: sign-in and tokens (password, SMS code, third-party token, refresh_token) and sign-up completion.
package stubserver.parts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import stubserver.ApiError;
import stubserver.Call;
import stubserver.Part;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

public class LoginPart implements Part {
    /** The app version the last token request carried. */
    public volatile String lastVersion;

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/oauth/v2/token", this::token);
        server.http("dorlavo/acc/sms", this::sendSms);
        server.http("dorlavo/acc/verifyCode/check", this::checkCode);
        server.http("dorlavo/acc/phone/login", this::phoneLogin);
        server.http("dorlavo/acc/third/login/v2", this::thirdLogin);
        server.http("dorlavo/acc/phone/login/activate", this::completeSignUp);
        server.http("dorlavo/acc/third/login/v2/activate", this::completeSignUp);
        server.http("dorlavo/acc/v3/signup", this::completeSignUp);
        server.http("dorlavo/general-api/client/countryCode", this::countryCode);
        server.http("dorlavo/user/getDefaultInfo", this::defaultInfo);
        server.http("user/pwd/update", this::updatePassword);
        server.http("dorlavo/user/pwd/reset", this::resetPassword);
        server.http("dorlavo/useracc/phone/create/verify", this::verifyPhoneBinding);
        server.http("dorlavo/useracc/phone/create", this::bindPhone);
    }

    /** Every sign-in ends here: a banned account gets code 104 with the ban as JSON. */
    static Map<String, Object> signIn(Call c, User u, boolean newUser) throws ApiError {
        if (u.isBanned("all")) {
            Map<String, Object> ban = new LinkedHashMap<>();
            ban.put("code", String.valueOf(ApiError.BANNED));
            ban.put("endTime", u.bannedUntil == 0 ? "" : String.valueOf(u.bannedUntil));
            ban.put("erbanNo", String.valueOf(u.erbanNo));
            ban.put("reason", u.banReason);
            ban.put("whatsApp", "");
            throw new ApiError(ApiError.BANNED, stubserver.Wire.GSON.toJson(ban));
        }
        return c.state().issueTokens(u, c.deviceId(), newUser);
    }

    /** OAuth token endpoint: grant_type password or refresh_token (an SMS code form is taken as phone login). */
    private Object token(Call c) throws ApiError {
        String grant = c.str("grant_type", "");
        lastVersion = c.str("version", "");
        State s = c.state();
        if ("refresh_token".equals(grant)) {
            long uid = s.uidForRefreshToken(c.str("refresh_token"));
            User u = uid == 0 ? null : s.user(uid);
            if (u == null) throw new ApiError(ApiError.UNAUTHORIZED, "refresh token invalid");
            return signIn(c, u, false);
        }
        if ("password".equals(grant)) {
            String account = c.first("username", "accountNo", "phone");
            if (account == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "missing account");
            User u = s.userByAccount(account);
            if (u == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "The user does not exist");
            String password = c.str("password");
            if (u.password == null || password == null || !u.password.equals(password)) {
                throw new ApiError(ApiError.PWD_ERROR, "wrong account or password");
            }
            return signIn(c, u, false);
        }
        if (c.has("smsCode")) return phoneLogin(c);
        throw new ApiError(ApiError.PARAMETER_ILLEGAL, "unsupported grant_type " + grant);
    }

    private static String phoneOf(Call c) throws ApiError {
        String phone = State.digits(c.str("phone"));
        if (phone.length() < 6 || phone.length() > 15) throw new ApiError(ApiError.PHONE_INVALID, "The phone format is incorrect");
        return phone;
    }

    /** VerifyCodeBean: the code goes to the server log (the stand-in's "text message"). */
    private Object sendSms(Call c) throws ApiError {
        String phone = phoneOf(c);
        c.state().sendSmsCode(phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", c.state().randomHex(8));
        m.put("recordId", (long) c.state().randomInt(Integer.MAX_VALUE));
        return m;
    }

    private Object checkCode(Call c) throws ApiError {
        c.state().checkSmsCode(phoneOf(c), c.first("code", "smsCode", "verifyCode"), false);
        return null;
    }

    /**
     * A known phone (area code and number) signs in; a new one gets a tempUid and goes on to complete its profile.
     * Numbers are kept without their area code, so a number held under another area code is refused.
     */
    private Object phoneLogin(Call c) throws ApiError {
        String phone = phoneOf(c);
        State s = c.state();
        s.checkSmsCode(phone, c.first("smsCode", "code"), true);
        User u = s.userByPhone(phone);
        String area = State.digits(c.str("areaCode", ""));
        if (u != null && u.areaCode != null && !u.areaCode.isEmpty() && !u.areaCode.equals(area)) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "This phone number is registered under another area code");
        }
        if (u != null) return signIn(c, u, false);
        State.Pending p = s.startSignUp(phone, c.str("areaCode", ""), null, 3);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tempUid", p.tempUid);
        m.put("phone", phone);
        return m;
    }

    /**
     * The sign-in provider's account (type + openid, or its access token when no openid) names the
     * user; an account seen first gets a tempUid. The provider's token itself cannot be checked here.
     */
    private Object thirdLogin(Call c) throws ApiError {
        String type = c.str("type", "");
        String subject = c.first("openid", "access_token");
        if (type.isEmpty() || subject == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "no third-party account given");
        String identity = type + ":" + subject;
        State s = c.state();
        User u = s.userByIdentity(identity);
        if (u != null) return signIn(c, u, false);
        int loginType;
        try {
            loginType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            loginType = 0;
        }
        State.Pending p = s.startSignUp(null, null, identity, loginType);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tempUid", p.tempUid);
        return m;
    }

    /** Creates the account of a tempUid from the profile the user filled in, and signs it in. */
    private Object completeSignUp(Call c) throws ApiError {
        State s = c.state();
        String nick = c.str("nick", "").trim();
        if (nick.isEmpty()) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "missing parameter nick");
        String regex = s.sensitiveRegex();
        if (!regex.isEmpty() && Pattern.compile(regex).matcher(nick).find()) {
            throw new ApiError(ApiError.PARAMETER_ILLEGAL, "nickname contains sensitive words");
        }
        State.Pending p = s.takeSignUp(c.require("tempUid"));
        if (p == null) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "sign-up expired, please sign in again");
        User u = s.newUser();
        u.nick = nick;
        u.avatar = c.str("avatar", "");
        u.gender = (int) c.num("gender", 0);
        u.birth = parseBirth(c.str("birth"));
        String country = c.first("countryCode", "country");
        if (country == null) country = c.header("X-MC");
        u.countryCode = country == null ? "" : country.toUpperCase(Locale.ROOT);
        u.loginType = p.loginType;
        if (p.phone != null) s.setPhone(u, p.phone, p.areaCode);
        if (p.identity != null) s.bindIdentity(u, p.identity);
        return signIn(c, u, true);
    }

    static long parseBirth(String text) {
        if (text == null || text.isEmpty()) return 0;
        for (String f : new String[]{"yyyy.MM.dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.US).parse(text).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object countryCode(Call c) {
        String mc = c.header("X-MC");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countryCode", mc == null || mc.isEmpty() ? "SA" : mc.toUpperCase(Locale.ROOT));
        return m;
    }

    /** DefaultInfoBean: suggested nicknames for a new profile (no default pictures are served). */
    private Object defaultInfo(Call c) {
        String mc = c.header("X-MC");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("country", mc == null || mc.isEmpty() ? "SA" : mc.toUpperCase(Locale.ROOT));
        m.put("boyNickName", "Guest" + (1000 + c.state().randomInt(9000)));
        m.put("girlNickName", "Guest" + (1000 + c.state().randomInt(9000)));
        m.put("boyHeadUrl", "");
        m.put("girlHeadUrl", "");
        return m;
    }

    /** Changes the signed-in user's password: "password" is the old one, "confirmPwd" the new one. */
    private Object updatePassword(Call c) throws ApiError {
        User u = c.user();
        String old = c.str("password");
        if (u.password == null || !u.password.equals(old)) throw new ApiError(ApiError.PWD_ERROR, "old password is wrong");
        u.password = c.require("confirmPwd");
        return null;
    }

    /** Sets the signed-in user's password (after the phone was verified): password and confirmPwd must agree. */
    private Object resetPassword(Call c) throws ApiError {
        User u = c.user();
        String pwd = c.require("password");
        if (!pwd.equals(c.str("confirmPwd"))) throw new ApiError(ApiError.PARAMETER_ILLEGAL, "passwords differ");
        u.password = pwd;
        return null;
    }

    /** Code 349 when the phone already belongs to another account. */
    private static String freePhoneOf(Call c, User me) throws ApiError {
        String phone = phoneOf(c);
        User owner = c.state().userByPhone(phone);
        if (owner != null && owner.uid != me.uid) throw new ApiError(349, "This phone number has been bound to another account");
        return phone;
    }

    /** First step of binding a phone to the signed-in account: the SMS code is checked, not yet used. */
    private Object verifyPhoneBinding(Call c) throws ApiError {
        String phone = freePhoneOf(c, c.user());
        c.state().checkSmsCode(phone, c.str("code"), false);
        return null;
    }

    /** Binds the phone (its SMS code used up) and sets the account's password ("pwd"). */
    private Object bindPhone(Call c) throws ApiError {
        User u = c.user();
        String phone = freePhoneOf(c, u);
        c.state().checkSmsCode(phone, c.str("code"), true);
        c.state().setPhone(u, phone, State.digits(c.str("areaCode", "")));
        u.password = c.require("pwd");
        return null;
    }
}
