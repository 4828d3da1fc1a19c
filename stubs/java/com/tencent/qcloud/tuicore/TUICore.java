// Stand-in for TUIKit's TUICore: the registry through which TUIKit parts reach each other (services, events, extensions, pages).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUICore {
    private static Context appContext;
    private static final Map<String, ITUIService> SERVICES = new HashMap<>();
    private static final Map<String, List<ITUINotification>> EVENTS = new HashMap<>();
    private static final Map<String, List<ITUIExtension>> EXTENSIONS = new HashMap<>();
    private static final Map<String, String> PAGES = new HashMap<>();

    private TUICore() {
    }

    /** Keeps the application context that pages are started from. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        return service == null ? null : service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        String k = key + "/" + subKey;
        List<ITUINotification> list = EVENTS.get(k);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            EVENTS.put(k, list);
        }
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list == null) return;
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        List<ITUIExtension> list = EXTENSIONS.get(extensionID);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            EXTENSIONS.put(extensionID, list);
        }
        list.add(extension);
    }

    /** Every registered extension's entries for this place. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> result = new ArrayList<>();
        List<ITUIExtension> list = EXTENSIONS.get(extensionID);
        if (list != null) {
            for (ITUIExtension e : list) {
                List<TUIExtensionInfo> infos = e.onGetExtension(extensionID, param);
                if (infos != null) result.addAll(infos);
            }
        }
        return result;
    }

    /** Registers a page (its activity's class name) under the name callers start it by. */
    public static void registerPage(String activityName, String activityClassName) {
        PAGES.put(activityName, activityClassName);
    }

    public static void startActivity(String activityName, Bundle param) {
        String page = PAGES.get(activityName);
        if (page == null || appContext == null) return;
        Intent intent = new Intent();
        intent.setClassName(appContext, page);
        if (param != null) intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
