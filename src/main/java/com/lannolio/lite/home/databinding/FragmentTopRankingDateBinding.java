/*
 * Gives typed access to the fragment_top_ranking_date layout, whose FrameLayout root contains one
 * required RecyclerView with id rvLastTopRank. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds the RecyclerView by id and either stores both views or
 * throws a NullPointerException that names the absent id.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;

public final class FragmentTopRankingDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLastTopRank;

  private FragmentTopRankingDateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLastTopRank) {
    this.rootView = rootView;
    this.rvLastTopRank = rvLastTopRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopRankingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopRankingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent while
    // still returning the root itself; attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_top_ranking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopRankingDateBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = AppResources.id.rvLastTopRank;
      RecyclerView rvLastTopRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLastTopRank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown here.
      return new FragmentTopRankingDateBinding((FrameLayout) rootView, rvLastTopRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
