// Stand-in for TUIKit's ITUINotification: a listener for events sent through TUICore.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
