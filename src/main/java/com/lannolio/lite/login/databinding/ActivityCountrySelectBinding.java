/*
 * Wraps the activity_country_select layout, whose LinearLayout root holds one FrameLayout looked
 * up by the fragmentContainer id. inflate creates the layout, bind checks that the FrameLayout is
 * present, and getRoot returns the LinearLayout.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;

public final class ActivityCountrySelectBinding implements ViewBinding {
   @NonNull
   public final FrameLayout fragmentContainer;
   @NonNull
   private final LinearLayout rootView;

   private ActivityCountrySelectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
   }

   /**
    * Fails with a NullPointerException naming fragmentContainer when that child is absent. If the
    * child is found but the root is not a LinearLayout, the cast fails with ClassCastException
    * instead.
    */
   @NonNull
   public static ActivityCountrySelectBinding bind(@NonNull View view) {
      int id = ResourceIds.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
      if (fragmentContainer != null) {
         return new ActivityCountrySelectBinding((LinearLayout)view, fragmentContainer);
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
   }

   @NonNull
   public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The view is inflated detached and added by hand so bind receives the layout root. Passing
    * true with a null parent throws at addView.
    */
   @NonNull
   public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(ResourceIds.layout.activity_country_select, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
