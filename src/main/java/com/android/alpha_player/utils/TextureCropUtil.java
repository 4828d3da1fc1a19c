package com.android.alpha_player.utils;

import com.android.alpha_player.model.ScaleType;

public class TextureCropUtil {

  /**
   * 根据传入的裁切方式，裁剪画面
   *
   * @param type         ScaleType 裁剪的方式
   * @param vWidth       视频宽度
   * @param vHeight      视频高度
   * @param targetWidth  屏幕的宽度
   * @param targetHeight 屏幕的高度
   */
  public static float[] computeCropCoords(ScaleType type, float vWidth, float vHeight,
      float targetWidth, float targetHeight) {
    float left = 0f, top = 0f, right = 0f, bottom = 0f;

    // Aspect ratios are width over height, and a zero height gives Infinity or NaN rather than an
    // exception. Example: a 200x100 video on a 100x100 target gives videoRatio 2 and widthRatio 1.
    float widthRatio = targetWidth / targetHeight;
    float videoRatio = vWidth / vHeight;

    // Only one of centerX and centerY is set and the other stays 0. In the example, centerX = (1 -
    // 100 / 200) / 2 = 0.25 and centerY = 0.
    float centerX = 0f;
    float centerY = 0f;
    if (videoRatio > widthRatio) {
      centerX = (1f - (vHeight / (vWidth / widthRatio))) / 2.f;
    } else {
      centerY = (1f - (vWidth / (vHeight * widthRatio))) / 2.f;
    }

    switch (type) {
      case ScaleAspectFitCenter:
        float leftFit = 0f, topFit = 0f, rightFit = 0f, bottomFit = 0f;
        // Insets are fractions trimmed from each side of the quad. Example: leftFit = (1 - 100 * 1
        // / 200) / 2 = 0.25, so the quad spans x from -0.5 to 0.5.
        if (videoRatio > widthRatio) {
          leftFit = (1f - ((vHeight * widthRatio) / vWidth)) / 2.f;
          rightFit = leftFit;
        } else {
          topFit = (1f - ((vWidth / widthRatio) / vHeight)) / 2.f;
          bottomFit = topFit;
        }
        return buildTextureCoords(leftFit, topFit, rightFit, bottomFit);
      case ScaleAspectFill:
        return buildCropVertices(centerX, centerY, centerX, centerY);
      // One-side Fill cases put the whole crop on one side. LeftFill keeps u at its left edge and
      // takes 2 * centerX from the right; TopFill and BottomFill do the same vertically.
      case LeftFill:
        return buildCropVertices(0, centerY, 2 * centerX, centerY);
      case RightFill:
        return buildCropVertices(2 * centerX, centerY, 0f, centerY);
      case TopFill:
        return buildCropVertices(centerX, 0, centerX, 2 * centerY);
      case BottomFill:
        return buildCropVertices(centerX, 2 * centerY, centerX, 0f);
      // One-side Fit cases double the inset and apply it to a single edge, so the quad touches the
      // opposite edge. Example: an inset of 0.25 doubles to 0.5 and puts the right edge at x = 0.
      // The same formula is used whichever ratio is larger, so a video relatively narrower than
      // the target gives a negative inset.
      case LeftFit:
        left = (1f - ((vHeight * widthRatio) / vWidth)) / 2.f;
        left = 2 * left;
        return buildTextureCoords(0f, 0f, left, 0f);
      case RightFit:
        right = (1f - ((vHeight * widthRatio) / vWidth)) / 2.f;
        right = 2 * right;
        return buildTextureCoords(right, 0f, 0f, 0f);
      // The value goes in as bottomFit, which lowers the upper edge, so the quad keeps the bottom
      // of the view.
      case TopFit:
        top = (1f - ((vWidth / widthRatio) / vHeight)) / 2.f;
        top = 2 * top;
        return buildTextureCoords(0f, 0f, 0f, top);
      case BottomFit:
        bottom = (1f - ((vWidth / widthRatio) / vHeight)) / 2.f;
        bottom = 2 * bottom;
        return buildTextureCoords(0f, bottom, 0f, 0f);
      // Any other type maps the full right half of the texture onto the whole quad.
      default:
        return buildCropVertices(0f, 0f, 0f, 0f);
    }
  }

  /**
   * Generate a float array that can be used as texture coordinate.
   *
   * @param left   texture position of left
   * @param top    texture position of top
   * @param right  texture position of right
   * @param bottom texture position of bottom
   * @return Return the coords that cropped area
   */
  public static float[] buildCropVertices(float left, float top, float right, float bottom) {
    // Each vertex has five floats, x, y, z, u, v, in the order bottom-left, bottom-right,
    // top-left, top-right. u starts at 0.5, so only the right half of the texture is read, and
    // left and right are halved to fit it. Example: left = 0.5 gives u from 0.75.
    return new float[]{
        -1.f, -1.f, 0f, 0.5f + left / 2, 0f + bottom,
        1.f, -1.f, 0f, 1.f - right / 2, 0f + bottom,
        -1.f, 1.f, 0f, 0.5f + left / 2, 1.f - top,
        1.f, 1.f, 0f, 1.f - right / 2, 1.f - top,};
  }

  public static float[] buildTextureCoords(float leftFit, float topFit, float rightFit,
      float bottomFit) {
    // Maps 0..1 insets to clip space -1..1. The local named top holds the lower y and bottom the
    // upper y. Example: topFit 0.25 puts the upper edge at 0.5.
    float left = -1.f + leftFit * 2f;
    float top = -1.f + bottomFit * 2f;
    float right = 1.f - rightFit * 2f;
    float bottom = 1.f - topFit * 2f;
    // Texture coordinates stay fixed to the right half of the texture, u from 0.5 to 1, at full
    // height.
    return new float[]{
        left, top, 0f, 0.5f, 0f, //左下
        right, top, 0f, 1.0f, 0f, //右下
        left, bottom, 0f, 0.5f, 1f, //左上
        right, bottom, 0f, 1.0f, 1f, //右上
    };
  }
}
