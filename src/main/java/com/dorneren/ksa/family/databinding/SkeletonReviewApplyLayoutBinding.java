/*
 * Wraps an inflated skeleton layout whose root is a ShimmerLayout and gives typed, non-null access
 * to every CustomShapeView in it. Callers either inflate the layout through one of the inflate
 * overloads, or pass an already inflated root to bind. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names that id. Once
 * built, the object only holds references, and every field points into the view tree under the
 * root.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.CustomShapeView;
import com.lannolio.lite.view.ShimmerLayout;
import com.dorneren.ksa.family.R;

/**
 * Holds final references to the root and to each CustomShapeView, so a caller reaches views
 * through fields instead of repeated id lookups. Instances come only from bind, because the
 * constructor is private.
 */
public final class SkeletonReviewApplyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as shimmerLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Like every CustomShapeView field below, it is set from the child whose resource id has the
   * same name. bind guarantees it is non-null.
   */
  @NonNull
  public final CustomShapeView a1;

  @NonNull
  public final CustomShapeView a11;

  @NonNull
  public final CustomShapeView a11111;

  @NonNull
  public final CustomShapeView a2;

  @NonNull
  public final CustomShapeView a3;

  @NonNull
  public final CustomShapeView a33;

  @NonNull
  public final CustomShapeView a333;

  @NonNull
  public final CustomShapeView a33333;

  @NonNull
  public final CustomShapeView a4;

  @NonNull
  public final CustomShapeView a44;

  @NonNull
  public final CustomShapeView a4444;

  @NonNull
  public final CustomShapeView a44444;

  @NonNull
  public final CustomShapeView aa1;

  @NonNull
  public final CustomShapeView aa3;

  @NonNull
  public final CustomShapeView aa4;

  @NonNull
  public final CustomShapeView ae1;

  @NonNull
  public final CustomShapeView ae3;

  @NonNull
  public final CustomShapeView ae4;

  @NonNull
  public final CustomShapeView ah1;

  @NonNull
  public final CustomShapeView ah3;

  @NonNull
  public final CustomShapeView ah4;

  @NonNull
  public final CustomShapeView aq1;

  @NonNull
  public final CustomShapeView aq3;

  @NonNull
  public final CustomShapeView aq4;

  @NonNull
  public final CustomShapeView ar1;

  @NonNull
  public final CustomShapeView ar3;

  @NonNull
  public final CustomShapeView ar4;

  @NonNull
  public final CustomShapeView at1;

  @NonNull
  public final CustomShapeView av3;

  @NonNull
  public final CustomShapeView av4;

  @NonNull
  public final CustomShapeView aw1;

  @NonNull
  public final CustomShapeView aw3;

  @NonNull
  public final CustomShapeView aw4;

  @NonNull
  public final CustomShapeView ax1;

  @NonNull
  public final CustomShapeView ax3;

  @NonNull
  public final CustomShapeView ax4;

  /**
   * Not found by id: bind casts the root view itself, so this field and rootView always refer to
   * one instance.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final CustomShapeView t1;

  @NonNull
  public final CustomShapeView t11;

  @NonNull
  public final CustomShapeView t111;

  @NonNull
  public final CustomShapeView t11111;

  @NonNull
  public final CustomShapeView t2;

  @NonNull
  public final CustomShapeView t22;

  @NonNull
  public final CustomShapeView t222;

  @NonNull
  public final CustomShapeView t22222;

  @NonNull
  public final CustomShapeView ta1;

  @NonNull
  public final CustomShapeView ta2;

  @NonNull
  public final CustomShapeView te1;

  @NonNull
  public final CustomShapeView te2;

  @NonNull
  public final CustomShapeView th1;

  @NonNull
  public final CustomShapeView th2;

  @NonNull
  public final CustomShapeView tq1;

  @NonNull
  public final CustomShapeView tq2;

  @NonNull
  public final CustomShapeView tr1;

  @NonNull
  public final CustomShapeView tr2;

  @NonNull
  public final CustomShapeView tt1;

  @NonNull
  public final CustomShapeView tt2;

  @NonNull
  public final CustomShapeView tw1;

  @NonNull
  public final CustomShapeView tw2;

  @NonNull
  public final CustomShapeView tx1;

  @NonNull
  public final CustomShapeView tx2;

  /**
   * Only stores its arguments; no checks run here, since bind has already rejected any null
   * lookup. Arguments are positional and all but two share one type, so swapping two of them in
   * the call in bind would compile and silently mislabel views.
   */
  private SkeletonReviewApplyLayoutBinding(@NonNull ShimmerLayout rootView,
      @NonNull CustomShapeView a1, @NonNull CustomShapeView a11,
      @NonNull CustomShapeView a11111, @NonNull CustomShapeView a2,
      @NonNull CustomShapeView a3, @NonNull CustomShapeView a33,
      @NonNull CustomShapeView a333, @NonNull CustomShapeView a33333,
      @NonNull CustomShapeView a4, @NonNull CustomShapeView a44,
      @NonNull CustomShapeView a4444, @NonNull CustomShapeView a44444,
      @NonNull CustomShapeView aa1, @NonNull CustomShapeView aa3,
      @NonNull CustomShapeView aa4, @NonNull CustomShapeView ae1,
      @NonNull CustomShapeView ae3, @NonNull CustomShapeView ae4,
      @NonNull CustomShapeView ah1, @NonNull CustomShapeView ah3,
      @NonNull CustomShapeView ah4, @NonNull CustomShapeView aq1,
      @NonNull CustomShapeView aq3, @NonNull CustomShapeView aq4,
      @NonNull CustomShapeView ar1, @NonNull CustomShapeView ar3,
      @NonNull CustomShapeView ar4, @NonNull CustomShapeView at1,
      @NonNull CustomShapeView av3, @NonNull CustomShapeView av4,
      @NonNull CustomShapeView aw1, @NonNull CustomShapeView aw3,
      @NonNull CustomShapeView aw4, @NonNull CustomShapeView ax1,
      @NonNull CustomShapeView ax3, @NonNull CustomShapeView ax4,
      @NonNull ShimmerLayout shimmerLayout, @NonNull CustomShapeView t1,
      @NonNull CustomShapeView t11, @NonNull CustomShapeView t111,
      @NonNull CustomShapeView t11111, @NonNull CustomShapeView t2,
      @NonNull CustomShapeView t22, @NonNull CustomShapeView t222,
      @NonNull CustomShapeView t22222, @NonNull CustomShapeView ta1,
      @NonNull CustomShapeView ta2, @NonNull CustomShapeView te1,
      @NonNull CustomShapeView te2, @NonNull CustomShapeView th1,
      @NonNull CustomShapeView th2, @NonNull CustomShapeView tq1,
      @NonNull CustomShapeView tq2, @NonNull CustomShapeView tr1,
      @NonNull CustomShapeView tr2, @NonNull CustomShapeView tt1,
      @NonNull CustomShapeView tt2, @NonNull CustomShapeView tw1,
      @NonNull CustomShapeView tw2, @NonNull CustomShapeView tx1,
      @NonNull CustomShapeView tx2) {
    // Assignments follow the parameter order; the two ShimmerLayout parameters receive the same
    // object from bind.
    this.rootView = rootView;
    this.a1 = a1;
    this.a11 = a11;
    this.a11111 = a11111;
    this.a2 = a2;
    this.a3 = a3;
    this.a33 = a33;
    this.a333 = a333;
    this.a33333 = a33333;
    this.a4 = a4;
    this.a44 = a44;
    this.a4444 = a4444;
    this.a44444 = a44444;
    this.aa1 = aa1;
    this.aa3 = aa3;
    this.aa4 = aa4;
    this.ae1 = ae1;
    this.ae3 = ae3;
    this.ae4 = ae4;
    this.ah1 = ah1;
    this.ah3 = ah3;
    this.ah4 = ah4;
    this.aq1 = aq1;
    this.aq3 = aq3;
    this.aq4 = aq4;
    this.ar1 = ar1;
    this.ar3 = ar3;
    this.ar4 = ar4;
    this.at1 = at1;
    this.av3 = av3;
    this.av4 = av4;
    this.aw1 = aw1;
    this.aw3 = aw3;
    this.aw4 = aw4;
    this.ax1 = ax1;
    this.ax3 = ax3;
    this.ax4 = ax4;
    this.shimmerLayout = shimmerLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t111 = t111;
    this.t11111 = t11111;
    this.t2 = t2;
    this.t22 = t22;
    this.t222 = t222;
    this.t22222 = t22222;
    this.ta1 = ta1;
    this.ta2 = ta2;
    this.te1 = te1;
    this.te2 = te2;
    this.th1 = th1;
    this.th2 = th2;
    this.tq1 = tq1;
    this.tq2 = tq2;
    this.tr1 = tr1;
    this.tr2 = tr2;
    this.tt1 = tt1;
    this.tt2 = tt2;
    this.tw1 = tw1;
    this.tw2 = tw2;
    this.tx1 = tx1;
    this.tx2 = tx2;
  }

  /**
   * Satisfies ViewBinding with the narrower ShimmerLayout return type, so callers can use shimmer
   * features without a cast.
   */
  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SkeletonReviewApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only when asked, then hands the root to bind. When
   * attachToParent is true, parent is dereferenced, so it has to be supplied.
   */
  @NonNull
  public static SkeletonReviewApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the inflated root rather than parent,
    // which bind needs. Passing parent still lets the inflater build layout params for the root
    // from it.
    View root = inflater.inflate(R.layout.skeleton_review_apply_layout, parent, false);
    // Attaching is done by hand after inflation, so the same root object is both added and
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // The full lookup runs on every inflate, so a layout missing any id fails here rather than
    // later at field access.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the ids; the root must itself be a ShimmerLayout, or
   * the cast below throws ClassCastException. A failure in any lookup means no binding is
   * returned.
   */
  @NonNull
  public static SkeletonReviewApplyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, so control falls
    // through to the error code after it with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.a1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is taken as a CustomShapeView without a check, so a view of another
      // type under this id fails with a ClassCastException instead of the missing-view error.
      CustomShapeView a1 = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the whole bind; later views are never looked up.
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a11;
      CustomShapeView a11 = ViewBindings.findChildViewById(rootView, id);
      if (a11 == null) {
        break missingId;
      }

      id = R.id.a11111;
      CustomShapeView a11111 = ViewBindings.findChildViewById(rootView, id);
      if (a11111 == null) {
        break missingId;
      }

      id = R.id.a2;
      CustomShapeView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a3;
      CustomShapeView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a33;
      CustomShapeView a33 = ViewBindings.findChildViewById(rootView, id);
      if (a33 == null) {
        break missingId;
      }

      id = R.id.a333;
      CustomShapeView a333 = ViewBindings.findChildViewById(rootView, id);
      if (a333 == null) {
        break missingId;
      }

      id = R.id.a33333;
      CustomShapeView a33333 = ViewBindings.findChildViewById(rootView, id);
      if (a33333 == null) {
        break missingId;
      }

      id = R.id.a4;
      CustomShapeView a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.a44;
      CustomShapeView a44 = ViewBindings.findChildViewById(rootView, id);
      if (a44 == null) {
        break missingId;
      }

      id = R.id.a4444;
      CustomShapeView a4444 = ViewBindings.findChildViewById(rootView, id);
      if (a4444 == null) {
        break missingId;
      }

      id = R.id.a44444;
      CustomShapeView a44444 = ViewBindings.findChildViewById(rootView, id);
      if (a44444 == null) {
        break missingId;
      }

      // Example: if aa1 is found but aa3 is absent, id has just been set to R.id.aa3, the break at
      // aa3 fires, and the message names aa3.
      id = R.id.aa1;
      CustomShapeView aa1 = ViewBindings.findChildViewById(rootView, id);
      if (aa1 == null) {
        break missingId;
      }

      id = R.id.aa3;
      CustomShapeView aa3 = ViewBindings.findChildViewById(rootView, id);
      if (aa3 == null) {
        break missingId;
      }

      id = R.id.aa4;
      CustomShapeView aa4 = ViewBindings.findChildViewById(rootView, id);
      if (aa4 == null) {
        break missingId;
      }

      id = R.id.ae1;
      CustomShapeView ae1 = ViewBindings.findChildViewById(rootView, id);
      if (ae1 == null) {
        break missingId;
      }

      id = R.id.ae3;
      CustomShapeView ae3 = ViewBindings.findChildViewById(rootView, id);
      if (ae3 == null) {
        break missingId;
      }

      id = R.id.ae4;
      CustomShapeView ae4 = ViewBindings.findChildViewById(rootView, id);
      if (ae4 == null) {
        break missingId;
      }

      id = R.id.ah1;
      CustomShapeView ah1 = ViewBindings.findChildViewById(rootView, id);
      if (ah1 == null) {
        break missingId;
      }

      id = R.id.ah3;
      CustomShapeView ah3 = ViewBindings.findChildViewById(rootView, id);
      if (ah3 == null) {
        break missingId;
      }

      id = R.id.ah4;
      CustomShapeView ah4 = ViewBindings.findChildViewById(rootView, id);
      if (ah4 == null) {
        break missingId;
      }

      id = R.id.aq1;
      CustomShapeView aq1 = ViewBindings.findChildViewById(rootView, id);
      if (aq1 == null) {
        break missingId;
      }

      id = R.id.aq3;
      CustomShapeView aq3 = ViewBindings.findChildViewById(rootView, id);
      if (aq3 == null) {
        break missingId;
      }

      id = R.id.aq4;
      CustomShapeView aq4 = ViewBindings.findChildViewById(rootView, id);
      if (aq4 == null) {
        break missingId;
      }

      id = R.id.ar1;
      CustomShapeView ar1 = ViewBindings.findChildViewById(rootView, id);
      if (ar1 == null) {
        break missingId;
      }

      id = R.id.ar3;
      CustomShapeView ar3 = ViewBindings.findChildViewById(rootView, id);
      if (ar3 == null) {
        break missingId;
      }

      id = R.id.ar4;
      CustomShapeView ar4 = ViewBindings.findChildViewById(rootView, id);
      if (ar4 == null) {
        break missingId;
      }

      id = R.id.at1;
      CustomShapeView at1 = ViewBindings.findChildViewById(rootView, id);
      if (at1 == null) {
        break missingId;
      }

      id = R.id.av3;
      CustomShapeView av3 = ViewBindings.findChildViewById(rootView, id);
      if (av3 == null) {
        break missingId;
      }

      id = R.id.av4;
      CustomShapeView av4 = ViewBindings.findChildViewById(rootView, id);
      if (av4 == null) {
        break missingId;
      }

      id = R.id.aw1;
      CustomShapeView aw1 = ViewBindings.findChildViewById(rootView, id);
      if (aw1 == null) {
        break missingId;
      }

      id = R.id.aw3;
      CustomShapeView aw3 = ViewBindings.findChildViewById(rootView, id);
      if (aw3 == null) {
        break missingId;
      }

      id = R.id.aw4;
      CustomShapeView aw4 = ViewBindings.findChildViewById(rootView, id);
      if (aw4 == null) {
        break missingId;
      }

      id = R.id.ax1;
      CustomShapeView ax1 = ViewBindings.findChildViewById(rootView, id);
      if (ax1 == null) {
        break missingId;
      }

      id = R.id.ax3;
      CustomShapeView ax3 = ViewBindings.findChildViewById(rootView, id);
      if (ax3 == null) {
        break missingId;
      }

      id = R.id.ax4;
      CustomShapeView ax4 = ViewBindings.findChildViewById(rootView, id);
      if (ax4 == null) {
        break missingId;
      }

      // Placed between the lookups, but it involves no id and cannot break the block; it only
      // fixes the root's type for the constructor.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      // From here on the same store-id, look-up, break-on-null pattern continues; a new view added
      // to the layout needs an entry in this sequence, a field, a constructor parameter and an
      // argument in the call below.
      id = R.id.t1;
      CustomShapeView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      CustomShapeView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t111;
      CustomShapeView t111 = ViewBindings.findChildViewById(rootView, id);
      if (t111 == null) {
        break missingId;
      }

      id = R.id.t11111;
      CustomShapeView t11111 = ViewBindings.findChildViewById(rootView, id);
      if (t11111 == null) {
        break missingId;
      }

      id = R.id.t2;
      CustomShapeView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t22;
      CustomShapeView t22 = ViewBindings.findChildViewById(rootView, id);
      if (t22 == null) {
        break missingId;
      }

      id = R.id.t222;
      CustomShapeView t222 = ViewBindings.findChildViewById(rootView, id);
      if (t222 == null) {
        break missingId;
      }

      id = R.id.t22222;
      CustomShapeView t22222 = ViewBindings.findChildViewById(rootView, id);
      if (t22222 == null) {
        break missingId;
      }

      id = R.id.ta1;
      CustomShapeView ta1 = ViewBindings.findChildViewById(rootView, id);
      if (ta1 == null) {
        break missingId;
      }

      id = R.id.ta2;
      CustomShapeView ta2 = ViewBindings.findChildViewById(rootView, id);
      if (ta2 == null) {
        break missingId;
      }

      id = R.id.te1;
      CustomShapeView te1 = ViewBindings.findChildViewById(rootView, id);
      if (te1 == null) {
        break missingId;
      }

      id = R.id.te2;
      CustomShapeView te2 = ViewBindings.findChildViewById(rootView, id);
      if (te2 == null) {
        break missingId;
      }

      id = R.id.th1;
      CustomShapeView th1 = ViewBindings.findChildViewById(rootView, id);
      if (th1 == null) {
        break missingId;
      }

      id = R.id.th2;
      CustomShapeView th2 = ViewBindings.findChildViewById(rootView, id);
      if (th2 == null) {
        break missingId;
      }

      id = R.id.tq1;
      CustomShapeView tq1 = ViewBindings.findChildViewById(rootView, id);
      if (tq1 == null) {
        break missingId;
      }

      id = R.id.tq2;
      CustomShapeView tq2 = ViewBindings.findChildViewById(rootView, id);
      if (tq2 == null) {
        break missingId;
      }

      id = R.id.tr1;
      CustomShapeView tr1 = ViewBindings.findChildViewById(rootView, id);
      if (tr1 == null) {
        break missingId;
      }

      id = R.id.tr2;
      CustomShapeView tr2 = ViewBindings.findChildViewById(rootView, id);
      if (tr2 == null) {
        break missingId;
      }

      id = R.id.tt1;
      CustomShapeView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt2;
      CustomShapeView tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.tw1;
      CustomShapeView tw1 = ViewBindings.findChildViewById(rootView, id);
      if (tw1 == null) {
        break missingId;
      }

      id = R.id.tw2;
      CustomShapeView tw2 = ViewBindings.findChildViewById(rootView, id);
      if (tw2 == null) {
        break missingId;
      }

      id = R.id.tx1;
      CustomShapeView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      // Last lookup: passing it means every required view exists, so the constructor call below
      // always receives non-null values.
      id = R.id.tx2;
      CustomShapeView tx2 = ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      // The root is cast again here and also passed as shimmerLayout, so the two ShimmerLayout
      // arguments are the same instance.
      return new SkeletonReviewApplyLayoutBinding((ShimmerLayout) rootView, a1,
          a11, a11111, a2, a3,
          a33, a333, a33333, a4,
          a44, a4444, a44444, aa1,
          aa3, aa4, ae1, ae3,
          ae4, ah1, ah3, ah4,
          aq1, aq3, aq4, ar1,
          ar3, ar4, at1, av3,
          av4, aw1, aw3, aw4,
          ax1, ax3, ax4, shimmerLayout, t1,
          t11, t111, t11111, t2, t22,
          t222, t22222, ta1, ta2, te1,
          te2, th1, th2, tq1,
          tq2, tr1, tr2, tt1,
          tt2, tw1, tw2, tx1,
          tx2);
    }
    // Reached only through a break, so id is always the one that was just looked up and not found.
    // getResourceName turns it into the full resource name, of the form package:type/entry, for
    // example one ending in id/aa3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a broken layout is reported
    // by view name rather than by a raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
