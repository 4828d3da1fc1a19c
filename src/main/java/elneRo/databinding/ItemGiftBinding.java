/*
 * Holds typed references to the fourteen views of the item_gift layout and to its ConstraintLayout
 * root, so callers can reach them without their own findViewById calls. Both inflate methods
 * create the layout and pass its root to bind. bind can also be called on a root that was inflated
 * elsewhere. It looks up each required view by id and builds the binding through the private
 * constructor. Every field is final and set once. A layout lacking any of the views fails in bind
 * with an exception naming that view.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elneRo.R;

/** View binding of item_gift: the views its users look up. */
public final class ItemGiftBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftDownload;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final ImageView ivTagEvent;

  @NonNull
  public final ImageView ivTagHeart;

  @NonNull
  public final ImageView ivTagMusic;

  @NonNull
  public final ImageView ivTagStar;

  @NonNull
  public final ImageView ivVIP;

  @NonNull
  public final ProgressBar pbGiftDownload;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendComboCount;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null. The argument order must match the order in which bind passes them.
   */
  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift, @NonNull ImageView ivGiftDownload, @NonNull ImageView ivSelectBg, @NonNull ImageView ivTagEvent, @NonNull ImageView ivTagHeart, @NonNull ImageView ivTagMusic, @NonNull ImageView ivTagStar, @NonNull ImageView ivVIP, @NonNull ProgressBar pbGiftDownload, @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice, @NonNull TextView tvSend, @NonNull TextView tvSendComboCount) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGiftDownload = ivGiftDownload;
    this.ivSelectBg = ivSelectBg;
    this.ivTagEvent = ivTagEvent;
    this.ivTagHeart = ivTagHeart;
    this.ivTagMusic = ivTagMusic;
    this.ivTagStar = ivTagStar;
    this.ivVIP = ivVIP;
    this.pbGiftDownload = pbGiftDownload;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSend = tvSend;
    this.tvSendComboCount = tvSendComboCount;
  }

  /**
   * Returns the same view that was given to bind; after inflate, that is the inflated layout's top
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root. Attaching happens through addView below, so when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below. The
    // lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.ivGift;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has this id. Its result takes the type of the variable, so a view of another
      // class under this id fails with ClassCastException here.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftDownload;
      ImageView ivGiftDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftDownload == null) {
        break missingId;
      }

      id = R.id.ivSelectBg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.ivTagEvent;
      ImageView ivTagEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivTagEvent == null) {
        break missingId;
      }

      id = R.id.ivTagHeart;
      ImageView ivTagHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivTagHeart == null) {
        break missingId;
      }

      id = R.id.ivTagMusic;
      ImageView ivTagMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivTagMusic == null) {
        break missingId;
      }

      id = R.id.ivTagStar;
      ImageView ivTagStar = ViewBindings.findChildViewById(rootView, id);
      if (ivTagStar == null) {
        break missingId;
      }

      id = R.id.ivVIP;
      ImageView ivVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivVIP == null) {
        break missingId;
      }

      id = R.id.pbGiftDownload;
      ProgressBar pbGiftDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbGiftDownload == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendComboCount;
      TextView tvSendComboCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComboCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ItemGiftBinding((ConstraintLayout) rootView, ivGift, ivGiftDownload, ivSelectBg, ivTagEvent, ivTagHeart, ivTagMusic, ivTagStar, ivVIP, pbGiftDownload, tvGiftCount, tvGiftName, tvGiftPrice, tvSend, tvSendComboCount);
    }
    // For example, if ivGift and ivGiftDownload are found but ivSelectBg is not, id still holds
    // R.id.ivSelectBg, and the message ends with that id's full resource name as getResourceName
    // returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
