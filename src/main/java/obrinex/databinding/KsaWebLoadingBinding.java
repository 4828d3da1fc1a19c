/*
 * Binds the ksa_web_loading layout, exposing its animation view, the LinearLayout found under
 * loading_svga and the hint text as typed fields. The inflate overloads create the layout and pass
 * the root to bind. Bind looks up each child id in turn and throws a NullPointerException naming
 * the first one it cannot find.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import obrinex.R;

public final class KsaWebLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the svgaplayer library's image view, so the view under loadSVGA must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView loadSVGA;

  @NonNull
  public final LinearLayout loadingSvga;

  @NonNull
  public final AppCompatTextView tvLoadingHint;

  private KsaWebLoadingBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView loadSVGA,
      @NonNull LinearLayout loadingSvga, @NonNull AppCompatTextView tvLoadingHint) {
    this.rootView = rootView;
    this.loadSVGA = loadSVGA;
    this.loadingSvga = loadingSvga;
    this.tvLoadingHint = tvLoadingHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsaWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with the attach flag false lets the inflater size the root from parent's layout
   * params without attaching it; any attachment happens once, here, and needs a non-null parent.
   */
  @NonNull
  public static KsaWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ksa_web_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsaWebLoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.loadSVGA;
      SVGAImageView loadSVGA = ViewBindings.findChildViewById(rootView, id);
      if (loadSVGA == null) {
        break missingId;
      }

      id = R.id.loading_svga;
      LinearLayout loadingSvga = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvga == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      AppCompatTextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout to match getRoot's return type; any other root
      // type throws ClassCastException.
      return new KsaWebLoadingBinding((RelativeLayout) rootView, loadSVGA, loadingSvga,
          tvLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
