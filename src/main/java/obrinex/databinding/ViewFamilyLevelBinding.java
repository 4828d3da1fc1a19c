/*
 * Binds a layout whose root is a ConstraintLayout and which holds an ImageView and a TextView.
 * Both inflate overloads inflate the layout detached, optionally add the root to the parent, and
 * then call bind. bind looks up each child by id and stops at the first one it cannot find,
 * throwing an exception that names that id. A caller therefore gets either a complete binding or
 * an exception, never a partial binding.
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

public final class ViewFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelView;

  @NonNull
  public final TextView tvLevelText;

  private ViewFamilyLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelView,
      @NonNull TextView tvLevelText) {
    this.rootView = rootView;
    this.ivLevelView = ivLevelView;
    this.tvLevelText = tvLevelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_family_level, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyLevelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the message names the missing child. For
    // example, if ivLevelView is found but tvLevelText is absent, the message reports
    // tvLevelText's resource name.
    missingId: {
      id = R.id.ivLevelView;
      ImageView ivLevelView = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelView == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ViewFamilyLevelBinding((ConstraintLayout) rootView, ivLevelView, tvLevelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
