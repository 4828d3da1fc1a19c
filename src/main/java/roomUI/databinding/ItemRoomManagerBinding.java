/*
 * Holds typed references to the room-manager list item: a RelativeLayout root with avatar, country
 * and gender images, a nickname container and text, and add and remove text views. inflate builds
 * the tree unattached and optionally adds it to parent. bind then resolves all seven children by
 * id in a fixed order. It returns a binding only when every one is found, and otherwise throws
 * with the resource name of the first missing id.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

public final class ItemRoomManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final DrawableTextView tvAdd;

  @NonNull
  public final BMJannLtBoldTextView tvNick;

  @NonNull
  public final DrawableTextView tvRemove;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemRoomManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivCountry,
      @NonNull AppCompatImageView ivGender, @NonNull LinearLayout layoutNick,
      @NonNull DrawableTextView tvAdd, @NonNull BMJannLtBoldTextView tvNick,
      @NonNull DrawableTextView tvRemove) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.layoutNick = layoutNick;
    this.tvAdd = tvAdd;
    this.tvNick = tvNick;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the item root, not parent; attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.item_room_manager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message
    int id;
    // Lookups run in field order and stop at the first null. If ivAvatar, ivCountry and ivGender
    // are present but layoutNick is absent, id ends as R.id.layoutNick and the later views are
    // never searched.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.layoutNick;
      LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      DrawableTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvNick;
      BMJannLtBoldTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      DrawableTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemRoomManagerBinding((RelativeLayout) rootView, ivAvatar, ivCountry, ivGender,
          layoutNick, tvAdd, tvNick, tvRemove);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
