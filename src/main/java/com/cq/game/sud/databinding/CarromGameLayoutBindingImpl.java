/*
 * Concrete binding for the carrom game layout. It finds all 26 views in one walk of the view tree,
 * passes them to CarromGameLayoutBinding's constructor, and tracks pending work in a dirty-flag
 * word. mapBindings fills an Object[26] from two sources: views carrying binding tags land at
 * their tag index (slots 0 to 13 here), and views found by id through sViewsWithIds land at slots
 * 14 to 25. The layout declares no variables and no observed fields, so a rebind only clears the
 * flag and changes no view.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq.game.sud.SudResourceIds;

public class CarromGameLayoutBindingImpl extends CarromGameLayoutBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots in the bindings array. For example, the view with id
        // seat1 is stored at bindings[16], and the constructor casts it to CarromSeatView for the
        // seat1 parameter. Slots must stay unique and below the 26 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(SudResourceIds.id.ivNetWorkStatus, 14);
        sViewsWithIds.put(SudResourceIds.id.tvNetWorkStatus, 15);
        sViewsWithIds.put(SudResourceIds.id.seat1, 16);
        sViewsWithIds.put(SudResourceIds.id.seat2, 17);
        sViewsWithIds.put(SudResourceIds.id.seat3, 18);
        sViewsWithIds.put(SudResourceIds.id.seat4, 19);
        sViewsWithIds.put(SudResourceIds.id.tvCountdown, 20);
        sViewsWithIds.put(SudResourceIds.id.tvAddCountdown, 21);
        sViewsWithIds.put(SudResourceIds.id.btnLeave, 22);
        sViewsWithIds.put(SudResourceIds.id.btnStartOrJoin, 23);
        sViewsWithIds.put(SudResourceIds.id.loadingProgress, 24);
        sViewsWithIds.put(SudResourceIds.id.tvProgress, 25);
    }

    /**
     * The layout has several top-level views, passed as roots. roots[0] becomes the binding's
     * root.
     */
    public CarromGameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 26, sIncludes, sViewsWithIds));
    }
    private CarromGameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // bgSeat comes from slot 5 and ivSetting from slot 0. The 0 is the local field count,
        // because nothing is observed.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[5]
            , (com.lannolio.lite.view.GradientTextView) bindings[22]
            , (com.lannolio.lite.view.GradientTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[24]
            , (com.cq.game.sud.carrom.widget.CarromSeatView) bindings[16]
            , (com.cq.game.sud.carrom.widget.CarromSeatView) bindings[17]
            , (com.cq.game.sud.carrom.widget.CarromSeatView) bindings[18]
            , (com.cq.game.sud.carrom.widget.CarromSeatView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.lannolio.lite.view.GradientTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // These fourteen views are the ones found by binding tag (slots 0 to 13), so their tags
        // are reset to null here. Views found by id keep their tags untouched.
        this.bgSeat.setTag(null);
        this.flConfig.setTag(null);
        this.gameContainer.setTag(null);
        this.ivClos.setTag(null);
        this.ivMinimize.setTag(null);
        this.ivSetting.setTag(null);
        this.ivVs.setTag(null);
        this.ivVsBg.setTag(null);
        this.llBottomBtn.setTag(null);
        this.llCountdown.setTag(null);
        this.llNetWorkStatus.setTag(null);
        this.llProgress.setTag(null);
        this.llSite.setTag(null);
        this.tvGameMode.setTag(null);
        // Stores this binding on each root, so a later bind() on a root can return this instance
        // instead of walking the tree again.
        setRootTag(roots);
        // The field initializer set mDirtyFlags to all ones after super() returned. This call
        // narrows it to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Bit set of pending changes. Any non-zero value means a rebind is still pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
