/*
 * Runs one deferred SDK callback picked by kind. target and argument are cast to the types that
 * call expects, so the creator of the runnable must pair each kind with matching objects. A
 * mismatched pair throws ClassCastException only when run executes, not when the runnable is
 * built, and a kind outside 4 to 14 does nothing.
 */
package com.rentelix.lib.api.call

import android.content.Context
import android.graphics.drawable.Drawable
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraInterface
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIBaseChatMinimalistFragment
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.AudioPlayer
import com.tencent.qgame.animplayer.HardDecoder
import com.tencent.qgame.animplayer.file.IFileContainer
import com.telriren.u20b2u20b5u20b2u20b5u20b2u20b2u20b2u20b5
import com.telriren.u20b2u20b5ua2u20b5u20b5u20b2u20b2ua2ua2u20b2ua2ua2u20b2

/**
 * The libraries' own deferred actions that R8 merged into [DispatchRunnable] (the IM, camera and
 * VAP SDKs' internal callbacks, kinds 4-14), set apart from the app's: each kind casts target to
 * a fixed type and calls into the SDK's obfuscated internals.
 */
class SdkDispatchRunnable(val kind: Int,val target: Any?,val argument: Any?) : Runnable{
    override fun run() {
        when(kind){
            4 -> {
                // Here target must be a String; in kinds 5 to 14 it is the object handed to the
                // call or, in kind 14, the one called.
                TUIChatService.a(target as String,argument as TUIMessageBean)
            }
            5 -> {
                CameraInterface.a(target as CameraInterface, argument as CameraInterface.StopRecordCallback)

            }
            6 -> {
                // Kinds 6, 7, 8, 12 and 13 cast argument to nullable types and accept null; the
                // other kinds throw on a null argument.
                ProgressPresenter.b(target as ProgressPresenter.ProgressListener, argument as Int?)
            }
            7 -> {
                TUIBaseChatMinimalistFragment.d(target as TUIBaseChatMinimalistFragment, argument as Any?)
            }
            8 -> {
                ChatView.a(target as ChatView, argument as Drawable?)
            }
            9 -> {
                ChatPresenter.c(target as ChatPresenter, argument as TUIMessageBean)
            }
            10 -> {
                // The list cast is unchecked, so a wrong element type is not caught here and fails
                // only later.
                ChatPresenter.a(target as ChatPresenter, argument as List<TUIMessageBean>)
            }
            11 -> {
                AnimView.d(target as AnimView, argument as Context)
            }
            12 -> {
                AudioPlayer.a(target as AudioPlayer, argument as IFileContainer?)
            }
            13 -> {
                HardDecoder.e(target as HardDecoder, argument as IFileContainer?)
            }
            // Kind 14 is the only one that calls a method on target itself; the other kinds pass
            // target to a static call.
            14 -> {
                (target as u20b2u20b5u20b2u20b5u20b2u20b2u20b2u20b5).`₵₵₲¢₲₵₲₲¢¢¢₲₵`(argument as u20b2u20b5ua2u20b5u20b5u20b2u20b2ua2ua2u20b2ua2ua2u20b2)
            }
        }
    }
}
