/*
 * Binds a layout with a LinearLayout root holding a ShapeableImageView and an AppCompatTextView.
 * The root itself is exposed twice, as getRoot and as the shareFamilyRoot field. bind looks up the
 * two children by id, throws if either is absent, and then takes the root directly. inflate
 * creates the views and passes them to bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomShareFamilyBinding#inflate inflate
 * @see CustomShareFamilyBinding#bind bind
 */
public final class CustomShareFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView familyAvatar;

  @NonNull
  public final AppCompatTextView familyName;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout shareFamilyRoot;

  /**
   * Private so that instances exist only after bind has found both children.
   */
  private CustomShareFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView familyAvatar, @NonNull AppCompatTextView familyName,
      @NonNull LinearLayout shareFamilyRoot) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyName = familyName;
    this.shareFamilyRoot = shareFamilyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomShareFamilyBinding}.
   */
  @NonNull
  public static CustomShareFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomShareFamilyBinding}.
   */
  @NonNull
  public static CustomShareFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent is used only for layout params. When
    // attachToParent is true, parent must not be null.
    View rootView = inflater.inflate(R.layout.custom_share_family, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomShareFamilyBinding}.
   */
  @NonNull
  public static CustomShareFamilyBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so after a break it names the missing child. For example,
    // if familyAvatar is present but familyName is absent, the message names familyName.
    missingId: {
      id = R.id.familyAvatar;
      ShapeableImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyName;
      AppCompatTextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root cannot be found by its own
      // id. It is taken by cast instead, which throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout shareFamilyRoot = (LinearLayout) rootView;

      return new CustomShareFamilyBinding((LinearLayout) rootView, familyAvatar, familyName,
          shareFamilyRoot);
    }
    // getResourceName gives the package:type/entry name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
