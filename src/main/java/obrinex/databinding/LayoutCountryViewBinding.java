/*
 * Binds layout_country_view, exposing a rounded flag image and a country code text. Unlike the
 * other bindings here, inflation adds the layout's views straight into a parent the caller
 * supplies. Bind then runs on that parent, so the binding's root is the parent itself, not a view
 * created here.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import obrinex.R;

public final class LayoutCountryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivCountryViewFlag;

  @NonNull
  public final TextView tvCountryViewCode;

  private LayoutCountryViewBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivCountryViewFlag, @NonNull TextView tvCountryViewCode) {
    this.rootView = rootView;
    this.ivCountryViewFlag = ivCountryViewFlag;
    this.tvCountryViewCode = tvCountryViewCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required: null throws a NullPointerException with message parent before any
   * inflation happens.
   */
  @NonNull
  public static LayoutCountryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // find the flag and code views among parent's descendants.
    inflater.inflate(R.layout.layout_country_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCountryViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivCountryViewFlag;
      RoundedImageView ivCountryViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryViewFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryViewCode;
      TextView tvCountryViewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryViewCode == null) {
        break missingId;
      }

      // rootView is stored uncast because it may be any parent ViewGroup the caller supplied, or
      // any view passed to bind directly.
      return new LayoutCountryViewBinding(rootView, ivCountryViewFlag, tvCountryViewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
