/*
 * View binding for the activity_face_info layout, whose root must be a ConstraintLayout. bind
 * finds six required children by id: an image view, a RecyclerView, a CommonTitleBar and three
 * text views. It builds the binding only after all six are found, so every field is non-null or an
 * exception is thrown. Both inflate overloads end in bind and share those checks.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.CommonTitleBar;

import roomUI.RoomUiResources;

public final class ActivityFaceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFaceCover;

  @NonNull
  public final RecyclerView rvFaceInfo;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvFaceDesc;

  @NonNull
  public final AppCompatTextView tvFaceOpt;

  @NonNull
  public final AppCompatTextView tvFaceTitle;

  /**
   * Private, so instances come only from bind, after all six lookups succeed.
   */
  private ActivityFaceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFaceCover, @NonNull RecyclerView rvFaceInfo,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvFaceDesc,
      @NonNull AppCompatTextView tvFaceOpt, @NonNull AppCompatTextView tvFaceTitle) {
    this.rootView = rootView;
    this.ivFaceCover = ivFaceCover;
    this.rvFaceInfo = rvFaceInfo;
    this.titleBar = titleBar;
    this.tvFaceDesc = tvFaceDesc;
    this.tvFaceOpt = tvFaceOpt;
    this.tvFaceTitle = tvFaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; addView attaches it, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(RoomUiResources.layout.activity_face_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in this order, so with both ivFaceCover and tvFaceTitle absent only ivFaceCover
      // is named.
      id = RoomUiResources.id.ivFaceCover;
      AppCompatImageView ivFaceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceCover == null) {
        break missingId;
      }

      id = RoomUiResources.id.rvFaceInfo;
      RecyclerView rvFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceInfo == null) {
        break missingId;
      }

      id = RoomUiResources.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvFaceDesc;
      AppCompatTextView tvFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDesc == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvFaceOpt;
      AppCompatTextView tvFaceOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceOpt == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvFaceTitle;
      AppCompatTextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFaceInfoBinding((ConstraintLayout) rootView, ivFaceCover, rvFaceInfo,
          titleBar, tvFaceDesc, tvFaceOpt, tvFaceTitle);
    }
    // getResourceName yields package:type/entry, for example ending in id/tvFaceOpt when that is
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
