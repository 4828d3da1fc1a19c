/*
 * Declares the view fields of a layout with an AppCompatImageView, an SVGAImageView and a
 * NeonTextView, along with the static ways to obtain a binding. The overloads that take no
 * component fill in the library's default component and forward to the versions that take one.
 * Those versions reach inflateInternal or the library's bind with this layout's id, which creates
 * or returns the concrete binding. The subclass finds the three views and passes them to the
 * constructor, which stores each one as given.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.NeonTextView;
import com.opensource.svgaplayer.SVGAImageView;

import obrinex.R;

public abstract class ViewUserinfoIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final SVGAImageView ivId;

  @NonNull
  public final NeonTextView tvId;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The three
   * views are assigned exactly as passed.
   */
  public ViewUserinfoIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCopy, SVGAImageView ivId, NeonTextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivId = ivId;
    this.tvId = tvId;
  }

  @NonNull
  public static ViewUserinfoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserinfoIdBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the returned root is detached and the caller
    // must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserinfoIdBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, because the lookup is keyed to
    // R.layout.view_userinfo_id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserinfoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, though root can still supply its
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ViewUserinfoIdBinding>inflateInternal(inflater, R.layout.view_userinfo_id, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserinfoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result has no container layout parameters.
    return ViewDataBinding.<ViewUserinfoIdBinding>inflateInternal(inflater, R.layout.view_userinfo_id, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserinfoIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds or returns for view.
    return (ViewUserinfoIdBinding)bind(component, view, R.layout.view_userinfo_id);
  }
}
