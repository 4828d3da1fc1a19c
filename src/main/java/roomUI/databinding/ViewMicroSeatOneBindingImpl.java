/*
 * Implements the seat-one binding for a layout that declares no variables, so its work is finished
 * once the views are found. The constructor gives the root views to mapBindings, which fills a
 * 19-slot array using the id table below. Each slot is cast to its field type for the superclass
 * constructor. Tags are then cleared on three containers and a first rebind is requested. A
 * dirty-flag long, guarded by synchronized(this), records whether a rebind is pending.
 * executeBindings only clears that flag and sets no view values.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class ViewMicroSeatOneBindingImpl extends ViewMicroSeatOneBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are missing because
        // those views are found through their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSeatSkin, 3);
        sViewsWithIds.put(R.id.mwWave, 4);
        sViewsWithIds.put(R.id.ivUpMicro, 5);
        sViewsWithIds.put(R.id.layoutUserInfo, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.ivLockLocal, 8);
        sViewsWithIds.put(R.id.ivMicroShield, 9);
        sViewsWithIds.put(R.id.svHeadWear, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.ivCharmHat, 12);
        sViewsWithIds.put(R.id.svFace, 13);
        sViewsWithIds.put(R.id.ivMicroStatus, 14);
        sViewsWithIds.put(R.id.ivRole, 15);
        sViewsWithIds.put(R.id.tvMicroNum, 16);
        sViewsWithIds.put(R.id.tvMicroNick, 17);
        sViewsWithIds.put(R.id.tvCharm, 18);
    }

    public ViewMicroSeatOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size is 19, giving slots 0 through 18, and 18 is the highest index used both
        // in the table and in the super call.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewMicroSeatOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, R.id.ivAvatar is put at 7, so
        // bindings[7] is cast to ShapeableImageView and passed as ivAvatar. A mismatch throws
        // ClassCastException here.
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (com.lannolio.lite.view.BaseHeadWearView) bindings[10]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[18]
            , (com.dorlavo.star.room.micro.v.m.MicroNickView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Removes the tags that located slots 0, 1 and 2, now that their views are held in fields.
        this.layoutAvatar.setTag(null);
        this.layoutCharm.setTag(null);
        this.layoutNick.setTag(null);
        // Stores this binding on the root views so that a later bind on the same root returns this
        // instance.
        setRootTag(roots);
        // Runs last so that the rebind is requested only after every field and tag is in place.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, and then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll. The initial all-ones value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any id is accepted, nothing is stored and the method returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered; the local field count is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags and writes no view, so all content on these views must be set through
     * the public fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
