/*
 * Turns each UserLifePhotosActivity control into one callable, chosen by a fixed index. The
 * handlers read the activity's edit-mode flag, its view model's photo LiveData and unsaved-changes
 * flag, and then save, warn, confirm or finish. Saving sends the activity's built photo list to
 * the view model, and the activity stays open.
 */
package com.lannolio.ksa.user.ui.photo;

import com.lannolio.lite.utils.ToastUtils;

import designSystem.DesignSystemResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

// Actions of UserLifePhotosActivity; the action index picks the handler.
public final class UserLifePhotosAction implements Function0<Unit> {
    public final int action;
    public final UserLifePhotosActivity activity;

    @Override
    public final Unit invoke() {
        UserLifePhotosActivity userLifePhotosActivity = this.activity;
        // Cases 0, 1 and 2 have their own handlers, and every other index, including negative
        // ones, falls through to the default back-style handler.
        switch (this.action) {
            case 0: {
                int i = UserLifePhotosActivity.zeroValue;
                // In edit mode this saves with no minimum photo check, unlike case 1; outside edit
                // mode it just closes the screen.
                if (userLifePhotosActivity.isEditMode()) {
                    userLifePhotosActivity.getViewModel().swrapPicToService(true, userLifePhotosActivity.buildPhotoList());
                } else {
                    userLifePhotosActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i = UserLifePhotosActivity.zeroValue;
                // Case 1 reads the current LiveData value, drops null entries, and treats a
                // missing list as empty. For example, a value of [null, null] filters to an empty
                // list, so a toast is shown and the activity stays open.
                List list = (List) userLifePhotosActivity.getViewModel().getOtherPhotosLiveData().getValue();
                List current = list != null ? CollectionsKt.filterNotNull(list) : null;
                // At least one photo is required before saving
                if ((current == null ? EmptyList.INSTANCE : current).isEmpty()) {
                    ToastUtils.showLengthLongToast(userLifePhotosActivity.getString(DesignSystemResources.string.text_user_please_upload_at_least_1_photo));
                    return Unit.INSTANCE;
                } else if (userLifePhotosActivity.isEditMode()) {
                    ArrayList photos = userLifePhotosActivity.buildPhotoList();
                    userLifePhotosActivity.getViewModel().swrapPicToService(true, photos);
                    return Unit.INSTANCE;
                } else {
                    userLifePhotosActivity.finish();
                    return Unit.INSTANCE;
                }
            }
            // Case 2 closes the screen without checking edit mode or unsaved changes.
            case 2: {
                int i = UserLifePhotosActivity.zeroValue;
                userLifePhotosActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int i = UserLifePhotosActivity.zeroValue;
                // The confirm dialog appears only when both conditions hold. Leaving edit mode, or
                // having no unsaved changes, closes the screen at once.
                if (userLifePhotosActivity.isEditMode() && userLifePhotosActivity.getViewModel().getHasUnsavedChanges()) {
                    userLifePhotosActivity.showExitConfirmDialog();
                    return Unit.INSTANCE;
                }
                userLifePhotosActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }

    public UserLifePhotosAction(UserLifePhotosActivity userLifePhotosActivity, int i) {
        this.action = i;
        this.activity = userLifePhotosActivity;
    }
}
