/*
 * Abstract data-binding handle for item_room_ac_list that exposes thirteen child views: image
 * views, layouts and several styled text views. The constructor fills every field from what the
 * concrete subclass found. The static bind and inflate overloads pass this layout's id to
 * ViewDataBinding and cast the result, so the view or layout must map to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.RfDinMediumTextView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import roomUI.R;

public abstract class ItemRoomAcListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivSubscription;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutRoomShare;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final BMJannLtBoldTextView tvName;

  @NonNull
  public final RfDinMediumTextView tvShare;

  @NonNull
  public final RfJannLtBoldTextView tvStatus;

  @NonNull
  public final BMJannLtBoldTextView tvStatusIcon;

  @NonNull
  public final RfJannLtBoldTextView tvSubscription;

  @NonNull
  public final RfDinMediumTextView tvTime;

  /**
   * The view parameters are assigned to fields in the same order; _localFieldCount is the number
   * of observable fields that the concrete subclass tracks.
   */
  public ItemRoomAcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, AppCompatImageView ivStatus, AppCompatImageView ivSubscription,
      RelativeLayout layoutInfo, LinearLayout layoutRoomShare, LinearLayout layoutStatus,
      LinearLayout llSubscription, BMJannLtBoldTextView tvName, RfDinMediumTextView tvShare,
      RfJannLtBoldTextView tvStatus, BMJannLtBoldTextView tvStatusIcon,
      RfJannLtBoldTextView tvSubscription, RfDinMediumTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.ivSubscription = ivSubscription;
    this.layoutInfo = layoutInfo;
    this.layoutRoomShare = layoutRoomShare;
    this.layoutStatus = layoutStatus;
    this.llSubscription = llSubscription;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvStatusIcon = tvStatusIcon;
    this.tvSubscription = tvSubscription;
    this.tvTime = tvTime;
  }

  public static ItemRoomAcListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomAcListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by this layout id, so the view must have been
    // inflated from item_room_ac_list for the cast to succeed.
    return (ItemRoomAcListBinding)bind(component, view, R.layout.item_room_ac_list);
  }

  @NonNull
  public static ItemRoomAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that set one through DataBindingUtil get it
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return (ItemRoomAcListBinding)inflateInternal(inflater, R.layout.item_room_ac_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomAcListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less overload, which leaves the inflated tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container supplies layout params, and the caller must attach
    // the returned root itself.
    return (ItemRoomAcListBinding)inflateInternal(inflater, R.layout.item_room_ac_list, null, false, component);
  }
}
