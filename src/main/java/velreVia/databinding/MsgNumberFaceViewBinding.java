/*
 * Abstract data-binding base for msg_number_face_view: it holds the five views its subclass passes
 * in and offers static factories that either inflate the layout or bind an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or the static bind with this layout id, and it
 * fills in the default binding component when the caller gives none.
 */
package velreVia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.RfJannaRegularTextView;

import velreVia.R;

/**
 * Base binding for R.layout.msg_number_face_view. The Impl subclass supplies all five views, and
 * each is declared non-null.
 */
public abstract class MsgNumberFaceViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNumber1;

  @NonNull
  public final AppCompatImageView ivNumber2;

  @NonNull
  public final AppCompatImageView ivNumber3;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final RfJannaRegularTextView tvContent;

  /**
   * Views are stored exactly as passed; the subclass decides which mapped slot goes into which
   * field.
   */
  public MsgNumberFaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNumber1, AppCompatImageView ivNumber2, AppCompatImageView ivNumber3,
      LinearLayout layoutNumber, RfJannaRegularTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.layoutNumber = layoutNumber;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MsgNumberFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes the call on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNumberFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNumberFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot set to false, the inflated root is returned unattached.
    return ViewDataBinding.<MsgNumberFaceViewBinding>inflateInternal(inflater, R.layout.msg_number_face_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MsgNumberFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding the mapper builds; the result is typed as this class.
    return ViewDataBinding.<MsgNumberFaceViewBinding>inflateInternal(inflater, R.layout.msg_number_face_view, root, attachToRoot, bindingComponent);
  }

  public static MsgNumberFaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNumberFaceViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the view's layout maps to this binding class.
    return (MsgNumberFaceViewBinding)bind(bindingComponent, view, R.layout.msg_number_face_view);
  }
}
