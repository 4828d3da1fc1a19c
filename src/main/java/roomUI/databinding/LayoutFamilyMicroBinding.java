/*
 * Inflates a nine-seat layout directly into a parent the caller supplies and exposes the seats as
 * fields: mic1 as a MicroSeatOneView and mic2 through mic9 as MicroSitTenView. Unlike a layout
 * with its own root, the parent becomes the binding's root. That is why inflate needs a parent and
 * why bind is handed that parent rather than a newly created view. bind checks all nine seats in
 * order before constructing the holder.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavo.star.room.micro.v.c.MicroSeatOneView;
import com.dorlavo.star.room.micro.v.sit.MicroSitTenView;

import roomUI.RoomUiResources;

public final class LayoutFamilyMicroBinding implements ViewBinding {
    /**
     * Typed as View rather than a specific layout class, because the root is whatever container
     * the caller supplied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MicroSeatOneView mic1;

    @NonNull
    public final MicroSitTenView mic2;

    @NonNull
    public final MicroSitTenView mic3;

    @NonNull
    public final MicroSitTenView mic4;

    @NonNull
    public final MicroSitTenView mic5;

    @NonNull
    public final MicroSitTenView mic6;

    @NonNull
    public final MicroSitTenView mic7;

    @NonNull
    public final MicroSitTenView mic8;

    @NonNull
    public final MicroSitTenView mic9;

    private LayoutFamilyMicroBinding(@NonNull View rootView, @NonNull MicroSeatOneView mic1,
            @NonNull MicroSitTenView mic2, @NonNull MicroSitTenView mic3,
            @NonNull MicroSitTenView mic4, @NonNull MicroSitTenView mic5,
            @NonNull MicroSitTenView mic6, @NonNull MicroSitTenView mic7,
            @NonNull MicroSitTenView mic8, @NonNull MicroSitTenView mic9) {
        this.rootView = rootView;
        this.mic1 = mic1;
        this.mic2 = mic2;
        this.mic3 = mic3;
        this.mic4 = mic4;
        this.mic5 = mic5;
        this.mic6 = mic6;
        this.mic7 = mic7;
        this.mic8 = mic8;
        this.mic9 = mic9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the layout's children can only live inside a
     * given container.
     */
    @NonNull
    public static LayoutFamilyMicroBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit guard makes a null parent fail with a named message instead of failing
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated children to parent, which is why no
        // attach flag exists here.
        inflater.inflate(RoomUiResources.layout.layout_family_micro, parent);
        // Binding the parent itself makes it the root that getRoot returns.
        return bind(parent);
    }

    @NonNull
    public static LayoutFamilyMicroBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Seats are checked from mic1 to mic9, and id always holds the one being looked for. With
        // mic5 absent, the exception names mic5 and mic6 to mic9 are never searched.
        missingId: {
            id = RoomUiResources.id.mic1;
            MicroSeatOneView mic1 = ViewBindings.findChildViewById(rootView, id);
            if (mic1 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic2;
            MicroSitTenView mic2 = ViewBindings.findChildViewById(rootView, id);
            if (mic2 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic3;
            MicroSitTenView mic3 = ViewBindings.findChildViewById(rootView, id);
            if (mic3 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic4;
            MicroSitTenView mic4 = ViewBindings.findChildViewById(rootView, id);
            if (mic4 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic5;
            MicroSitTenView mic5 = ViewBindings.findChildViewById(rootView, id);
            if (mic5 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic6;
            MicroSitTenView mic6 = ViewBindings.findChildViewById(rootView, id);
            if (mic6 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic7;
            MicroSitTenView mic7 = ViewBindings.findChildViewById(rootView, id);
            if (mic7 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic8;
            MicroSitTenView mic8 = ViewBindings.findChildViewById(rootView, id);
            if (mic8 == null) {
                break missingId;
            }

            id = RoomUiResources.id.mic9;
            MicroSitTenView mic9 = ViewBindings.findChildViewById(rootView, id);
            if (mic9 == null) {
                break missingId;
            }

            // No cast is needed because the root field is a plain View.
            return new LayoutFamilyMicroBinding(rootView, mic1, mic2, mic3, mic4, mic5, mic6, mic7,
                    mic8, mic9);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
