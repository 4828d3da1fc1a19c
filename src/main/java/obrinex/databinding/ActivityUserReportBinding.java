/*
 * Binds the activity_user_report layout to typed fields: an AppCompatButton, text views, an edit
 * text, a back LinearLayout, two RecyclerViews, a ConstraintLayout title bar and the root
 * LinearLayout. Each inflate overload routes into bind, which looks up every required child by id
 * in a fixed order. It builds the binding only when all eight lookups succeed, and otherwise
 * throws naming the first id not found. Fields are final and set only by the private constructor,
 * so a binding holds a complete set of views.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.CommonRes;

public final class ActivityUserReportBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, since both come from the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btnUserReportContact;

  @NonNull
  public final AppCompatTextView btnUserReportSubmit;

  @NonNull
  public final AppCompatEditText edUserReportContent;

  @NonNull
  public final TextView feedbackContentTitle1;

  @NonNull
  public final LinearLayout llUserReportBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUserReportPics;

  @NonNull
  public final RecyclerView rvUserReportTypes;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityUserReportBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton btnUserReportContact, @NonNull AppCompatTextView btnUserReportSubmit,
      @NonNull AppCompatEditText edUserReportContent, @NonNull TextView feedbackContentTitle1,
      @NonNull LinearLayout llUserReportBack, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUserReportPics, @NonNull RecyclerView rvUserReportTypes,
      @NonNull ConstraintLayout titleBar) {
    this.rootLayout = rootLayout;
    this.btnUserReportContact = btnUserReportContact;
    this.btnUserReportSubmit = btnUserReportSubmit;
    this.edUserReportContent = edUserReportContent;
    this.feedbackContentTitle1 = feedbackContentTitle1;
    this.llUserReportBack = llUserReportBack;
    this.rootView = rootView;
    this.rvUserReportPics = rvUserReportPics;
    this.rvUserReportTypes = rvUserReportTypes;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and LayoutInflater drops its XML layout
    // params because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent generate the root's layout params
    // while leaving it unattached; attachToParent true then requires a non-null parent for
    // addView.
    View root = inflater.inflate(CommonRes.layout.activity_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup stores its id first, so after a break id names exactly the view that was
    // missing; views after it are not looked up.
    missingId: {
      id = CommonRes.id.btn_user_report_contact;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null rather than throwing when nothing matches.
      AppCompatButton btnUserReportContact = ViewBindings.findChildViewById(rootView, id);
      if (btnUserReportContact == null) {
        break missingId;
      }

      id = CommonRes.id.btn_user_report_submit;
      AppCompatTextView btnUserReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnUserReportSubmit == null) {
        break missingId;
      }

      id = CommonRes.id.ed_user_report_content;
      AppCompatEditText edUserReportContent = ViewBindings.findChildViewById(rootView, id);
      if (edUserReportContent == null) {
        break missingId;
      }

      id = CommonRes.id.feedbackContentTitle1;
      TextView feedbackContentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentTitle1 == null) {
        break missingId;
      }

      id = CommonRes.id.ll_user_report_back;
      LinearLayout llUserReportBack = ViewBindings.findChildViewById(rootView, id);
      if (llUserReportBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, because the search never matches the root. A
      // non-LinearLayout root throws ClassCastException here, before the remaining lookups.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = CommonRes.id.rv_user_report_pics;
      RecyclerView rvUserReportPics = ViewBindings.findChildViewById(rootView, id);
      if (rvUserReportPics == null) {
        break missingId;
      }

      id = CommonRes.id.rv_user_report_types;
      RecyclerView rvUserReportTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvUserReportTypes == null) {
        break missingId;
      }

      id = CommonRes.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root view, filling rootLayout and rootView.
      return new ActivityUserReportBinding((LinearLayout) rootView, btnUserReportContact,
          btnUserReportSubmit, edUserReportContent, feedbackContentTitle1, llUserReportBack,
          rootView1, rvUserReportPics, rvUserReportTypes, titleBar);
    }
    // Example: if rv_user_report_types is absent, id still holds
    // CommonRes.id.rv_user_report_types, and the message gives that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
