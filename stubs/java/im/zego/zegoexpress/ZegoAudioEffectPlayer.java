// Stand-in for the Zego Express SDK (im.zego.zegoexpress.ZegoAudioEffectPlayer): the type the tree's internal implementation extends.
package im.zego.zegoexpress;

public abstract class ZegoAudioEffectPlayer {
}
