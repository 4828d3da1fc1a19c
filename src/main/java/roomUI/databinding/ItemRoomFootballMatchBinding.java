/*
 * View-binding holder for a match item built on a ConstraintLayout. It exposes two flag images,
 * two team name texts, a time text and a LinearLayout group. inflate inflates
 * item_room_football_match detached, attaches it to parent only on request, and hands the root to
 * bind. bind resolves the six children in declaration order and stops at the first one missing,
 * naming it in a NullPointerException. The root itself is only cast, never looked up.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;

import roomUI.RoomUiResources;

public final class ItemRoomFootballMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAwayFlag;

  @NonNull
  public final CircleImageView ivHomeFlag;

  @NonNull
  public final AppCompatTextView tvAwayName;

  @NonNull
  public final AppCompatTextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final LinearLayout vsGroup;

  private ItemRoomFootballMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAwayFlag, @NonNull CircleImageView ivHomeFlag,
      @NonNull AppCompatTextView tvAwayName, @NonNull AppCompatTextView tvHomeName,
      @NonNull AppCompatTextView tvMatchTime, @NonNull LinearLayout vsGroup) {
    this.rootView = rootView;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvMatchTime = tvMatchTime;
    this.vsGroup = vsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomFootballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomFootballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same in both cases.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.item_room_football_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomFootballMatchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup writes id before it searches, so when a child is missing the break leaves id
    // pointing at that child. For example, if both tvHomeName and vsGroup are absent, only
    // tvHomeName is reported, because it is checked first.
    missingId: {
      id = RoomUiResources.id.ivAwayFlag;
      // findChildViewById searches the root's descendants, so the flag images may sit anywhere
      // under the root, not only as direct children.
      CircleImageView ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivHomeFlag;
      CircleImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvAwayName;
      AppCompatTextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvHomeName;
      AppCompatTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvMatchTime;
      AppCompatTextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = RoomUiResources.id.vsGroup;
      LinearLayout vsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vsGroup == null) {
        break missingId;
      }

      // This cast fixes the root type: a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new ItemRoomFootballMatchBinding((ConstraintLayout) rootView, ivAwayFlag, ivHomeFlag,
          tvAwayName, tvHomeName, tvMatchTime, vsGroup);
    }
    // getResourceName throws if the id has no resource entry, so the message relies on ids that
    // exist in RoomUiResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
