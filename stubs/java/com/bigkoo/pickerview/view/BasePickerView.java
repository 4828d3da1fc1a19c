// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): shows a picker layout in a dialog anchored to the bottom.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Pickers here always show in a Dialog, whatever the isDialog option (v) holds. The library
 * instead adds a non-dialog picker to the activity's content view.
 */
public abstract class BasePickerView implements View.OnClickListener {

    public static final String TAG_SUBMIT = "submit";
    public static final String TAG_CANCEL = "cancel";

    protected final Context context;
    /** The picker's settings. */
    public PickerOptions e;
    /** The picker's own layout (custom or built in). */
    public ViewGroup b;
    /** The view passed to show(View), handed on to the select listener. */
    public View k;

    private final FrameLayout rootView;
    private final FrameLayout dialogContainerLayout;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.e = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        dialogContainerLayout = new FrameLayout(context);
        rootView.addView(dialogContainerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(v -> dismiss());
    }

    /** Inflates the custom layout, or builds one with the given wheels row under a cancel/submit bar. */
    protected void initLayout(View wheelsRow) {
        if (e.layoutRes != 0) {
            b = (ViewGroup) LayoutInflater.from(context).inflate(e.layoutRes, dialogContainerLayout, false);
            if (e.customListener != null) e.customListener.customLayout(b);
        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(e.t);
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setTag(TAG_CANCEL);
            cancel.setOnClickListener(this);
            Button submit = new Button(context);
            submit.setText(android.R.string.ok);
            submit.setTag(TAG_SUBMIT);
            submit.setOnClickListener(this);
            View space = new View(context);
            bar.addView(cancel);
            bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(submit);
            layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(wheelsRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            b = layout;
        }
        b.setClickable(true);
        dialogContainerLayout.addView(b);
    }

    /** Finds a view of the picker's layout by the id name the library's layouts use. */
    protected View findByName(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : b.findViewById(id);
    }

    public View findViewById(int id) {
        return b.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        return dialog;
    }

    /** Shows the picker. */
    public void d() {
        show();
    }

    public void show() {
        onShow();
        getDialog().show();
    }

    public void show(View v) {
        this.k = v;
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Called before the dialog shows. */
    protected void onShow() {
    }

    /** Hands the selection to the select listener. */
    public abstract void returnData();

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) returnData();
        dismiss();
    }
}
