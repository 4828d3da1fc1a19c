/*
 * Binds a voice message row: the text direction, the duration label, the unread dot and the
 * playing indicator. The views are looked up once in init, and layoutVariableViews runs on each
 * bind, so each bind sets the state again from the message. When isPlaying is true, the playing
 * layout is shown and widened over the clip length in milliseconds. Otherwise stop clears that
 * layout and hides it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.TextView
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.ui.expandViewWidth
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean

class RfSoundMessageHolder(itemView: View) : MessageContentHolder<SoundMessageBean>(itemView) {
    /**
     * These views are nullable, so every use goes through a safe call or an extension that accepts
     * null.
     */
    private var tvVoiceDuration: TextView?
    private var layoutVoice: View?
    private var layoutVoicePlaying: View?
    private var vUnRead: View?
    private var layoutBg: View?

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_rf_content_audio
    }

    override fun layoutVariableViews(message: SoundMessageBean, position: Int) {
        // The reaction area is hidden on every voice row.
        reactionArea.viewGone()
        if (hasRiskContent) {
            setRiskContent(itemView.resources.getString(R.string.chat_risk_sound_message_alert))
        }
        layoutByDirection(message)
        // The duration is used as seconds. For example, 7 is shown as "7’’" and passed to play as
        // 7000 ms.
        val duration = message.duration.toLong()
        tvVoiceDuration?.text = duration.toString() + "’’"
        if (message.isPlaying) {
            play(duration * 1000)
        } else {
            stop()
        }
    }

    init {
        tvVoiceDuration = itemView.findViewById(R.id.tvVoiceDuration)
        layoutVoice = itemView.findViewById(R.id.layoutVoice)
        layoutVoicePlaying = itemView.findViewById<View?>(R.id.layoutVoicePlaying)
        vUnRead = itemView.findViewById<View?>(R.id.vUnRead)
        layoutBg = itemView.findViewById<View?>(R.id.layoutBg)
    }

    private fun layoutByDirection(message: SoundMessageBean) {
        // Arabic swaps the direction. Own messages are LTR, or RTL under Arabic, and other
        // people's messages are the reverse. The unread dot shows only on other people's messages
        // that have not been played.
        if (message.isSelf) {
            if (isArLanguage()) {
                layoutBg?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                layoutBg?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            vUnRead?.visibility = View.GONE
        } else {
            if (isArLanguage()) {
                layoutBg?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else {
                layoutBg?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            if (message.hasPlayed()) {
                vUnRead?.viewGone()
            } else {
                vUnRead?.viewVisible()
            }
        }
    }

    private fun play(duration: Long) {
        initPlayAnim(duration)
    }


    private fun stop() {
        // Posted to the view's queue, so the clearing runs after the current bind has finished.
        layoutVoicePlaying?.post {
            layoutVoicePlaying?.clearAnimation()
            layoutVoicePlaying.viewGone()
        }
    }

    private fun initPlayAnim(duration: Long) {
        layoutVoicePlaying.viewVisible()
        layoutVoicePlaying.expandViewWidth(duration)
    }
}
