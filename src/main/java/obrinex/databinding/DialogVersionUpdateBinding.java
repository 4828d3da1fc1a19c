/*
 * Holds typed references to the views of the dialog_version_update layout. These are a title, a
 * description inside a height-limited scroll view and a frame, an update label, a close icon, a
 * header background image and an ARImageView. inflate creates the layout and hands it to bind,
 * which looks up each child by ID in a fixed order. The binding is built only when all eight views
 * are found. The first lookup that fails stops the search and throws an exception naming that ID,
 * so a layout missing any of these views never yields a partial binding.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.MaxHeightNestedScrollView;
import com.lannolio.lite.view.ARImageView;

import obrinex.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout root itself, not one of the children found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDesc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ARImageView ivRocket;

  @NonNull
  public final MaxHeightNestedScrollView nsvDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private DialogVersionUpdateBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flDesc,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeaderBackground,
      @NonNull ARImageView ivRocket, @NonNull MaxHeightNestedScrollView nsvDescription,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flDesc = flDesc;
    this.ivClose = ivClose;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivRocket = ivRocket;
    this.nsvDescription = nsvDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and the
    // attach step below is done explicitly. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it tells which view was missing.
    int id;
    missingId: {
      id = R.id.fl_desc;
      FrameLayout flDesc = ViewBindings.findChildViewById(rootView, id);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header_background;
      ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      ARImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.nsv_description;
      MaxHeightNestedScrollView nsvDescription = ViewBindings.findChildViewById(rootView, id);
      if (nsvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogVersionUpdateBinding((RelativeLayout) rootView, flDesc, ivClose,
          ivHeaderBackground, ivRocket, nsvDescription, tvDescription, tvTitle, tvUpdate);
    }
    // getResourceName returns the full "package:id/name" form, so a missing iv_close gives a
    // message ending in ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
