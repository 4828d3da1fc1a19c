// Stand-in for the Zego Express SDK (im.zego.zegoexpress.ZegoAIVoiceChanger): the type the tree's internal implementation extends.
package im.zego.zegoexpress;

public abstract class ZegoAIVoiceChanger {
}
