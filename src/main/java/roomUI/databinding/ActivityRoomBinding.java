/*
 * Binds the activity_room layout. inflate creates the view tree, and bind looks up four required
 * descendants by id, throwing a NullPointerException that names the first one missing. The
 * resulting object holds the inflated FrameLayout root and the views it found, which callers read
 * through its final fields and getRoot.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingView;

import roomUI.R;

public final class ActivityRoomBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final View bgMask;

    @NonNull
    public final LuckyGiftRewardFloatingView luckyGiftRewardFloatingView;

    /**
     * This is not the root: it is a descendant whose id is R.id.rootView, while getRoot returns
     * rootView_, the view that was passed to bind.
     */
    @NonNull
    public final FrameLayout rootView;

    private ActivityRoomBinding(@NonNull FrameLayout rootView_, @NonNull AppCompatImageView bg,
                                @NonNull View bgMask, @NonNull LuckyGiftRewardFloatingView luckyGiftRewardFloatingView,
                                @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.bg = bg;
        this.bgMask = bgMask;
        this.luckyGiftRewardFloatingView = luckyGiftRewardFloatingView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build layout params
        // from it without attaching; attaching is done below by hand. With attachToParent true and
        // a null parent, addView throws.
        View root = inflater.inflate(R.layout.activity_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so when a lookup returns null and breaks out
        // of the block, id still names the missing view for the message below.
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bgMask;
            View bgMask = ViewBindings.findChildViewById(rootView, id);
            if (bgMask == null) {
                break missingId;
            }

            id = R.id.luckyGiftRewardFloatingView;
            LuckyGiftRewardFloatingView luckyGiftRewardFloatingView = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftRewardFloatingView == null) {
                break missingId;
            }

            id = R.id.rootView;
            FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            // The root passed in must be a FrameLayout, or this cast throws a ClassCastException.
            return new ActivityRoomBinding((FrameLayout) rootView, bg, bgMask,
                    luckyGiftRewardFloatingView, rootView_);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
