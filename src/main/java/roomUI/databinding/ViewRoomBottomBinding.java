/*
 * Holds the typed handles for the view_room_bottom layout and the static ways to obtain them. The
 * inflate overloads build a new view tree from the layout, while bind wraps a tree that is already
 * inflated. Every path passes the layout id to ViewDataBinding, which returns the binding and
 * fills the public final fields through the constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones are marked deprecated.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.text.BMDefaultPointRedView;

/**
 * 底部按钮布局
 */
public abstract class ViewRoomBottomBinding extends ViewDataBinding {

    /**
     * ivFunnyMark and ivRoomMsgMark are BMDefaultPointRedView instances, not AppCompatImageView
     * like the other iv handles.
     */
    @NonNull
    public final BMDefaultPointRedView ivFunnyMark;

    @NonNull
    public final AppCompatImageView ivH5Game;

    @NonNull
    public final AppCompatImageView ivQueue;

    @NonNull
    public final AppCompatImageView ivRoomBottomChange;

    @NonNull
    public final AppCompatImageView ivRoomFace;

    @NonNull
    public final AppCompatImageView ivRoomMsg;

    @NonNull
    public final BMDefaultPointRedView ivRoomMsgMark;

    @NonNull
    public final AppCompatImageView ivRoomOpenMic;

    @NonNull
    public final AppCompatImageView ivRoomSendGift;

    @NonNull
    public final LinearLayout layoutFunIcon;

    @NonNull
    public final FrameLayout layoutGame;

    @NonNull
    public final LinearLayout layoutMicFunction;

    @NonNull
    public final FrameLayout layoutMicroQueue;

    /**
     * A DrawableTextView, filled from id slot 7 in the implementation.
     */
    @NonNull
    public final DrawableTextView tvMicNumber;

    /**
     * Slot 0 in the implementation, found by tag rather than by id, as is layoutFunIcon at slot 1.
     */
    @NonNull
    public final AppCompatTextView tvRoomScreen;

    /**
     * The implementation supplies views in this parameter order. Swapping two same-typed
     * arguments, such as two AppCompatImageView handles, compiles but wires the wrong views.
     */
    public ViewRoomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BMDefaultPointRedView ivFunnyMark, AppCompatImageView ivH5Game, AppCompatImageView ivQueue,
        AppCompatImageView ivRoomBottomChange, AppCompatImageView ivRoomFace,
        AppCompatImageView ivRoomMsg, BMDefaultPointRedView ivRoomMsgMark,
        AppCompatImageView ivRoomOpenMic, AppCompatImageView ivRoomSendGift,
        LinearLayout layoutFunIcon, FrameLayout layoutGame, LinearLayout layoutMicFunction,
        FrameLayout layoutMicroQueue, DrawableTextView tvMicNumber, AppCompatTextView tvRoomScreen) {
        // _localFieldCount sizes the library's observed-field table; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFunnyMark = ivFunnyMark;
        this.ivH5Game = ivH5Game;
        this.ivQueue = ivQueue;
        this.ivRoomBottomChange = ivRoomBottomChange;
        this.ivRoomFace = ivRoomFace;
        this.ivRoomMsg = ivRoomMsg;
        this.ivRoomMsgMark = ivRoomMsgMark;
        this.ivRoomOpenMic = ivRoomOpenMic;
        this.ivRoomSendGift = ivRoomSendGift;
        this.layoutFunIcon = layoutFunIcon;
        this.layoutGame = layoutGame;
        this.layoutMicFunction = layoutMicFunction;
        this.layoutMicroQueue = layoutMicroQueue;
        this.tvMicNumber = tvMicNumber;
        this.tvRoomScreen = tvRoomScreen;
    }

    @NonNull
    public static ViewRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRoomBottomBinding>inflateInternal(inflater, roomUI.R.layout.view_room_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is detached and its XML root layout parameters
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The component argument is passed through untyped alongside the view_room_bottom layout
        // id.
        return ViewDataBinding.<ViewRoomBottomBinding>inflateInternal(inflater, roomUI.R.layout.view_room_bottom, null, false, component);
    }

    public static ViewRoomBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRoomBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated view_room_bottom layout. The general result
        // is cast down to this type.
        return (ViewRoomBottomBinding)bind(component, view, roomUI.R.layout.view_room_bottom);
    }

}
