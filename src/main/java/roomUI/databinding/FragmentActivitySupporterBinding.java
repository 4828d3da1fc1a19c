/*
 * Binds fragment_activity_supporter: a RelativeLayout root with a background image, a question
 * image, an empty-state view, a progress bar, a list and a refresh layout. inflate creates the
 * tree and always passes it to bind, which must find all six children by id before the constructor
 * runs. The first missing child ends the search with a NullPointerException naming its id.
 * References are final and set once.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.ARImageView;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public final class FragmentActivitySupporterBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as the layout's actual
   * root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ARImageView ivQues;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentActivitySupporterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ARImageView ivQues,
      @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivQues = ivQues;
    this.layoutEmpty = layoutEmpty;
    this.loadingProgress = loadingProgress;
    this.rv = rv;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitySupporterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment. The caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitySupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines and fails with a
    // null parent when attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.fragment_activity_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitySupporterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: a layout missing both iv_bg and rv reports
    // iv_bg.
    missingId: {
      id = RoomUiResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_ques;
      ARImageView ivQues = ViewBindings.findChildViewById(rootView, id);
      if (ivQues == null) {
        break missingId;
      }

      id = RoomUiResources.id.layout_empty;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view would not be found here.
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = RoomUiResources.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = RoomUiResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = RoomUiResources.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException.
      return new FragmentActivitySupporterBinding((RelativeLayout) rootView, ivBg, ivQues,
          layoutEmpty, loadingProgress, rv, srLayout);
    }
    // This is the id whose lookup just returned null. It is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
