/*
 * Binds the level_view layout into a parent supplied by the caller and exposes two
 * GradientTextView labels and a Space. Inflation always attaches to that parent, and the parent
 * itself then becomes the binding's root. All three children are therefore searched for under the
 * parent.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.GradientTextView;

import obrinex.R;

public final class LevelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GradientTextView charmLevel;

  @NonNull
  public final GradientTextView experLevel;

  @NonNull
  public final Space vMiddle;

  private LevelViewBinding(@NonNull View rootView, @NonNull GradientTextView charmLevel,
      @NonNull GradientTextView experLevel, @NonNull Space vMiddle) {
    this.rootView = rootView;
    this.charmLevel = charmLevel;
    this.experLevel = experLevel;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so
    // bind receives parent and not a separate inflated view.
    inflater.inflate(R.layout.level_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LevelViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to that
    // view's ID; for example, a missing exper_level leaves vMiddle unchecked.
    missingId: {
      id = R.id.charm_level;
      GradientTextView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.exper_level;
      GradientTextView experLevel = ViewBindings.findChildViewById(rootView, id);
      if (experLevel == null) {
        break missingId;
      }

      id = R.id.vMiddle;
      Space vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      return new LevelViewBinding(rootView, charmLevel, experLevel, vMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
