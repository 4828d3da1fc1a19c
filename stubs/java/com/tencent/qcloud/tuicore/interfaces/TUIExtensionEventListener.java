// Stand-in for TUIKit's TUIExtensionEventListener: the click of an extension entry.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
