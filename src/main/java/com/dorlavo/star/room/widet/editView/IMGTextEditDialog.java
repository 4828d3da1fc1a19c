/*
 * Shows a full-screen dialog where the user types text and picks its color from a radio group,
 * then hands the result back through Callback. onCreate looks up the views and wires the
 * listeners, so it must run before onStart, which fills the field from a pending imgText or clears
 * it. Color choices are applied straight to the EditText, and on confirm its current color travels
 * with the text as a new IMGText.
 */
package com.dorlavo.star.room.widet.editView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lannolio.lite.utils.KeyboardUtils;
import com.dorlavo.star.room.widet.editView.core.IMGText;
import com.dorlavo.star.room.widet.editView.view.IMGColorGroup;

import roomUI.RoomUiResources;

public class IMGTextEditDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public final IMGTextEditDialog.Callback callback;
    public IMGColorGroup colorGroup;
    public EditText editText;
    public IMGText imgText;

    public IMGTextEditDialog(Context ctx, IMGTextEditDialog.Callback callback) {
        super(ctx, RoomUiResources.style.ImageTextDialog);
        this.setContentView(RoomUiResources.layout.image_text_dialog);
        this.callback = callback;
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // The dialog window fills the screen.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The EditText's text color is the only record of the choice; onClick reads it back when
        // confirming.
        this.editText.setTextColor(this.colorGroup.getCheckColor());
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == RoomUiResources.id.tv_done) {
            String text = this.editText.getText().toString();
            // Empty text or a missing callback skips the callback, yet the dialog is still
            // dismissed below.
            if (!TextUtils.isEmpty(text) && this.callback != null) {
                this.callback.onTextConfirmed(new IMGText(text, this.editText.getCurrentTextColor()));
            }

            this.dismiss();
        } else if (id == RoomUiResources.id.tv_cancel) {
            this.dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.colorGroup = (IMGColorGroup) this.findViewById(RoomUiResources.id.cg_colors);
        this.colorGroup.setOnCheckedChangeListener(this);
        this.editText = (EditText) this.findViewById(RoomUiResources.id.et_text);
        KeyboardUtils.INSTANCE.showSoftInput(this.editText);
        this.findViewById(RoomUiResources.id.tv_cancel).setOnClickListener(this);
        this.findViewById(RoomUiResources.id.tv_done).setOnClickListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.imgText != null) {
            this.editText.setText(this.imgText.text);
            this.editText.setTextColor(this.imgText.color);
            if (!TextUtils.isEmpty(this.imgText.text)) {
                // Places the cursor after the preloaded text.
                this.editText.setSelection(this.editText.length());
            }

            // Consumed once: the next show without a new imgText starts empty.
            this.imgText = null;
        } else {
            this.editText.setText("");
        }

        // Syncs the checked swatch to the text color so the group and the field agree when the
        // dialog opens.
        this.colorGroup.setCheckColor(this.editText.getCurrentTextColor());
    }

    public interface Callback {
        void onTextConfirmed(IMGText text);
    }
}
