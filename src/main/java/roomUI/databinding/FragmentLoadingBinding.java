/*
 * Holds typed references to a loading screen's root and its four child views. inflate builds the
 * fragment_loading layout and then calls bind. bind looks up each child by id and either returns a
 * filled binding or throws, naming the first id it could not find.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class FragmentLoadingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    private FragmentLoadingBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout loadingContainer, @NonNull ImageView loadingIv,
                                   @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.loadingIv = loadingIv;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false, so a given parent can still supply layout
        // parameters; the view is added afterward only by the explicit call below.
        View root = inflater.inflate(RoomUiResources.layout.fragment_loading, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the error path with id still holding
        // the id that failed. Children are checked in the order loading_container, loadingIv,
        // loading_progress, loading_text, so only the first missing one is reported.
        missingId: {
            id = RoomUiResources.id.loading_container;
            RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = RoomUiResources.id.loadingIv;
            ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv == null) {
                break missingId;
            }

            id = RoomUiResources.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = RoomUiResources.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws.
            return new FragmentLoadingBinding((RelativeLayout) rootView, loadingContainer, loadingIv,
                    loadingProgress, loadingText);
        }
        // Turns the numeric id into its resource name, so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
