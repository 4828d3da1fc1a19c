/*
 * Abstract data binding for the activity_local_music_list layout: it holds eight views as final
 * fields plus a bindable click listener, and leaves setClick to a subclass. The inflate and bind
 * overloads pass the layout id to the ViewDataBinding runtime, which inflates the layout and picks
 * the binding instance, so no view lookups or null checks happen here. The overloads without a
 * component use DataBindingUtil's default one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import roomUI.RoomUiResources;

public abstract class ActivityLocalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final AppCompatImageView emptyLayoutMusicAdd;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refreshBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View transparentView;

  /**
   * Starts null; it is protected so a subclass can assign it, and getClick returns whatever it
   * holds.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The class is abstract, so this runs only from a subclass; the first three arguments go
   * straight to ViewDataBinding.
   */
  public ActivityLocalMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout emptyBg, AppCompatImageView emptyLayoutMusicAdd,
      RelativeLayout main, RecyclerView recyclerView, AppCompatImageView refreshBtn,
      RelativeLayout titleLayout, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyBg = emptyBg;
    this.emptyLayoutMusicAdd = emptyLayoutMusicAdd;
    this.main = main;
    this.recyclerView = recyclerView;
    this.refreshBtn = refreshBtn;
    this.titleLayout = titleLayout;
    this.transparentView = transparentView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes this layout id and returns the binding the runtime creates for it,
    // cast to this type.
    return ViewDataBinding.<ActivityLocalMusicListBinding>inflateInternal(inflater, RoomUiResources.layout.activity_local_music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalMusicListBinding>inflateInternal(inflater, RoomUiResources.layout.activity_local_music_list, null, false, component);
  }

  public static ActivityLocalMusicListBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view; the result is cast to
    // this class.
    return (ActivityLocalMusicListBinding)bind(component, view, RoomUiResources.layout.activity_local_music_list);
  }
}
