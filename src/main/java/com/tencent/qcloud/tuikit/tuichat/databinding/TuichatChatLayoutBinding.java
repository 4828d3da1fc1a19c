/*
 * Holds typed references to the views of the chat screen layout, so callers reach each child
 * through a field instead of repeated id lookups. Control always ends in bind. Both inflate
 * overloads build the view tree from the layout resource and hand its root to bind. bind finds
 * every required child below that root in a fixed order, then passes all of them, with the root,
 * to the private constructor. If any lookup comes back empty, bind stops there and throws a
 * NullPointerException naming the id, so no instance ever exists with a null field. The instance
 * only stores references; it sets no listeners and changes no view state.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DragResizeLayout;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.RecordCountDownView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;
import com.zhpan.bannerview.BannerViewPager;

public final class TuichatChatLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which meets the ViewBinding
   * contract. bind casts it to RelativeLayout, so a layout whose root element is another type
   * fails with a ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView chatBackgroundView;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final FrameLayout chatTopExtensionLayout;

  @NonNull
  public final LinearLayout connectLoadingLayout;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final ImageView dragResizeButton;

  @NonNull
  public final LinearLayout emptyGroupPhoto;

  @NonNull
  public final FrameLayout flInputFloat;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final LinearLayout forwardMergeButton;

  @NonNull
  public final LinearLayout forwardOneByOneButton;

  @NonNull
  public final DragResizeLayout groupPhotoLayout;

  @NonNull
  public final GroupPinnedView groupPinnedMessageView;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecordCountDownView recordCirView;

  @NonNull
  public final FrameLayout shortcutContainer;

  /**
   * Typed as plain View, so any widget carrying the view_line id satisfies bind; a caller that
   * needs a specific widget type must cast it.
   */
  @NonNull
  public final View viewLine;

  private TuichatChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull BannerViewPager bannerViewPager, @NonNull ImageView chatBackgroundView,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull FrameLayout chatTopExtensionLayout,
      @NonNull LinearLayout connectLoadingLayout, @NonNull FrameLayout customLayout,
      @NonNull LinearLayout deleteButton, @NonNull ImageView dragResizeButton,
      @NonNull LinearLayout emptyGroupPhoto, @NonNull FrameLayout flInputFloat,
      @NonNull LinearLayout forwardLayout, @NonNull LinearLayout forwardMergeButton,
      @NonNull LinearLayout forwardOneByOneButton, @NonNull DragResizeLayout groupPhotoLayout,
      @NonNull GroupPinnedView groupPinnedMessageView, @NonNull TextView jumpMessageContent,
      @NonNull LinearLayout jumpMessageLayout, @NonNull ProgressBar loadingProgress,
      @NonNull RecordCountDownView recordCirView, @NonNull FrameLayout shortcutContainer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bannerViewPager = bannerViewPager;
    this.chatBackgroundView = chatBackgroundView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.chatTopExtensionLayout = chatTopExtensionLayout;
    this.connectLoadingLayout = connectLoadingLayout;
    this.customLayout = customLayout;
    this.deleteButton = deleteButton;
    this.dragResizeButton = dragResizeButton;
    this.emptyGroupPhoto = emptyGroupPhoto;
    this.flInputFloat = flInputFloat;
    this.forwardLayout = forwardLayout;
    this.forwardMergeButton = forwardMergeButton;
    this.forwardOneByOneButton = forwardOneByOneButton;
    this.groupPhotoLayout = groupPhotoLayout;
    this.groupPinnedMessageView = groupPinnedMessageView;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.loadingProgress = loadingProgress;
    this.recordCirView = recordCirView;
    this.shortcutContainer = shortcutContainer;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root that was passed to bind; after inflate with attachToParent true, this is
   * the view already added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater has
   * no ViewGroup from which to build layout parameters for the root, so they come later from
   * whichever parent the caller adds the root to.
   */
  @NonNull
  public static TuichatChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout parameters suited to that
    // parent. attachToRoot is always false here, and adding is done by hand below, so the returned
    // root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.tuichat_chat_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids; it inflates nothing, so it also
   * works on a tree inflated elsewhere. Each lookup is typed by its local variable. A view with
   * the right id but an incompatible class therefore fails with a ClassCastException at the
   * assignment, not with the missing-id error.
   */
  @NonNull
  public static TuichatChatLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block it still holds the
    // id that was just not found. A full pass returns from inside the block and never reaches the
    // code after it. Example: if every view up to chat_notice_layout is found but chat_title_bar
    // is absent, the break happens with id equal to R.id.chat_title_bar, and the message names
    // that resource.
    missingId: {
      id = R.id.arrow_icon;
      // ViewBindings.findChildViewById searches below rootView; a null result means the tree has
      // no such descendant.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.chat_background_view;
      ImageView chatBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (chatBackgroundView == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.chat_top_extension_layout;
      FrameLayout chatTopExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTopExtensionLayout == null) {
        break missingId;
      }

      id = R.id.connect_loading_layout;
      LinearLayout connectLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLoadingLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dragResizeButton;
      ImageView dragResizeButton = ViewBindings.findChildViewById(rootView, id);
      if (dragResizeButton == null) {
        break missingId;
      }

      id = R.id.emptyGroupPhoto;
      LinearLayout emptyGroupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroupPhoto == null) {
        break missingId;
      }

      id = R.id.fl_input_float;
      FrameLayout flInputFloat = ViewBindings.findChildViewById(rootView, id);
      if (flInputFloat == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forward_merge_button;
      LinearLayout forwardMergeButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardMergeButton == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one_button;
      LinearLayout forwardOneByOneButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOneButton == null) {
        break missingId;
      }

      id = R.id.groupPhotoLayout;
      DragResizeLayout groupPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupPhotoLayout == null) {
        break missingId;
      }

      id = R.id.group_pinned_message_view;
      GroupPinnedView groupPinnedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (groupPinnedMessageView == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recordCirView;
      RecordCountDownView recordCirView = ViewBindings.findChildViewById(rootView, id);
      if (recordCirView == null) {
        break missingId;
      }

      id = R.id.shortcut_container;
      FrameLayout shortcutContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutContainer == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All lookups have passed here. The argument order must match the constructor's parameter
      // order. Several neighbours share a type, such as the two NoticeLayouts and the many
      // LinearLayouts, so a swap would still compile and silently bind the wrong views.
      return new TuichatChatLayoutBinding((RelativeLayout) rootView, arrowIcon, bannerViewPager,
          chatBackgroundView, chatGroupApplyLayout, chatInputLayout, chatMessageLayout,
          chatNoticeLayout, chatTitleBar, chatTopExtensionLayout, connectLoadingLayout,
          customLayout, deleteButton, dragResizeButton, emptyGroupPhoto, flInputFloat,
          forwardLayout, forwardMergeButton, forwardOneByOneButton, groupPhotoLayout,
          groupPinnedMessageView, jumpMessageContent, jumpMessageLayout, loadingProgress,
          recordCirView, shortcutContainer, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/chat_title_bar. This line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException, and the caller gets no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
