/*
 * Serves as a no-argument Kotlin lambda for UserSocialEditorActivity, calling one of eleven static
 * methods with the stored activity according to the index fixed at construction and returning that
 * method's result. Nothing is cast or checked, so the index alone decides the action.
 */
package com.lannolio.lite.ui.social.activity;

import kotlin.jvm.functions.Function0;

public final class UserSocialEditorSupplier implements Function0 {
    public final int index;
    public final UserSocialEditorActivity activity;

    public UserSocialEditorSupplier(UserSocialEditorActivity userSocialEditorActivity, int i) {
        this.index = i;
        this.activity = userSocialEditorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 through 9 each name their own method; 10 and every value outside 0 to 9 fall
        // through to invokeCancel, so an unexpected index runs invokeCancel rather than throwing.
        switch (this.index) {
            case 0:
                return UserSocialEditorActivity.invokeAction(this.activity);
            case 1:
                return UserSocialEditorActivity.invokeCallback(this.activity);
            case 2:
                return UserSocialEditorActivity.invokeTask(this.activity);
            case 3:
                return UserSocialEditorActivity.invokeHandler(this.activity);
            case 4:
                return UserSocialEditorActivity.invokeListener(this.activity);
            case 5:
                return UserSocialEditorActivity.invokeUpdate(this.activity);
            case 6:
                return UserSocialEditorActivity.invokeRefresh(this.activity);
            case 7:
                return UserSocialEditorActivity.invokeSave(this.activity);
            case 8:
                return UserSocialEditorActivity.invokeReset(this.activity);
            case 9:
                return UserSocialEditorActivity.invokeClose(this.activity);
            default:
                return UserSocialEditorActivity.invokeCancel(this.activity);
        }
    }
}
