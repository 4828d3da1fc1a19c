// Stand-in for TUIKit's PopActionClickListener: the click of a pop-up menu item.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
