/*
 * Binds the fragment_user_info_profile layout, rooted in a NestedScrollView, to twenty-two final
 * fields, one per required child view. inflate inflates the layout and hands the root to bind.
 * bind looks up each child id in a fixed sequence, and the first id with no matching view aborts
 * the whole bind with a NullPointerException naming that id. The constructor is private and only
 * bind calls it, so any instance a caller holds has every field filled, and callers can use these
 * views without null checks.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lannolio.ksa.user.ui.profile.CustomBannerViewPager;
import com.lannolio.lite.user.ui.R;

public final class FragmentUserInfoProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final TextView addTipIcon;

  /**
   * bind assigns its lookup result to this type, so the view declared under bigPictureBanner must
   * be a CustomBannerViewPager or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final CustomBannerViewPager bigPictureBanner;

  @NonNull
  public final TextView emptyTipTex;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ConstraintLayout hasPicLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPhotoTitleRight;

  @NonNull
  public final ConstraintLayout mySelfPhotoEmpty;

  @NonNull
  public final ConstraintLayout otherPhotoEmpty;

  @NonNull
  public final LinearLayout photoTitle;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RecyclerView smallPictureRecyclerView;

  @NonNull
  public final ConstraintLayout tipBg;

  @NonNull
  public final LinearLayout tipEmpty;

  @NonNull
  public final LinearLayout uploadPhoto;

  @NonNull
  public final ImageView uploadPhotoIcon;

  @NonNull
  public final TextView uploadPhotoText;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView viewLeft;

  @NonNull
  public final ImageView viewRight;

  /**
   * Takes the root and all twenty-two children in field order. The call in bind must keep this
   * exact order, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private FragmentUserInfoProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addPic, @NonNull TextView addTipIcon,
      @NonNull CustomBannerViewPager bigPictureBanner, @NonNull TextView emptyTipTex,
      @NonNull FlexboxLayout flexbox, @NonNull ConstraintLayout hasPicLayout,
      @NonNull ImageView imageView, @NonNull ImageView ivPhotoTitleRight,
      @NonNull ConstraintLayout mySelfPhotoEmpty, @NonNull ConstraintLayout otherPhotoEmpty,
      @NonNull LinearLayout photoTitle, @NonNull TextView signature,
      @NonNull RecyclerView smallPictureRecyclerView, @NonNull ConstraintLayout tipBg,
      @NonNull LinearLayout tipEmpty, @NonNull LinearLayout uploadPhoto,
      @NonNull ImageView uploadPhotoIcon, @NonNull TextView uploadPhotoText,
      @NonNull ImageView view1, @NonNull TextView view2, @NonNull ImageView viewLeft,
      @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.addTipIcon = addTipIcon;
    this.bigPictureBanner = bigPictureBanner;
    this.emptyTipTex = emptyTipTex;
    this.flexbox = flexbox;
    this.hasPicLayout = hasPicLayout;
    this.imageView = imageView;
    this.ivPhotoTitleRight = ivPhotoTitleRight;
    this.mySelfPhotoEmpty = mySelfPhotoEmpty;
    this.otherPhotoEmpty = otherPhotoEmpty;
    this.photoTitle = photoTitle;
    this.signature = signature;
    this.smallPictureRecyclerView = smallPictureRecyclerView;
    this.tipBg = tipBg;
    this.tipEmpty = tipEmpty;
    this.uploadPhoto = uploadPhoto;
    this.uploadPhotoIcon = uploadPhotoIcon;
    this.uploadPhotoText = uploadPhotoText;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The flag is honoured by the addView that
    // follows, so the returned binding wraps the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_user_info_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each step assigns id before searching, so on a break id names the view that was not found.
    missingId: {
      // First of twenty-two checks; if addPic is missing, no later id is tried.
      id = R.id.addPic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.addTipIcon;
      TextView addTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTipIcon == null) {
        break missingId;
      }

      id = R.id.bigPictureBanner;
      CustomBannerViewPager bigPictureBanner = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureBanner == null) {
        break missingId;
      }

      id = R.id.emptyTipTex;
      TextView emptyTipTex = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTex == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.hasPicLayout;
      ConstraintLayout hasPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPicLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_photo_title_right;
      ImageView ivPhotoTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTitleRight == null) {
        break missingId;
      }

      // mySelfPhotoEmpty and otherPhotoEmpty are checked separately, and both must exist in the
      // layout for bind to succeed.
      id = R.id.mySelfPhotoEmpty;
      ConstraintLayout mySelfPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mySelfPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.otherPhotoEmpty;
      ConstraintLayout otherPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (otherPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.photo_title;
      LinearLayout photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // Required just like the banner; a layout without it fails here even though bigPictureBanner
      // was found.
      id = R.id.smallPictureRecyclerView;
      RecyclerView smallPictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smallPictureRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipBg;
      ConstraintLayout tipBg = ViewBindings.findChildViewById(rootView, id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tipEmpty;
      LinearLayout tipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tipEmpty == null) {
        break missingId;
      }

      id = R.id.uploadPhoto;
      LinearLayout uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.uploadPhotoIcon;
      ImageView uploadPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoIcon == null) {
        break missingId;
      }

      id = R.id.uploadPhotoText;
      TextView uploadPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoText == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Fetched as a TextView, unlike view1, which is an ImageView; each declared field type must
      // match the class of the view in the layout.
      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_left;
      ImageView viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Last check; once it passes, every local above is non-null.
      id = R.id.view_right;
      ImageView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after all lookups, so a wrongly typed root
      // surfaces as a ClassCastException rather than a missing-view error.
      return new FragmentUserInfoProfileBinding((NestedScrollView) rootView, addPic, addTipIcon,
          bigPictureBanner, emptyTipTex, flexbox, hasPicLayout, imageView, ivPhotoTitleRight,
          mySelfPhotoEmpty, otherPhotoEmpty, photoTitle, signature, smallPictureRecyclerView, tipBg,
          tipEmpty, uploadPhoto, uploadPhotoIcon, uploadPhotoText, view1, view2, viewLeft,
          viewRight);
    }
    // Example: a layout missing only view_left gets through twenty checks and breaks with id equal
    // to R.id.view_left. It then throws with that resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
