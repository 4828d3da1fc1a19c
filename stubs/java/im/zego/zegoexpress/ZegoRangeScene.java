// Stand-in for the Zego Express SDK (im.zego.zegoexpress.ZegoRangeScene): the type the tree's internal implementation extends.
package im.zego.zegoexpress;

public abstract class ZegoRangeScene {
}
