package im.zego.zegoexpress.entity;

/**
 * Scene stream merge configuration parameter class
 *
 */
public class ZegoSceneStreamConfig {

    /**
     * 合流来源 streamid
     */
    public String streamID;

    /**
     * 流混合所混入的视频的矩形信息(按 主流观看模式)
     * <p>
     * [取值范围] {@link ZegoMixerRect} 按主流观看模式(默认)时有效 。
     */
    public ZegoMixerRect rect;
}
