/*
 * Binds a layout whose root is a RelativeLayout holding an AppCompatImageView and an
 * AppCompatTextView. Both inflate overloads inflate the layout detached and add the root to the
 * parent only on request, then call bind. bind resolves each child by id and throws as soon as one
 * is missing, naming it in the message. A returned binding therefore always has both child fields
 * set.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class ViewRoomMemberEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView noContentImage;

  @NonNull
  public final AppCompatTextView tvErrorTips;

  private ViewRoomMemberEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView noContentImage, @NonNull AppCompatTextView tvErrorTips) {
    this.rootView = rootView;
    this.noContentImage = noContentImage;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMemberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMemberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false defers attachment to the next step, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_room_member_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMemberEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception below reports the child that failed. If
    // noContentImage is missing, the later lookup never runs.
    missingId: {
      id = R.id.noContentImage;
      AppCompatImageView noContentImage = ViewBindings.findChildViewById(rootView, id);
      if (noContentImage == null) {
        break missingId;
      }

      // The resource is named tv_error_tips, while the field is tvErrorTips.
      id = R.id.tv_error_tips;
      AppCompatTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ViewRoomMemberEmptyBinding((RelativeLayout) rootView, noContentImage, tvErrorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains the resolved resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
