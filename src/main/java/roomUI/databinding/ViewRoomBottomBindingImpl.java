/*
 * Concrete binding for view_room_bottom. The constructor maps the inflated tree into a 15-slot
 * array and passes each view to ViewRoomBottomBinding in parameter order. It then clears the
 * lookup tags, registers itself on the roots and marks itself dirty. tvRoomScreen at slot 0 and
 * layoutFunIcon at slot 1 are located by tag; the other 13 come from the id table. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRoomBottomBindingImpl extends ViewRoomBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids run from slot 2 to 14, and the id iv_funny_mark fills the ivFunnyMark field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(roomUI.R.id.layoutMicFunction, 2);
        sViewsWithIds.put(roomUI.R.id.ivRoomFace, 3);
        sViewsWithIds.put(roomUI.R.id.ivRoomOpenMic, 4);
        sViewsWithIds.put(roomUI.R.id.layoutMicroQueue, 5);
        sViewsWithIds.put(roomUI.R.id.ivQueue, 6);
        sViewsWithIds.put(roomUI.R.id.tvMicNumber, 7);
        sViewsWithIds.put(roomUI.R.id.ivRoomMsg, 8);
        sViewsWithIds.put(roomUI.R.id.ivRoomMsgMark, 9);
        sViewsWithIds.put(roomUI.R.id.layoutGame, 10);
        sViewsWithIds.put(roomUI.R.id.ivRoomBottomChange, 11);
        sViewsWithIds.put(roomUI.R.id.iv_funny_mark, 12);
        sViewsWithIds.put(roomUI.R.id.ivH5Game, 13);
        sViewsWithIds.put(roomUI.R.id.ivRoomSendGift, 14);
    }

    public ViewRoomBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 = 13 id-mapped views plus 2 tagged ones.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewRoomBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first cast reads slot 12 because ivFunnyMark leads the superclass parameter list.
        super(bindingComponent, roots[0], 0
            , (com.lannolio.lite.view.text.BMDefaultPointRedView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lannolio.lite.view.text.BMDefaultPointRedView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.layoutFunIcon.setTag(null);
        this.tvRoomScreen.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer, so the dirty flag becomes 0x1 instead of all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // No variable fields exist, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; it stays clear until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
