/*
 * Implements the room header binding for a layout with no variables or observed fields. The
 * constructor collects eleven views through mapBindings and passes them to the base fields. It
 * then clears the marker tags on four of them, tags the root and marks itself dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executeBindings only clears it because no values are bound.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class LayoutRoomHeaderBindingImpl extends LayoutRoomHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 to 3 are not listed here, so
        // mapBindings fills them from the views' own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.iv_room_top_avatar, 4);
        sViewsWithIds.put(RoomUiResources.id.layoutMiddle, 5);
        sViewsWithIds.put(RoomUiResources.id.ivRoomLock, 6);
        sViewsWithIds.put(RoomUiResources.id.tvRoomTitle, 7);
        sViewsWithIds.put(RoomUiResources.id.tvRoomId, 8);
        sViewsWithIds.put(RoomUiResources.id.ivRoomAttention, 9);
        sViewsWithIds.put(RoomUiResources.id.roomSettingIcon, 10);
    }

    public LayoutRoomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Eleven slots cover indices 0 to 10: the four tagged views plus the seven mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRoomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // These four views came from tag-indexed slots, so their marker tags are cleared once they
        // are captured.
        this.flMusic.setTag(null);
        this.ivSettingOperate.setTag(null);
        this.ivSmallOperate.setTag(null);
        this.layoutRoomInfo.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to 1
        // and schedules a rebind.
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
        // No variable is stored, and the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
