/*
 * Binds a layout with a LinearLayout root that holds four TextViews, a ConstraintLayout and a
 * FamilyAvatarView, each held in a final field. inflate produces the view tree and passes it to
 * bind. bind checks all six children in declaration order and fails fast on the first absent one.
 * A caller therefore gets either a fully populated binding or an exception that names the missing
 * id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.FamilyAvatarView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomInviteJoinFamilyBinding#inflate inflate
 * @see CustomInviteJoinFamilyBinding#bind bind
 */
public final class CustomInviteJoinFamilyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ConstraintLayout clBottomBackGround;

  @NonNull
  public final FamilyAvatarView familyAvatar;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView tvJoinText;

  /**
   * Private so that no instance can be built with a null child.
   */
  private CustomInviteJoinFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ConstraintLayout clBottomBackGround, @NonNull FamilyAvatarView familyAvatar,
      @NonNull TextView familyId, @NonNull TextView familyName, @NonNull TextView tvJoinText) {
    this.rootView = rootView;
    this.agree = agree;
    this.clBottomBackGround = clBottomBackGround;
    this.familyAvatar = familyAvatar;
    this.familyId = familyId;
    this.familyName = familyName;
    this.tvJoinText = tvJoinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomInviteJoinFamilyBinding}.
   */
  @NonNull
  public static CustomInviteJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's layout attributes, because there is no container to
    // interpret them.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomInviteJoinFamilyBinding}.
   */
  @NonNull
  public static CustomInviteJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent serves only for layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View rootView = inflater.inflate(R.layout.custom_invite_join_family, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomInviteJoinFamilyBinding}.
   */
  @NonNull
  public static CustomInviteJoinFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id pointing at the
    // missing view: if agree and clBottomBackGround are found but familyAvatar is not, the
    // exception names familyAvatar.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.clBottomBackGround;
      ConstraintLayout clBottomBackGround = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBackGround == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      // FamilyAvatarView comes from another package. A view with this id of any other type causes
      // ClassCastException at this assignment.
      FamilyAvatarView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyId;
      TextView familyId = ViewBindings.findChildViewById(rootView, id);
      if (familyId == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.tvJoinText;
      TextView tvJoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CustomInviteJoinFamilyBinding((LinearLayout) rootView, agree, clBottomBackGround,
          familyAvatar, familyId, familyName, tvJoinText);
    }
    // getResourceName yields the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
