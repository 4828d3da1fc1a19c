package im.zego.zegoexpress.internal;

/**
 * Public class declaring nothing beyond what it inherits from Object.
 */
public class ZegoRangeSceneTeamJniAPI {

}
