/*
 * Subclass of ZegoRangeSceneTeam whose single constructor takes one int argument.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeSceneTeam;

public class ZegoRangeSceneTeamInternalImpl extends ZegoRangeSceneTeam {

    public ZegoRangeSceneTeamInternalImpl(int localCoreMode) {
    }

}
