/*
 * Inflates or wraps a layout rooted in a LinearLayout and exposes a background image and two
 * rounded seat images as fields. Inflation goes through bind, which resolves the three children in
 * order and throws with the name of the first missing id. A constructed holder therefore always
 * has all three views.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CustomRoundAngleImageView;

import roomUI.RoomUiResources;

public final class LayoutEmptyVipSeatOnlineUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final CustomRoundAngleImageView ivSeat1;

    @NonNull
    public final CustomRoundAngleImageView ivSeat2;

    private LayoutEmptyVipSeatOnlineUserBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageBg, @NonNull CustomRoundAngleImageView ivSeat1,
            @NonNull CustomRoundAngleImageView ivSeat2) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.ivSeat1 = ivSeat1;
        this.ivSeat2 = ivSeat2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyVipSeatOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyVipSeatOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it shape the root's layout params. addView
        // below attaches the root only when asked, and in that case parent must not be null.
        View root = inflater.inflate(RoomUiResources.layout.layout_empty_vip_seat_online_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyVipSeatOnlineUserBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run image_bg, then ivSeat1, then ivSeat2, and id is set before each one so a
        // break reports exactly the view that failed. For example, if ivSeat1 is absent, the
        // message names ivSeat1's resource and ivSeat2 is never searched.
        missingId: {
            id = RoomUiResources.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = RoomUiResources.id.ivSeat1;
            CustomRoundAngleImageView ivSeat1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSeat1 == null) {
                break missingId;
            }

            id = RoomUiResources.id.ivSeat2;
            CustomRoundAngleImageView ivSeat2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSeat2 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutEmptyVipSeatOnlineUserBinding((LinearLayout) rootView, imageBg,
                    ivSeat1, ivSeat2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
