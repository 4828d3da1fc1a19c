/*
 * Fills the invite-response dialog's handles. Ten view ids map to slots 1 to 10, and the root
 * ConstraintLayout occupies slot 0 and becomes mainContentLayout. The constructor casts each slot
 * to its view type, tags the root, and schedules one pass. A dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it, since no variables exist.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class DialogSudGameInviteResponseBindingImpl extends DialogSudGameInviteResponseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its fixed index in the bindings array. Index 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNick, 3);
        sViewsWithIds.put(R.id.ivGender, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llGameInfo, 6);
        sViewsWithIds.put(R.id.tvMode, 7);
        sViewsWithIds.put(R.id.btnLeave, 8);
        sViewsWithIds.put(R.id.btnJoin, 9);
        sViewsWithIds.put(R.id.tvSudGameInviteResponseCountdown, 10);
    }

    public DialogSudGameInviteResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSudGameInviteResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. btnJoin is slot 9 yet is passed first.
        // bindings[0] goes to mainContentLayout, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (com.lannolio.lite.view.GradientTextView) bindings[9]
            , (com.lannolio.lite.view.GradientTextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lannolio.lite.view.GradientTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // mainContentLayout is the same view as bindings[0], so clearing its tag clears the root's
        // tag before setRootTag stores this binding.
        this.mainContentLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables or observed fields exist.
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
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
