/*
 * Binds the activity_login layout: a privacy checkbox and text, a LoginLayoutView, an SVGA player
 * view, a PAG image view, an environment text and a nested binding for an included last-user list.
 * bind walks the required children in order. For the included list it delegates to that layout's
 * own binding class, so the nested object's fields are ready as soon as this one exists. Either
 * inflate overload ends in bind, and getRoot returns the ConstraintLayout root.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.login.ResourceIds;
import com.lannolio.lite.login.view.LoginLayoutView;
import com.opensource.svgaplayer.SVGAImageView;

import obrinex.databinding.ViewLoginLastUserListBinding;

import org.libpag.PAGImageView;

public final class ActivityLoginBinding implements ViewBinding {
   @NonNull
   public final AppCompatCheckBox checkboxPrivacy;
   /**
    * Not a separate child: bind fills it with the root view itself, so container and getRoot refer
    * to the same ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout container;
   /**
    * Nested binding for the included layout, built from the view found under the loginLastUserList
    * id.
    */
   @NonNull
   public final ViewLoginLastUserListBinding loginLastUserList;
   @NonNull
   public final LoginLayoutView loginLayout;
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final SVGAImageView svgaCenter;
   @NonNull
   public final AppCompatTextView tvChangeEnv;
   @NonNull
   public final AppCompatTextView tvLoginPrivacy;
   @NonNull
   public final PAGImageView welcome;

   private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkboxPrivacy, @NonNull ConstraintLayout container, @NonNull ViewLoginLastUserListBinding loginLastUserList, @NonNull LoginLayoutView loginLayout, @NonNull SVGAImageView svgaCenter, @NonNull AppCompatTextView tvChangeEnv, @NonNull AppCompatTextView tvLoginPrivacy, @NonNull PAGImageView welcome) {
      this.rootView = rootView;
      this.checkboxPrivacy = checkboxPrivacy;
      this.container = container;
      this.loginLastUserList = loginLastUserList;
      this.loginLayout = loginLayout;
      this.svgaCenter = svgaCenter;
      this.tvChangeEnv = tvChangeEnv;
      this.tvLoginPrivacy = tvLoginPrivacy;
      this.welcome = welcome;
   }

   /**
    * Each id is stored before its lookup so the final throw reports the first view that is
    * missing. The root cast comes after the checkbox check, so a missing checkbox is reported even
    * when the root has the wrong type.
    */
   @NonNull
   public static ActivityLoginBinding bind(@NonNull View view) {
      int id = ResourceIds.id.checkboxPrivacy;
      AppCompatCheckBox checkboxPrivacy = (AppCompatCheckBox)ViewBindings.findChildViewById(view, id);
      if (checkboxPrivacy != null) {
         ConstraintLayout root = (ConstraintLayout)view;
         id = ResourceIds.id.loginLastUserList;
         // Fetched as a plain View because its contents belong to the included layout.
         // ViewLoginLastUserListBinding.bind then checks that layout's own children and can throw
         // on its own before the remaining lookups here run.
         View lastUserListView = ViewBindings.findChildViewById(view, id);
         if (lastUserListView != null) {
            ViewLoginLastUserListBinding loginLastUserList = ViewLoginLastUserListBinding.bind(lastUserListView);
            id = ResourceIds.id.loginLayout;
            LoginLayoutView loginLayout = (LoginLayoutView)ViewBindings.findChildViewById(view, id);
            if (loginLayout != null) {
               id = ResourceIds.id.svgaCenter;
               SVGAImageView svgaCenter = (SVGAImageView)ViewBindings.findChildViewById(view, id);
               if (svgaCenter != null) {
                  id = ResourceIds.id.tvChangeEnv;
                  AppCompatTextView tvChangeEnv = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                  if (tvChangeEnv != null) {
                     id = ResourceIds.id.tv_login_privacy;
                     AppCompatTextView tvLoginPrivacy = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                     if (tvLoginPrivacy != null) {
                        id = ResourceIds.id.welcome;
                        PAGImageView welcome = (PAGImageView)ViewBindings.findChildViewById(view, id);
                        if (welcome != null) {
                           return new ActivityLoginBinding(root, checkboxPrivacy, root, loginLastUserList, loginLayout, svgaCenter, tvChangeEnv, tvLoginPrivacy, welcome);
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates detached and adds the view afterwards so bind receives the layout root.
    * attachToParent set to true requires a non-null parent.
    */
   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(ResourceIds.layout.activity_login, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
