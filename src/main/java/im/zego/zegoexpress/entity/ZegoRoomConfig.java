package im.zego.zegoexpress.entity;

/**
 * 登录房间配置
 *
 */
public class ZegoRoomConfig {

    /**
     * 房间用户最大数量(默认创建房间前5人进入时，无限制)
     * <p>
     * [取值范围] [0 or >= 2]
     */
    public int maxMemberCount;

    /**
     * 是否开启用户进出房间通知
     */
    public boolean isUserStatusNotify;

    /**
     * 自定义Token
     */
    public String token;
}
