/*
 * Binds the item_user_report_type layout, whose root is itself the AppCompatTextView, so no child
 * lookup is done. bind checks the view for null and casts it once for the title field and once for
 * the root. As a result, getRoot and tvUserReportTypeTitle refer to the same object.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import obrinex.R;

public final class ItemUserReportTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvUserReportTypeTitle;

  private ItemUserReportTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvUserReportTypeTitle) {
    this.rootView = rootView;
    this.tvUserReportTypeTitle = tvUserReportTypeTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReportTypeBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an AppCompatTextView fails this cast with ClassCastException.
    AppCompatTextView tvUserReportTypeTitle = (AppCompatTextView) rootView;

    return new ItemUserReportTypeBinding((AppCompatTextView) rootView, tvUserReportTypeTitle);
  }
}
