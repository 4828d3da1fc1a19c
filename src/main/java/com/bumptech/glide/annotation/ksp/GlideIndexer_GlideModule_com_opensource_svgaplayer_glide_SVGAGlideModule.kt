package com.bumptech.glide.annotation.ksp

/**
 * 为 Glide 索引 SVGAGlideModule。
 */
@Index(modules = ["com.opensource.svgaplayer.glide.SVGAGlideModule"])
class GlideIndexer_GlideModule_com_opensource_svgaplayer_glide_SVGAGlideModule
