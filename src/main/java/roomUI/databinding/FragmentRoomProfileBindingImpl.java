/*
 * Connects the room profile layout to its views and stores the adapter and vm variables, but binds
 * no expressions. The setters only record their argument and do not mark anything dirty or request
 * a rebind. executeBindings therefore only clears the flags. The root NestedScrollView has no
 * field in the base class and is kept here.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.R;

public class FragmentRoomProfileBindingImpl extends FragmentRoomProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the eleven named views to slots 1 to 11; slot 0 is the root, which is found by tag.
        sViewsWithIds.put(R.id.tv_follower, 1);
        sViewsWithIds.put(R.id.tvFollowerTitle, 2);
        sViewsWithIds.put(R.id.tv_history, 3);
        sViewsWithIds.put(R.id.tvHistoryTitle, 4);
        sViewsWithIds.put(R.id.tv_today_heat, 5);
        sViewsWithIds.put(R.id.tvTodayHeatTitle, 6);
        sViewsWithIds.put(R.id.room_annoucement_descp, 7);
        sViewsWithIds.put(R.id.room_introduction, 8);
        sViewsWithIds.put(R.id.tvRoomActivity, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.lvList, 11);
    }
    /**
     * The root, taken from slot 0, so it is reachable without going through getRoot.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentRoomProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRoomProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields; the slot indices match the ids
        // mapped in the static block.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding ever sets, here in invalidateAll.
                mDirtyFlags = 0x4L;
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
        // Id 6 is routed to setVm and id 1 to setAdapter; any other id reports false.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.dorlavo.star.room.dialog.vm.RoomProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // Only stores the adapter. Nothing here attaches it to lvList or schedules a rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setVm(@Nullable com.dorlavo.star.room.dialog.vm.RoomProfileViewModel Vm) {
        // Only stores the view model, with no dirty bit or property notification.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only resets the flags so that hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
