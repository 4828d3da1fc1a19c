/*
 * Shows a group's notice, read from a serialized GroupProfileBean passed in the intent, and lets
 * it be edited and saved. The right title-bar button flips isEditModel. The first press makes the
 * EditText editable and opens the keyboard. The next press locks it again, hides the keyboard and
 * passes the text to setGroupNotice, which sends it through GroupProfilePresenter. Keyboard
 * visibility is worked out from window geometry, so that showSoftInput never toggles a keyboard
 * that is already open.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupProfilePresenter;

public class GroupNoticeActivity extends BaseLightActivity {
    /**
     * False while the notice is read-only and true while it is being edited; the right title-bar
     * button flips it on each press.
     */
    private boolean        isEditModel = false;
    private EditText       editText;
    private TitleBarLayout titleBarLayout;
    private GroupProfileBean profileBean;
    private final GroupProfilePresenter presenter = new GroupProfilePresenter();

    /**
     * Takes getMetrics (the app area) away from getRealMetrics (the whole display) and treats the
     * gap as the navigation bar, e.g. 2400 real minus 2280 app gives 120; returns 0 when there is
     * no gap.
     */
    private int getNavigateBarHeight(){
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int heightWithoutNavigate = metrics.heightPixels;
        wm.getDefaultDisplay().getRealMetrics(metrics);
        int heightWithNavigate = metrics.heightPixels;
        if (heightWithNavigate > heightWithoutNavigate){
            return heightWithNavigate - heightWithoutNavigate;
        }
        return 0;
    }

    /**
     * Counts the space below the visible frame, minus the navigation bar, as keyboard. Any
     * positive remainder is reported as shown, e.g. decor 2400, visible bottom 1500, bar 120
     * gives 780.
     */
    private boolean isSoftInputShown() {
        View decorView = getWindow().getDecorView();
        int h = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int diff = h - rect.bottom;
        diff -= getNavigateBarHeight();
        return diff > 0;
    }

    /**
     * No request is sent when the text equals the current notice, and two nulls count as equal.
     * On success profileBean takes the new notice; on failure the error message is shown.
     */
    private void setGroupNotice(final String notice) {
        if (TextUtils.equals(notice, profileBean.getNotification())) {
            return;
        }
        presenter.modifyGroupNotification(profileBean.getGroupID(), notice, new TUICallback() {
            @Override
            public void onSuccess() {
                profileBean.setNotification(notice);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Toast.makeText(GroupNoticeActivity.this, errorCode + ", " + errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Focus comes first so the keyboard attaches to editText. toggleSoftInput flips the current
     * state, so it is called only when isSoftInputShown reports the keyboard hidden; otherwise it
     * would close an open keyboard.
     */
    private void showSoftInput() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isSoftInputShown()) {
            imm.toggleSoftInput(0, 0);
        }
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
        editText.clearFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        editText = findViewById(R.id.group_notice_text);
        titleBarLayout = findViewById(R.id.group_notice_title_bar);

        // The intent must carry a "groupInfo" extra; without it profileBean is null and the next
        // line throws.
        profileBean = (GroupProfileBean) getIntent().getSerializableExtra("groupInfo");
        // A null or empty notice leaves whatever text the layout gives the field.
        if (!TextUtils.isEmpty(profileBean.getNotification())){
            editText.setText(profileBean.getNotification());
        }
        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBarLayout.setTitle(getString(R.string.group_notice), ITitleBarLayout.Position.MIDDLE);
        // The right group then shows only its text label, not an icon.
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        // The "edit" label is set only for a profile that canManage().
        if (profileBean.canManage()) {
            titleBarLayout.setTitle(getString(R.string.group_edit), ITitleBarLayout.Position.RIGHT);
        }
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditModel) {
                    // Entering edit mode: the label becomes "sure", and the field is made
                    // text-typed, clickable and focusable before the keyboard opens.
                    titleBarLayout.setTitle(getString(com.tencent.qcloud.tuicore.R.string.sure), ITitleBarLayout.Position.RIGHT);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setClickable(true);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    showSoftInput();
                    // Puts the cursor after the existing notice so typing appends to it.
                    editText.setSelection(editText.getText().toString().length());
                    isEditModel = true;
                } else {
                    // Leaving edit mode: TYPE_NULL and the non-focusable flags make the field
                    // read-only again before the text is saved.
                    titleBarLayout.setTitle(getString(R.string.group_edit), ITitleBarLayout.Position.RIGHT);
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    hideSoftInput();
                    // Unchanged text sends no request, because setGroupNotice compares the text
                    // with the current notice first.
                    setGroupNotice(editText.getText().toString());
                    isEditModel = false;
                }
            }
        });
    }
}
