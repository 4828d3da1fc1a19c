/*
 * Concrete binding for the plain gift item. It locates nine views, passes them to the parent, and
 * carries the data binding rebind cycle with no expressions. mapBindings fills nine slots: 0 to 3
 * from tagged views and 4 to 8 through sViewsWithIds. The private constructor then casts each
 * slot. The synchronized mDirtyFlags field links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.GradientTextView;
import com.dorneren.ksa.gift.ui.GiftResources;

public class BmRoomGiftItemBindingImpl extends BmRoomGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The send-tips view is found here by the id tvSendTips, while the high-level item looks
        // it up by tv_send_tips. Renaming either id in its layout breaks only that binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GiftResources.id.tv_send_username, 4);
        sViewsWithIds.put(GiftResources.id.tvSendTips, 5);
        sViewsWithIds.put(GiftResources.id.tv_receive_username, 6);
        sViewsWithIds.put(GiftResources.id.tvX, 7);
        sViewsWithIds.put(GiftResources.id.tvGiftNum, 8);
    }

    public BmRoomGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots are needed because the highest mapped index is 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private BmRoomGiftItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (GradientTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // Removes the binding tags used to locate slots 0 to 3. setRootTag records this binding on
        // the root view so the library can find it from the view.
        this.ivGiftPic.setTag(null);
        this.ivHead.setTag(null);
        this.layoutNum.setTag(null);
        this.llGameRoomTag.setTag(null);
        setRootTag(roots);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll sets it to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only resets the flag, so after a rebind hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
