/*
 * Holds typed references to an online music list screen under a LinearLayout root, with a search
 * row, a pull-to-refresh list and a status layout. inflate creates the fragment_music_online_item
 * layout and hands it to bind. bind finds the seven children by id in field order and stops at the
 * first one that is absent, throwing an exception that names it. The binding keeps no state beyond
 * these final view references.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.StatusLayout;

import roomUI.RoomUiResources;

public final class FragmentMusicOnlineItemBinding implements ViewBinding {

    /**
     * Kept apart from the public fields and exposed through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout llSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final StatusLayout statusLayout;

    private FragmentMusicOnlineItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull RelativeLayout llSearch, @NonNull RecyclerView recyclerView,
                                           @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView searchButton,
                                           @NonNull AppCompatEditText searchEdit, @NonNull ImageView searchIcon,
                                           @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached. The attach step below is done by hand and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(RoomUiResources.layout.fragment_music_online_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicOnlineItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup, so a break reports exactly the view that was
        // not found and skips every later lookup.
        missingId: {
            id = RoomUiResources.id.ll_search;
            RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = RoomUiResources.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = RoomUiResources.id.refresh_layout;
            // The refresh layout and the list are looked up separately from the same root, so each
            // must carry its own id somewhere beneath it.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = RoomUiResources.id.search_button;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = RoomUiResources.id.search_edit;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = RoomUiResources.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = RoomUiResources.id.status_layout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
            return new FragmentMusicOnlineItemBinding((LinearLayout) rootView, llSearch, recyclerView,
                    refreshLayout, searchButton, searchEdit, searchIcon, statusLayout);
        }
        // The message joins a fixed prefix with the full resource name; for example, a missing
        // status layout is reported with the name ending in id/status_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
