/*
 * Holds direct references to the views of the item_more_room_list layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns a binding with every field set or throws, naming the first id it
 * could not find. getRoot returns the root so it can be placed in a list or container.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.R;

public final class ItemMoreRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivRoomImg;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvRoomCount;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  @NonNull
  public final DrawableTextView tvRoomType;

  private ItemMoreRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull AppCompatImageView ivRoomImg, @NonNull ImageView ivRoomTag,
      @NonNull LinearLayout llContent, @NonNull AppCompatTextView tvRoomCount,
      @NonNull AppCompatTextView tvRoomTitle, @NonNull DrawableTextView tvRoomType) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivRoomImg = ivRoomImg;
    this.ivRoomTag = ivRoomTag;
    this.llContent = llContent;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, even when attachToParent is true; the parent still supplies
    // layout params, and attaching is done below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_more_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. The
    // checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_country;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_room_img;
      AppCompatImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.iv_room_tag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the child search never returns the root; if
      // the root is not a LinearLayout, a ClassCastException is thrown.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_room_count;
      AppCompatTextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      DrawableTextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      return new ItemMoreRoomListBinding((LinearLayout) rootView, ivCountry, ivRoomImg, ivRoomTag,
          llContent, tvRoomCount, tvRoomTitle, tvRoomType);
    }
    // getResourceName gives the full package:type/entry name; if tv_room_count is absent, for
    // example, the message ends in id/tv_room_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
