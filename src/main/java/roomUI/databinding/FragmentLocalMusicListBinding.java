/*
 * Gives typed access to a local music list screen under a RelativeLayout root: a search row, a
 * list, a play-all control, an upload control and an empty-state area. inflate builds the
 * fragment_local_music_list layout and passes its root to bind, which resolves the ten children by
 * id one after another. On return every field is filled, because any failed lookup ends in an
 * exception instead of a binding with null views.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

public final class FragmentLocalMusicListBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot, so callers reach the root view through the
     * ViewBinding interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyBg;

    @NonNull
    public final BMJannLtBoldTextView emptyLayoutMusicAdd;

    @NonNull
    public final RelativeLayout llSearch;

    @NonNull
    public final BMJannLtBoldTextView playAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final LinearLayout uploadButton;

    private FragmentLocalMusicListBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayout emptyBg, @NonNull BMJannLtBoldTextView emptyLayoutMusicAdd,
                                          @NonNull RelativeLayout llSearch, @NonNull BMJannLtBoldTextView playAll,
                                          @NonNull RecyclerView recyclerView, @NonNull TextView searchButton, @NonNull EditText searchEdit,
                                          @NonNull ImageView searchIcon, @NonNull LinearLayout titleLayout,
                                          @NonNull LinearLayout uploadButton) {
        this.rootView = rootView;
        this.emptyBg = emptyBg;
        this.emptyLayoutMusicAdd = emptyLayoutMusicAdd;
        this.llSearch = llSearch;
        this.playAll = playAll;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.titleLayout = titleLayout;
        this.uploadButton = uploadButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root is inflated
        // without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The view is added only by the addView call
        // below, which needs a non-null parent.
        View root = inflater.inflate(RoomUiResources.layout.fragment_local_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalMusicListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null the break leaves id at the
        // failing id. For example, a layout without recycler_view stops after the fifth lookup and
        // reports recycler_view.
        missingId: {
            id = RoomUiResources.id.empty_bg;
            LinearLayout emptyBg = ViewBindings.findChildViewById(rootView, id);
            if (emptyBg == null) {
                break missingId;
            }

            id = RoomUiResources.id.empty_layout_music_add;
            // The target type comes from the variable. A view with this id but of another class
            // fails here with a ClassCastException, not with the missing-id error.
            BMJannLtBoldTextView emptyLayoutMusicAdd = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutMusicAdd == null) {
                break missingId;
            }

            id = RoomUiResources.id.ll_search;
            RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = RoomUiResources.id.play_all;
            BMJannLtBoldTextView playAll = ViewBindings.findChildViewById(rootView, id);
            if (playAll == null) {
                break missingId;
            }

            id = RoomUiResources.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = RoomUiResources.id.search_button;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = RoomUiResources.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = RoomUiResources.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = RoomUiResources.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = RoomUiResources.id.upload_button;
            LinearLayout uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            // Arguments must follow the private constructor's parameter order. Several share a
            // type (two BMJannLtBoldTextView and three LinearLayout), so a swap would still
            // compile but give fields the wrong views.
            return new FragmentLocalMusicListBinding((RelativeLayout) rootView, emptyBg,
                    emptyLayoutMusicAdd, llSearch, playAll, recyclerView, searchButton, searchEdit,
                    searchIcon, titleLayout, uploadButton);
        }
        // Reached only through a break, so id is always one the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
