/*
 * Media player resource settings; the constructor evaluates a FILE_PATH load type and a NONE alpha
 * layout as locals, leaving the instance without fields.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoMultimediaLoadType;

/**
 * Resource configuration of media player.
 */
public class ZegoMediaPlayerResource {

    public ZegoMediaPlayerResource() {
        ZegoMultimediaLoadType loadType = ZegoMultimediaLoadType.FILE_PATH;
        ZegoAlphaLayoutType alphaLayout = ZegoAlphaLayoutType.NONE;
    }

}
