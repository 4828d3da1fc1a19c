/*
 * Builds a typed holder for one relation list row. inflate creates item_user_relation, bind finds
 * thirteen required child views by id, and the private constructor stores them with the root. The
 * lookups run in the order the fields are declared. The first lookup that comes back null ends the
 * search, and bind throws NullPointerException naming that resource, so a binding that is returned
 * has no null field.
 */
package com.lannolio.lite.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.relation.R;

/** Views of the item_user_relation layout that the code looks up. */
public final class ItemUserRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final TextView tvErbanId;

  @NonNull
  public final ImageView ivErbanNoLevel;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvAttentionTime;

  @NonNull
  public final DrawableTextView dtOnlineStatus;

  @NonNull
  public final ImageView ivAction;

  /**
   * Private: bind is the only caller, and it calls this only after every argument has been checked
   * for null.
   */
  private ItemUserRelationBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar, @NonNull ImageView ivOnlineState, @NonNull TextView tvNickname, @NonNull ImageView ivGender, @NonNull ImageView ivVip, @NonNull LinearLayout llCountry, @NonNull ImageView ivCountryIcon, @NonNull TextView tvErbanId, @NonNull ImageView ivErbanNoLevel, @NonNull LevelView levelView, @NonNull TextView tvAttentionTime, @NonNull DrawableTextView dtOnlineStatus, @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivOnlineState = ivOnlineState;
    this.tvNickname = tvNickname;
    this.ivGender = ivGender;
    this.ivVip = ivVip;
    this.llCountry = llCountry;
    this.ivCountryIcon = ivCountryIcon;
    this.tvErbanId = tvErbanId;
    this.ivErbanNoLevel = ivErbanNoLevel;
    this.levelView = levelView;
    this.tvAttentionTime = tvAttentionTime;
    this.dtOnlineStatus = dtOnlineStatus;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attaching, and the addView below does the attaching, so
    // the row root is returned either way. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_user_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRelationBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the error path below, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.civAvatar;
      // The search covers the children of rootView and their descendants, not rootView itself. A
      // root that is not a ViewGroup has no children, so this first lookup fails and civAvatar is
      // the view reported.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnlineState;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ivCountryIcon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.tvErbanId;
      TextView tvErbanId = ViewBindings.findChildViewById(rootView, id);
      if (tvErbanId == null) {
        break missingId;
      }

      id = R.id.ivErbanNoLevel;
      ImageView ivErbanNoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivErbanNoLevel == null) {
        break missingId;
      }

      id = R.id.levelView;
      // The generic result is cast to LevelView on assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the missing-view path.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvAttentionTime;
      TextView tvAttentionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionTime == null) {
        break missingId;
      }

      id = R.id.dtOnlineStatus;
      DrawableTextView dtOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOnlineStatus == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast on the assumption
      // that it is a LinearLayout.
      return new ItemUserRelationBinding((LinearLayout) rootView, civAvatar, ivOnlineState, tvNickname, ivGender, ivVip, llCountry, ivCountryIcon, tvErbanId, ivErbanNoLevel, levelView, tvAttentionTime, dtOnlineStatus, ivAction);
    }
    // Example: if tvAttentionTime is absent, the ten views found before it are dropped, id holds
    // R.id.tvAttentionTime, and the message ends with its full resource name. A missing ivAction
    // is reported only when every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

