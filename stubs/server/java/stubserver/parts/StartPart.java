// Stand-in for the app's backend: what the program's start fetches (settings, versions, resources, RTC and IM addresses).
package stubserver.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Call;
import stubserver.Part;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;
import stubserver.Wire;

public class StartPart implements Part {
    @Override
    public void install(StubServer server) {
        server.http("dorlavo/client/configure", this::clientConfigure);
        server.http("dorlavo/client/biz/config", this::bizConfig);
        server.http("dorlavo/version/get", this::version);
        server.http("dorlavo/resource/version", this::resourceVersion);
        server.http("dorlavo/sensitiveWord/regex", c -> c.state().sensitiveRegex());
        server.http("dorlavo/sensitiveWord/regexMap", this::sensitiveRegexMap);
        server.http("dorlavo/client/base/rankTitle", this::rankTitle);
        server.http("dorlavo/client/base/data", this::baseData);
        server.http("dorlavo/general-api/client/login/methods", this::loginMethods);
        server.http("dorlavo/general-api/client/time/check", this::serverTime);
        server.http("wanasclient/rtcInfo", this::rtcInfo);
        server.http("dorlavo/imroom/v1/ipconfig", this::imIpConfig);
    }

    /** The dynamic settings; with query parameters naming keys ("key" or "keys", comma-separated) only those. */
    private Object clientConfigure(Call c) {
        Map<String, Object> all = new LinkedHashMap<>(c.state().clientConfig);
        all.put("serverTime", System.currentTimeMillis());
        all.put("socketUrls", List.of(c.server().webSocketUrl()));
        String keys = c.first("keys", "key");
        if (keys == null) return all;
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String k : keys.split(",")) {
            if (all.containsKey(k.trim())) picked.put(k.trim(), all.get(k.trim()));
        }
        return picked;
    }

    /**
     * HomeMeEnterConfig: the entries of the "me" page. No H5 pages are served, so their URLs stay empty, but for
     * the revenue analysis, which the app opens as its own page: its address on this server, to a user in a family
     * (the page shows the caller's own revenue in its family).
     */
    private Object bizConfig(Call c) {
        User u = c.state().user(c.uid());
        boolean inFamily = u != null && FamilyPart.familyOf(u) != 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("c2cOpen", c.state().clientConfig.getOrDefault("c2cOpen", 0));
        for (String k : new String[]{"dealerH5Url", "revenueH5Url", "rechargeUrl", "coinTransferH5Url",
                "coinTransferH5UrlTemplate", "revenueAnalysisH5Url"}) {
            m.put(k, c.state().clientConfig.getOrDefault(k, k.equals("revenueAnalysisH5Url") && inFamily ? c.server().baseUrl() + "h5/revenueAnalysis" : ""));
        }
        return m;
    }

    /** Version statuses MainViewModel acts on. */
    static final int STATUS_CURRENT = 0, STATUS_FORCE_UPDATE = 3, STATUS_SUGGESTED_UPDATE = 6;

    /** AppConfigData: the newest version and, from the caller's (X-AV), whether it must or may update. */
    private Object version(Call c) {
        State s = c.state();
        Map<String, Object> m = new LinkedHashMap<>();
        String clientVersion = c.header("X-AV");
        int status = STATUS_CURRENT;
        if (clientVersion != null && !clientVersion.isEmpty()) {
            if (compareVersions(clientVersion, s.minAppVersion) < 0) status = STATUS_FORCE_UPDATE;
            else if (compareVersions(clientVersion, s.latestAppVersion) < 0) status = STATUS_SUGGESTED_UPDATE;
        }
        boolean older = status != STATUS_CURRENT;
        m.put("version", s.latestAppVersion);
        m.put("updateVersion", s.latestAppVersion);
        m.put("os", "android");
        m.put("status", status);
        m.put("kickWaiting", 0);
        m.put("downloadUrl", "");
        m.put("versionDesc", older ? "A new version is available" : "");
        m.put("versionDescEn", older ? "A new version is available" : "");
        m.put("versionDescAr", older ? "يتوفر إصدار جديد" : "");
        m.put("secretaryUid", String.valueOf(s.secretaryUid));
        m.put("officialUidList", List.of(String.valueOf(s.secretaryUid)));
        return m;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** Both resource-version shapes the app reads (KSATotalResourcesEntity and ResourcesEntity) from one version table. */
    private Object resourceVersion(Call c) {
        Map<String, Object> m = new LinkedHashMap<>(c.state().versions);
        m.put("appVersion", c.state().latestAppVersion);
        return m;
    }

    /** BaseDataInfoBean: {info: flags and limits}, with the newest version. */
    private Object baseData(Call c) {
        Map<String, Object> info = new LinkedHashMap<>(c.state().baseInfo);
        info.put("latestVersion", c.state().latestAppVersion);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("info", info);
        return m;
    }

    private Object sensitiveRegexMap(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        String regex = c.state().sensitiveRegex();
        m.put("privateChat", regex);
        m.put("publicChat", regex);
        m.put("localVersion", c.state().versions.getOrDefault("sensitiveWordVersion", 0L));
        return m;
    }

    private Object rankTitle(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rankTitleVersion", c.state().versions.getOrDefault("rankTitleVersion", 0L));
        synchronized (c.state().rankTitles) {
            m.put("rankTitle", new ArrayList<>(c.state().rankTitles));
        }
        return m;
    }

    /**
     * Both shapes the app reads: KSAClientLoginMethodEntity (version, loginMethods as JSON text)
     * and AppLoginStyle (main/other/popup lists, newDevice for a device that never signed in).
     */
    private Object loginMethods(Call c) {
        State s = c.state();
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> main = methods(s.loginMethods.get("main"), true);
        List<Map<String, Object>> other = methods(s.loginMethods.get("other"), false);
        List<Map<String, Object>> popup = methods(s.loginMethods.get("popup"), false);
        m.put("version", s.versions.getOrDefault("loginMethodsVersion", 0L));
        Map<String, Object> lists = new LinkedHashMap<>();
        lists.put("mainMethods", main);
        lists.put("otherMethods", other);
        lists.put("popupMethods", popup);
        m.put("loginMethods", Wire.GSON.toJson(lists));
        m.putAll(lists);
        boolean newDevice = !s.isKnownDevice(c.deviceId());
        m.put("newDevice", newDevice ? 1 : 0);
        m.put("expandOtherMethods", true);
        m.put("quickRegistered", newDevice ? 0 : 1);
        return m;
    }

    private static List<Map<String, Object>> methods(List<String> types, boolean recommendFirst) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (types == null) return list;
        int order = 0;
        for (String t : types) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", t);
            m.put("enName", t);
            m.put("arName", t);
            m.put("enabled", true);
            m.put("order", order);
            m.put("recommend", recommendFirst && order == 0 ? 1 : 0);
            list.add(m);
            order++;
        }
        return list;
    }

    private Object serverTime(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        m.put("serverTime", now);
        m.put("time", now);
        return m;
    }

    /** RtcInfo list: each platform's app id, AES-encrypted as RtcUtil decrypts it. */
    private Object rtcInfo(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : c.state().rtcAppIds.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("platform", e.getKey());
            m.put("appId", c.server().wire().encrypt(e.getValue()));
            list.add(m);
        }
        return list;
    }

    /** ImHostBean: the websocket address of this server. */
    private Object imIpConfig(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("master", c.server().webSocketUrl());
        m.put("bak", new ArrayList<>());
        return m;
    }
}
