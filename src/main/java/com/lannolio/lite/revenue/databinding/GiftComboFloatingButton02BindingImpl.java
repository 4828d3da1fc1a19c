/*
 * Supplies the concrete binding for the gift combo floating button layout. A static table maps
 * each view id to a slot in the array that mapBindings fills, and the constructor forwards those
 * slots to the base fields. The layout has no variables or expressions, so the only state is a
 * dirty flag. invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.lannolio.lite.revenue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.R;
import com.lannolio.lite.revenue.gift.recieve.combo.GiftComboButton;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGImageView;

/**
 * {@link GiftComboFloatingButton02Binding} 的实现类。
 *
 * <h3>功能概述</h3>
 * <p>将 {@code gift_combo_floating_button_02.xml} 布局中带 id 的 View 映射到基类字段。
 * 该布局没有变量和绑定表达式，因此 {@link #executeBindings()} 只清除脏标记。
 */
public class GiftComboFloatingButton02BindingImpl extends GiftComboFloatingButton02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value is the slot index in the bindings array; slot 0 is the root. For example,
        // R.id.giftWaveSvg goes to slot 2, which the constructor casts to PAGImageView and passes
        // as giftWaveSvg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.giftButton, 1);
        sViewsWithIds.put(R.id.giftWaveSvg, 2);
        sViewsWithIds.put(R.id.giftDottedLinePAG, 3);
        sViewsWithIds.put(R.id.img_base_map, 4);
        sViewsWithIds.put(R.id.arrowLayout, 5);
        sViewsWithIds.put(R.id.criticalImg, 6);
        sViewsWithIds.put(R.id.numImg, 7);
        sViewsWithIds.put(R.id.numTxt, 8);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public GiftComboFloatingButton02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftComboFloatingButton02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers, which is why slot 5
        // comes first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (SVGAImageView) bindings[6]
            , (GiftComboButton) bindings[1]
            , (PAGImageView) bindings[3]
            , (PAGImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's inflate-time tag now that mapBindings has read it.
        this.rootFrame.setTag(null);
        // Records this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit, so hasPendingBindings becomes true until
                // executeBindings runs; the lock guards the flag across threads.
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
        // Stores nothing and reports true for any variable id, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever
        // requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings consists only of clearing the flag under
            // the same lock used by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
