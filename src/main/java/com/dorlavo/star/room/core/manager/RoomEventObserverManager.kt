package com.dorlavo.star.room.core.manager

import com.lannolio.lite.commom.base.SingleLiveEvent
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean

/**
 * A single process-wide object, so these events outlive any one room screen. meetingStateSyncEvent
 * and meetingEndedEvent are vars and may be replaced. An observer bound to the old instance
 * receives nothing posted to the new one, so observers must re-attach after a swap. Payloads are
 * typed Any and must be cast.
 */
object RoomEventObserverManager {

    /*并不是所有事件都要放在这里,尽量用意图或者接口来处理*/
    /**聊天区域聊天列表变更事件*/
    val chatListChangedEvent = SingleLiveEvent<Any>()

    /**房间处于焦点会议状态通知事件，告知副房间房间内容比变*/
    val focusMeetingStateEvent = SingleLiveEvent<Any>()

    /**房间内麦上无人，并且无人点击上麦等待时，发出二选一弹框事件更新事件（结束语聊or禁止上麦至闲置结束）*/
    val emptyMicChoiceEvent = SingleLiveEvent<Any>()

    /**当前会议字幕数据更新事件*/
    val subtitleUpdateEvent = SingleLiveEvent<Any>()

    /**当前房间为点单模式，更新点单列表以及小红点时需要的业务事件*/
    val orderListUpdateEvent = SingleLiveEvent<Any>()

    /**当前房间设置弹框内的数据模型变更事件*/
    val settingDialogDataChangedEvent = SingleLiveEvent<Any>()

    /**当前房间下，IMService 关闭事件*/
    val imServiceClosedEvent = SingleLiveEvent<Any>()

    /**当前房间下，主副房间会议状态变化(切换至会议or从会议中切换出去)时，向下层聊天区发出消失，恢复的事件*/
    val meetingStateSwitchEvent = SingleLiveEvent<Any>()

    /**聊天区消息列表容器的悬浮区域列表数据变更时回调的事件*/
    val floatingListChangedEvent = SingleLiveEvent<Any>()

    /**当前房间麦克风成员列表变化事件*/
    val micMemberListChangedEvent = SingleLiveEvent<Any>()


    /*以下二者同时存在时，通知房间可用麦位数，external外发的是占位数*/
    /**房间设置麦位数变化事件*/
    val micCountChangedEvent = SingleLiveEvent<Any>()

    /**房间点单属性变化事件，通知房间麦位数变化时候的数据更新*/
    val orderAttributeChangedEvent = SingleLiveEvent<Any>()


    /**当前房间会议状态同步数据*/
    @Volatile
    var meetingStateSyncEvent = SingleLiveEvent<Any>()

    /**当前房间会议结束后，通知翻译内容和回听窗口更新事件*/
    @Volatile
    var meetingEndedEvent = SingleLiveEvent<Any>()

    /**关闭翻译界面事件回调*/
    val closeTranslationEvent = SingleLiveEvent<Any>()
    /**关闭成员列表界面事件回调*/
    val closeMemberListEvent = SingleLiveEvent<Any>()
    /**关闭创建点单的界面回调*/
    val closeCreateOrderEvent = SingleLiveEvent<Any>()
    /**关闭点单列表的界面回调*/
    val closeOrderListEvent = SingleLiveEvent<Any>()

    /** The room name saved on the name screen (the settings screen shows it). */
    val roomRefreshEvent = SingleLiveEvent<String?>()
    val roomNameEvent get() = roomRefreshEvent

    /** The room notice saved on the notice screen. */
    val msgFilterChangeEvent = SingleLiveEvent<String?>()
    val roomNoticeEvent get() = msgFilterChangeEvent

    val giftFilterChangeEvent = SingleLiveEvent<String?>()

    /** The welcome reminder saved on the reminder screen. */
    val roomReminderEvent = SingleLiveEvent<String?>()

    /** A mic seat's state changed (mute, lock, RTC role after joining). */
    val microStatusEvent = SingleLiveEvent<Any?>()

    /** The RTC link's last-mile delay in ms, from each stats report. */
    val lastmileDelay = SingleLiveEvent<Int>()

    /** Room notices for the room screen (mic invite, entry limit ...), as RoomMessageActionBean. */
    val noticeEvent = SingleLiveEvent<Any?>()

    /** The room's weekly flow value changed. */
    val weekFlowEvent = SingleLiveEvent<Any?>()

    /** The room event last handed to the room screen; cleared when a room is left. */
    val roomEventLiveData = SingleLiveEvent<Any?>()

    /** A dialog the room screen opens (user card, mic number, theme, unlock, gift to a user ...). */
    @JvmField
    val showDialogFragmentEvent = SingleLiveEvent<ShowDialogFragmentBean?>()
    @JvmField
    val showDialogFragmentLiveData = showDialogFragmentEvent
    @JvmField
    val showDialogEvent = showDialogFragmentEvent

    /** A user's action for the room screen (at-reply, seat shield, password change, photo pick, room jump ...). */
    @JvmField
    val roomUserActionEvent = SingleLiveEvent<RoomUserActionBean?>()
    @JvmField
    val userActionEvent = roomUserActionEvent

    /** The bottom bar's mic button is redrawn for the current user's seat. */
    val updateBottomViewEvent = SingleLiveEvent<Any?>()

    /** The room screen's own events that only reach it: room action, headline list, the more menu, the switch. */
    val roomActionEvent = SingleLiveEvent<Any?>()
    val headlineEvent = SingleLiveEvent<Any?>()
    val moreMenuEvent = SingleLiveEvent<Any?>()
    val switchEvent = SingleLiveEvent<Any?>()

    /** The game room is closed (left, or asked to leave). */
    val userCardEvent = SingleLiveEvent<Any?>()
    val roomTopEvent = SingleLiveEvent<Any?>()

    /** A share of the room; the game room drops its observers on leaving. */
    val shareEvent = SingleLiveEvent<Any?>()

    /** A room background was applied: the official backgrounds' tab reloads. */
    val roomBackEvent = SingleLiveEvent<Any?>()
    @JvmField
    val roomBackRefreshEvent = roomBackEvent
    val roomBackUsedEvent = SingleLiveEvent<Any?>()

    /** The user's own backgrounds changed (one used or a custom one saved): the "mine" tab reloads. */
    val myRoomBackEvent = SingleLiveEvent<Any?>()
    @JvmField
    val roomBackUpdateEvent = myRoomBackEvent
    @JvmField
    val bgChangeEvent = myRoomBackEvent

    /** The room's online count and list (chatRoomOnlineList); kept for a room screen that opens later. */
    val onlineInfoEvent = androidx.lifecycle.MutableLiveData<com.dorlavo.star.room.core.bean.OneLineInfoEntity>()
}
