/*
 * Maps an integer selector to a value built on demand, one branch of the when per call. Branches
 * that call a constructor give a new object each time, while getInstance branches return whatever
 * those singletons hold. The result is typed Any?, so the caller must cast it to the type its
 * selector produces, and a wrong cast fails at the call site rather than here. Selectors outside
 * 0..28 return the Int 0 rather than null.
 */
package com.dorlavo.star.room.music.player

import android.os.Build
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UIUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.tencent.mmkv.MMKV
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.rank.adapter.RoomRankListAdapter
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerAdapter
import com.dorlavo.star.room.roommanager.family.IFamilyRoomManagerApi
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.room_activity.dialog.RoomActivityDialog
import com.dorlavo.star.room.screenmsg.RoomCommonMsgDelegate
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.WebSocketController
import obrinex.R
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Supplies lazily created values; [selector] picks which one.
 */
class MusicObjectFactory(val selector: Int) : () -> Any? {
	/**
	 * Several selectors share one body: 4–7, 9 and 10 each call buildService for ApiRoomService
	 * again on every invoke, and 13 and 19 both give dip2Px(5).
	 */
	override fun invoke(): Any? = when (selector) {
		0 -> PlayerController()
		1 -> MMKV.mmkvWithID("hw_music_config", 1, "YOUR_MMKV_CRYPT_KEY")
		2 -> RoomRankListAdapter()
		3 -> AvRoomDataManager.getInstance().roomInfo
		4 -> RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
		5 -> RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
		6 -> RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
		7 -> RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
		8 -> RoomActivityDialog.checkReleaseLevel()
		9 -> RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
		10 -> RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
		11 -> FamilyRoomManagerAdapter()
		// The result of i is cast with as, so if it is not an IFamilyRoomManagerApi, invoke throws
		// ClassCastException here.
		12 -> com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, IFamilyRoomManagerApi::class.java) as IFamilyRoomManagerApi
		13-> UIUtils.dip2Px(5)
		14-> UIUtils.dip2Px(45)
		15-> UIUtils.dip2Px(35)
		16-> UIUtils.dip2Px(33)
		17-> UIUtils.dip2Px(22)
		18-> UIUtils.dip2Px(8)
		19-> UIUtils.dip2Px(5)
		20-> UIUtils.dip2Px(4)
		21-> UIUtils.dip2Px(12)
		22-> UIUtils.dip2Px(6)
		23-> RoomCommonMsgDelegate
		24-> isArLanguage()
		// On API 28 (P) and above the regular font resource is passed through h; below that the
		// semi-bold resource is returned directly, so the two branches use different font files.
		25-> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			com.bumptech.glide.load.resource.TextAndWindowHelpers.h(ResUtils.getFontTypeFace(R.font.poppins_regular))
		} else ResUtils.getFontTypeFace(R.font.poppins_semi_bold)
		26->SocketActionManager()
		27->CopyOnWriteArrayList<Any>()
		28->WebSocketController.getInstance()
		else -> 0
	}
}
