/*
 * Concrete binding for activity_user_life_photos whose binding logic holds no variables or
 * expressions, so its whole binding cycle is a dirty flag. The public constructor collects the
 * views with mapBindings; the private one hands them to the base class and tags the root.
 * invalidateAll then schedules a rebind whose executeBindings only clears the flag.
 */
package com.lannolio.lite.user.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.DefaultEmptyReloadView;

public class ActivityUserLifePhotosBindingImpl extends ActivityUserLifePhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is asked for 11 slots for these ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.otherLayout, 5);
        sViewsWithIds.put(R.id.thirdPic, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.mySelfLayout, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }

    public ActivityUserLifePhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserLifePhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor declares its parameters, not in slot
        // order; for example, slot 10 is confirm and slot 0 is the root LinearLayout passed as
        // rootView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (DefaultEmptyReloadView) bindings[7]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tag the runtime used to locate the root, then setRootTag stores this binding
        // on the root view so the runtime can find it from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value this class sets; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Nothing is stored, and true is returned for every variableId and value.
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
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
