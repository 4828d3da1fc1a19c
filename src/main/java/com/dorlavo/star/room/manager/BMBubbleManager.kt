/*
 * Picks a user's chat-bubble effect URLs by screen density and wraps them in a BubbleBean. Devices
 * under 480 prefer the middle-size URL and others prefer the full one, each falling back to the
 * other when it is empty.
 */
package com.dorlavo.star.room.manager

import com.lannolio.lite.commom.base.DeviceInfo
import com.lannolio.lite.entity.BubbleBean
import com.lannolio.star.user.model.BaseUserInfo

// 气泡管理
class BMBubbleManager private constructor() {


  companion object {
    val instance: BMBubbleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BMBubbleManager() }

    fun buildBubble(info: BaseUserInfo?): BubbleBean? {
      val userInfo = info ?: return null
      // A null density counts as 480, so the device is treated as large; for example 320 is small
      // and 480 is not.
      val isSmallDevice = (DeviceInfo.getDeviceDensity() ?: 480) < 480
      val effectUrl = if (isSmallDevice) {
        if (userInfo.bubbleAndroidMiddleEffectUrl.isNullOrEmpty()) {
          userInfo.bubbleAndroidEffectUrl
        } else {
          // 取中等图
          userInfo.bubbleAndroidMiddleEffectUrl
        }
      } else {
        if (userInfo.bubbleAndroidEffectUrl.isNullOrEmpty()) {
          userInfo.bubbleAndroidMiddleEffectUrl
        } else {
          userInfo.bubbleAndroidEffectUrl
        }
      }

      val effectUrlAr = if (isSmallDevice) {
        if (userInfo.bubbleAndroidMiddleEffectUrlAr.isNullOrEmpty()) {
          userInfo.bubbleAndroidEffectUrlAr
        } else {
          // 取中等图
          userInfo.bubbleAndroidMiddleEffectUrlAr
        }
      } else {
        if (userInfo.bubbleAndroidEffectUrlAr.isNullOrEmpty()) {
          userInfo.bubbleAndroidMiddleEffectUrlAr
        } else {
          userInfo.bubbleAndroidEffectUrlAr
        }
      }

      // effectUrl stays null when both of its sources are null, while the Ar URL becomes an empty
      // string instead of null.
      return BubbleBean(effectUrl, effectUrlAr ?: "")
    }
  }
}
