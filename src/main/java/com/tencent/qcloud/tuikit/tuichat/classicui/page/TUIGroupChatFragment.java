package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/** The chat page of a group chat. */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private final ChatPresenter presenter = new ChatPresenter();

    public TUIGroupChatFragment() {
        presenter.initListener();
    }

    public void setChatInfo(GroupChatInfo groupChatInfo) {
        super.setChatInfo(groupChatInfo);
    }

    @Override
    public boolean isC2cChat() {
        return false;
    }

    @Override
    public void setC2cChat(boolean isC2cChat) {
    }

    @Override
    public ChatPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
        initView();
        setAfterListener();
        return baseView;
    }
}
