package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * The canvas for rendering.
 *
 */
public class ZegoCanvas {
    /**
     * constructor.
     *
     * @param view Specify the view native window / render target
     */
    public ZegoCanvas(Object view) {
        // The view is stored as passed, with no null or type check. It is final, so a canvas
        // cannot be pointed at another view afterwards.
        this.view = view;
        ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
    }

    /**
     * Window or target view.
     */
    public final Object view;

}
