/*
 * Holds typed references to every view of the quote-reply screen item layout, so callers get them
 * without repeated lookups. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and then hand the root to bind. bind looks up each required child by id
 * and either builds the binding or throws an exception that names the first id it could not find.
 * The root view serves twice, as rootView and as llContent.
 */
package roomUI.databinding;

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
import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

/**
 * This class holds all of the {@link View View}s that are directly accessible from that {@link View}.
 */
public final class ScreenItemQuoteReplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivQuoteImage;

  @NonNull
  public final LinearLayout layoutQuoteImage;

  @NonNull
  public final LinearLayout layoutQuoteText;

  /**
   * Not looked up by id: bind fills it with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvQuoteContent;

  @NonNull
  public final AppCompatTextView tvQuoteImageNick;

  @NonNull
  public final AppCompatTextView tvQuoteNick;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Private, so only bind creates instances, and only after every required view has been found.
   */
  private ScreenItemQuoteReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivQuoteImage, @NonNull LinearLayout layoutQuoteImage,
      @NonNull LinearLayout layoutQuoteText, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tvQuoteContent, @NonNull AppCompatTextView tvQuoteImageNick,
      @NonNull AppCompatTextView tvQuoteNick, @NonNull AppCompatTextView tvReplyContent,
      @NonNull RoomScreenUserInfoView vUserInfo) {
    this.rootView = rootView;
    this.ivQuoteImage = ivQuoteImage;
    this.layoutQuoteImage = layoutQuoteImage;
    this.layoutQuoteText = layoutQuoteText;
    this.llContent = llContent;
    this.tvQuoteContent = tvQuoteContent;
    this.tvQuoteImageNick = tvQuoteImageNick;
    this.tvQuoteNick = tvQuoteNick;
    this.tvReplyContent = tvReplyContent;
    this.vUserInfo = vUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemQuoteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemQuoteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(RoomUiResources.layout.screen_item_quote_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflated and pre-existing views go through the same lookups and
    // checks.
    return bind(root);
  }

  @NonNull
  public static ScreenItemQuoteReplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = RoomUiResources.id.ivQuoteImage;
      // The lookup searches the views under rootView; a null result means the layout has no view
      // with this id.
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

      // Reuses the root rather than searching for it, so a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view exception.
      LinearLayout llContent = (LinearLayout) rootView;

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

      id = RoomUiResources.id.tvReplyContent;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = RoomUiResources.id.vUserInfo;
      RoomScreenUserInfoView vUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView field, so rootView and
      // llContent refer to one object.
      return new ScreenItemQuoteReplyBinding((LinearLayout) rootView, ivQuoteImage,
          layoutQuoteImage, layoutQuoteText, llContent, tvQuoteContent, tvQuoteImageNick,
          tvQuoteNick, tvReplyContent, vUserInfo);
    }
    // Turns the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing view's resource name, for example "Missing
    // required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
