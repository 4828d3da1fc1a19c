/*
 * Shows a family-invite card in a chat message: the family avatar, name and "ID:" number, plus an
 * agree button. The button's state comes from the message's localCustomInt. Tapping the button
 * sends an accept request through the family IM API on the view tree's lifecycle scope. When the
 * request succeeds, the holder sets localCustomInt to 1 and asks the adapter to refresh the item.
 * That refresh binds the item again, so it then shows the agreed state.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.api.APIForFamilyImService
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.view.FamilyAvatarView
import com.rentelix.lib.api.RetrofitClientManager
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import kotlinx.coroutines.launch

class CustomInviteJoinFamilyMessageHolder(iteView: View) :
  MessageContentHolder<InviteFamilyC2CBean>(iteView) {
  var tvJoinText: TextView? = iteView.findViewById(R.id.tvJoinText)

  var familyName: TextView? = iteView.findViewById(R.id.familyName)
  var clBottomBackGround: ConstraintLayout? = iteView.findViewById(R.id.clBottomBackGround)
  var familyAvatarView: FamilyAvatarView? = iteView.findViewById(R.id.familyAvatar)
  var familyId: TextView? = iteView.findViewById(R.id.familyId)
  var agree: TextView? = iteView.findViewById(R.id.agree)

  override fun getVariableLayout(): Int {
    return R.layout.custom_invite_join_family
  }

  @SuppressLint("SetTextI18n")
  override fun layoutVariableViews(bean: InviteFamilyC2CBean?, position: Int) {
    if (bean != null && bean.isSelf) {
      clBottomBackGround?.setBackgroundResource(
        R.drawable.shape_ededf2_r8
      )
    } else {
      clBottomBackGround?.setBackgroundResource(
        R.drawable.shape_ededf2_r8
      )
    }
    if (bean != null) {
      bean.familyImg?.let { familyAvatarView?.setAvatarImage(it) }

      familyName?.text = bean.familyName
      // For example, a familyNo of 123 shows as "ID:123".
      familyId?.text = "ID:" + bean.familyNo

      // 0 = pending, 1 = agreed, anything else = expired
      when (bean.v2TIMMessage.localCustomInt) {
        1->{
          agree?.text = getStringByApp(R.string.agreed)
          agree?.isEnabled = false
        }
        0->{
          agree?.text = getStringByApp(R.string.agree)
          // On a pending invite, the button is enabled only for the receiver; the sender cannot
          // accept their own invite.
          if (bean.v2TIMMessage.isSelf) {
            agree?.isEnabled = false
          } else {
            agree?.isEnabled = true
          }
        }
        else->{
          agree?.text = getStringByApp(R.string.expired)
          agree?.isEnabled = false
        }
      }
      // This guard is a local created on each bind, so each bind's listener has its own flag. It
      // blocks further taps while a request is running, and the finally block clears it on success
      // or failure.
      var isProcessing = false
      agree?.setOnClickListener(click@{v ->
        if (isProcessing) {
          return@click
        }else{
          // If the item view has no lifecycle owner in its tree, no coroutine is launched and the
          // tap does nothing.
          val lifecycleOwner = itemView.findViewTreeLifecycleOwner()
          lifecycleOwner?.lifecycleScope?.launch {
            isProcessing = true
            try {
              val params = mutableMapOf<String, Any>()
              params["uid"] = KSAUserInfoController.getInstance().getCurrentUid().toString()
              // A null applyId is sent as 0L.
              params["applyId"] = bean.applyId?:0L
              params["status"] = 2
              val apiService = RetrofitClientManager.getInstance()
                .buildService(APIForFamilyImService::class.java)!!
              val response = apiService.applyInviteUser(params)
              if (response.isSuccess) {
                // After the state is written to the message, onItemRefresh binds the item again,
                // which shows the agreed text and disables the button.
                bean.v2TIMMessage.localCustomInt = 1
                mAdapter?.onItemRefresh(bean)
              } else {
                ToastUtils.showLengthLongToast(response.message)
              }
            } catch (e: Exception) {
              e.printStackTrace()
              ToastUtils.showLengthLongToast(e.message)
            } finally {
              isProcessing = false
            }
          }
        }
      } )
    }
  }
}
