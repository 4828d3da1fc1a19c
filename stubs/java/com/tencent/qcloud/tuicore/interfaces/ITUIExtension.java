// Stand-in for TUIKit's ITUIExtension: supplies entries (such as menu items) for a named place in the UI.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.List;
import java.util.Map;

public interface ITUIExtension {
    List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param);
}
