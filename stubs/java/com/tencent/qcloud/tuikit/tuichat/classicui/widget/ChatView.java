// Stand-in for TUIKit's ChatView: the chat page body, a message list over an input bar, fed by a chat presenter.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChatView extends LinearLayout {
    /** A text message row: the bean's display text in a bubble. */
    static class TextMessageHolder extends MessageContentHolder<TUIMessageBean> {
        final TextView text;

        TextMessageHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            text.setPadding(24, 16, 24, 16);
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean bean, int position) {
            text.setText(bean.onGetDisplayString());
            text.setTextColor(bean.isSelf() ? TUIChatConfigClassic.getSendTextMessageColor()
                    : TUIChatConfigClassic.getReceiveTextMessageColor());
            msgArea.setBackground(bean.isSelf() ? TUIConfigClassic.getSendBubbleBackground()
                    : TUIConfigClassic.getReceiveBubbleBackground());
        }
    }

    class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder<TUIMessageBean>> implements MessageBaseHolder.Adapter {
        final List<TUIMessageBean> items = new ArrayList<>();
        final List<Class<?>> holderTypes = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            TUIChatConfigs.CustomMessage custom = TUIChatConfigs.customMessageOf(items.get(position).getV2TIMMessage());
            Class<?> type = custom == null ? TextMessageHolder.class : custom.holderClass;
            int at = holderTypes.indexOf(type);
            if (at < 0) {
                holderTypes.add(type);
                at = holderTypes.size() - 1;
            }
            return at;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public MessageBaseHolder<TUIMessageBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = MessageBaseHolder.createItemView(parent);
            Class<?> type = holderTypes.get(viewType);
            MessageBaseHolder<TUIMessageBean> holder;
            if (type == TextMessageHolder.class) {
                holder = new TextMessageHolder(itemView);
            } else {
                try {
                    holder = (MessageBaseHolder<TUIMessageBean>) type.getConstructor(View.class).newInstance(itemView);
                } catch (ReflectiveOperationException e) {
                    holder = new TextMessageHolder(itemView);
                }
            }
            holder.mAdapter = this;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MessageBaseHolder<TUIMessageBean> holder, int position) {
            holder.layoutViews(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onItemRefresh(TUIMessageBean bean) {
            int at = items.indexOf(bean);
            if (at >= 0) notifyItemChanged(at);
        }
    }

    public ChatPresenter.TypingListener mTypingListener = typing -> {
    };

    private final RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private final InputView inputLayout;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setPresenter(ChatPresenter presenter) {
        inputLayout.setPresenter(presenter);
        presenter.setMessageListListener(messages -> {
            adapter.items.clear();
            adapter.items.addAll(messages);
            adapter.notifyDataSetChanged();
            if (!messages.isEmpty()) messageList.scrollToPosition(messages.size() - 1);
        });
    }

    /** Applies the app's background and whether this chat may type. */
    public void setChatInfo(ChatInfo chatInfo) {
        if (TUIChatConfigClassic.getBackground() != null) setBackground(TUIChatConfigClassic.getBackground());
        TUIChatConfigClassic.ChatInputBarDataSource source = TUIChatConfigClassic.getShowInputBarDataSource();
        if (source != null) inputLayout.setVisibility(source.inputBarShouldShow(chatInfo) ? VISIBLE : GONE);
    }
}
