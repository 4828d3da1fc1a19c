/*
 * Binds a confirm-or-cancel dialog layout: a LinearLayout root with a title, content text, a check
 * box, and left and right button views. inflate builds the view tree and hands its root to bind,
 * which resolves the five children by id one after another. The first id that cannot be found ends
 * the search and is reported by name in a NullPointerException. A binding is returned only with
 * all five fields set.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public final class DialogConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox rbContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final DrawableTextView tvLeft;

  @NonNull
  public final DrawableTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in bind's lookup order and are stored unchanged.
   */
  private DialogConfirmCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox rbContent, @NonNull AppCompatTextView tvContent,
      @NonNull DrawableTextView tvLeft, @NonNull DrawableTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbContent = rbContent;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating detached lets the root take layout params from the
    // parent without being added to it yet.
    View root = inflater.inflate(RoomUiResources.layout.dialog_confirm_cancel, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent set to true needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // rb_content is looked up first, so a layout lacking both rb_content and tv_title reports
    // rb_content.
    missingId: {
      id = RoomUiResources.id.rb_content;
      AppCompatCheckBox rbContent = ViewBindings.findChildViewById(rootView, id);
      if (rbContent == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_left;
      DrawableTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_right;
      DrawableTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after the five checks pass; the root cast requires a LinearLayout at the top of
      // the layout.
      return new DialogConfirmCancelBinding((LinearLayout) rootView, rbContent, tvContent, tvLeft,
          tvRight, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no name in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
