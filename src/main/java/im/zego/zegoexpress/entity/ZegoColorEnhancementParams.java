package im.zego.zegoexpress.entity;

/**
 * Parameters of Color Enhancement
 *
 */
public class ZegoColorEnhancementParams {
}
