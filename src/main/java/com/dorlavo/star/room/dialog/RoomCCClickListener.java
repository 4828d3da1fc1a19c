/*
 * A click listener for the CC dialog whose type selects the button. Type 0 reports the checkbox
 * state to the left-click callback and closes the dialog; any other type runs the right-click
 * callback and closes it.
 */
package com.dorlavo.star.room.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class RoomCCClickListener implements View.OnClickListener {
    public final int type;
    public final RoomCCDialogFragment fragment;

    public RoomCCClickListener(RoomCCDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                RoomCCDialogFragment fragment = this.fragment;
                // The left callback runs only when the fragment has both a rule and a callback
                // set, but the dialog closes in every case.
                if (fragment.rule != null) {
                    Function1 function1 = fragment.onLeftClick;
                    if (function1 != null) {
                        function1.invoke(fragment.getMViewBinding().rbContent.isChecked());
                    }
                }
                fragment.dismiss();
                return;
            default:
                RoomCCDialogFragment fragment2 = this.fragment;
                Function0 function0 = fragment2.onRightClick;
                if (function0 != null) {
                    function0.invoke();
                }
                fragment2.dismissDialogFragment();
                return;
        }
    }
}
