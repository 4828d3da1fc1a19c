/*
 * Defines what a mic-seat view must do. bindMicro wires clicks, bindRecord fills in the seat data,
 * clear resets it, and setShield and setSpeaking update parts of it. The accessors for the nick,
 * wave, face and center views default to null, so an implementer without such a view needn't
 * override them.
 */
package com.dorlavo.star.room.micro.v.sit

import android.view.View
import android.widget.ImageView

import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo

import org.libpag.PAGImageView

/**
 * bindMicro, setMicroLabel, clear, bindRecord, setShield and getMicroStatusView have no default
 * body, so every implementer must supply them.
 */
interface BaseMicroSitView {
    //公用坑位绑定
    fun bindMicro(entity: RoomQueueInfo?, position: Int, l: OnMultipleMicroItemClickListener?)
    //公用坑位信息变化
    fun onQueueInfoChanged(micro: RoomQueueInfo?) {}
    //公用标签
    fun setMicroLabel(label: String?)
    //公用清除
    fun clear()
    //麦上数据
    fun bindRecord(micro: RoomQueueInfo?, record: RoomMicRecord?, position: Int)
    /**
     * This is a no-op by default, so only implementers that react to visibility need to override
     * it.
     */
    fun setMicroVisibility(isVisible: Boolean) {}
    //公用闪光
    fun setSpeaking(isSpeaking: Boolean, micro: RoomQueueInfo?) {}
    //公用盾牌 更新坐席盾牌显示
    fun setShield(uid: Long?)

    //公用
    fun getNickView(): View? {
        return null
    }

    //公用
    fun getMicroStatusView(): ImageView?

    //公用
    fun getWaveView(): ColorWaveView? {
        return null
    }

    //公用
    fun getSvWaveView(): SVGAImageView? {
        return null
    }

    //公用
    fun getPagWaveView(): PAGImageView? {
        return null
    }

    //公用
    fun getFaceView(): SVGAImageView? {
        return null
    }

    //公用
    fun getCenterView(): View? {
        return null
    }
}
