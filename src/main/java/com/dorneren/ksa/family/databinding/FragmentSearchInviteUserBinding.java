/*
 * Turns the fragment_search_invite_user layout into an object holding typed references to its
 * LinearLayout root and four child views: a DefaultEmptyReloadView, a RecyclerView, a
 * SmartRefreshLayout and a TextView. Both inflate overloads end in bind, which looks each child up
 * once and passes the results to the private constructor, so every instance holds all four
 * references non-null. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvName;

  private FragmentSearchInviteUserBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull RecyclerView rvSearch,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvSearch = rvSearch;
    this.srLayout = srLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy: with no parent, the root's layout_ attributes are not turned
    // into layout params, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit that parent's type, but
    // attaching is always false here and is done by hand below; parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(FamilyResources.layout.fragment_search_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInviteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared id variable before searching, so breaking out of
    // this labelled block leaves id pointing at the first view that was not found; lookups run in
    // the order shown and stop at the first miss.
    missingId: {
      id = FamilyResources.id.layoutEmpty;
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = FamilyResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; bind on any other root
      // type fails with ClassCastException.
      return new FragmentSearchInviteUserBinding((LinearLayout) rootView, layoutEmpty, rvSearch,
          srLayout, tvName);
    }
    // Example: if rvSearch is missing, id still holds FamilyResources.id.rvSearch and the message
    // ends with its full resource name, in the package:id/rvSearch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
