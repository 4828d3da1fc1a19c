// Stand-in for the app's backend: an error answer, sent as the envelope's code and message (errno/errmsg on the websocket) and any data.
package stubserver;

public class ApiError extends Exception {
    /** Codes the app knows (ServiceResultCode and its callers). */
    /** Sign-in refused for a banned account; the message is the ban as JSON (BanErrorBean). */
    public static final int BANNED = 104;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    public static final int PARAMETER_ILLEGAL = 1444;
    public static final int PHONE_INVALID = 4002;
    public static final int SMS_CODE_ERROR = 4003;
    public static final int SERVER_EXCEPTION = 5000;
    public static final int PWD_ERROR = 100101;
    /** Websocket login: token unknown / expired (SocketIMDelegate refreshes the token on these). */
    public static final int WS_TOKEN_INVALID = 100100;
    public static final int WS_TOKEN_EXPIRED = 100101;

    public final int code;
    /** What the refusal carries as the envelope's data (null for none). */
    public final Object data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
