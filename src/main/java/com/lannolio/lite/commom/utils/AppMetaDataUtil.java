/*
 * Reads manifest meta-data for this app, resolves a channel name with a fallback, and hashes the
 * signing signature of an installed package; every meta-data getter goes through getMetaString,
 * which turns a null context or any failure into "".
 */
package com.lannolio.lite.commom.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.List;

public class AppMetaDataUtil {


    /**
     * 取指定meta字符串
     */
    public static String getMetaString(Context context, String key) {
        if (context != null) {
            try {
                String packName = context.getPackageName();
                PackageManager pm = context
                        .getPackageManager();
                // Without GET_META_DATA the metaData bundle is not filled in; when it is null the
                // next line throws and the catch returns "", while a key absent from a present
                // bundle yields null.
                ApplicationInfo ai = pm.getApplicationInfo(packName,
                        PackageManager.GET_META_DATA);
                String resultData = ai.metaData.getString(key);
                return resultData;
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 获取渠道号
     */
    public static String getChannelID(Context context) {
        String channel = ChannelUtil.getChannel(context);
        // Only null falls back to "official"; an empty channel string is returned unchanged.
        if (channel == null) {
            channel = "official";
        }
        return channel;
    }

    public static String getSvnBuildVersion(Context context) {
        return getMetaString(context, "SvnBuildVersion");
    }

    public static String getUpdateId(Context context) {
        return getMetaString(context, "UpdateId");
    }


    public static int getPackageSignatureHashCode(Context context, String targetPackageName) {
        try {
            // If no installed package matches targetPackageName, signatures stays null and -1 is
            // returned; any exception also ends at -1 after its stack trace is printed.
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
            Signature[] signatures = null;
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(targetPackageName)) {
                    // 获取的是应用的签名信息列表，一般就使用index=0的第一个即可。
                    signatures = packageInfo.signatures;
                }
            }
            // Only the first signature's hash is used, and it is logged under tag "sign" before
            // being returned.
            if (signatures != null && signatures.length > 0) {
                HxhlLog.d("sign",signatures[0].hashCode() +"");
                return signatures[0].hashCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

}
