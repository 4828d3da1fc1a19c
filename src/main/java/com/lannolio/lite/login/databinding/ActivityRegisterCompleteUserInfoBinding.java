/*
 * Gives typed access to the seventeen required child views of the register-complete-user-info
 * screen through a plain view binding. Inflation always happens detached, then the root is added
 * to the parent only when asked, and both paths end in bind. bind checks the ids one at a time in
 * field order and builds the binding only if every view is found. Otherwise it reports the first
 * missing id by its resource name in a NullPointerException.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.login.ResourceIds;

public final class ActivityRegisterCompleteUserInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bg1;

    @NonNull
    public final View bgFemale;

    @NonNull
    public final View bgMale;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final AppCompatTextView btnSubmit;

    @NonNull
    public final AppCompatEditText etNickName;

    @NonNull
    public final TextView female;

    /**
     * The guideline is bound like any other view, so it too must be present in the layout or bind
     * throws.
     */
    @NonNull
    public final Guideline glVerticalCenter;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView male;

    /**
     * The lookup result is assigned to this Material type, so the layout must use it or a subclass
     * at this id.
     */
    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final View titleBarBg;

    @NonNull
    public final AppCompatTextView tvBirthday;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView welcome;

    /**
     * Private: only bind creates instances, after each of the seventeen lookups has returned
     * non-null.
     */
    private ActivityRegisterCompleteUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
            @NonNull View bgFemale, @NonNull View bgMale, @NonNull TextView birthday,
            @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText etNickName,
            @NonNull TextView female, @NonNull Guideline glVerticalCenter, @NonNull ImageView imgCamera,
            @NonNull AppCompatImageView ivBack, @NonNull TextView male,
            @NonNull ShapeableImageView sivAvatar, @NonNull View titleBarBg,
            @NonNull AppCompatTextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvNum,
            @NonNull TextView welcome) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bgFemale = bgFemale;
        this.bgMale = bgMale;
        this.birthday = birthday;
        this.btnSubmit = btnSubmit;
        this.etNickName = etNickName;
        this.female = female;
        this.glVerticalCenter = glVerticalCenter;
        this.imgCamera = imgCamera;
        this.ivBack = ivBack;
        this.male = male;
        this.sivAvatar = sivAvatar;
        this.titleBarBg = titleBarBg;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
        this.tvNum = tvNum;
        this.welcome = welcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityRegisterCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater only uses parent for layout params;
        // attaching happens once, below.
        View root = inflater.inflate(ResourceIds.layout.activity_register_complete_user_info, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent set to true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        // Both inflate paths reuse bind, so a layout missing any required id fails right after
        // inflation.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterCompleteUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id set to the id that was not found,
        // skipping the return and reaching the throw below.
        missingId: {
            id = ResourceIds.id.bg1;
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }
            id = ResourceIds.id.bgFemale;
            View bgFemale = ViewBindings.findChildViewById(rootView, id);
            if (bgFemale == null) {
                break missingId;
            }
            id = ResourceIds.id.bgMale;
            View bgMale = ViewBindings.findChildViewById(rootView, id);
            if (bgMale == null) {
                break missingId;
            }
            id = ResourceIds.id.birthday;
            // The lookup's generic result is assigned to the declared type, so a view of the wrong
            // class at this id fails with ClassCastException on this assignment.
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }
            id = ResourceIds.id.btnSubmit;
            AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = ResourceIds.id.etNickName;
            AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }
            id = ResourceIds.id.female;
            TextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }
            id = ResourceIds.id.glVerticalCenter;
            Guideline glVerticalCenter = ViewBindings.findChildViewById(rootView, id);
            if (glVerticalCenter == null) {
                break missingId;
            }
            id = ResourceIds.id.imgCamera;
            ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }
            // The ivBack field is found under the snake_case id iv_back, while the other bindings
            // here look up ivBack, so this layout names the view differently.
            id = ResourceIds.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = ResourceIds.id.male;
            TextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }
            id = ResourceIds.id.sivAvatar;
            ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }
            id = ResourceIds.id.titleBarBg;
            View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }
            id = ResourceIds.id.tvBirthday;
            AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }
            id = ResourceIds.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = ResourceIds.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = ResourceIds.id.welcome;
            TextView welcome = ViewBindings.findChildViewById(rootView, id);
            if (welcome == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all children are found; a root of
            // another type throws ClassCastException here.
            return new ActivityRegisterCompleteUserInfoBinding((ConstraintLayout) rootView, bg1, bgFemale,
                    bgMale, birthday, btnSubmit, etNickName, female, glVerticalCenter, imgCamera, ivBack,
                    male, sivAvatar, titleBarBg, tvBirthday, tvGender, tvNum, welcome);
        }
        // Reached only by a break; getResourceName gives the full resource name of the missing id
        // for the message, and it throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
