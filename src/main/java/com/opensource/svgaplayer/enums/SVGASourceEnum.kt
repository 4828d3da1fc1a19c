/*
 * Names the sources an SVGA animation can be loaded from, one constant per loading path.
 */
package com.opensource.svgaplayer.enums

/**
 *
 * @description: svga 区分加载加载方式
 */
enum class SVGASourceEnum {
    httpSource,
    assetsSource,
    headerWearSource,
    giftSource,
    faceSource,
    localFileSource,
    commonFaceSource,
    arabmanFaceSource,
}
