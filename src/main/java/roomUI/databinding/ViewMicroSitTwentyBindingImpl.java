/*
 * Concrete binding for a seat layout. The constructor maps the inflated view tree into an array
 * once and hands each view to the parent binding's constructor by slot. After that it only tracks
 * whether a rebind is pending. mapBindings fills the array from the id table in the static block
 * plus two views it finds by tag, at slots 0 and 1. The constructor then clears those tags,
 * registers the binding on the roots and marks it dirty. The binding holds no variables or
 * observed fields, so executeBindings writes nothing to the views and only clears the dirty flag.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMicroSitTwentyBindingImpl extends ViewMicroSitTwentyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Ids start at 2 because slots
        // 0 and 1 are taken by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(roomUI.R.id.ivSeatSkin, 2);
        sViewsWithIds.put(roomUI.R.id.mwWave, 3);
        sViewsWithIds.put(roomUI.R.id.ivUpMicro, 4);
        sViewsWithIds.put(roomUI.R.id.layoutUserInfo, 5);
        sViewsWithIds.put(roomUI.R.id.ivAvatar, 6);
        sViewsWithIds.put(roomUI.R.id.ivLockLocal, 7);
        sViewsWithIds.put(roomUI.R.id.ivMicroShield, 8);
        sViewsWithIds.put(roomUI.R.id.svHeadWear, 9);
        sViewsWithIds.put(roomUI.R.id.ivVip, 10);
        sViewsWithIds.put(roomUI.R.id.ivCharmHat, 11);
        sViewsWithIds.put(roomUI.R.id.svFace, 12);
        sViewsWithIds.put(roomUI.R.id.ivMicroStatus, 13);
        sViewsWithIds.put(roomUI.R.id.ivRole, 14);
        sViewsWithIds.put(roomUI.R.id.tvMicroNum, 15);
        sViewsWithIds.put(roomUI.R.id.tvMicroNick, 16);
    }

    public ViewMicroSitTwentyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 17 slots: the 15 id-mapped views at slots 2 through 16 plus the two tagged views at 0
        // and 1. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ViewMicroSitTwentyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 local fields, so no observables are ever registered. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.lannolio.lite.view.BaseHeadWearView) bindings[9]
            , (com.dorlavo.star.room.micro.v.m.MicroNickView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these two views, now that the views are
        // held in fields.
        this.layoutAvatar.setTag(null);
        this.layoutNick.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(roots);
        // Runs after the field initializer, so it replaces the all-ones starting value with the
        // single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x1 is the only bit used because there is
                // nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // The binding declares no variable fields, so nothing is stored and every id is reported
        // as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer right after the superclass constructor
     * returns and before the constructor body, so invalidateAll in the constructor overwrites it
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
