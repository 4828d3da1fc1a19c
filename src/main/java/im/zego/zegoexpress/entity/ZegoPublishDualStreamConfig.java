package im.zego.zegoexpress.entity;

/**
 * 推流流观看模式、多流相关配置参数描述
 *
 */
public class ZegoPublishDualStreamConfig {

    /**
     * 是否推多流
     * <p>
     * [取值范围] true: 开启双流模式 ，false:关闭双流模式
     */
    public boolean enableDualStream;

    /**
     * 是否启用 srt 主备流
     * <p>
     * [取值范围] true: 开启 srt 主备流功能，false:关闭 srt 主备流功能
     */
    public boolean enableDualSrt;

    /**
     * 指定该流是多流模式下主流还是辅流
     * <p>
     * [取值范围] 0: main 流 , 1: stream_backup 流
     */
    public int dualIndex;

    /**
     * 是否预先发布辅流
     * <p>
     * [取值范围] true: 开启预先发布辅流，false:关闭预先发布辅流功能（默认）
     */
    public boolean enablePublishReadyStream;
}
