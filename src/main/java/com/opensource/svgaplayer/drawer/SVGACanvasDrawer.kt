package com.opensource.svgaplayer.drawer

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * bitmap 为空时返回空画布
 */
fun a(bitmap: Bitmap?) = bitmap?.let { Canvas(it) } ?: Canvas()
