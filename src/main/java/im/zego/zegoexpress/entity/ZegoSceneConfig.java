package im.zego.zegoexpress.entity;

/**
 * Room scene type configuration class.
 *
 */
public class ZegoSceneConfig {

    /**
     * 是否为大房间模式：true 音视频大房间，false 语聊房（默认），大房间模式不支持互动直播功能。
     */
    public boolean openLargeRoomMode;

    /**
     * 房间模式
     * <p>
     * [取值范围] 参看 {@link ZegoRoomMode}
     */
    public int roomMode;

    /**
     * Leaves openLargeRoomMode false and roomMode 0, their Java defaults.
     */
    public ZegoSceneConfig() {
    }
}
