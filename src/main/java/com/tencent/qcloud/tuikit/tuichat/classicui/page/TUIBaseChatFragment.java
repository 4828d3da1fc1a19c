package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.TUIChatFragmentViewModel;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import java.util.Collections;
import java.util.List;

/**
 * The chat page: a title bar over the chat view. Each kind of chat supplies its presenter; the
 * page's view model answers the block and friend checks.
 */
public abstract class TUIBaseChatFragment extends Fragment implements ChatKind {
    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;
    protected ChatInfo chatInfo;
    protected String mChatBackgroundThumbnailUrl;
    protected TUIChatFragmentViewModel mTUIChatFragmentViewModel;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public abstract ChatPresenter getPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mTUIChatFragmentViewModel = new ViewModelProvider(this).get(TUIChatFragmentViewModel.class);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(inflater.getContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chatView = new ChatView(inflater.getContext());
        root.addView(chatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /** Titles the page with the chat's name (else the nick or group name IM holds, else the id) and opens the peer on a title tap. */
    protected void initView() {
        if (chatInfo == null) return;
        titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        if (chatInfo.getChatName() == null && chatInfo.getId() != null) titleFromIm();
        titleBar.setOnClickListener(v -> {
            TUIChatConfigClassic.OnAppCustomCallback callback = TUIChatConfigClassic.getOnAppChatViewCallback();
            if (callback != null) callback.onChatTitleUserClick(getActivity(), chatInfo.getId());
        });
        getPresenter().setChatInfo(chatInfo);
    }

    private void titleFromIm() {
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(chatInfo.getId()), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> results) {
                    if (!results.isEmpty()) titleBar.setTitle(results.get(0).getGroupInfo().getGroupName());
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            return;
        }
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatInfo.getId()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> users) {
                String nick = users.isEmpty() ? null : users.get(0).getNickName();
                if (nick != null && !nick.isEmpty()) titleBar.setTitle(nick);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Once the chat view listens to the presenter, loads the latest messages. */
    protected void setAfterListener() {
        getPresenter().refreshNewMessages();
    }
}
