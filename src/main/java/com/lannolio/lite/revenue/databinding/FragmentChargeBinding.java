/*
 * Declares the data-binding class for the fragment_charge layout, holding five child views as
 * public fields. Every bind and inflate overload funnels into the ViewDataBinding helpers bind or
 * inflateInternal with the fragment_charge layout id. The object those helpers return is cast to
 * this type. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads let a caller supply one.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.DescriptionIcon;
import com.lannolio.lite.revenue.RevenueResources;

public abstract class FragmentChargeBinding extends ViewDataBinding {
  @NonNull
  public final DescriptionIcon llChargeUpdate;

  @NonNull
  public final ImageView rechargeBgImg;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final TextView tvChargeTips;

  @NonNull
  public final TextView tvGold;

  /**
   * Subclasses supply the child views they have already resolved; this constructor only stores
   * them after the base class is set up with the root and local field count.
   */
  public FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DescriptionIcon llChargeUpdate, ImageView rechargeBgImg, RecyclerView rvCharge,
      TextView tvChargeTips, TextView tvGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChargeUpdate = llChargeUpdate;
    this.rechargeBgImg = rechargeBgImg;
    this.rvCharge = rvCharge;
    this.tvChargeTips = tvChargeTips;
    this.tvGold = tvGold;
  }

  public static FragmentChargeBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the base helper binds the view as fragment_charge; the
    // result is then cast to this type.
    return (FragmentChargeBinding) bind(component, view, RevenueResources.layout.fragment_charge);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the fragment_charge layout and binds it, honouring root and
    // attachToRoot.
    return (FragmentChargeBinding) inflateInternal(inflater, RevenueResources.layout.fragment_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return (FragmentChargeBinding) inflateInternal(inflater, RevenueResources.layout.fragment_charge, null, false, component);
  }
}
