/*
 * Holds typed references to a network error screen under a LinearLayout root: two error text views
 * and a refresh text view. inflate builds the fragment_network_error layout and passes it to bind.
 * bind finds the three views by id and, if any is absent, throws an exception naming the first
 * missing one.
 */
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

import roomUI.RoomUiResources;

public final class FragmentNetworkErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView errorText02;

    @NonNull
    public final TextView tvDataRefresh;

    /**
     * Only bind calls this, after all three lookups have succeeded, so none of the arguments is
     * null.
     */
    private FragmentNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
                                        @NonNull TextView errorText02, @NonNull TextView tvDataRefresh) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.errorText02 = errorText02;
        this.tvDataRefresh = tvDataRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the parent must be non-null for
        // the addView call below.
        View root = inflater.inflate(RoomUiResources.layout.fragment_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetworkErrorBinding bind(@NonNull View rootView) {
        int id;
        // Checks error_text, error_text_02 and tv_data_refresh in that order. A break skips the
        // constructor and goes to the throw, with id set to the one that failed.
        missingId: {
            id = RoomUiResources.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = RoomUiResources.id.error_text_02;
            TextView errorText02 = ViewBindings.findChildViewById(rootView, id);
            if (errorText02 == null) {
                break missingId;
            }

            id = RoomUiResources.id.tv_data_refresh;
            TextView tvDataRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvDataRefresh == null) {
                break missingId;
            }

            return new FragmentNetworkErrorBinding((LinearLayout) rootView, errorText, errorText02,
                    tvDataRefresh);
        }
        // An exception is thrown instead of returning null, so callers of bind never receive a
        // partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
