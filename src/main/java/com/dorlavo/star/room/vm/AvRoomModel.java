/*
 * Leaves the current room. exitRoom resets local room state, emits an exit event, stops socket
 * message handling and clears queued messages, then asks the socket layer to exit the stored room
 * and reports the outcome through a CallBack. exitRoomLiveData runs that sequence on the RxJava io
 * scheduler and turns the callback into a Boolean posted to the LiveData it returns. The room id
 * sent to the server comes from AvRoomDataManager's current room; the roomInfo argument feeds only
 * logging and the exit event.
 */
package com.dorlavo.star.room.vm;

import androidx.lifecycle.MutableLiveData;

import com.lannolio.lite.commom.utils.BCSpUtils;
import com.lannolio.lite.commom.utils.HxhlLog;
import com.lannolio.lite.data.RoomInfo;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.core.manager.RoomEventObserverManager;
import com.dorlavo.star.room.m.other.BCRoomEvent;
import com.dorlavo.star.room.socket.SocketActionManager;
import com.dorlavo.star.room.socket.SocketHandleMsgManager;
import com.dorlavo.star.room.socket.constants.SocketConstants;
import com.dorlavo.star.room.socket.interfaces.CallBack;
import com.dorlavo.star.room.socket.listener.SocketEventCallBack;
import com.dorlavo.star.room.ws.model.im.IMReportBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class AvRoomModel extends RoomBaseModel {
    /**
     * Returns at once. The LiveData later receives TRUE when the server confirms the exit, or
     * FALSE on any failure or when no room is current.
     */
    public final MutableLiveData exitRoomLiveData(RoomInfo roomInfo, boolean z) {
        MutableLiveData liveData = new MutableLiveData();
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                CallBack<String> callBack = new CallBack<String>() {
                    @Override
                    public final void onFail(int i, String str) {
                        liveData.postValue(Boolean.FALSE);
                    }

                    @Override
                    public final void onSuccess(String str) {
                        String str2 = str;
                        // postValue is used because the callback may arrive on a background
                        // thread.
                        liveData.postValue(Boolean.TRUE);
                    }
                };
                exitRoom(callBack, roomInfo, z);
            }
        }).subscribeOn(Schedulers.io());
        Consumer consumer = Functions.emptyConsumer();
        // Subscribing is what starts the work. The emitter is never signalled, so the subscription
        // only serves to run exitRoom on the io scheduler.
        observable.subscribe(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, consumer);
        return liveData;
    }

    public final void exitRoom(CallBack callBack, RoomInfo roomInfo, boolean z) {
        // Read before resetRoomState runs, so the id sent below is the room held at entry,
        // whatever the reset changes.
        RoomInfo currentRoom = AvRoomDataManager.getInstance().getCurrentRoomInfo();
        try {
            // Exceptions from the reset are swallowed, so the exit still goes on to notify
            // listeners and contact the server.
            AvRoomDataManager.getInstance().resetRoomState(z);
        } catch (Exception e) {
        }
        if (currentRoom != null) {
            HxhlLog.INSTANCE.getClass();
            HxhlLog.e("exitTest", "currentRoom ------> " + currentRoom.getRoomId());
        }
        if (roomInfo != null) {
            HxhlLog.INSTANCE.getClass();
            HxhlLog.e("exitTest", "outRoomInfo ------> " + roomInfo.getRoomId());
        }
        // Emits event code 20 with the caller's roomInfo to the socket event processor before the
        // server exit is requested.
        SocketHandleMsgManager.Companion.getInstance().getEventProcessor().onNext(new BCRoomEvent().setEvent(20).setRoomInfo(roomInfo));
        // Socket message receipt is switched off before the queue is cleared, so no further
        // messages from the old room are handled.
        AvRoomDataManager.getInstance().setReceiveWsMessage(false);
        HxhlLog.e("exitRoom  isReceiveWsMessage false");
        HxhlLog.e("IM 退房 exitRoom ------> ");
        SocketHandleMsgManager.Companion.getInstance().getMessages().clear();
        // Posting null clears the shared room-event LiveData for its observers.
        RoomEventObserverManager.INSTANCE.getRoomEventLiveData().postValue(null);
        if (currentRoom != null) {
            SocketActionManager socketActionManager = SocketActionManager.Companion.getInstance();
            long roomId = currentRoom.getRoomId();
            SocketEventCallBack eventCallBack = new SocketEventCallBack(SocketConstants.EXIT_ROOM) {
                @Override
                public void onError(String str) {
                    if (callBack != null) {
                        callBack.onFail(0, "");
                    }
                }

                @Override
                public void onResponse(IMReportBean iMReportBean) {
                    // A result code of 0 counts as success. Any other code reports failure with
                    // code 0 and an empty message, the same as onError.
                    int code = iMReportBean.resultHeader.code;
                    if (code == 0) {
                        if (callBack != null) {
                            callBack.onSuccess("");
                        }
                        // After a success, a positive stored enter_start_time is reset to 0; a
                        // value already at 0 is left as is.
                        if (BCSpUtils.getLong("enter_start_time", 0L) > 0L) {
                            BCSpUtils.saveLong("enter_start_time", 0L);
                            return;
                        }
                    } else if (callBack != null) {
                        callBack.onFail(0, "");
                    }
                }
            };
            socketActionManager.exitRoom(roomId, eventCallBack);
        } else {
            // With no current room, nothing is sent to the server and the caller is told of
            // failure at once.
            callBack.onFail(0, "");
            HxhlLog.e("进房", "mCurrentRoomInfo为空。未进行exitRoom");
        }
    }
}
