/*
 * A string CallBack whose success and failure handlers both do nothing, for callers that must pass
 * a callback but ignore the outcome; the model argument is not kept.
 */
package com.dorlavo.star.room.vm;

import com.dorlavo.star.room.socket.interfaces.CallBack;

class EmptyStringCallBack implements CallBack<String> {
    public EmptyStringCallBack(AvRoomModel model) {
    }

    @Override
    public void onFail(int i, String str) {
    }

    @Override
    public void onSuccess(String str) {
    }
}
