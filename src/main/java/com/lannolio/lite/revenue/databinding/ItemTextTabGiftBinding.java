/*
 * Binds RevenueResources.layout.item_text_tab_gift, whose root is a single TextView exposed both
 * through getRoot and as tvTab.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.revenue.RevenueResources;

public final class ItemTextTabGiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemTextTabGiftBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTabGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTabGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the TextView itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(RevenueResources.layout.item_text_tab_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTabGiftBinding bind(@NonNull View rootView) {
    // Explicit check because no id lookup runs here that would touch rootView first; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root itself is the tab text, so tvTab and rootView are the same object,
    // and a root of any other type throws ClassCastException.
    TextView tvTab = (TextView) rootView;

    return new ItemTextTabGiftBinding((TextView) rootView, tvTab);
  }
}
