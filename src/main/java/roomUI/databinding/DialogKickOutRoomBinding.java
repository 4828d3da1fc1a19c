package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.R;

/**
 * View binding for dialog_kick_out_room. The root itself serves as llRoot, and the other five
 * views are required.
 */
public final class DialogKickOutRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvKickOutTime;

  @NonNull
  public final DrawableTextView tvOk;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReleaseTime;

  private DialogKickOutRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvKickOutTime, @NonNull DrawableTextView tvOk,
      @NonNull TextView tvOperator, @NonNull TextView tvReason, @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvKickOutTime = tvKickOutTime;
    this.tvOk = tvOk;
    this.tvOperator = tvOperator;
    this.tvReason = tvReason;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root rather than the parent.
    // Attaching happens afterwards.
    View root = inflater.inflate(R.layout.dialog_kick_out_room, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKickOutRoomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block early. id still holds the failed lookup, so the error can
    // name it.
    missingId: {
      @SuppressWarnings("UnnecessaryLocalVariable")
      LinearLayout llRoot = (LinearLayout) rootView;
      id = R.id.tvKickOutTime;
      TextView tvKickOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOutTime == null) {
        break missingId;
      }

      id = R.id.tvOk;
      DrawableTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      return new DialogKickOutRoomBinding((LinearLayout) rootView, llRoot, tvKickOutTime, tvOk,
          tvOperator, tvReason, tvReleaseTime);
    }
    // Only the first missing view is reported, in lookup order: tvKickOutTime, tvOk, tvOperator,
    // tvReason, tvReleaseTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
