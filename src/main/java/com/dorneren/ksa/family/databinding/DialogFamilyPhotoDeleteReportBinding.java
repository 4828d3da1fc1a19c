/*
 * Declares the typed handle for the photo dialog layout, which holds three text views (delete,
 * report, cancel) inside a LinearLayout root. Callers get an instance through the static bind or
 * inflate overloads. Those without a component fetch DataBindingUtil's default component, then
 * forward to the overloads that call ViewDataBinding with the dialog_family_photo_delete_report
 * layout id. The concrete subclass fills the final view fields once, in the constructor.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public abstract class DialogFamilyPhotoDeleteReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deletePhoto;

  @NonNull
  public final TextView report;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the views handed in by the concrete subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  public DialogFamilyPhotoDeleteReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView deletePhoto, TextView report,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deletePhoto = deletePhoto;
    this.report = report;
    this.rootView = rootView;
  }

  public static DialogFamilyPhotoDeleteReportBinding bind(@NonNull View view) {
    // The default component is whatever was set app-wide, and may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFamilyPhotoDeleteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFamilyPhotoDeleteReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyPhotoDeleteReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id, so the returned object is the subclass
    // registered for that layout.
    return (DialogFamilyPhotoDeleteReportBinding)bind(component, view, FamilyResources.layout.dialog_family_photo_delete_report);
  }

  @Deprecated
  @NonNull
  public static DialogFamilyPhotoDeleteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFamilyPhotoDeleteReportBinding)inflateInternal(inflater, FamilyResources.layout.dialog_family_photo_delete_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFamilyPhotoDeleteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (DialogFamilyPhotoDeleteReportBinding)inflateInternal(inflater, FamilyResources.layout.dialog_family_photo_delete_report, null, false, component);
  }
}
