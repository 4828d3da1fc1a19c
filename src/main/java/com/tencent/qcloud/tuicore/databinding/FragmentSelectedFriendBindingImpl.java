/*
 * Concrete binding for fragment_selected_friend that locates the layout's seven id-bearing views
 * and hands them to the abstract class. The static table assigns slots 1 to 7 in the array built
 * by mapBindings, with slot 0 holding the LinearLayoutCompat root. With no variables or
 * expressions, the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuicore.R;

public class FragmentSelectedFriendBindingImpl extends FragmentSelectedFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order; the constructor maps them onto the parent's
        // differently ordered parameters.
        sViewsWithIds.put(R.id.vBottomSheet, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.srLayout, 5);
        sViewsWithIds.put(R.id.lvFriend, 6);
        sViewsWithIds.put(R.id.layoutEmpty, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSelectedFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutEmpty comes from slot 7 though it is the second field, and vBottomSheet from slot
        // 1 though it is last; the leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lannolio.lite.view.DefaultEmptyReloadView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lannolio.lite.view.SearchEditView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's layout tag has served the mapper's check and is dropped; setRootTag links the
        // root view to this binding, and invalidateAll queues a first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
