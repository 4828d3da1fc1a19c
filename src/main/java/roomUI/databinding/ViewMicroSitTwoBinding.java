/*
 * Declares the typed view handles for the view_micro_sit_two layout and the static entry points
 * that produce them. Callers either inflate the layout through an inflate overload or attach to a
 * tree that is already inflated through bind. Both routes pass the layout id to ViewDataBinding,
 * which returns the binding for it and fills these fields through the constructor. The public
 * final fields are set once and never reassigned, so they stay valid for the binding's whole life.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), while the
 * ones that take a component are marked deprecated.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.BaseHeadWearView;
import com.lannolio.lite.view.text.RfDinMediumTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.room.micro.view.MicroWaveView;
import com.dorlavo.star.room.micro.v.m.MicroNickView;

public abstract class ViewMicroSitTwoBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivCharmHat;

    @NonNull
    public final AppCompatImageView ivLockLocal;

    @NonNull
    public final AppCompatImageView ivMicroShield;

    @NonNull
    public final AppCompatImageView ivMicroStatus;

    @NonNull
    public final AppCompatImageView ivRole;

    @NonNull
    public final ImageView ivUpMicro;

    @NonNull
    public final AppCompatImageView ivVip;

    /**
     * layoutAvatar, layoutNick and layoutCharm are the three views the implementation finds by tag
     * rather than by id, at slots 0, 1 and 2.
     */
    @NonNull
    public final FrameLayout layoutAvatar;

    @NonNull
    public final FrameLayout layoutCharm;

    @NonNull
    public final LinearLayout layoutNick;

    @NonNull
    public final FrameLayout layoutUserInfo;

    @NonNull
    public final SVGAImageView svFace;

    @NonNull
    public final BaseHeadWearView svHeadWear;

    @NonNull
    public final RfDinMediumTextView tvCharm;

    @NonNull
    public final MicroNickView tvMicroNick;

    @NonNull
    public final AppCompatTextView tvMicroNum;

    /**
     * Filled from slot 3 in the implementation, which maps it from the id vWave.
     */
    @NonNull
    public final MicroWaveView vWave;

    /**
     * Filled from the layout id waveview_cp, whose spelling differs from this field name.
     */
    @NonNull
    public final SVGAImageView waveviewCp;

    /**
     * Arguments must arrive in this exact order. The types cannot catch a swap between two views
     * of the same class, such as two AppCompatImageView handles.
     */
    public ViewMicroSitTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivAvatar, ImageView ivCharmHat, AppCompatImageView ivLockLocal,
        AppCompatImageView ivMicroShield, AppCompatImageView ivMicroStatus,
        AppCompatImageView ivRole, ImageView ivUpMicro, AppCompatImageView ivVip,
        FrameLayout layoutAvatar, FrameLayout layoutCharm, LinearLayout layoutNick,
        FrameLayout layoutUserInfo, SVGAImageView svFace, BaseHeadWearView svHeadWear,
        RfDinMediumTextView tvCharm, MicroNickView tvMicroNick, AppCompatTextView tvMicroNum,
        MicroWaveView vWave, SVGAImageView waveviewCp) {
        // _localFieldCount sizes the library's table of observed fields; the implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCharmHat = ivCharmHat;
        this.ivLockLocal = ivLockLocal;
        this.ivMicroShield = ivMicroShield;
        this.ivMicroStatus = ivMicroStatus;
        this.ivRole = ivRole;
        this.ivUpMicro = ivUpMicro;
        this.ivVip = ivVip;
        this.layoutAvatar = layoutAvatar;
        this.layoutCharm = layoutCharm;
        this.layoutNick = layoutNick;
        this.layoutUserInfo = layoutUserInfo;
        this.svFace = svFace;
        this.svHeadWear = svHeadWear;
        this.tvCharm = tvCharm;
        this.tvMicroNick = tvMicroNick;
        this.tvMicroNum = tvMicroNum;
        this.vWave = vWave;
        this.waveviewCp = waveviewCp;
    }

    @NonNull
    public static ViewMicroSitTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMicroSitTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped, and the layout is chosen by
        // roomUI.R.layout.view_micro_sit_two.
        return ViewDataBinding.<ViewMicroSitTwoBinding>inflateInternal(inflater, roomUI.R.layout.view_micro_sit_two, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMicroSitTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMicroSitTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the view comes back detached, and its XML root layout
        // parameters are not applied. The caller must add it to a parent.
        return ViewDataBinding.<ViewMicroSitTwoBinding>inflateInternal(inflater, roomUI.R.layout.view_micro_sit_two, null, false, component);
    }

    public static ViewMicroSitTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMicroSitTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated view_micro_sit_two layout. The general
        // ViewDataBinding result is cast down to this type.
        return (ViewMicroSitTwoBinding)bind(component, view, roomUI.R.layout.view_micro_sit_two);
    }

}
