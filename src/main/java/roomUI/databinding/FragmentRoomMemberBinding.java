/*
 * Declares the data binding for the fragment_room_member layout: sixteen views exposed as public
 * final fields, plus one bindable view model. A subclass maps the layout, passes the views to the
 * constructor and implements setVm. getVm only returns whatever sits in the protected mVm field.
 * The static inflate and bind overloads resolve the layout resource through ViewDataBinding, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.MarqueeGradientTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorlavo.star.room.dialog.vm.RoomMemberViewModel;

@SuppressWarnings("deprecation")
public abstract class FragmentRoomMemberBinding extends ViewDataBinding {

    @NonNull public final AppCompatImageView ivCountry;
    @NonNull public final ImageView ivGender;
    @NonNull public final ShapeableImageView ivImage;
    @NonNull public final SVGAImageView ivUserId;
    @NonNull public final ImageView ivVip;
    @NonNull public final android.widget.LinearLayout layoutAdminTitle;
    @NonNull public final android.widget.LinearLayout layoutOwner;
    @NonNull public final android.widget.LinearLayout layoutOwnerTitle;
    @NonNull public final android.widget.LinearLayout layoutSuperAdminTitle;
    @NonNull public final LevelView lvLevel;
    /**
     * lvList and lvSuperList share a type, so only their order in the constructor keeps them
     * apart.
     */
    @NonNull public final RecyclerView lvList;
    @NonNull public final RecyclerView lvSuperList;
    @NonNull public final SmartRefreshLayout srLayout;
    @NonNull public final TextView tvHonor;
    @NonNull public final MarqueeGradientTextView tvName;
    @NonNull public final AppCompatTextView tvRoomOwner;

    @Bindable
    protected RoomMemberViewModel mVm;

    /**
     * getVm reads mVm directly, so a model passed here appears there only once the implementation
     * has stored it in that field.
     */
    public abstract void setVm(@Nullable RoomMemberViewModel vm);
    @Nullable public RoomMemberViewModel getVm(){
        return mVm;
    }

    /**
     * Views arrive in the same order as the field declarations, which is alphabetical. A caller
     * that swaps same-typed neighbours, such as the four LinearLayouts or the two RecyclerViews,
     * still compiles but binds the wrong views. _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    public FragmentRoomMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        AppCompatImageView ivCountry,
                ImageView ivGender,
                ShapeableImageView ivImage,
                SVGAImageView ivUserId,
                ImageView ivVip,
                android.widget.LinearLayout layoutAdminTitle,
                android.widget.LinearLayout layoutOwner,
                android.widget.LinearLayout layoutOwnerTitle,
                android.widget.LinearLayout layoutSuperAdminTitle,
                LevelView lvLevel,
                RecyclerView lvList,
                RecyclerView lvSuperList,
                SmartRefreshLayout srLayout,
                TextView tvHonor,
                MarqueeGradientTextView tvName,
                AppCompatTextView tvRoomOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountry = ivCountry;
        this.ivGender = ivGender;
        this.ivImage = ivImage;
        this.ivUserId = ivUserId;
        this.ivVip = ivVip;
        this.layoutAdminTitle = layoutAdminTitle;
        this.layoutOwner = layoutOwner;
        this.layoutOwnerTitle = layoutOwnerTitle;
        this.layoutSuperAdminTitle = layoutSuperAdminTitle;
        this.lvLevel = lvLevel;
        this.lvList = lvList;
        this.lvSuperList = lvSuperList;
        this.srLayout = srLayout;
        this.tvHonor = tvHonor;
        this.tvName = tvName;
        this.tvRoomOwner = tvRoomOwner;
    }

    @NonNull
    public static FragmentRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attachment is used, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Deprecated
    @NonNull
    public static FragmentRoomMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRoomMemberBinding) ViewDataBinding.inflateInternal(inflater, roomUI.RoomUiResources.layout.fragment_room_member, null, false, component);
    }

    @NonNull
    public static FragmentRoomMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the app-wide default component set through DataBindingUtil.
        Object _bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRoomMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object component) {
        // Attachment is left to inflateInternal, so attachToParent is forwarded unchanged rather
        // than handled here.
        return (FragmentRoomMemberBinding) ViewDataBinding.inflateInternal(inflater, roomUI.RoomUiResources.layout.fragment_room_member, parent, attachToParent, component);
    }

    public static FragmentRoomMemberBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as the inflate path, for a view tree that
        // already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRoomMemberBinding) ViewDataBinding.bind(component, view, roomUI.RoomUiResources.layout.fragment_room_member);
    }


}
