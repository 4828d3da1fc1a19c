/*
 * Wires one OnClickListener onto three views of the local-music list screen through the data
 * binding runtime. The public constructor has mapBindings fill a 9-slot array, and the private one
 * passes those slots to the superclass, clears the tags on the bound views and calls invalidateAll
 * for a first pass. setClick and invalidateAll record bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, and applies the
 * listener when either bit is set.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ActivityLocalMusicListBindingImpl extends ActivityLocalMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 are not listed here,
        // and slot 0 becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.main, 4);
        sViewsWithIds.put(RoomUiResources.id.transparent_view, 5);
        sViewsWithIds.put(RoomUiResources.id.title_layout, 6);
        sViewsWithIds.put(RoomUiResources.id.empty_bg, 7);
        sViewsWithIds.put(RoomUiResources.id.recycler_view, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLocalMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLocalMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.backBtn.setTag(null);
        this.emptyLayoutMusicAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, because executeBindings tests against 0x3; if
                // setClick was never called, the pass sets null listeners.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the click variable, and any other id returns false; a value that is not an
        // OnClickListener throws ClassCastException in the cast.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setClick arriving after this point
        // keeps its bit for the next pass. Example: after setClick the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all three views get the current listener and hasPendingBindings then returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.backBtn.setOnClickListener(click);
            this.emptyLayoutMusicAdd.setOnClickListener(click);
            this.refreshBtn.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
