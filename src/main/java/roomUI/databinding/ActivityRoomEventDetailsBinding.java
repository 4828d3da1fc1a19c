/*
 * Binds the activity_room_event_details layout to nineteen named views under a LinearLayout root.
 * inflate builds the view tree from the layout and hands it to bind. bind looks up each view by id
 * in a fixed order and either returns one object holding them all or throws a NullPointerException
 * naming the first id it could not find. Callers then read the views from the public final fields,
 * and getRoot returns the LinearLayout given to bind. The only state is these references, all set
 * once in the private constructor.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.RfTitle;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also
 * return through bind.
 */
public final class ActivityRoomEventDetailsBinding implements ViewBinding {

    /**
     * Each public field is a descendant of the root, found by the id its name mirrors, for example
     * cvUserinfo from R.id.cv_userinfo and layoutInfo from R.id.layoutInfo.
     */
    @NonNull
    public final CardView cvUserinfo;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final AppCompatImageView ivSubscription;

    @NonNull
    public final RelativeLayout layoutImage;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout llSubscription;

    @NonNull
    public final RfTitle roomEventDetailsTitle;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final DrawableTextView tvMember;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPeople;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final BMJannLtBoldTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvSubscription;

    @NonNull
    public final DrawableTextView tvSupporter;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * The view passed to bind, kept private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityRoomEventDetailsBinding(@NonNull LinearLayout rootView,
                                            @NonNull CardView cvUserinfo, @NonNull FrameLayout flLayout,
                                            @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivStatus,
                                            @NonNull AppCompatImageView ivSubscription,
                                            @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutInfo,
                                            @NonNull LinearLayout layoutStatus, @NonNull LinearLayout llSubscription,
                                            @NonNull RfTitle roomEventDetailsTitle, @NonNull AppCompatTextView tvDesc,
                                            @NonNull DrawableTextView tvMember, @NonNull AppCompatTextView tvName,
                                            @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvShare,
                                            @NonNull BMJannLtBoldTextView tvStatus,
                                            @NonNull AppCompatTextView tvSubscription,
                                            @NonNull DrawableTextView tvSupporter, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.cvUserinfo = cvUserinfo;
        this.flLayout = flLayout;
        this.ivImage = ivImage;
        this.ivStatus = ivStatus;
        this.ivSubscription = ivSubscription;
        this.layoutImage = layoutImage;
        this.layoutInfo = layoutInfo;
        this.layoutStatus = layoutStatus;
        this.llSubscription = llSubscription;
        this.roomEventDetailsTitle = roomEventDetailsTitle;
        this.tvDesc = tvDesc;
        this.tvMember = tvMember;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
        this.tvShare = tvShare;
        this.tvStatus = tvStatus;
        this.tvSubscription = tvSubscription;
        this.tvSupporter = tvSupporter;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance on every call.
        return rootView;
    }

    @NonNull
    public static ActivityRoomEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: the parent only supplies layout params here,
        // and the addView call below does the attaching. With attachToParent true, a null parent
        // causes a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_room_event_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomEventDetailsBinding bind(@NonNull View rootView) {
        // Set before each search, so after any break it still holds the id of the view that was
        // not found.
        int id;
        // Lookups run in field order and the block is left at the first null, so later views are
        // not searched. If tv_desc is absent, the search stops after room_event_details_title
        // succeeds, and the error names tv_desc even if tvMember is also absent.
        missingId: {
            id = R.id.cv_userinfo;
            // findChildViewById searches the root's descendants by id. A match whose class differs
            // from the declared type fails with a ClassCastException at this assignment rather
            // than yielding null.
            CardView cvUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (cvUserinfo == null) {
                break missingId;
            }

            id = R.id.fl_layout;
            FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
            if (flLayout == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_subscription;
            AppCompatImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscription == null) {
                break missingId;
            }

            id = R.id.layout_image;
            RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layout_status;
            LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.ll_subscription;
            LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llSubscription == null) {
                break missingId;
            }

            id = R.id.room_event_details_title;
            RfTitle roomEventDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomEventDetailsTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvMember;
            // Custom widget types such as DrawableTextView are found the same way as the platform
            // views; only the declared type, and so the cast, differs.
            DrawableTextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_people;
            AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_status;
            BMJannLtBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_subscription;
            AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscription == null) {
                break missingId;
            }

            id = R.id.tvSupporter;
            DrawableTextView tvSupporter = ViewBindings.findChildViewById(rootView, id);
            if (tvSupporter == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the root itself must be a
            // LinearLayout, or this cast throws.
            return new ActivityRoomEventDetailsBinding((LinearLayout) rootView, cvUserinfo, flLayout,
                    ivImage, ivStatus, ivSubscription, layoutImage, layoutInfo, layoutStatus,
                    llSubscription, roomEventDetailsTitle, tvDesc, tvMember, tvName, tvPeople,
                    tvShare, tvStatus, tvSubscription, tvSupporter, tvTime);
        }
        // Reached only through a break; getResourceName converts the numeric id into its resource
        // name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
