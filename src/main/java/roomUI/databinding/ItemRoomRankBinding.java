/*
 * Wraps the item_room_rank layout. It inflates or takes a RelativeLayout tree, looks up nine of
 * its children by ID, and exposes them as final fields alongside the root. Both inflate overloads
 * end in bind, which is the only place a binding is built, so every instance holds non-null views.
 * bind checks each required view in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException named after that view's resource ID.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CustomRoundAngleImageView;
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.dorlavo.star.room.rank.view.RoomRankSumValueView;

import roomUI.RoomUiResources;

public final class ItemRoomRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BMJannLtBoldTextView auctionNumberText;

  @NonNull
  public final CustomRoundAngleImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final CountryView ivCountry;

  @NonNull
  public final ImageView ivGoodLevel;

  @NonNull
  public final ImageView ivUserMemberlevel;

  @NonNull
  public final LevelView levelInfoRoomUserList;

  @NonNull
  public final RoomRankSumValueView mySumValueView;

  @NonNull
  public final AppCompatTextView nick;

  /**
   * Private so that bind is the only way in; it stores the views exactly as passed and does no
   * checks of its own.
   */
  private ItemRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull BMJannLtBoldTextView auctionNumberText, @NonNull CustomRoundAngleImageView avatar,
      @NonNull RelativeLayout container, @NonNull ImageView gender,
      @NonNull CountryView ivCountry, @NonNull ImageView ivGoodLevel,
      @NonNull ImageView ivUserMemberlevel, @NonNull LevelView levelInfoRoomUserList,
      @NonNull RoomRankSumValueView mySumValueView, @NonNull AppCompatTextView nick) {
    this.rootView = rootView;
    this.auctionNumberText = auctionNumberText;
    this.avatar = avatar;
    this.container = container;
    this.gender = gender;
    this.ivCountry = ivCountry;
    this.ivGoodLevel = ivGoodLevel;
    this.ivUserMemberlevel = ivUserMemberlevel;
    this.levelInfoRoomUserList = levelInfoRoomUserList;
    this.mySumValueView = mySumValueView;
    this.nick = nick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout parameters from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters. Attachment is left
    // false here and done by hand below, so the returned view is the item root rather than the
    // parent.
    View root = inflater.inflate(RoomUiResources.layout.item_room_rank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the ID of the lookup in progress. For example, if auctionNumberText and avatar are
    // found but gender is not, id equals RoomUiResources.id.gender when the block exits, and the
    // later lookups never run.
    missingId: {
      id = RoomUiResources.id.auction_number_text;
      // The lookup's generic result is cast to the declared class at this assignment, so a view
      // with this ID but another class throws ClassCastException instead of yielding null.
      BMJannLtBoldTextView auctionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (auctionNumberText == null) {
        break missingId;
      }

      id = RoomUiResources.id.avatar;
      CustomRoundAngleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container, and this cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = RoomUiResources.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivCountry;
      CountryView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGoodLevel;
      ImageView ivGoodLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodLevel == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_user_memberlevel;
      ImageView ivUserMemberlevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMemberlevel == null) {
        break missingId;
      }

      id = RoomUiResources.id.level_info_room_user_list;
      LevelView levelInfoRoomUserList = ViewBindings.findChildViewById(rootView, id);
      if (levelInfoRoomUserList == null) {
        break missingId;
      }

      id = RoomUiResources.id.mySumValueView;
      RoomRankSumValueView mySumValueView = ViewBindings.findChildViewById(rootView, id);
      if (mySumValueView == null) {
        break missingId;
      }

      id = RoomUiResources.id.nick;
      AppCompatTextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      return new ItemRoomRankBinding((RelativeLayout) rootView, auctionNumberText, avatar,
          container, gender, ivCountry, ivGoodLevel, ivUserMemberlevel, levelInfoRoomUserList,
          mySumValueView, nick);
    }
    // Runs only after a break and turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
