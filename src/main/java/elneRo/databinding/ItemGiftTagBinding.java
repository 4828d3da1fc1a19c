/*
 * Binds the item_gift_tag layout: a LinearLayout root holding a tag image, a title and a
 * description text. Both inflate methods create the layout and hand its root to bind. bind looks
 * up the three views by id and builds the binding only if all of them are present.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elneRo.R;

/** View binding of item_gift_tag: the views its users look up. */
public final class ItemGiftTagBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, which throws ClassCastException
   * for other root types.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemGiftTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, addView attaches instead, so parent
   * must not be null then.
   */
  @NonNull
  public static ItemGiftTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTagBinding bind(@NonNull View rootView) {
    // Holds the id last searched, so the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGiftTagBinding((LinearLayout) rootView, ivTag, tvDesc, tvTitle);
    }
    // For example, with ivTag and tvDesc found but tvTitle missing, id is R.id.tvTitle and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
