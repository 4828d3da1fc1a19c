package im.zego.zegoexpress.entity;

import android.graphics.Rect;

/**
 * The watermark used to superimpose the locally captured video.
 *
 */
public class ZegoWatermark {

    /**
     * Watermark image path, supporting local images (JPG, PNG formats)
     * <p>
     * [功能说明] 1. 水印内容应为小尺寸图像，否则会加载很慢，影响后续推流操作
     */
    public String imageURL;

    /**
     * 水印显示区域
     * <p>
     * [说明] 1. 分辨率大小和推流编码分辨率大小（setVideoConfig）相关，如果水印区域超过了编码分辨率范围，则水印不会显示 | 2. 如果设置的区域尺寸和原始图像尺寸不同，SDK内部会进行图像缩放而不是裁剪，请注意长宽比不要改变，否则图像会有拉伸
     */
    public Rect layout;

    /**
     * Stores the path and the Rect reference as given, without checks; later changes to the
     * caller's Rect show up in layout.
     */
    public ZegoWatermark(String imageURL, Rect layout) {

        this.imageURL = imageURL;
        this.layout = layout;
    }
}
