/*
 * Holds the views of the room rank layout: a tab layout and a ViewPager2 inside a LinearLayout
 * root. It uses plain view binding, so there are no variables, observers or rebind passes. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id and fails
 * with the name of the first view it cannot find.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import roomUI.R;

public final class FragmentRoomRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout table;

  @NonNull
  public final ViewPager2 vpRank;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private FragmentRoomRankBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout table,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.table = table;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. attachToParent=true
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails the error names that exact view.
    int id;
    // A failed lookup breaks out of this labeled block to the exception; only a complete lookup
    // reaches the return.
    missingId: {
      id = R.id.table;
      DslTabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.vpRank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_room_rank is a LinearLayout.
      return new FragmentRoomRankBinding((LinearLayout) rootView, table, vpRank);
    }
    // Converts the missing id to its resource name for a readable message, for example "Missing
    // required view with ID: " followed by the name of vpRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
