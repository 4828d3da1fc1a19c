/*
 * Concrete binding for the room activity layout. mapBindings fills a six-slot array, slot 0 with
 * the root, slot 1 with the tagged image, and slots 2 to 5 using the id table, and the constructor
 * casts each slot to the field it feeds. The one binding it performs is an outline radius of 8
 * applied to ivImage in executeBindings. That runs only while dirty bit 0x1 is set, which the
 * constructor sets through invalidateAll.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.BMJannaRegularTextView;
import com.lannolio.lite.view.text.RfDinMediumTextView;

import roomUI.RoomUiResources;

public class ScreenItemRoomAcOpenBindingImpl extends ScreenItemRoomAcOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from this table; ivImage gets slot 1 and the root gets slot 0 without
        // any entry here.
        sViewsWithIds.put(RoomUiResources.id.layoutRoomActivity, 2);
        sViewsWithIds.put(RoomUiResources.id.tvStartTime, 3);
        sViewsWithIds.put(RoomUiResources.id.tvTitle, 4);
        sViewsWithIds.put(RoomUiResources.id.tvDesc, 5);
    }

    public ScreenItemRoomAcOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root, the image and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from the parameter order: bindings[0], the root, becomes
     * layoutRoomActivityBG, and tvStartTime, tvTitle and tvDesc come from slots 3, 4 and 5.
     */
    private ScreenItemRoomAcOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (BMJannaRegularTextView) bindings[5]
            , (RfDinMediumTextView) bindings[3]
            , (BMJannLtBoldTextView) bindings[4]
            );
        // ivImage and the root are the two views found without an id entry; their layout tags are
        // cleared here, and setRootTag then links the root to this binding.
        this.ivImage.setTag(null);
        this.layoutRoomActivityBG.setTag(null);

        setRootTag(root);
        // Sets dirty bit 0x1, so the first executeBindings applies the outline radius.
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
        // Stores nothing for any variable id and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a bit set by another thread after
        // the copy is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists; it is set by invalidateAll, so the radius is applied again after
        // each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies an outline radius of 8 to the image through the adapter helper.
            ViewOutlineProviderAdapter.adapterViewOutLineRadius(this.ivImage, Integer.valueOf(8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
