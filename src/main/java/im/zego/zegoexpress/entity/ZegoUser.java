package im.zego.zegoexpress.entity;

/**
 * User information.
 *
 */
public class ZegoUser {
    /**
     * 用户 ID
     * <p>
     * [注意] 1、支持的字符集为：a-z A-Z 0-9 !#$%&()+-:;<=.>? @[]^_{|}~ 8 + - - ,.
     * 2、如果需要接入银行级安全要求，则注意避免使用敏感信息，例如身份证或者手机号，SDK将对其进行明文传输
     */
    public String userID;

    /**
     * 用户名称
     * <p>
     * [注意] 1、可以为 null，当为 null 时，userName和 userID 相同
     * 2、最大长度不能超过 256 字节
     */
    public String userName;

    /**
     * userName is stored as given, including null.
     */
    public ZegoUser(String userID, String userName) {

        this.userID = userID;
        this.userName = userName;
    }

    /**
     * userName takes the same reference as userID, so both fields match.
     */
    public ZegoUser(String userID) {

        this.userID = userID;
        this.userName = userID;
    }
}
