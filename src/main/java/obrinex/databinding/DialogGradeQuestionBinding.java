/*
 * Binds the grade question dialog layout: a LinearLayout root with an OK button, a message and a
 * subtitle, all TextViews. inflate produces the root and passes it to bind. bind finds the three
 * children by ID and builds the binding, or throws a NullPointerException naming the absent one.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class DialogGradeQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView tvSubtitle;

    private DialogGradeQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull TextView message, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.message = message;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGradeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGradeQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_grade_question, parent, false);
        // addView runs only when attachToParent is true, and in that case it needs the parent that
        // inflate was given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGradeQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the missing view's ID. For example, if only tv_subtitle is absent, btn_ok and
        // message are found first, and id ends as tv_subtitle's ID.
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            return new DialogGradeQuestionBinding((LinearLayout) rootView, btnOk, message, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
