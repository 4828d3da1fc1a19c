/*
 * Binds the item_gift_num layout: a LinearLayout root with a check-box image, a divider view and a
 * number text. The inflate methods create the layout and pass its root to bind. bind finds the
 * three views by id in order and throws, naming the first one it cannot find.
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

/** View binding of item_gift_num: the views its users look up. */
public final class ItemGiftNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  /**
   * Kept as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNum;

  private ItemGiftNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBox, @NonNull View line, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.line = line;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root through addView when asked, which requires
   * parent to be non-null in that case.
   */
  @NonNull
  public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumBinding bind(@NonNull View rootView) {
    // Stays at the id of the current lookup, so a failed lookup's id survives the break.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGiftNumBinding((LinearLayout) rootView, ivCheckBox, line, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivCheckBox is found but line is not, id holds R.id.line, tvNum is never
    // looked up, and the message ends with line's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
