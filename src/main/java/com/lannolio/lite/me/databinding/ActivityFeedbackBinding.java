/*
 * View-binding holder for the feedback activity layout. Its final fields cover three
 * contact-detail texts, two edit fields, a submit image, a list, a toolbar and a count text.
 * inflate builds the tree and calls bind. bind finds ten required children in a fixed order; if
 * any one is absent, the whole bind aborts with a NullPointerException naming that view's
 * resource. The fields are final and set once by the private constructor, so each binding refers
 * only to the tree it was built from. The root must be a LinearLayout.
 */
package com.lannolio.lite.me.databinding;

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

import com.lannolio.lite.me.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These three are separate fields in the order of their layout ids, 1 to 3, rather than an
     * array.
     */
    @NonNull
    public final TextView contactDetails1;

    @NonNull
    public final TextView contactDetails2;

    @NonNull
    public final TextView contactDetails3;

    @NonNull
    public final EditText edtContact;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final LinearLayout llBalck;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlToolBarLayout;

    @NonNull
    public final TextView tvNum;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contactDetails1, @NonNull TextView contactDetails2,
            @NonNull TextView contactDetails3, @NonNull EditText edtContact,
            @NonNull EditText edtContent, @NonNull ImageView ivSubmit,
            @NonNull LinearLayout llBalck, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlToolBarLayout, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.contactDetails1 = contactDetails1;
        this.contactDetails2 = contactDetails2;
        this.contactDetails3 = contactDetails3;
        this.edtContact = edtContact;
        this.edtContent = edtContent;
        this.ivSubmit = ivSubmit;
        this.llBalck = llBalck;
        this.recyclerView = recyclerView;
        this.rlToolBarLayout = rlToolBarLayout;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must place getRoot() into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, because inflating with attach true would return the parent
        // instead of the new root that bind requires. The parent is still passed so layout params
        // match its type.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from inside this labelled block. Any break falls out to the error path,
        // with id still set to the failed lookup. For example, if contact_details_1 and
        // contact_details_2 exist but contact_details_3 does not, the break happens with id equal
        // to R.id.contact_details_3, and the seven later views are never searched.
        missingId: {
            id = R.id.contact_details_1;
            TextView contactDetails1 = ViewBindings.findChildViewById(rootView, id);
            if (contactDetails1 == null) {
                break missingId;
            }

            id = R.id.contact_details_2;
            TextView contactDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (contactDetails2 == null) {
                break missingId;
            }

            id = R.id.contact_details_3;
            TextView contactDetails3 = ViewBindings.findChildViewById(rootView, id);
            if (contactDetails3 == null) {
                break missingId;
            }

            id = R.id.edt_contact;
            EditText edtContact = ViewBindings.findChildViewById(rootView, id);
            if (edtContact == null) {
                break missingId;
            }

            id = R.id.edt_content;
            EditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.ll_balck;
            LinearLayout llBalck = ViewBindings.findChildViewById(rootView, id);
            if (llBalck == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlToolBarLayout;
            RelativeLayout rlToolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlToolBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout. Any other root
            // throws a ClassCastException here, not the missing-view error.
            return new ActivityFeedbackBinding((LinearLayout) rootView, contactDetails1,
                    contactDetails2, contactDetails3, edtContact, edtContent, ivSubmit, llBalck,
                    recyclerView, rlToolBarLayout, tvNum);
        }
        // The message joins the fixed prefix and the resource name, so a missing tv_num is
        // reported by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
