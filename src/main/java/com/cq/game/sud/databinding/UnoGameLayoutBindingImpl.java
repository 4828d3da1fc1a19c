/*
 * Binds the Uno game layout's views to typed fields through data binding, with no binding
 * variables. The public constructor asks mapBindings to collect 23 views from the given roots into
 * an array. The private constructor casts each slot into the parent class's fields, clears view
 * tags, gives the six seats numbered tags and schedules a first rebind. The dirty-flag methods
 * only track whether that rebind is pending; executeBindings sets no view values.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnoGameLayoutBindingImpl extends UnoGameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each with its slot in the bindings array; slots 0 to 14 are not
        // listed here, so mapBindings fills them from tags the layout carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cq.game.sud.R.id.ivNetWorkStatus, 15);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvNetWorkStatus, 16);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvCountdown, 17);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvAddCountdown, 18);
        sViewsWithIds.put(com.cq.game.sud.R.id.btnLeave, 19);
        sViewsWithIds.put(com.cq.game.sud.R.id.btnStartOrJoin, 20);
        sViewsWithIds.put(com.cq.game.sud.R.id.loadingProgress, 21);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvProgress, 22);
    }

    /**
     * Starts with every bit set, so a binding counts as pending before any invalidate;
     * invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public UnoGameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 23 slots, indices 0 to 22, which covers the highest mapped slot, 22 for
        // tvProgress.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and
        // executeBindings take, so they see a consistent value.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind is the ViewDataBinding call that schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing; the class has no variable fields
        // to store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a change
        // is never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work; no view property is set here.
            mDirtyFlags = 0;
        }
    }

    private UnoGameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: btnLeave, mapped to slot
        // 19 above, is the first view passed and is cast to GradientTextView, while slot 0 goes in
        // the seventh view position; roots[0] becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (com.lannolio.lite.view.GradientTextView) bindings[19]
            , (com.lannolio.lite.view.GradientTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[21]
            , (com.cq.game.sud.uno.UnoSeatView) bindings[5]
            , (com.cq.game.sud.uno.UnoSeatView) bindings[6]
            , (com.cq.game.sud.uno.UnoSeatView) bindings[7]
            , (com.cq.game.sud.uno.UnoSeatView) bindings[8]
            , (com.cq.game.sud.uno.UnoSeatView) bindings[9]
            , (com.cq.game.sud.uno.UnoSeatView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Resets the tags of the views mapBindings located by tag, so they no longer hold a
        // binding marker.
        this.gameContainer.setTag(null);
        this.ivClos.setTag(null);
        this.ivMinimize.setTag(null);
        this.ivSetting.setTag(null);
        this.ivUnoLogo.setTag(null);
        this.llBottomBtn.setTag(null);
        this.llCountdown.setTag(null);
        this.llNetWorkStatus.setTag(null);
        this.llProgress.setTag(null);
        // Each seat's tag is overwritten with its number as a String, so getTag() on seat1 through
        // seat6 returns "1" through "6".
        this.seat1.setTag("1");
        this.seat2.setTag("2");
        this.seat3.setTag("3");
        this.seat4.setTag("4");
        this.seat5.setTag("5");
        this.seat6.setTag("6");
        // Marks every root with this binding so it can be looked up from any of them.
        setRootTag(roots);
        // Sets the flags to 1 and requests the first rebind before the binding is returned.
        invalidateAll();
    }

}
