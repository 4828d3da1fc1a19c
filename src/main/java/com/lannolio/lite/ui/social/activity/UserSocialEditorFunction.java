/*
 * Backs one-argument Kotlin lambdas for UserSocialEditorActivity: the constructor index selects
 * one of nine static handlers, which receives the activity and the cast argument, and its return
 * value becomes the lambda's result.
 */
package com.lannolio.lite.ui.social.activity;

import kotlin.jvm.functions.Function1;

public final class UserSocialEditorFunction implements Function1 {
    public final int index;
    public final UserSocialEditorActivity activity;

    public UserSocialEditorFunction(UserSocialEditorActivity userSocialEditorActivity, int i) {
        this.index = i;
        this.activity = userSocialEditorActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 1 and 2 expect a String and 3 an Exception; 0 and 4 to 7 expect a Boolean, as
        // does the default branch, which serves 8 and any index outside 0 to 7 through
        // onBooleanStateChanged. A value of the wrong type throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return UserSocialEditorActivity.onBooleanResult(this.activity, (Boolean) obj);
            case 1:
                return UserSocialEditorActivity.onStringResult(this.activity, (String) obj);
            case 2:
                return UserSocialEditorActivity.onStringChanged(this.activity, (String) obj);
            case 3:
                return UserSocialEditorActivity.onError(this.activity, (Exception) obj);
            case 4:
                return UserSocialEditorActivity.onBooleanChanged(this.activity, (Boolean) obj);
            case 5:
                return UserSocialEditorActivity.onBooleanUpdated(this.activity, (Boolean) obj);
            case 6:
                return UserSocialEditorActivity.onBooleanLoaded(this.activity, (Boolean) obj);
            case 7:
                return UserSocialEditorActivity.onBooleanReceived(this.activity, (Boolean) obj);
            default:
                return UserSocialEditorActivity.onBooleanStateChanged(this.activity, (Boolean) obj);
        }
    }
}
