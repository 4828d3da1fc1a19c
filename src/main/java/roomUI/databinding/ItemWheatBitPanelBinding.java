/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes its avatar image and its
 * positive text view as fields. Both inflate overloads build the view tree and then call bind,
 * which looks up each child by id and either builds the holder or throws. The constructor is
 * private, so every instance has passed that check and holds both views.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.text.RfDinBoldTextView;

import roomUI.RoomUiResources;

public final class ItemWheatBitPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final RfDinBoldTextView tvPositive;

    private ItemWheatBitPanelBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull RfDinBoldTextView tvPositive) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWheatBitPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWheatBitPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets parent supply layout params.
        // Attaching is then done by hand, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(RoomUiResources.layout.item_wheat_bit_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWheatBitPanelBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first child that was not found. ivAvatar is checked before tvPositive.
        missingId: {
            id = RoomUiResources.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = RoomUiResources.id.tvPositive;
            RfDinBoldTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            // The cast assumes the root of the bound tree is a FrameLayout; any other root type
            // throws ClassCastException here.
            return new ItemWheatBitPanelBinding((FrameLayout) rootView, ivAvatar, tvPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
