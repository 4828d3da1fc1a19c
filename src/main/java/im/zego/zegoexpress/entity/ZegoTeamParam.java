package im.zego.zegoexpress.entity;

/**
 * The parameters of the team.
 *
 */
public class ZegoTeamParam {

    /**
     * 延迟参数
     */
    public int delay;
}
