/*
 * Wraps fragment_activity_member, a FrameLayout holding a progress bar, a list and a refresh
 * layout. Callers use inflate, which then calls bind, or call bind directly on an existing view.
 * bind resolves the three children in a fixed order and stops at the first one not found,
 * reporting its resource name in a NullPointerException. The only state is the final view
 * references, set once by the private constructor.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public final class FragmentActivityMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentActivityMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and honours attachToParent by hand afterwards. That step
    // needs a non-null parent.
    View root = inflater.inflate(RoomUiResources.layout.fragment_activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. If both the list and the refresh layout are absent, only the
    // list's id is reported, because id still holds it when the block is left.
    missingId: {
      id = RoomUiResources.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = RoomUiResources.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = RoomUiResources.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout fails with
      // ClassCastException.
      return new FragmentActivityMemberBinding((FrameLayout) rootView, loadingProgress, rvList,
          srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
