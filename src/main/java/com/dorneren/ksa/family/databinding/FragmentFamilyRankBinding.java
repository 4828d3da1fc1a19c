/*
 * Binds the fragment_family_rank layout, a ConstraintLayout root with thirty required child views:
 * an app bar, a collapsing toolbar, a refresh layout, a RecyclerView, two ShimmerLayouts, avatar
 * and level views, and many text and image views. inflate creates the tree, attaches it to a
 * parent if asked, and passes it to bind. bind looks up each child by ID in field order, stops at
 * the first one missing and throws naming it; otherwise it passes the root and all thirty views to
 * the private constructor. Every field is final and non-null once constructed, so a binding always
 * exposes the full set of views.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.FamilyAvatarView;
import com.lannolio.lite.view.FamilyLevelView;
import com.lannolio.lite.view.GradientTextView;
import com.lannolio.lite.view.ShimmerLayout;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFamilyRankBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is not one of the thirty looked-up children, because bind takes
   * it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields are final and assigned once in the constructor, in the same order bind
   * finds them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llTopFamilyName;

  /**
   * A nested ConstraintLayout inside the tree, separate from rootView even though it has the same
   * class.
   */
  @NonNull
  public final ConstraintLayout meLayoutView;

  @NonNull
  public final AppCompatImageView mediaAnimView;

  @NonNull
  public final FamilyAvatarView myFamilyAvatarView;

  @NonNull
  public final ShimmerLayout recyclerShimmerLayout;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RecyclerView rvFamilyListBottom;

  @NonNull
  public final ShimmerLayout shimmerLayoutMe;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final ShapeableImageView topFamilyAvatarView;

  @NonNull
  public final FamilyLevelView topFamilyLevel;

  /**
   * topFamilyName and topFamilyNumber are GradientTextView, while the other text fields are plain
   * TextView. findChildViewById's result is assigned to the declared type, so a view of another
   * class at that ID surfaces as ClassCastException in bind.
   */
  @NonNull
  public final GradientTextView topFamilyName;

  @NonNull
  public final GradientTextView topFamilyNumber;

  @NonNull
  public final TextView tvMyFamilyName;

  @NonNull
  public final TextView tvRankPosition;

  /**
   * Fields from rankLabLeft down are looked up in bind through the family package's R.id class
   * instead of FamilyResources.id.
   */
  @NonNull
  public final TextView rankLabLeft;

  @NonNull
  public final TextView rankLabRight;

  @NonNull
  public final TextView rankAtWhat;

  @NonNull
  public final TextView distanceNumber;

  @NonNull
  public final TextView distanceNumberLab;

  @NonNull
  public final TextView keepDoingAsSaid;

  @NonNull
  public final TextView myFamilyTopNumber;

  @NonNull
  public final TextView myFamilyTopNumberLab;

  /**
   * A plain ImageView, unlike the AppCompatImageView mediaAnimView and the ShapeableImageView
   * topFamilyAvatarView.
   */
  @NonNull
  public final ImageView topFamilyServiceIcon;

  @NonNull
  public final ImageView myFamilyIcon;

  @NonNull
  public final ImageView myFamilyServiceIcon;

  /**
   * A second FamilyLevelView, separate from topFamilyLevel; it is the last constructor parameter
   * and the last lookup in bind.
   */
  @NonNull
  public final FamilyLevelView myFamilyLevel;

  /**
   * Thirty-one positional parameters, most of them TextView, so reordering arguments in bind's
   * call still compiles but puts views into the wrong fields; keep this list, the assignments and
   * that call in one order.
   */
  private FragmentFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout llTopFamilyName,
      @NonNull ConstraintLayout meLayoutView, @NonNull AppCompatImageView mediaAnimView,
      @NonNull FamilyAvatarView myFamilyAvatarView, @NonNull ShimmerLayout recyclerShimmerLayout,
      @NonNull TextView rightButton, @NonNull RecyclerView rvFamilyListBottom,
      @NonNull ShimmerLayout shimmerLayoutMe, @NonNull SmartRefreshLayout srLayout,
      @NonNull ShapeableImageView topFamilyAvatarView, @NonNull FamilyLevelView topFamilyLevel,
      @NonNull GradientTextView topFamilyName, @NonNull GradientTextView topFamilyNumber,
      @NonNull TextView tvMyFamilyName, @NonNull TextView tvRankPosition, @NonNull TextView rankLabLeft, @NonNull TextView rankLabRight, @NonNull TextView rankAtWhat, @NonNull TextView distanceNumber, @NonNull TextView distanceNumberLab, @NonNull TextView keepDoingAsSaid, @NonNull TextView myFamilyTopNumber, @NonNull TextView myFamilyTopNumberLab, @NonNull ImageView topFamilyServiceIcon, @NonNull ImageView myFamilyIcon, @NonNull ImageView myFamilyServiceIcon, @NonNull FamilyLevelView myFamilyLevel) {
    // Assignments only; nothing is checked here, because bind passes in only views it has already
    // found non-null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomView = bottomView;
    this.collapsingToolbar = collapsingToolbar;
    this.llTopFamilyName = llTopFamilyName;
    this.meLayoutView = meLayoutView;
    this.mediaAnimView = mediaAnimView;
    this.myFamilyAvatarView = myFamilyAvatarView;
    this.recyclerShimmerLayout = recyclerShimmerLayout;
    this.rightButton = rightButton;
    this.rvFamilyListBottom = rvFamilyListBottom;
    this.shimmerLayoutMe = shimmerLayoutMe;
    this.srLayout = srLayout;
    this.topFamilyAvatarView = topFamilyAvatarView;
    this.topFamilyLevel = topFamilyLevel;
    this.topFamilyName = topFamilyName;
    this.topFamilyNumber = topFamilyNumber;
    this.tvMyFamilyName = tvMyFamilyName;
    this.tvRankPosition = tvRankPosition;
    this.rankLabLeft = rankLabLeft;
    this.rankLabRight = rankLabRight;
    this.rankAtWhat = rankAtWhat;
    this.distanceNumber = distanceNumber;
    this.distanceNumberLab = distanceNumberLab;
    this.keepDoingAsSaid = keepDoingAsSaid;
    this.myFamilyTopNumber = myFamilyTopNumber;
    this.myFamilyTopNumberLab = myFamilyTopNumberLab;
    this.topFamilyServiceIcon = topFamilyServiceIcon;
    this.myFamilyIcon = myFamilyIcon;
    this.myFamilyServiceIcon = myFamilyServiceIcon;
    this.myFamilyLevel = myFamilyLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.fragment_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and this one is first, so its ID is the one reported if
      // several children are missing.
      id = FamilyResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.bottomView;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = FamilyResources.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = FamilyResources.id.llTopFamilyName;
      LinearLayout llTopFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (llTopFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.meLayoutView;
      ConstraintLayout meLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (meLayoutView == null) {
        break missingId;
      }

      // The result is assigned to AppCompatImageView, so the view at this ID must be of that class
      // or a subclass.
      id = FamilyResources.id.mediaAnimView;
      AppCompatImageView mediaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAnimView == null) {
        break missingId;
      }

      id = FamilyResources.id.myFamilyAvatarView;
      FamilyAvatarView myFamilyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyAvatarView == null) {
        break missingId;
      }

      // The first of two ShimmerLayout lookups; shimmerLayoutMe below uses its own ID and becomes
      // a separate field.
      id = FamilyResources.id.recyclerShimmerLayout;
      ShimmerLayout recyclerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = FamilyResources.id.rvFamilyListBottom;
      RecyclerView rvFamilyListBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyListBottom == null) {
        break missingId;
      }

      id = FamilyResources.id.shimmerLayoutMe;
      ShimmerLayout shimmerLayoutMe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutMe == null) {
        break missingId;
      }

      id = FamilyResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // A ShapeableImageView, distinct from the FamilyAvatarView class used for
      // myFamilyAvatarView.
      id = FamilyResources.id.topFamilyAvatarView;
      ShapeableImageView topFamilyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (topFamilyAvatarView == null) {
        break missingId;
      }

      id = FamilyResources.id.topFamilyLevel;
      FamilyLevelView topFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (topFamilyLevel == null) {
        break missingId;
      }

      id = FamilyResources.id.topFamilyName;
      GradientTextView topFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (topFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.topFamilyNumber;
      GradientTextView topFamilyNumber = ViewBindings.findChildViewById(rootView, id);
      if (topFamilyNumber == null) {
        break missingId;
      }

      id = FamilyResources.id.tvMyFamilyName;
      TextView tvMyFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamilyName == null) {
        break missingId;
      }

      // The last lookup that goes through FamilyResources.id.
      id = FamilyResources.id.tvRankPosition;
      TextView tvRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPosition == null) {
        break missingId;
      }

      // From here to the end, the IDs come from com.dorneren.ksa.family.R.id instead of
      // FamilyResources.id; either way, each ID must belong to a view inside this inflated tree,
      // or bind throws.
      id = com.dorneren.ksa.family.R.id.rankLabLeft;

      TextView rankLabLeft = ViewBindings.findChildViewById(rootView, id);

      if (rankLabLeft == null) {

        break missingId;

      }


      id = com.dorneren.ksa.family.R.id.rankLabRight;


      TextView rankLabRight = ViewBindings.findChildViewById(rootView, id);


      if (rankLabRight == null) {


        break missingId;


      }



      id = com.dorneren.ksa.family.R.id.rankAtWhat;



      TextView rankAtWhat = ViewBindings.findChildViewById(rootView, id);



      if (rankAtWhat == null) {



        break missingId;



      }




      // Example: if every view up to rankAtWhat is found but distanceNumber is not, id holds the
      // distanceNumber ID, the eight remaining lookups are skipped, and the exception names
      // distanceNumber's resource.
      id = com.dorneren.ksa.family.R.id.distanceNumber;




      TextView distanceNumber = ViewBindings.findChildViewById(rootView, id);




      if (distanceNumber == null) {




        break missingId;




      }





      id = com.dorneren.ksa.family.R.id.distanceNumberLab;





      TextView distanceNumberLab = ViewBindings.findChildViewById(rootView, id);





      if (distanceNumberLab == null) {





        break missingId;





      }






      id = com.dorneren.ksa.family.R.id.keepDoingAsSaid;






      TextView keepDoingAsSaid = ViewBindings.findChildViewById(rootView, id);






      if (keepDoingAsSaid == null) {






        break missingId;






      }







      id = com.dorneren.ksa.family.R.id.myFamilyTopNumber;







      TextView myFamilyTopNumber = ViewBindings.findChildViewById(rootView, id);







      if (myFamilyTopNumber == null) {







        break missingId;







      }








      id = com.dorneren.ksa.family.R.id.myFamilyTopNumberLab;








      TextView myFamilyTopNumberLab = ViewBindings.findChildViewById(rootView, id);








      if (myFamilyTopNumberLab == null) {








        break missingId;








      }









      // The first ImageView among the R.id-based lookups; an ID that exists but belongs to a view
      // of another class fails here with ClassCastException, not with the missing-view error.
      id = com.dorneren.ksa.family.R.id.topFamilyServiceIcon;









      ImageView topFamilyServiceIcon = ViewBindings.findChildViewById(rootView, id);









      if (topFamilyServiceIcon == null) {









        break missingId;









      }










      id = com.dorneren.ksa.family.R.id.myFamilyIcon;










      ImageView myFamilyIcon = ViewBindings.findChildViewById(rootView, id);










      if (myFamilyIcon == null) {










        break missingId;










      }











      id = com.dorneren.ksa.family.R.id.myFamilyServiceIcon;











      ImageView myFamilyServiceIcon = ViewBindings.findChildViewById(rootView, id);











      if (myFamilyServiceIcon == null) {











        break missingId;











      }












      // The last lookup; once it succeeds, every local is non-null and the constructor call below
      // receives no null.
      id = com.dorneren.ksa.family.R.id.myFamilyLevel;












      FamilyLevelView myFamilyLevel = ViewBindings.findChildViewById(rootView, id);












      if (myFamilyLevel == null) {












        break missingId;












      }













      // The root cast is the last step, so a root that is not a ConstraintLayout only fails after
      // all thirty lookups pass.
      return new FragmentFamilyRankBinding((ConstraintLayout) rootView, appBarLayout, bottomView,
          collapsingToolbar, llTopFamilyName, meLayoutView, mediaAnimView, myFamilyAvatarView,
          recyclerShimmerLayout, rightButton, rvFamilyListBottom, shimmerLayoutMe, srLayout,
          topFamilyAvatarView, topFamilyLevel, topFamilyName, topFamilyNumber, tvMyFamilyName,
          tvRankPosition, rankLabLeft, rankLabRight, rankAtWhat, distanceNumber, distanceNumberLab, keepDoingAsSaid, myFamilyTopNumber, myFamilyTopNumberLab, topFamilyServiceIcon, myFamilyIcon, myFamilyServiceIcon, myFamilyLevel);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
