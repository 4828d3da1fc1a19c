/*
 * Mixing image holder; the one-argument constructor delegates with layer 0, and neither
 * constructor stores anything.
 */
package im.zego.zegoexpress.entity;

/**
 * Image information for mixing.
 *
 */
public class ZegoMixerImageInfo {

    public ZegoMixerImageInfo(String imageURL) {
        this(imageURL, 0);
    }

    public ZegoMixerImageInfo(String imageURL, int layer) {
    }
}
