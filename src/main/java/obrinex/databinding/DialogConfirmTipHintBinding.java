/*
 * Binds the tip dialog layout, whose root is a LinearLayout, to typed references for its title,
 * content, hint and confirm text views. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the four child views and builds the immutable binding, or throws if
 * any of them is absent, and getRoot returns the root that was bound.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.BMJannaRegularTextView;
import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import obrinex.R;

/// 公共弹框
public final class DialogConfirmTipHintBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RfJannLtBoldTextView tvConfirm;

    @NonNull
    public final BMJannaRegularTextView tvContent;

    @NonNull
    public final BMJannaRegularTextView tvHint;

    @NonNull
    public final RfJannLtBoldTextView tvTitle;

    private DialogConfirmTipHintBinding(@NonNull LinearLayout rootView, @NonNull RfJannLtBoldTextView tvConfirm,
            @NonNull BMJannaRegularTextView tvContent, @NonNull BMJannaRegularTextView tvHint,
            @NonNull RfJannLtBoldTextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmTipHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmTipHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. The addView below then attaches the root, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm_tip_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmTipHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view. The views are checked in the order confirm, content, hint, title.
        missingId: {
            id = R.id.tvConfirm;
            RfJannLtBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            BMJannaRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvHint;
            BMJannaRegularTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            RfJannLtBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new DialogConfirmTipHintBinding((LinearLayout) rootView, tvConfirm, tvContent, tvHint, tvTitle);
        }
        // Turns the numeric ID into its resource name, so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
