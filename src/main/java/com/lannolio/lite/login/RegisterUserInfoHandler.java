/*
 * Dispatches one-argument callbacks for RegisterCompleteUserInfoActivity to ten static handlers
 * picked by the selector fixed at construction. The handlers cover default-info and avatar-URL
 * updates, gender, birthday, avatar and submit clicks, login errors, analytics reporting and API
 * results. Each case casts the incoming Object to the type its handler takes, so the selector and
 * the argument type must agree.
 */
package com.lannolio.lite.login;

import android.view.View;

import com.lannolio.ksa.user.core.api.data.DefaultInfoBean;
import com.rentelix.lib.api.call.ext.KSAApiResultEntity;

import kotlin.jvm.functions.Function1;

public final class RegisterUserInfoHandler implements Function1 {
    public final int selector;
    public final RegisterCompleteUserInfoActivity activity;

    public RegisterUserInfoHandler(RegisterCompleteUserInfoActivity registerCompleteUserInfoActivity, int registerUserInfoHandler) {
        this.selector = registerUserInfoHandler;
        this.activity = registerCompleteUserInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Argument type by selector: 0 takes a DefaultInfoBean, 1 to 4 take a View, 5 and 6 take a
        // String, 7 takes a Boolean and 8 takes a KSAApiResultEntity. A mismatch throws
        // ClassCastException.
        switch (this.selector) {
            case 0: {
        return RegisterCompleteUserInfoActivity.onDefaultInfoChanged(this.activity, (DefaultInfoBean)obj);
        }
         case 1: {
        return RegisterCompleteUserInfoActivity.onFemaleClick(this.activity, (View)obj);
        }
         case 2: {
        return RegisterCompleteUserInfoActivity.onBirthdayClick(this.activity, (View)obj);
        }
         case 3: {
        return RegisterCompleteUserInfoActivity.onAvatarClick(this.activity, (View)obj);
        }
         case 4: {
        return RegisterCompleteUserInfoActivity.onSubmitClick(this.activity, (View)obj);
        }
         case 5: {
        return RegisterCompleteUserInfoActivity.onAvatarUrlChanged(this.activity, (String)obj);
        }
         case 6: {
        return RegisterCompleteUserInfoActivity.onLoginError(this.activity, (String)obj);
        }
         case 7: {
        return RegisterCompleteUserInfoActivity.reportLoginAnalytics(this.activity, (Boolean)obj);
        }
         case 8: {
        return RegisterCompleteUserInfoActivity.onApiResult(this.activity, (KSAApiResultEntity)obj);
        }
        }
        // Any selector outside 0 to 8, for example 9, is handled as the male gender click and
        // needs a View argument.
        return RegisterCompleteUserInfoActivity.onMaleClick(this.activity, (View)obj);
        }
}
