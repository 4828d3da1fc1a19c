/*
 * Concrete binding for the rank rule layout. The constructor collects the layout's views into a
 * fourteen-slot array, passes them to the base class in the order its constructor expects, and
 * keeps one extra image view privately. Rebinding is driven by a dirty-flag word guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, and executeBindings takes and clears
 * it, then applies a rounded outline to that image view. No variables or observed fields exist, so
 * no data change ever sets a flag.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter;

import roomUI.RoomUiResources;

public class FragmentRoomRankRuleBindingImpl extends FragmentRoomRankRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, so mapBindings
    // fills them for the root and the private image view without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.ivBack, 2);
    sViewsWithIds.put(RoomUiResources.id.tvTitle1, 3);
    sViewsWithIds.put(RoomUiResources.id.tvTip1, 4);
    sViewsWithIds.put(RoomUiResources.id.tvTip2, 5);
    sViewsWithIds.put(RoomUiResources.id.tvTitle2, 6);
    sViewsWithIds.put(RoomUiResources.id.tvTip3, 7);
    sViewsWithIds.put(RoomUiResources.id.tvTip4, 8);
    sViewsWithIds.put(RoomUiResources.id.tvTitle3, 9);
    sViewsWithIds.put(RoomUiResources.id.tvTip5, 10);
    sViewsWithIds.put(RoomUiResources.id.tvTip6, 11);
    sViewsWithIds.put(RoomUiResources.id.tvTip7, 12);
    sViewsWithIds.put(RoomUiResources.id.tvTip8, 13);
  }
  /**
   * Image view from slot 1, which has no public field in the base class; executeBindings rounds
   * its outline.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public FragmentRoomRankRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: the root at 0, the image view at 1 and the twelve id-mapped views at 2
    // through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentRoomRankRuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the constructor, so tvTip1 comes from slot 4 and tvTitle1 from
    // slot 3, as in the id table above; the 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[4]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[5]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[7]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[8]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[10]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[11]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[12]
        , (com.lannolio.lite.view.text.BMJannaRegularTextView) bindings[13]
        , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[3]
        , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[6]
        , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[9]
        );
    // Clears tags on the bound views. setRootTag then ties this binding to root, and invalidateAll
    // schedules the first executeBindings.
    this.flRoot.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
        // Any set bit means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored, and true is returned for every id.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears it under the lock, so an invalidate that arrives afterwards sets
    // a fresh flag for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Runs on the pass after invalidateAll and passes 15 to the outline adapter for the slot-1
        // image.
        ViewOutlineProviderAdapter.adapterViewOutLineRadius(this.mboundView1, 15);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
