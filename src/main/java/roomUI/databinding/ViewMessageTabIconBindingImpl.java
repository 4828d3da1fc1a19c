/*
 * Concrete binding for the message tab layout, which locates seven views in one pass. Five are
 * marked with binding tags and two, vLineAll and vLineRoom, are found only by id through
 * sViewsWithIds. Two FrameLayouts are kept privately in mboundView2 and mboundView3 and are not
 * exposed. The tagged views have their tags cleared and the binding is registered on the root
 * before invalidateAll schedules the first bind. mDirtyFlags drives hasPendingBindings, going from
 * all bits set at start to 1 after invalidateAll and to 0 after executeBindings, which sets no
 * view properties.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ViewMessageTabIconBindingImpl extends ViewMessageTabIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.vLineAll, 5);
        sViewsWithIds.put(RoomUiResources.id.vLineRoom, 6);
    }
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    private long mDirtyFlags = -1L;

    public ViewMessageTabIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 7 sizes the bindings array to cover slots 0 through 6.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewMessageTabIconBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are not in parameter order: tvAll is 0, tvNumber 4, tvRoom 1, vLineAll 5 and
        // vLineRoom 6, while slots 2 and 3 go to the private frames below.
        super(bindingComponent, views[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // vLineAll and vLineRoom are not cleared because they were found by id, not by tag.
        this.tvAll.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRoom.setTag(null);
        // Stores this binding on the root so the library can look it up from that view.
        setRootTag(views);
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
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
