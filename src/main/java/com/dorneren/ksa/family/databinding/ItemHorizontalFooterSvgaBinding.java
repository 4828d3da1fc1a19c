/*
 * Inflates the item_horizontal_footer_svga layout, or binds a given root, and exposes its single
 * SVGAImageView child. With only one required view, bind checks it directly instead of using a
 * labeled block, and either throws an exception naming the missing id or returns the binding with
 * the root cast to FrameLayout.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHorizontalFooterSvgaBinding implements ViewBinding {
  /**
   * The root of this layout is a FrameLayout, unlike the ConstraintLayout roots of the other item
   * bindings. getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaFooter;

  private ItemHorizontalFooterSvgaBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgaFooter) {
    this.rootView = rootView;
    this.svgaFooter = svgaFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalFooterSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalFooterSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Any attaching is done by the check that
    // follows.
    View root = inflater.inflate(FamilyResources.layout.item_horizontal_footer_svga, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalFooterSvgaBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so id is fixed here and reused for the error message.
    int id = FamilyResources.id.svgaFooter;
    SVGAImageView svgaFooter = ViewBindings.findChildViewById(rootView, id);
    // A missing footer view is reported as a NullPointerException that carries the full resource
    // name of the id.
    if (svgaFooter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found. A root that is not a FrameLayout throws
    // ClassCastException.
    return new ItemHorizontalFooterSvgaBinding((FrameLayout) rootView, svgaFooter);
  }
}
