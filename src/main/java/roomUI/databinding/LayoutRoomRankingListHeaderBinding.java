/*
 * Gives typed access to the room ranking list header views: a sum value view, a container, three
 * top user views, a countdown text view and a title text. bind looks up these seven children by id
 * in declaration order and throws as soon as one is missing. Both inflate overloads route through
 * bind. The root must be a RelativeLayout, because bind casts it to one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.countdown.CountDownTextView;
import com.dorlavo.star.room.rank.view.RoomRankSumValueView;
import com.dorlavo.star.room.rank.view.RoomRankTopUserView;

import roomUI.RoomUiResources;

/**
 * Built only from bind after every lookup has succeeded, so the root and all seven child fields
 * are non-null.
 */
public final class LayoutRoomRankingListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoomRankSumValueView allSumValueView;

  @NonNull
  public final RelativeLayout rlAllRankData;

  /**
   * top1User, top2User and top3User share one view class and are told apart only by their ids.
   */
  @NonNull
  public final RoomRankTopUserView top1User;

  @NonNull
  public final RoomRankTopUserView top2User;

  @NonNull
  public final RoomRankTopUserView top3User;

  @NonNull
  public final CountDownTextView tvRefreshTime;

  @NonNull
  public final AppCompatTextView tvSumValueTitle;

  private LayoutRoomRankingListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoomRankSumValueView allSumValueView, @NonNull RelativeLayout rlAllRankData,
      @NonNull RoomRankTopUserView top1User, @NonNull RoomRankTopUserView top2User,
      @NonNull RoomRankTopUserView top3User, @NonNull CountDownTextView tvRefreshTime,
      @NonNull AppCompatTextView tvSumValueTitle) {
    this.rootView = rootView;
    this.allSumValueView = allSumValueView;
    this.rlAllRankData = rlAllRankData;
    this.top1User = top1User;
    this.top2User = top2User;
    this.top3User = top3User;
    this.tvRefreshTime = tvRefreshTime;
    this.tvSumValueTitle = tvSumValueTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching, so the caller must add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only provides layout params. When attaching is
    // requested, the addView that follows does it, and that call needs a non-null parent.
    View root = inflater.inflate(RoomUiResources.layout.layout_room_ranking_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomRankingListHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = RoomUiResources.id.allSumValueView;
      RoomRankSumValueView allSumValueView = ViewBindings.findChildViewById(rootView, id);
      if (allSumValueView == null) {
        break missingId;
      }

      id = RoomUiResources.id.rlAllRankData;
      RelativeLayout rlAllRankData = ViewBindings.findChildViewById(rootView, id);
      if (rlAllRankData == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent only the first is reported;
      // for example, top1User is reported before top3User.
      id = RoomUiResources.id.top1User;
      RoomRankTopUserView top1User = ViewBindings.findChildViewById(rootView, id);
      if (top1User == null) {
        break missingId;
      }

      id = RoomUiResources.id.top2User;
      RoomRankTopUserView top2User = ViewBindings.findChildViewById(rootView, id);
      if (top2User == null) {
        break missingId;
      }

      id = RoomUiResources.id.top3User;
      RoomRankTopUserView top3User = ViewBindings.findChildViewById(rootView, id);
      if (top3User == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRefreshTime;
      CountDownTextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvSumValueTitle;
      AppCompatTextView tvSumValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumValueTitle == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw a ClassCastException, even though every
      // child was found.
      return new LayoutRoomRankingListHeaderBinding((RelativeLayout) rootView, allSumValueView,
          rlAllRankData, top1User, top2User, top3User, tvRefreshTime, tvSumValueTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
