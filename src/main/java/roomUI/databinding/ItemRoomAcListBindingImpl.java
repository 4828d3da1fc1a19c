/*
 * Binds a card-style list item layout. The public constructor has mapBindings walk the inflated
 * root and fill a 14-slot array. Slot 0 holds the root CardView, and the other slots follow the
 * sViewsWithIds table. The private constructor then casts each slot into the parent's typed
 * fields. The layout declares no variables, so setVariable reports success for any id and
 * executeBindings only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under the object's lock.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.RoomUiResources;

public class ItemRoomAcListBindingImpl extends ItemRoomAcListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array, leaving slot 0 for the root.
        // With 13 entries the array needs 14 slots, which is the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.layoutInfo, 1);
        sViewsWithIds.put(RoomUiResources.id.iv_image, 2);
        sViewsWithIds.put(RoomUiResources.id.layout_status, 3);
        sViewsWithIds.put(RoomUiResources.id.iv_status, 4);
        sViewsWithIds.put(RoomUiResources.id.tv_status, 5);
        sViewsWithIds.put(RoomUiResources.id.tvName, 6);
        sViewsWithIds.put(RoomUiResources.id.tvStatusIcon, 7);
        sViewsWithIds.put(RoomUiResources.id.tvTime, 8);
        sViewsWithIds.put(RoomUiResources.id.layoutRoomShare, 9);
        sViewsWithIds.put(RoomUiResources.id.tv_share, 10);
        sViewsWithIds.put(RoomUiResources.id.ll_subscription, 11);
        sViewsWithIds.put(RoomUiResources.id.iv_subscription, 12);
        sViewsWithIds.put(RoomUiResources.id.tv_subscription, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRoomAcListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRoomAcListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast index must match the slot assigned in the
        // table; for example iv_image maps to 2, so bindings[2] is the ImageView. If a slot holds
        // a view of another type, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[6]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[10]
            , (com.lannolio.lite.view.text.RfJannLtBoldTextView) bindings[5]
            , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[7]
            , (com.lannolio.lite.view.text.RfJannLtBoldTextView) bindings[13]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // the view.
        setRootTag(root);
        // Runs last, after every view field is set, so the first binding pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout dirty, and requestRebind then schedules a binding
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag, and hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
