/*
 * Binds a user card dialog layout to a UserCardViewModel and wires seven clickable views to click
 * commands read from that model. The constructor resolves all 33 views in one pass over the
 * layout, hands them to the base class, then marks everything dirty and schedules a rebind. setVm
 * or setVariable stores the model and sets a dirty bit. executeBindings later takes and clears the
 * bits under the object's lock and, if either bit is set, reads the seven commands and passes each
 * to ViewClickAdapter.onClickCommand with its view. No observable fields are tracked, so only a
 * new model or a full invalidation leads to a rebind.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.vm.UserCardViewModel;

import obrinex.databinding.SkeletonUserInfoCardBinding;

import roomUI.RoomUiResources;

public class FragmentDialogUserCardBindingImpl extends FragmentDialogUserCardBinding  {

    /**
     * No included layouts are bound through this table; the skeleton include is found by its id at
     * slot 8 and wrapped separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 33-entry array that mapBindings fills. Slots 8 to 32 are
        // found by id here, while slots 0 to 7 (the root at 0 and the seven click targets at 1 to
        // 7) come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.skeletonLayout, 8);
        sViewsWithIds.put(RoomUiResources.id.layoutUser, 9);
        sViewsWithIds.put(RoomUiResources.id.ivVipBg, 10);
        sViewsWithIds.put(RoomUiResources.id.nsvLayout, 11);
        sViewsWithIds.put(RoomUiResources.id.tvNick, 12);
        sViewsWithIds.put(RoomUiResources.id.ivGender, 13);
        sViewsWithIds.put(RoomUiResources.id.countryView, 14);
        sViewsWithIds.put(RoomUiResources.id.tvIP, 15);
        sViewsWithIds.put(RoomUiResources.id.tvDesc, 16);
        sViewsWithIds.put(RoomUiResources.id.llTags, 17);
        sViewsWithIds.put(RoomUiResources.id.ivVip, 18);
        sViewsWithIds.put(RoomUiResources.id.levelView, 19);
        sViewsWithIds.put(RoomUiResources.id.ivMedal, 20);
        sViewsWithIds.put(RoomUiResources.id.tvMedalTitle, 21);
        sViewsWithIds.put(RoomUiResources.id.tvMedalNum, 22);
        sViewsWithIds.put(RoomUiResources.id.ivTitle, 23);
        sViewsWithIds.put(RoomUiResources.id.tvTitle, 24);
        sViewsWithIds.put(RoomUiResources.id.tvTitleNum, 25);
        sViewsWithIds.put(RoomUiResources.id.layoutButton, 26);
        sViewsWithIds.put(RoomUiResources.id.lvUserFunction, 27);
        sViewsWithIds.put(RoomUiResources.id.lineView, 28);
        sViewsWithIds.put(RoomUiResources.id.lvFunction, 29);
        sViewsWithIds.put(RoomUiResources.id.svVipLine, 30);
        sViewsWithIds.put(RoomUiResources.id.flAvatarMe, 31);
        sViewsWithIds.put(RoomUiResources.id.svHeadWearMe, 32);
    }
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 makes the array cover every slot index from 0 to 32 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentDialogUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange never reports a change. Slot 8 may be null, and then the skeleton binding
        // is null rather than bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lannolio.lite.view.CountryView) bindings[14]
            , (android.widget.FrameLayout) bindings[31]
            , (com.lannolio.lite.view.UserInfoIdView) bindings[1]
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.mivenix.star.lib.player.view.MediaAnimView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lannolio.lite.view.LevelView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (SkeletonUserInfoCardBinding) (bindings[8] != null ? SkeletonUserInfoCardBinding.bind((android.view.View) bindings[8]) : null)
            , (com.mivenix.star.lib.player.view.MediaAnimView) bindings[32]
            , (com.mivenix.star.lib.player.view.MediaAnimView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.lannolio.lite.view.UserNickView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // These eight views are exactly slots 0 to 7, the ones located through layout tags; their
        // tags are cleared once the views are held in fields.
        this.bgMedal.setTag(null);
        this.bgTitle.setTag(null);
        this.idView.setTag(null);
        this.ivAvatarMe.setTag(null);
        this.ivReport.setTag(null);
        this.ivUserManagement.setTag(null);
        this.ivUserShield.setTag(null);
        this.layoutInfo.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass, so click commands are applied even before a
        // model is set; with no model, all seven are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. Both bits lead into
                // the same branch of executeBindings, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable was not handled.
        if (6 == variableId) {
            setVm((UserCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserCardViewModel Vm) {
        this.mVm = Vm;
        // executeBindings reads and clears the bits under the same lock. A bit set here is
        // therefore either seen by the current pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, then schedules the rebind that will pick up bit 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field id ends in false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a model set while this pass runs raises a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannolio.lite.commom.observable.BindingCommand vmMedalsCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmTitlesCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmCopyCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmReportCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmShieldCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmManagerCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmAvatarCommand = null;

        // The field is read once, so the whole pass uses one model even if setVm is called
        // meanwhile.
        UserCardViewModel vm = mVm;

        // 0x3 covers both the model bit and the invalidate bit. For example, after setVm alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all seven commands stay null, and those null values are still
                // passed on below.
                if (vm != null) {
                    // read vm.copyCommand
                    vmCopyCommand = vm.getCopyListener();
                    // read vm.reportCommand
                    vmReportCommand = vm.getReportMemberAction();
                    // read vm.medalsCommand
                    vmMedalsCommand = vm.getUserInfoMedalsAction();
                    // read vm.shieldCommand
                    vmShieldCommand = vm.getUnfollowListener();
                    // read vm.managerCommand
                    vmManagerCommand = vm.getMangerMemberAction();
                    // read vm.avatarCommand
                    vmAvatarCommand = vm.getOtherAvatarAction();
                    // read vm.titlesCommand
                    vmTitlesCommand = vm.getUserInfoTitlessAction();
                }
        }
        // Each command is paired by view, not by getter name. For example, ivUserShield receives
        // the value of getUnfollowListener and idView receives getCopyListener.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.bgMedal, vmMedalsCommand);
            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.bgTitle, vmTitlesCommand);
            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.idView, vmCopyCommand);
            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.ivAvatarMe, vmAvatarCommand);
            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.ivReport, vmReportCommand);
            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.ivUserManagement, vmManagerCommand);
            com.lannolio.lite.commom.observable.ViewClickAdapter.onClickCommand(this.ivUserShield, vmShieldCommand);
        }
    }
}
