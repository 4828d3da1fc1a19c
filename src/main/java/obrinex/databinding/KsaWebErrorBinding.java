/*
 * Wraps the views of the ksa_web_error layout so callers reach the refresh text, the image, two
 * tip texts and the no-content container as typed fields instead of repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. Bind resolves the child ids in a
 * fixed order and fails at once on the first id it cannot find. The binding holds only view
 * references, so it needs no call order beyond being created.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class KsaWebErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView noContentImage;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvNoDataTips;

  /**
   * Points at the same object as rootView, because bind reuses the root itself for this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewNoContent;

  private KsaWebErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView noContentImage, @NonNull TextView tvErrorTips,
      @NonNull TextView tvNoDataTips, @NonNull ConstraintLayout viewNoContent) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.noContentImage = noContentImage;
    this.tvErrorTips = tvErrorTips;
    this.tvNoDataTips = tvNoDataTips;
    this.viewNoContent = viewNoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsaWebErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, with the attach flag false, and the view
   * is then added here when asked; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static KsaWebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ksa_web_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsaWebErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.noContentImage;
      ImageView noContentImage = ViewBindings.findChildViewById(rootView, id);
      if (noContentImage == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView tvNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTips == null) {
        break missingId;
      }

      // The root doubles as the no-content container; a root that is not a ConstraintLayout makes
      // this cast, and the one below, throw ClassCastException.
      ConstraintLayout viewNoContent = (ConstraintLayout) rootView;

      return new KsaWebErrorBinding((ConstraintLayout) rootView, btnRefresh, noContentImage,
          tvErrorTips, tvNoDataTips, viewNoContent);
    }
    // Reached only through a break, so id still holds the failed lookup; if tv_error_tips is
    // absent, its name goes into the message even though btn_refresh and noContentImage were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
