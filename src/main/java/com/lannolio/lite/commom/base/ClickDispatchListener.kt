/*
 * Routes a view click to one of several handlers chosen by the integer kind, casting the three
 * stored arguments to the types that handler expects. Kinds 0 to 3 pass the arguments and the
 * clicked view to a fixed handler. Any other kind treats first as a game-item adapter, debounces
 * the click and reports the row position to its callback.
 */
package com.lannolio.lite.commom.base

import android.view.View

import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomInviteJoinFamilyMessageHolder
import com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse.ImageVideoBrowseAdapter
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.GroupMemberListProxy
import com.dorlavo.star.room.dialog.adapter.RoomGameItemAdapter

import kotlin.jvm.internal.Ref

/** Click listener that forwards to one of several handlers selected by [kind]. */
class ClickDispatchListener(
	val first: Any?,
	val kind: Int,
	val second: Any?,
	val third: Any?,
) : View.OnClickListener {
	override fun onClick(view: View) {
		// If a kind is paired with arguments of the wrong type, the ClassCastException is thrown
		// when the view is clicked, not when the listener is built.
		when (kind) {
			0 -> BaseViewHolder.dispatchClick(first as BaseViewHolder<*>, second as View, third, view)
			1 -> CustomInviteJoinFamilyMessageHolder.b(first as Ref.BooleanRef, second as CustomInviteJoinFamilyMessageHolder, third as InviteFamilyC2CBean, view)
			2 -> ImageVideoBrowseAdapter.a(first as ImageVideoBrowseAdapter, second as ImageVideoBrowseAdapter.ViewHolder, third as VideoMessageBean, view)
			3 -> GroupMemberListProxy.d(first as GroupMemberListProxy, second as View, third as GroupProfileBean, view)
			else -> {
				val it = first as RoomGameItemAdapter
				// Ignore clicks that follow the previous one within 650 ms
				if (System.currentTimeMillis() - it.mItemId >= 650L) {
					// Only accepted clicks refresh the stamp: taps at 0, 400 and 700 ms fire at 0
					// and 700, since 400 is within 650 ms of 0.
					it.mItemId = System.currentTimeMillis()
					it.mCallback?.onItemAction(
						it.mItemType, (second as com.chad.library.adapter.base.BaseViewHolder).layoutPosition, third,
					)
				}
			}
		}
	}
}
