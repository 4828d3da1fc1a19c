/*
 * Exposes a typed handle for each identified view in the game-invite response dialog, along with
 * static entry points that return a bound instance. Every inflate overload ends in inflateInternal
 * with the dialog's layout resource. Both bind overloads wrap a view that has already been
 * inflated. Overloads without a component argument use DataBindingUtil's default component. A
 * subclass supplies the view objects through the constructor, which stores them in final fields.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.GradientTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import roomUI.R;

public abstract class DialogSudGameInviteResponseBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView btnJoin;

  @NonNull
  public final GradientTextView btnLeave;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llGameInfo;

  /**
   * This is the layout's root view rather than a child: the implementation passes bindings[0] for
   * it.
   */
  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final GradientTextView tvNick;

  /**
   * Holds the countdown text shown in the invite response dialog.
   */
  @NonNull
  public final AppCompatTextView tvSudGameInviteResponseCountdown;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * An implementation must pass views in exactly this parameter order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public DialogSudGameInviteResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView btnJoin, GradientTextView btnLeave,
      RoundedImageView ivAvatar, AppCompatImageView ivGender, AppCompatImageView ivHead,
      LinearLayout llGameInfo, ConstraintLayout mainContentLayout, AppCompatTextView tvMode,
      GradientTextView tvNick, AppCompatTextView tvSudGameInviteResponseCountdown,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.btnLeave = btnLeave;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llGameInfo = llGameInfo;
    this.mainContentLayout = mainContentLayout;
    this.tvMode = tvMode;
    this.tvNick = tvNick;
    this.tvSudGameInviteResponseCountdown = tvSudGameInviteResponseCountdown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSudGameInviteResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSudGameInviteResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, and the result is returned
    // as this type.
    return ViewDataBinding.<DialogSudGameInviteResponseBinding>inflateInternal(inflater, R.layout.dialog_sud_game_invite_response, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSudGameInviteResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSudGameInviteResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is inflated detached, and no container
    // layout params are applied to its root.
    return ViewDataBinding.<DialogSudGameInviteResponseBinding>inflateInternal(inflater, R.layout.dialog_sud_game_invite_response, null, false, component);
  }

  public static DialogSudGameInviteResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSudGameInviteResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_sud_game_invite_response, the
    // same layout id passed to bind.
    return (DialogSudGameInviteResponseBinding)bind(component, view, R.layout.dialog_sud_game_invite_response);
  }
}
