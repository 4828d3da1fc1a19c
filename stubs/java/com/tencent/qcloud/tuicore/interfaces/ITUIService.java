// Stand-in for TUIKit's ITUIService: a named service other TUIKit parts call through TUICore.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
