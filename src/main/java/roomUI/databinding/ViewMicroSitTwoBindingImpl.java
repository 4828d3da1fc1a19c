/*
 * Concrete binding for the view_micro_sit_two layout. It maps the inflated tree into a 19-slot
 * array once and hands the views to ViewMicroSitTwoBinding's constructor by slot. After that it
 * only tracks whether a rebind is pending. Slots 0 to 2 hold the tagged views layoutAvatar,
 * layoutNick and layoutCharm; the rest come from the id table in the static block. With no
 * variables or observed fields, executeBindings writes nothing to the views and only clears the
 * dirty flag.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMicroSitTwoBindingImpl extends ViewMicroSitTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids run from slot 3 to 18 because slots 0 to 2 are taken by tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(roomUI.R.id.vWave, 3);
        sViewsWithIds.put(roomUI.R.id.waveview_cp, 4);
        sViewsWithIds.put(roomUI.R.id.ivUpMicro, 5);
        sViewsWithIds.put(roomUI.R.id.layoutUserInfo, 6);
        sViewsWithIds.put(roomUI.R.id.ivAvatar, 7);
        sViewsWithIds.put(roomUI.R.id.ivLockLocal, 8);
        sViewsWithIds.put(roomUI.R.id.ivMicroShield, 9);
        sViewsWithIds.put(roomUI.R.id.svHeadWear, 10);
        sViewsWithIds.put(roomUI.R.id.ivVip, 11);
        sViewsWithIds.put(roomUI.R.id.ivCharmHat, 12);
        sViewsWithIds.put(roomUI.R.id.svFace, 13);
        sViewsWithIds.put(roomUI.R.id.ivMicroStatus, 14);
        sViewsWithIds.put(roomUI.R.id.ivRole, 15);
        sViewsWithIds.put(roomUI.R.id.tvMicroNum, 16);
        sViewsWithIds.put(roomUI.R.id.tvMicroNick, 17);
        sViewsWithIds.put(roomUI.R.id.tvCharm, 18);
    }

    public ViewMicroSitTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 = 16 id-mapped views at slots 3 to 18, plus the 3 tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewMicroSitTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 7 comes
        // first because ivAvatar is the first parameter.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (com.lannolio.lite.view.BaseHeadWearView) bindings[10]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[18]
            , (com.dorlavo.star.room.micro.v.m.MicroNickView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );
        // Clears the three lookup tags once the views are held in fields.
        this.layoutAvatar.setTag(null);
        this.layoutCharm.setTag(null);
        this.layoutNick.setTag(null);
        // Stores this binding on the root view so a later lookup on it finds this instance.
        setRootTag(roots);
        // Runs after the field initializer, so the dirty flag ends up as 0x1 rather than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // No variable fields exist, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
