/*
 * Declares the two view fields of a nickname layout, a NeonTextView and a GradientTextView, along
 * with the static ways to obtain a binding. The overloads that take no component supply the
 * library's default component and forward to the versions that take one. Those versions create or
 * look up the binding through inflateInternal or bind with this layout's id. The concrete subclass
 * locates both views and passes them to the constructor, which stores them in public final fields.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.GradientTextView;
import com.lannolio.lite.view.text.NeonTextView;

import obrinex.R;

public abstract class ViewUserNickBinding extends ViewDataBinding {
  @NonNull
  public final NeonTextView tvHighVipUserName;

  @NonNull
  public final GradientTextView tvLowVipUserName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both views are stored
   * exactly as passed.
   */
  public ViewUserNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeonTextView tvHighVipUserName, GradientTextView tvLowVipUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHighVipUserName = tvHighVipUserName;
    this.tvLowVipUserName = tvLowVipUserName;
  }

  @NonNull
  public static ViewUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserNickBinding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup is keyed to R.layout.view_user_nick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ViewUserNickBinding>inflateInternal(inflater, R.layout.view_user_nick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no container layout parameters.
    return ViewDataBinding.<ViewUserNickBinding>inflateInternal(inflater, R.layout.view_user_nick, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ViewUserNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build or return for view.
    return (ViewUserNickBinding)bind(component, view, R.layout.view_user_nick);
  }
}
