/*
 * Binds the image dialog with two buttons: a FrameLayout root holding an image, a title, a cancel
 * text and a confirm text. The inflate overloads create the root and pass it to bind. bind
 * resolves the four children in order, reuses the root as layoutRoot, and returns the binding or
 * throws an exception naming the first missing child.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import obrinex.R;

/// 图文双按钮弹窗
public final class DialogImageDoubleConfirmBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * The same object as the root returned by getRoot.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final RfJannLtBoldTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogImageDoubleConfirmBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage,
            @NonNull FrameLayout layoutRoot, @NonNull AppCompatTextView tvCancel,
            @NonNull RfJannLtBoldTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.layoutRoot = layoutRoot;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageDoubleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no layout params from a container are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageDoubleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here so that inflate returns the inflated root and not the
        // parent. When attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.dialog_image_double_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageDoubleConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the view being sought. If the search for tvCancel
        // fails, for example, id holds tvCancel's ID when control leaves the block.
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Not searched for, because the root itself fills this role, so it adds no failure
            // case.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            RfJannLtBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException for a root of any other type.
            return new DialogImageDoubleConfirmBinding((FrameLayout) rootView, ivImage, layoutRoot, tvCancel,
                    tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
