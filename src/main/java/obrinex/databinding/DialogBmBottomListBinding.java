/*
 * Binds the dialog_bm_bottom_list layout: a LinearLayout root with a RecyclerView list and two
 * RfJannLtBoldTextView views for title and cancel. bind looks up the three children by id, reuses
 * the root itself as main, and throws naming the first missing id.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import obrinex.CommonRes;

public final class DialogBmBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvList;

  /**
   * Same object as the private root, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RfJannLtBoldTextView tvCancel;

  @NonNull
  public final RfJannLtBoldTextView tvTitle;

  private DialogBmBottomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvList,
      @NonNull LinearLayout main, @NonNull RfJannLtBoldTextView tvCancel,
      @NonNull RfJannLtBoldTextView tvTitle) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes layout params; attachment happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(CommonRes.layout.dialog_bm_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmBottomListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = CommonRes.id.lvList;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // main is the root, taken by cast because the id search never looks at rootView itself. This
      // cast runs after lvList is found and before the two text views, so a non-LinearLayout root
      // throws ClassCastException at this point.
      LinearLayout main = (LinearLayout) rootView;

      id = CommonRes.id.tvCancel;
      RfJannLtBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = CommonRes.id.tvTitle;
      RfJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and main are the same view, passed twice.
      return new DialogBmBottomListBinding((LinearLayout) rootView, lvList, main, tvCancel, tvTitle);
    }
    // Example: with lvList present but tvTitle absent, id was last set to CommonRes.id.tvTitle,
    // and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
