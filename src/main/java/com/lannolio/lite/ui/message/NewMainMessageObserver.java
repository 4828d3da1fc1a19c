/*
 * Forwards LiveData change notifications to one of three static handlers on
 * NewMainMessageFragment, chosen by the index fixed at construction, and passes the stored
 * fragment along with the value.
 */
package com.lannolio.lite.ui.message;

import androidx.lifecycle.Observer;

public final class NewMainMessageObserver implements Observer {
    public final int index;
    public final NewMainMessageFragment fragment;

    public NewMainMessageObserver(NewMainMessageFragment newMainMessageFragment, int i) {
        this.index = i;
        this.fragment = newMainMessageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 unboxes the value, so a null Integer throws NullPointerException there; index 1
        // and every other index pass the Integer on unchanged, null included.
        switch (this.index) {
            case 0:
                NewMainMessageFragment.onIntValueChanged(this.fragment, ((Integer) obj).intValue());
                return;
            case 1:
                NewMainMessageFragment.onValueChanged(this.fragment, (Integer) obj);
                return;
            default:
                NewMainMessageFragment.onValueUpdated(this.fragment, (Integer) obj);
                return;
        }
    }
}
