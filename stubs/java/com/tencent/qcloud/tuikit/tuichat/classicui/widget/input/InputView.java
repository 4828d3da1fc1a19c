// Stand-in for TUIKit's InputView: the chat input bar (text box and send button) with the app's extra entries.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    private final EditText textInput;
    private final Button sendButton;
    private final Button agencyGiftButton;
    private final Button agencyInviteButton;
    private final Button transferButton;
    private ChatPresenter presenter;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        agencyGiftButton = extraButton(context, "Gift");
        agencyInviteButton = extraButton(context, "Invite");
        transferButton = extraButton(context, "Transfer");
        textInput = new EditText(context);
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> sendText());
        addView(sendButton);
    }

    private Button extraButton(Context context, String label) {
        Button b = new Button(context);
        b.setText(label);
        b.setVisibility(GONE);
        addView(b);
        return b;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /** Sends the typed text, after the app's filter when one is set. */
    private void sendText() {
        CharSequence typed = textInput.getText();
        if (presenter == null || TextUtils.isEmpty(typed)) return;
        String text = typed.toString();
        TUIChatConfigClassic.OnAppCustomCallback callback = TUIChatConfigClassic.getOnAppChatViewCallback();
        if (callback != null) {
            String checked = callback.onCheckMessageCallback(text);
            if (checked != null) text = checked;
        }
        presenter.sendMessage(ChatMessageBuilder.buildTextMessage(text), false, false, null);
        textInput.setText("");
    }

    /** The bar here has no emoji panel, so there is nothing to turn off. */
    public void disableEmojiInput(boolean disable) {
    }

    /** 0 (no block) keeps the bar open; 1, 2 or 3 (a block either way) close it: the peer takes no messages. */
    public void setBlockLayout(int state) {
        boolean open = state == 0;
        textInput.setEnabled(open);
        sendButton.setEnabled(open);
    }

    public void showAgencyInvite(boolean show) {
        agencyInviteButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void showAgencyGift(boolean show) {
        agencyGiftButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void showTransferH5(boolean show) {
        transferButton.setVisibility(show ? VISIBLE : GONE);
    }
}
