/*
 * Wraps the m_refresh_footer layout, whose one required child is an SVGAImageView with ID
 * svga_loading. inflate builds the LinearLayout-rooted tree, and bind checks that this child
 * exists before it creates the binding.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import obrinex.R;

public final class MRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svgaLoading;

  private MRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView svgaLoading) {
    this.rootView = rootView;
    this.svgaLoading = svgaLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svga_loading;
      SVGAImageView svgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgaLoading == null) {
        break missingId;
      }

      // Only svga_loading is checked, so other children of the root cannot be reached through this
      // binding; a root that is not a LinearLayout throws ClassCastException.
      return new MRefreshFooterBinding((LinearLayout) rootView, svgaLoading);
    }
    // Reached only when svga_loading is absent, because that is the single lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
