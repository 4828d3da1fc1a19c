/*
 * Gives typed access to the views of the dialog_gift_panel layout, a LinearLayout root holding
 * thirty-four child views that are each kept in a public final field. Both inflate overloads
 * create the view tree and hand its root to bind. bind looks up each child id in turn under that
 * root and calls the private constructor only when every one is found, so every field of an
 * instance is non-null. A missing id ends binding with a NullPointerException that names the id.
 * An instance has no other state than these references.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import elneRo.R;

/**
 * Holds one final reference per bound view. Nothing is looked up again after construction, so each
 * field keeps pointing at the view found at bind time even if the tree changes later.
 */
public final class DialogGiftPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the passed view to that
   * class. Callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLuckyGuide;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBannerImg;

  @NonNull
  public final AppCompatImageView ivGoldBalance;

  /**
   * Declared as a plain ImageView while most image fields use AppCompatImageView. Each field's
   * type must be a class the layout's view actually is, because the lookup in bind returns it
   * already cast to this type. A mismatch fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView ivLuckyBannerBg;

  @NonNull
  public final AppCompatImageView ivLuckyGuide;

  @NonNull
  public final AppCompatImageView ivNumberArrow;

  @NonNull
  public final RoundedImageView ivSingleAvatar;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSingleMember;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final DslTabLayout tlGift;

  @NonNull
  public final AppCompatTextView tvArrowText;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  @NonNull
  public final AppCompatTextView tvBasic;

  @NonNull
  public final AppCompatTextView tvFlag;

  @NonNull
  public final AppCompatTextView tvGiftFavorites;

  @NonNull
  public final AppCompatTextView tvGoldNum;

  @NonNull
  public final AppCompatTextView tvLucky;

  @NonNull
  public final AppCompatTextView tvLuckyGuide;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvSelectMember;

  @NonNull
  public final AppCompatTextView tvSingleName;

  @NonNull
  public final AppCompatTextView tvVip;

  /**
   * Bound to the id named view and typed as plain View, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTabSpacer;

  @NonNull
  public final ViewPager2 vpGift;

  private DialogGiftPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLuckyGuide,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBannerImg,
      @NonNull AppCompatImageView ivGoldBalance, @NonNull ImageView ivLuckyBannerBg,
      @NonNull AppCompatImageView ivLuckyGuide, @NonNull AppCompatImageView ivNumberArrow,
      @NonNull RoundedImageView ivSingleAvatar, @NonNull AppCompatImageView ivSort,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llMembers, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llSingleMember, @NonNull RecyclerView rvMembers,
      @NonNull DslTabLayout tlGift, @NonNull AppCompatTextView tvArrowText,
      @NonNull AppCompatTextView tvBannerTitle, @NonNull AppCompatTextView tvBasic,
      @NonNull AppCompatTextView tvFlag, @NonNull AppCompatTextView tvGiftFavorites,
      @NonNull AppCompatTextView tvGoldNum, @NonNull AppCompatTextView tvLucky,
      @NonNull AppCompatTextView tvLuckyGuide, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvOnline, @NonNull AppCompatTextView tvSelectMember,
      @NonNull AppCompatTextView tvSingleName, @NonNull AppCompatTextView tvVip,
      @NonNull View view, @NonNull View viewTabSpacer, @NonNull ViewPager2 vpGift) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clLuckyGuide = clLuckyGuide;
    this.ivArrow = ivArrow;
    this.ivBannerImg = ivBannerImg;
    this.ivGoldBalance = ivGoldBalance;
    this.ivLuckyBannerBg = ivLuckyBannerBg;
    this.ivLuckyGuide = ivLuckyGuide;
    this.ivNumberArrow = ivNumberArrow;
    this.ivSingleAvatar = ivSingleAvatar;
    this.ivSort = ivSort;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llMember = llMember;
    this.llMembers = llMembers;
    this.llNum = llNum;
    this.llSingleMember = llSingleMember;
    this.rvMembers = rvMembers;
    this.tlGift = tlGift;
    this.tvArrowText = tvArrowText;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBasic = tvBasic;
    this.tvFlag = tvFlag;
    this.tvGiftFavorites = tvGiftFavorites;
    this.tvGoldNum = tvGoldNum;
    this.tvLucky = tvLucky;
    this.tvLuckyGuide = tvLuckyGuide;
    this.tvNumber = tvNumber;
    this.tvOnline = tvOnline;
    this.tvSelectMember = tvSelectMember;
    this.tvSingleName = tvSingleName;
    this.tvVip = tvVip;
    this.view = view;
    this.viewTabSpacer = viewTabSpacer;
    this.vpGift = vpGift;
  }

  /**
   * Returns the same root that inflate produced or that was passed to bind. After
   * inflate(inflater) that root has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout_ attributes on the XML root are not turned
   * into LayoutParams. The caller must attach the returned root itself.
   */
  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root itself
    // rather than parent. A non-null parent still supplies LayoutParams for that root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been added to parent, so a missing view throws while the root
    // is already attached.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the right ids, not only one made by inflate. rootView must
   * be a LinearLayout, but that is checked only by the cast at the end, after all lookups.
   */
  @NonNull
  public static DialogGiftPanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return
    // and falling through to the throw. Lookups run in field order and stop at the first miss. For
    // example, if clBottom and clLuckyGuide are found but ivArrow is not, id holds R.id.ivArrow
    // and nothing after it is searched.
    missingId: {
      // Each id is assigned before its lookup; putting the assignment after the lookup would make
      // the exception name the previous id instead.
      id = R.id.clBottom;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast to the declared type at this assignment.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clLuckyGuide;
      ConstraintLayout clLuckyGuide = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyGuide == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBannerImg;
      AppCompatImageView ivBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImg == null) {
        break missingId;
      }

      id = R.id.ivGoldBalance;
      AppCompatImageView ivGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBalance == null) {
        break missingId;
      }

      id = R.id.ivLuckyBannerBg;
      ImageView ivLuckyBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyBannerBg == null) {
        break missingId;
      }

      id = R.id.ivLuckyGuide;
      AppCompatImageView ivLuckyGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGuide == null) {
        break missingId;
      }

      id = R.id.ivNumberArrow;
      AppCompatImageView ivNumberArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberArrow == null) {
        break missingId;
      }

      id = R.id.ivSingleAvatar;
      RoundedImageView ivSingleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleAvatar == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llMembers;
      LinearLayout llMembers = ViewBindings.findChildViewById(rootView, id);
      if (llMembers == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llSingleMember;
      LinearLayout llSingleMember = ViewBindings.findChildViewById(rootView, id);
      if (llSingleMember == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tlGift;
      // The tab strip and the pager below are looked up like any other view; nothing in this class
      // connects the two.
      DslTabLayout tlGift = ViewBindings.findChildViewById(rootView, id);
      if (tlGift == null) {
        break missingId;
      }

      id = R.id.tvArrowText;
      AppCompatTextView tvArrowText = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowText == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      AppCompatTextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvGiftFavorites;
      AppCompatTextView tvGiftFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFavorites == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      AppCompatTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvLucky;
      AppCompatTextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tvLuckyGuide;
      AppCompatTextView tvLuckyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGuide == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvSelectMember;
      AppCompatTextView tvSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMember == null) {
        break missingId;
      }

      id = R.id.tvSingleName;
      AppCompatTextView tvSingleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTabSpacer;
      View viewTabSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewTabSpacer == null) {
        break missingId;
      }

      id = R.id.vpGift;
      ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogGiftPanelBinding((LinearLayout) rootView, clBottom, clLuckyGuide, ivArrow,
          ivBannerImg, ivGoldBalance, ivLuckyBannerBg, ivLuckyGuide, ivNumberArrow, ivSingleAvatar,
          ivSort, llBanner, llContent, llMember, llMembers, llNum, llSingleMember, rvMembers,
          tlGift, tvArrowText, tvBannerTitle, tvBasic, tvFlag, tvGiftFavorites, tvGoldNum, tvLucky,
          tvLuckyGuide, tvNumber, tvOnline, tvSelectMember, tvSingleName, tvVip, view,
          viewTabSpacer, vpGift);
    }
    // Reached only through a break. It turns the failing id into its resource name, in the
    // package:type/entry form, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so code that handles
    // binding failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
