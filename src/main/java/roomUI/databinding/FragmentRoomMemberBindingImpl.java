/*
 * Binds the room member list screen to its view model, and only the refresh layout and the country
 * image take bound values. Setters and observable changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits under the lock and applies only the
 * work each bit needs. Bit 0x1 is the observed enableLoadMore flag, 0x2 is the vm reference and
 * 0x4 is a full refresh.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.R;

public class FragmentRoomMemberBindingImpl extends FragmentRoomMemberBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the refresh layout
        // and ivCountry) are absent because mapBindings finds those views by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOwnerTitle, 2);
        sViewsWithIds.put(R.id.tvRoomOwner, 3);
        sViewsWithIds.put(R.id.layoutOwner, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivVip, 8);
        sViewsWithIds.put(R.id.ivUserId, 9);
        sViewsWithIds.put(R.id.lv_level, 10);
        sViewsWithIds.put(R.id.tvHonor, 11);
        sViewsWithIds.put(R.id.layoutSuperAdminTitle, 12);
        sViewsWithIds.put(R.id.lvSuperList, 13);
        sViewsWithIds.put(R.id.layoutAdminTitle, 14);
        sViewsWithIds.put(R.id.lvList, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentRoomMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, one more than the highest index used (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRoomMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 watches vm.enableLoadMore.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lannolio.lite.view.LevelView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.lannolio.lite.view.MarqueeGradientTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views, so they do not keep
        // binding-specific tags.
        this.ivCountry.setTag(null);
        this.srLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.dorlavo.star.room.dialog.vm.RoomMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorlavo.star.room.dialog.vm.RoomMemberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableBoolean VmEnableLoadMore, int fieldId) {
        // Only a fieldId of 0 marks the flag as changed; any other id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannolio.lite.commom.base.BaseBDRefreshViewModel vm = mVm;
        boolean vmEnableLoadMore = false;
        androidx.databinding.ObservableBoolean vmEnableLoadMore1 = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnRefreshCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnLoadMoreCommand = null;

        // 0x6 means vm was replaced or everything is invalid, the only cases where the command
        // objects can differ.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.onRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                    // read vm.onLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                }
        }
        // 0x7 also includes a toggle of enableLoadMore. For example, toggling it calls
        // onFieldChange(0, obs, 0), which sets dirtyFlags to 0x1; this block and the
        // setEnableLoadMore call run, but the command reads and the 0x6 block are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore1 = vm.getEnableLoadMore();
                }
                // Re-registers slot 0 on every pass that reaches this block, so the listener moves
                // to the new vm's observable; a null vm passes null here.
                updateRegistration(0, vmEnableLoadMore1);


                if (vmEnableLoadMore1 != null) {
                    // read vm.enableLoadMore.get()
                    vmEnableLoadMore = vmEnableLoadMore1.get();
                }
        }
        // Runs only on a full refresh because the radius is the constant 2 and does not depend on
        // vm.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lannolio.lite.commom.view.ViewOutlineProviderAdapter.adapterViewOutLineRadius(this.ivCountry, 2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lannolio.lite.commom.base.SmartrefreshBindingAdapter.setEnableLoadMore(this.srLayout, vmEnableLoadMore);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lannolio.lite.commom.base.SmartRefreshViewAdapter.onRefreshAndLoadMoreCommand(this.srLayout, vmOnRefreshCommand, vmOnLoadMoreCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.enableLoadMore
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
