/*
 * Concrete binding for activity_password_login that finds the eleven id-bearing views in one pass
 * and hands them to the superclass. The layout has no binding variables or observed fields. As a
 * result, executeBindings only clears the dirty flag, and the callbacks for variables and field
 * changes do nothing with their input.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
    * views occupy slots 1 to 11 and the array size passed below is 12.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
    * resets it to zero.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(ResourceIds.id.iv_back, 1);
      sViewsWithIds.put(ResourceIds.id.tb_password_login, 2);
      sViewsWithIds.put(ResourceIds.id.layout_account, 3);
      sViewsWithIds.put(ResourceIds.id.iv_username, 4);
      sViewsWithIds.put(ResourceIds.id.et_username, 5);
      sViewsWithIds.put(ResourceIds.id.iv_is_clean_id, 6);
      sViewsWithIds.put(ResourceIds.id.iv_password, 7);
      sViewsWithIds.put(ResourceIds.id.et_password, 8);
      sViewsWithIds.put(ResourceIds.id.iv_clean_password, 9);
      sViewsWithIds.put(ResourceIds.id.iv_is_show, 10);
      sViewsWithIds.put(ResourceIds.id.tv_login, 11);
   }

   public ActivityPasswordLoginBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Marks the binding dirty, then asks the base class to schedule executeBindings.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   /**
    * Slots are read by the indices in sViewsWithIds, not in parameter order: etPassword comes from
    * slot 8 and tvLogin from slot 11, so changing either table requires changing the other.
    * localFieldCount is 0 because no fields are observed.
    */
   private ActivityPasswordLoginBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (EditText)bindings[8], (EditText)bindings[5], (ImageView)bindings[1], (ImageView)bindings[9], (ImageView)bindings[6], (ImageView)bindings[10], (ImageView)bindings[7], (ImageView)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[2], (TextView)bindings[11]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the root's tag, then setRootTag marks the root with this binding so it can be found
      // from the view later. invalidateAll comes last and queues the first pass.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
