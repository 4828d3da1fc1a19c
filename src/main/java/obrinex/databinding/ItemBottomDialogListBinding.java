/*
 * Binds the item_bottom_dialog_list row: a LinearLayout root holding a content TextView and a
 * plain View named vLine. inflate builds the row detached, adds the root to the parent only when
 * asked, and passes it to bind. bind requires both children and throws, naming the first ID it
 * cannot find.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class ItemBottomDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  private ItemBottomDialogListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogListBinding bind(@NonNull View rootView) {
    // Stays set to the ID being searched, so after a break it names the missing view. If
    // tv_content is absent, v_line is never looked up.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemBottomDialogListBinding((LinearLayout) rootView, tvContent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
