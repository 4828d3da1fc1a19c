// Stand-in for TUIKit's TUIConversationFragment: the signed-in user's conversation list under the app's top entries (friend requests, blacklist); a tap opens the chat, a long press offers the app's extra items.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private static final String ARG_IN_DIALOG = "inDialog";

    private final List<ConversationInfo> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row here holds only a title and the last message's text, while TUIKit's cells
            // also show the avatar, the time and a separate unread badge.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(32, 24, 32, 24);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(parent.getContext()));
            TextView last = new TextView(parent.getContext());
            last.setTextColor(0xFFB8B8C8); // light grey, readable on the dark panels the app shows the list on
            row.addView(last);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            String title = info.getTitle() + (info.getUnRead() > 0 ? " (" + info.getUnRead() + ")" : "");
            ((TextView) row.getChildAt(0)).setText(title);
            int color = TUIConversationConfigClassic.getCellTitleLabelFontColor();
            if (color != 0) ((TextView) row.getChildAt(0)).setTextColor(color);
            ((TextView) row.getChildAt(1)).setText(info.getLastMessage() == null ? ""
                    : TUIChatConfigs.parse(info.getLastMessage()).onGetDisplayString());
            row.setOnClickListener(v -> TUIConversationUtils.startChatActivity(info));
            row.setOnLongClickListener(v -> showMenu(info));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            load();
        }
    };

    /** inDialog: the list is shown inside a dialog (as in a room) rather than a page. */
    public static TUIConversationFragment newInstance(boolean inDialog) {
        TUIConversationFragment fragment = new TUIConversationFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IN_DIALOG, inDialog);
        fragment.setArguments(args);
        return fragment;
    }

    /** The list's adapter, as the app's shared dispatcher reads it. */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> createConversationAdapter(TUIConversationFragment fragment) {
        return fragment.adapter;
    }

    /** A click the app hands to the list: the stand-in reloads the conversations. */
    public static void onViewClicked(TUIConversationFragment fragment, View view) {
        fragment.load();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TUIConversationConfigClassic.OnConversationExtraCallback top = TUIConversationConfigClassic.getContactTopExtraCallback();
        if (top != null) {
            root.addView(topEntry(root, R.string.friend_request, v -> top.onNewFriendListCallback(getActivity())));
            root.addView(topEntry(root, R.string.black_list, v -> top.onBlackListCallback(getActivity())));
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        V2TIMManager.getConversationManager().addConversationListener(listener);
        load();
        return root;
    }

    /** A top entry row, laid out as a conversation row, that hands the tap to the app. */
    private static TextView topEntry(ViewGroup parent, int text, View.OnClickListener click) {
        TextView entry = new TextView(parent.getContext());
        entry.setText(text);
        entry.setPadding(32, 24, 32, 24);
        entry.setOnClickListener(click);
        int color = TUIConversationConfigClassic.getCellTitleLabelFontColor();
        if (color != 0) entry.setTextColor(color);
        return entry;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroyView();
    }

    private void load() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        items.clear();
                        for (V2TIMConversation c : result.getConversationList()) items.add(new ConversationInfo(c));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /** The app's extra long-press items for this conversation, if it gives any. */
    private boolean showMenu(ConversationInfo info) {
        // Only the app's items are offered here, and a press with none does nothing; TUIKit's menu
        // also lists its own actions, such as pinning and deleting, and adds the app's items to
        // them.
        TUIConversationConfigClassic.ConversationMenuItemDataSource source =
                TUIConversationConfigClassic.getConversationMenuItemDataSource();
        final List<PopMenuAction> actions = source == null ? null : source.conversationShouldAddNewItemsToMoreMenu(info);
        if (actions == null || actions.isEmpty() || getContext() == null) return false;
        String[] names = new String[actions.size()];
        for (int i = 0; i < names.length; i++) names[i] = actions.get(i).getActionName();
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> {
                    PopMenuAction action = actions.get(which);
                    if (action.getActionClickListener() != null) {
                        action.getActionClickListener().onActionClick(which, info);
                    }
                    load();
                })
                .show();
        return true;
    }
}
