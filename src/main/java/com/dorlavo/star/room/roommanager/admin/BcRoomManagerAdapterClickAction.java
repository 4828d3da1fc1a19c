/*
 * Runs a room-manager action for one user when invoked. The adapter and the user bean are captured
 * at construction, and the id decides whether the adapter's add or remove handler receives the
 * bean. Handlers are fetched from the adapter on each call, so a handler set after this object was
 * built is still used.
 */
package com.dorlavo.star.room.roommanager.admin;

import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BcRoomManagerAdapterClickAction implements Function0<Unit> {
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ BcRoomManagerAdapter adapter;
    public final /* synthetic */ SimpleUserInfoBean bean;

    public /* synthetic */ BcRoomManagerAdapterClickAction(BcRoomManagerAdapter bcRoomManagerAdapter, SimpleUserInfoBean simpleUserInfoBean, int i) {
        this.lambdaId = i;
        this.adapter = bcRoomManagerAdapter;
        this.bean = simpleUserInfoBean;
    }

    @Override
    public final Unit invoke() {
        // Ids 0 and 1 both call the add handler, and any other id calls the remove handler. A null
        // handler makes the call do nothing, and Unit is still returned.
        switch (this.lambdaId) {
            case 0: {
                RoomManagerActionHandler callback = this.adapter.getOnAddManager();
                if (callback != null) {
                    callback.invoke(this.bean);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RoomManagerActionHandler callback = this.adapter.getOnAddManager();
                if (callback != null) {
                    callback.invoke(this.bean);
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomManagerActionHandler callback = this.adapter.getOnRemoveManager();
                if (callback != null) {
                    callback.invoke(this.bean);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
