/*
 * Implements the dialog_private_chat_more binding with no bound variables. The constructor has
 * mapBindings collect the root and six ID'd children into a seven-slot array, hands the children
 * to the parent constructor and keeps the root as mboundView0. A single dirty-flag word tracks
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings only clears it because no expressions exist to evaluate.
 */
package com.lannolio.lite.user.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.user.ui.R;

public class DialogPrivateChatMoreBindingImpl extends DialogPrivateChatMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, so the children take 1
        // to 6, matching the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.layoutMiddle, 1);
        sViewsWithIds.put(R.id.unBanThisUser, 2);
        sViewsWithIds.put(R.id.banThisUser, 3);
        sViewsWithIds.put(R.id.tvReport, 4);
        sViewsWithIds.put(R.id.tvBlock, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrivateChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPrivateChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example slot 3
        // becomes banThisUser and slot 1 becomes layoutMiddle. The zero declares no observed local
        // fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.lannolio.lite.commom.view.countdown.CountDownTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag marks the root so a later lookup on the
        // same view can find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. Any nonzero value makes hasPendingBindings true
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
