/*
 * Fills the user-info holder from a view tree that can have several roots. It maps twelve slots
 * through a static id table and keeps two unnamed container views private. No variables or
 * observed fields are handled here, so the only binding state is a dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance lock.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ViewRoomScreenUserInfoBindingImpl extends ViewRoomScreenUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view id to its slot in the bindings array. Slots 0 and 1 are not in the
        // table and end up as mboundView0 and mboundView1; slots 2 to 11 go to the ten public
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.ivAvatar, 2);
        sViewsWithIds.put(RoomUiResources.id.ivRole, 3);
        sViewsWithIds.put(RoomUiResources.id.tvNick, 4);
        sViewsWithIds.put(RoomUiResources.id.ivGender, 5);
        sViewsWithIds.put(RoomUiResources.id.pagMemberLevel, 6);
        sViewsWithIds.put(RoomUiResources.id.ivMemberLevel, 7);
        sViewsWithIds.put(RoomUiResources.id.levelView, 8);
        sViewsWithIds.put(RoomUiResources.id.ivUserType, 9);
        sViewsWithIds.put(RoomUiResources.id.ivTopRank, 10);
        sViewsWithIds.put(RoomUiResources.id.superUserTag, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewRoomScreenUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 12 is the two container slots plus the ten ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewRoomScreenUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, ivGender is the second view argument but comes from bindings[5], because its id
        // was put at 5 in sViewsWithIds.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lannolio.lite.view.LevelView) bindings[8]
            , (org.libpag.PAGImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.lannolio.lite.view.GradientTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the view once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the roots with this holder, so a later bind on the same view can find it.
        setRootTag(roots);
        // Marks the bindings dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the flag held, including its all-ones starting value, with the
                // single dirty bit 1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings
            // returns false afterwards. The flag starts with every bit set and is narrowed to 1 by
            // the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
