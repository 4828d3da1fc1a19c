/*
 * Binds the fragment_gift_child layout, a FrameLayout root holding a DefaultEmptyReloadView and a
 * RecyclerView, into two final fields. Both inflate overloads pass the inflated root to bind,
 * which looks up emptyView first, then rvGift. It builds the object only when both exist and
 * otherwise throws a NullPointerException naming the missing id.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;

import elneRo.R;

public final class FragmentGiftChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final RecyclerView rvGift;

  private FragmentGiftChildBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultEmptyReloadView emptyView, @NonNull RecyclerView rvGift) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvGift = rvGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root. parent is used for its
    // LayoutParams and is added to by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If emptyView is missing, the exception names it even when rvGift is also missing, because
    // the first break ends the lookups.
    missingId: {
      id = R.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another class throws ClassCastException
      // here.
      return new FragmentGiftChildBinding((FrameLayout) rootView, emptyView, rvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
