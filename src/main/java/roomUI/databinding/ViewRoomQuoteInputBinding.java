/*
 * Binds the view_room_quote_input layout without data binding. It inflates the layout, resolves
 * seven child views by id into final fields, and keeps the ConstraintLayout root behind getRoot.
 * The inflate overloads funnel into bind, which looks up the ids one after another. On the first
 * missing id, bind throws a NullPointerException naming that id's resource. The constructor is
 * private and only bind calls it, so every instance holds all seven views.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import roomUI.RoomUiResources;

public final class ViewRoomQuoteInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuoteClose;

  @NonNull
  public final ShapeableImageView ivQuoteImage;

  @NonNull
  public final LinearLayout layoutQuoteImage;

  @NonNull
  public final LinearLayout layoutQuoteText;

  @NonNull
  public final AppCompatTextView tvQuoteContent;

  @NonNull
  public final AppCompatTextView tvQuoteImageNick;

  @NonNull
  public final AppCompatTextView tvQuoteNick;

  private ViewRoomQuoteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuoteClose, @NonNull ShapeableImageView ivQuoteImage,
      @NonNull LinearLayout layoutQuoteImage, @NonNull LinearLayout layoutQuoteText,
      @NonNull AppCompatTextView tvQuoteContent, @NonNull AppCompatTextView tvQuoteImageNick,
      @NonNull AppCompatTextView tvQuoteNick) {
    this.rootView = rootView;
    this.ivQuoteClose = ivQuoteClose;
    this.ivQuoteImage = ivQuoteImage;
    this.layoutQuoteImage = layoutQuoteImage;
    this.layoutQuoteText = layoutQuoteText;
    this.tvQuoteContent = tvQuoteContent;
    this.tvQuoteImageNick = tvQuoteImageNick;
    this.tvQuoteNick = tvQuoteNick;
  }

  @NonNull
  public static ViewRoomQuoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomQuoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent generate the root's layout params. It
    // also makes inflate return the new root rather than parent; the view is then added by hand
    // below.
    View root = inflater.inflate(RoomUiResources.layout.view_room_quote_input, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomQuoteInputBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so the code after the block knows which lookup failed.
    int id;
    // A miss breaks out of this block, while success returns from inside it, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = RoomUiResources.id.ivQuoteClose;
      // findChildViewById searches below rootView and yields null when no view there carries the
      // id.
      AppCompatImageView ivQuoteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteClose == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivQuoteImage;
      ShapeableImageView ivQuoteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteImage == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutQuoteImage;
      LinearLayout layoutQuoteImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteImage == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutQuoteText;
      LinearLayout layoutQuoteText = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteText == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvQuoteContent;
      AppCompatTextView tvQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvQuoteImageNick;
      AppCompatTextView tvQuoteImageNick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteImageNick == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvQuoteNick;
      AppCompatTextView tvQuoteNick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNick == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewRoomQuoteInputBinding((ConstraintLayout) rootView, ivQuoteClose, ivQuoteImage,
          layoutQuoteImage, layoutQuoteText, tvQuoteContent, tvQuoteImageNick, tvQuoteNick);
    }
    // For example, if tvQuoteNick were absent, id still holds RoomUiResources.id.tvQuoteNick, and
    // the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
