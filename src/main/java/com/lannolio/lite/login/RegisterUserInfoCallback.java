/*
 * Implements three unrelated callback interfaces in one class, and the owner passed in decides
 * which of them can be used. The date-picker and dialog-button callbacks need a
 * RegisterCompleteUserInfoActivity owner, while the risk event callback needs a
 * KSATDRiskController owner. Only the button click reads the selector.
 */
package com.lannolio.lite.login;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lannolio.lite.dialog.ButtonItem;
import com.telriren.mobrisk.TDRiskCallback;

import java.util.Date;

import org.json.JSONException;

public final class RegisterUserInfoCallback
implements ButtonItem.OnClickListener,
OnTimeSelectListener,
TDRiskCallback {
    public final int selector;
    public final Object owner;

    public RegisterUserInfoCallback(Object object, int registerUserInfoCallback) {
        this.selector = registerUserInfoCallback;
        this.owner = object;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // Ignores the selector and forwards the picked Date together with the picker's View as the
        // birthday choice.
        RegisterCompleteUserInfoActivity.onBirthdaySelected((RegisterCompleteUserInfoActivity)this.owner, date, view);
    }

    @Override
    public void onClick() {
        // Selector 0 opens the camera and every other value opens the gallery.
        switch (this.selector) {
            case 0: {
                RegisterCompleteUserInfoActivity.openCameraFromDialog((RegisterCompleteUserInfoActivity)this.owner);
                return;
            }
        }
        RegisterCompleteUserInfoActivity.openGalleryFromDialog((RegisterCompleteUserInfoActivity)this.owner);
    }

    @Override
    public void onEvent(String string) throws JSONException {
        // Hands the event string to the risk controller. Any JSONException raised there reaches
        // the caller through the declared throws clause.
        KSATDRiskController.handleBlackBox((KSATDRiskController)this.owner, string);
    }
}
