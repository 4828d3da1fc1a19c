/*
 * Concrete binding for the stream-light item layout. A static table gives sixteen view ids the
 * slots 1 to 16, mapBindings fills a seventeen-slot array from the root views with the
 * RelativeLayout root in slot 0, and the private constructor reorders those slots into the
 * parent's alphabetical parameters. The layout binds no variables, so the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.RevenueResources;

public class ViewGiftStreamlightItemBindingImpl extends ViewGiftStreamlightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here follow view order in the table, not field order; the constructor below
        // translates between the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RevenueResources.id.iv_layout_bg, 1);
        sViewsWithIds.put(RevenueResources.id.imgGiftVerbalTrick, 2);
        sViewsWithIds.put(RevenueResources.id.view_head, 3);
        sViewsWithIds.put(RevenueResources.id.layout_msg, 4);
        sViewsWithIds.put(RevenueResources.id.tv_send_username, 5);
        sViewsWithIds.put(RevenueResources.id.tv_send_tips, 6);
        sViewsWithIds.put(RevenueResources.id.tv_receive_username, 7);
        sViewsWithIds.put(RevenueResources.id.imgGiftView, 8);
        sViewsWithIds.put(RevenueResources.id.imgCustomGiftLayout, 9);
        sViewsWithIds.put(RevenueResources.id.imgCustomGiftView, 10);
        sViewsWithIds.put(RevenueResources.id.imgCustomGiftLevelView, 11);
        sViewsWithIds.put(RevenueResources.id.lay_gift_num_anim, 12);
        sViewsWithIds.put(RevenueResources.id.layout_gift_num, 13);
        sViewsWithIds.put(RevenueResources.id.tv_gift_num_x, 14);
        sViewsWithIds.put(RevenueResources.id.tv_gift_num, 15);
        sViewsWithIds.put(RevenueResources.id.iv_all_mic_room, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewGiftStreamlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This binding takes an array of root views rather than one; mapBindings searches all of
        // them and needs 17 slots, the root plus the sixteen ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ViewGiftStreamlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root. Each argument is picked by slot: for example
        // tv_gift_num is slot 15 and fills tvGiftNum, while tv_gift_num_x is slot 14 and fills
        // tvGiftNumX, so these two appear as 15 then 14.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Slot 0 holds the RelativeLayout root, which has no id entry and so gets only this
        // private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used to identify the layout.
        this.mboundView0.setTag(null);
        // Records this binding on every root in the array, not only the first, so binding any of
        // them again can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a bind as pending, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout has no variables; any id is reported as accepted and the value is
                // discarded.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, no observed field exists to change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binding is only this reset, since no expression writes into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
