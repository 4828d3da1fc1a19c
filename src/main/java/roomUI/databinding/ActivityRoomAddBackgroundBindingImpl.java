/*
 * Binds the add-background room screen's layout to a RoomAddBackgroundViewModel. The constructor
 * finds 21 views through mapBindings. setVm stores the model and marks it dirty, and
 * executeBindings later reads five BindingCommand values from it and attaches them as click
 * handlers on seven views. A dirty-flag word, guarded by synchronized(this), records what changed
 * between a setter and the next binding pass. setVm and invalidateAll both end by requesting a
 * rebind, and executeBindings reads and clears the flags.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.observable.BindingCommand;
import com.lannolio.lite.commom.observable.ViewClickAdapter;
import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter;
import com.lannolio.lite.view.CommonTitleBar;
import com.dorlavo.star.room.vm.RoomAddBackgroundViewModel;
import com.dorlavo.star.room.widet.editView.view.IMGView;

import roomUI.R;

/**
 * Holds six container views that exist here only as click targets; the views exposed to callers
 * are passed up to ActivityRoomAddBackgroundBinding through the super call.
 */
public class ActivityRoomAddBackgroundBindingImpl extends ActivityRoomAddBackgroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, each mapped to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        //noinspection IntroduceSharedUtility
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 20 come from this table, and slots 0 to 7 are the tagged views that receive
        // bindings, so mapBindings is given an array size of 21.
        sViewsWithIds.put(R.id.layoutEmpty, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
        sViewsWithIds.put(R.id.tvCusTips, 11);
        sViewsWithIds.put(R.id.layoutPreviewButton, 12);
        sViewsWithIds.put(R.id.tvApply, 13);
        sViewsWithIds.put(R.id.layoutPreview, 14);
        sViewsWithIds.put(R.id.iv_room_bg, 15);
        sViewsWithIds.put(R.id.ivRoomBgFile, 16);
        sViewsWithIds.put(R.id.iv_room_bg_top, 17);
        sViewsWithIds.put(R.id.ivRoomMicro, 18);
        sViewsWithIds.put(R.id.iv_cus_bottom, 19);
        sViewsWithIds.put(R.id.layoutShowButton, 20);
    }

    /**
     * These containers only receive click commands in executeBindings; the number in each name is
     * its slot in the bindings array, so mboundView7 is bindings[7].
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final FrameLayout mboundView7;

    // flag 0 (0x1L): vm, flag 1 (0x2L): static bindings
    private long mDirtyFlags = -1L;

    public ActivityRoomAddBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 21-slot array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityRoomAddBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[19]
            , (IMGView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[20]
            , (CommonTitleBar) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            );
        // Tagged views have their binding tags cleared once they are found, so the lookup tags do
        // not stay on the views.
        this.ivShowPicture.setTag(null);
        this.layoutApply.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding and schedules a first pass, so click handlers and the
        // outline radius are applied even before setVm is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the static flag is set, but the click step tests the mask 0x3, so 0x2 alone
            // triggers both the click step and the outline step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1, until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is mapped, to setVm; any other id returns false so the caller knows
        // it was not accepted, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setVm((RoomAddBackgroundViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RoomAddBackgroundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The flag is set under the lock before the rebind request, so a concurrent
            // executeBindings either sees it or leaves it set for the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered with the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; changes that arrive during this pass set
        // fresh flags and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomAddBackgroundViewModel vm = mVm;
        BindingCommand previewCommandGetValue = null;
        BindingCommand applyCommandGetValue = null;
        BindingCommand okCommandGetValue = null;
        BindingCommand uploadCommandGetValue = null;
        BindingCommand reuploadCommandGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With vm null, every command stays null and null is handed to each click adapter
                // below.
                if (vm != null) {
                    // read vm.previewCommand
                    previewCommandGetValue = vm.getPreviewCommand();
                    // read vm.applyCommand
                    applyCommandGetValue = vm.getApplyCommand();
                    // read vm.okCommand
                    okCommandGetValue = vm.getOkCommand();
                    // read vm.addCommand
                    uploadCommandGetValue = vm.getAddCommand();
                    // read vm.reuploadCommand
                    reuploadCommandGetValue = vm.getReuploadCommand();
                }
        }
        // ivShowPicture and mboundView1 both get the command from getAddCommand, and mboundView3
        // and mboundView6 share reuploadCommand. After setVm alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so this step runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickAdapter.onClickCommand(this.ivShowPicture, uploadCommandGetValue);
            ViewClickAdapter.onClickCommand(this.layoutApply, applyCommandGetValue);
            ViewClickAdapter.onClickCommand(this.mboundView1, uploadCommandGetValue);
            ViewClickAdapter.onClickCommand(this.mboundView3, reuploadCommandGetValue);
            ViewClickAdapter.onClickCommand(this.mboundView4, previewCommandGetValue);
            ViewClickAdapter.onClickCommand(this.mboundView6, reuploadCommandGetValue);
            ViewClickAdapter.onClickCommand(this.mboundView7, okCommandGetValue);
        }
        // After setVm alone, 0x1 & 0x2 is 0, so the radius of 12 is applied only on passes that
        // follow invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewOutlineProviderAdapter.adapterViewOutLineRadius(this.ivShowPicture, Integer.valueOf(12));
        }
    }
}
