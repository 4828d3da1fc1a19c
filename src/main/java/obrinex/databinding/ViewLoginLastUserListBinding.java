/*
 * Declares the view fields of a layout with three CircleImageViews, two Spaces, a TextView and a
 * LinearLayout, along with the static ways to obtain a binding. The inflate overloads that take no
 * component supply the library's default component and end in inflateInternal with this layout's
 * id, which builds the concrete binding. bind takes a view that is already inflated and resolves
 * its binding through the library's lookup for the same layout id. The subclass supplies the
 * views, and this constructor stores them in public final fields.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;

import obrinex.R;

public abstract class ViewLoginLastUserListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView imgLastTime;

  @NonNull
  public final LinearLayout llLastUserList;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, so they are only non-null if the subclass passes non-null views.
   */
  public ViewLoginLastUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3,
      TextView imgLastTime, LinearLayout llLastUserList, Space space2, Space space3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.imgLastTime = imgLastTime;
    this.llLastUserList = llLastUserList;
    this.space2 = space2;
    this.space3 = space3;
  }

  @NonNull
  public static ViewLoginLastUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginLastUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginLastUserListBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, because the lookup below is keyed to
    // R.layout.view_login_last_user_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginLastUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, but root can still supply layout
    // parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ViewLoginLastUserListBinding>inflateInternal(inflater, R.layout.view_login_last_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginLastUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ViewLoginLastUserListBinding>inflateInternal(inflater, R.layout.view_login_last_user_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginLastUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build or return for view.
    return (ViewLoginLastUserListBinding)bind(component, view, R.layout.view_login_last_user_list);
  }
}
