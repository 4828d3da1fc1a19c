/*
 * Performs one job on delegate for each kind code, casting delegate to the type that kind expects.
 * The jobs build adapters and DAO objects, read view bindings, serializer descriptors or type
 * classifiers, open the app settings page, or finish animations. Kinds that compute a value return
 * it, and kinds that only act fall through to Unit. A delegate of the wrong type throws
 * ClassCastException when invoke runs, not when the object is built.
 */
package com.dorlavo.star.room.roommanager.family

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.view.animation.AnimationUtils
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.old.BaseViewBindingActivity
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.dorneren.ksa.gift.ui.R
import com.dorneren.ksa.vip.ui.databinding.ActivityVipRecordBinding
import com.opensource.svgaplayer.SVGAParser
import com.dorlavo.star.gift.ui.anim.alpha.AlphaGiftView
import com.dorlavo.star.gift.ui.base.BmGiftItemView
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDao_Impl
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDataBaseManage_Impl
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDao_Impl
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage_Impl
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDao_Impl
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDataBaseManage_Impl
import com.dorlavo.star.room.onlinelist.view.OnlineUserHeaderView
import com.dorlavo.star.room.screenmsg.RoomLowerMsgDelegate
import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter
import com.dorlavo.star.room.screenmsg.v.MicroPermissionTipMsgView
import com.dorlavo.star.room.service.NotificationService
import com.dorlavo.star.vip.ui.activity.VipRecordActivity
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Zero-argument callback whose action is picked by [kind]; [delegate] is the object it works on.
 */
class RoomManagerLazyFactory(val delegate: Any?, private val kind: Int) : () -> Any?{

   /**
    * The when is a statement, so kinds 2, 4, 7, 11 and 17 have no return and reach the final
    * return Unit.
    */
   override fun invoke(): Any?{
       when (kind) {
            0-> return FragmentAdapter((this.delegate as FamilyRoomManagerListActivity))
            1-> return RoomLowerMsgDelegate((this.delegate as RoomScreenMessageAdapter))
            // Builds an app details settings intent whose package URI is the view's own package
            // name, then starts it from the view's context; the intent is not returned.
            2-> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", (this@RoomManagerLazyFactory.delegate as MicroPermissionTipMsgView).context.packageName, null)
                (this@RoomManagerLazyFactory.delegate as MicroPermissionTipMsgView).context.startActivity(this)
            }
            3-> return ((this.delegate as VipRecordActivity).mViewBinding as ActivityVipRecordBinding).srLayout
            // If the delegate is null, the safe call skips the callback; otherwise the parse
            // callback is told of an error.
            4 ->  (this.delegate as SVGAParser.ParseCompletion?)?.onError()
            5 ->  return (this.delegate as BaseViewBindingActivity<*>).viewBinding
            6 ->  return (this.delegate as BaseViewBindingDialogFragment<*>).viewBinding
            7 -> Unit // this kind is in SdkRoomManagerLazyFactory
            8 -> {
                 // Kinds 8 to 10 each wrap a database manager in its matching DAO implementation.
                 return AddLocalMusicDao_Impl((this.delegate as AddLocalMusicDataBaseManage_Impl))
            }
            9 -> {
                 return LocalMusicDao_Impl((this.delegate as LocalMusicDataBaseManage_Impl))
            }
            10 -> {
                 return OnlineMusicDao_Impl((this.delegate as OnlineMusicDataBaseManage_Impl))
            }
            // If viewListener is null, the head click is dropped.
            11 -> (this.delegate as OnlineUserHeaderView).viewListener?.onHeadClick()
            // The iterator walks the array's elements in index order.
            12 -> return (this.delegate as Array<*>).iterator()
            // The serializer's OPEN polymorphic descriptor ("type" and "value", as RoomActionFunction 13
            // lays out), tied to its base class.
            13 -> return (this.delegate as PolymorphicSerializer<*>).descriptor
            // Only the first list entry is read, so an empty list throws
            // IndexOutOfBoundsException; the classifier itself may be null.
            14 -> return ((this.delegate as ArrayList<*>)[0] as KType).classifier
            // The descriptor's hash, over its name, kind, elements and type parameters.
            15 -> return (this.delegate as SerialDescriptor).hashCode()
            // The audio service is looked up through the notification service's own context.
            16 -> return (this.delegate as NotificationService).getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The video is cleared before the listener is told it is complete; with a null
            // listener only the clear happens.
            17 -> {
                (this.delegate as AlphaGiftView).clearVideo()
                (this.delegate as AlphaGiftView).animListener?.onComplete()
            }
           else -> {
               // Any other kind, such as 18, builds the entry animation for a gift item view.
               val view = this.delegate as BmGiftItemView
               // A separate resource is used for the Arabic layout direction.
               val animation = AnimationUtils.loadAnimation(view.context, if (isArLanguage()) R.anim.gift_in_ar else R.anim.gift_in)
               // fillAfter keeps the view at the animation's end state once it finishes.
               animation.fillAfter = true
               // The item view gets the start, end and repeat callbacks; the animation is returned
               // unstarted for the caller to run.
               animation.setAnimationListener(view)
               return animation
           }
       }
       return Unit
   }
}
