/*
 * Switches status bar icons and text between dark and light styles, trying window flags reached
 * through reflection before falling back to standard View system UI flags.
 * StatusBarLightMode(Activity) tries each path in turn and returns a code: 1 when
 * MIUISetStatusBarLightMode succeeded, 2 when FlymeSetStatusBarLightMode did, 3 when neither did.
 * Callers keep that code and later pass it to StatusBarDarkMode or StatusBarLightMode(Activity,
 * int), so the same path is used again without probing. Reflection failures are swallowed and show
 * up only as false results.
 */
package com.lannolio.lite.commom.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    private static final String TAG = "StatusBarUtil";

    //实现状态栏图标和文字颜色的变换
    //适配MIUI、Flyme和其他Android

    public static boolean FlymeSetStatusBarLightMode(Window window, boolean bDark) {
        // Becomes true only once both hidden fields were found, read and written back; any
        // reflection exception leaves it false.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag field is static, so it is read with a null instance; its bit is then
                // set for dark icons or cleared.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (bDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Editing lp alone changes nothing on screen until it is written back with
                // setAttributes.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        // Shared by both attempts below; it ends true if either block completes without an
        // exception.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // Both flags are static fields, so the object passed to getInt is ignored.
                int transparentFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT").getInt(layoutParams);
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, transparentFlag, transparentFlag);//状态栏透明
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                result = true;
            } catch (Exception e) {
            }
        }

        if (window != null) {
            Class clazz = window.getClass();

            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // When darkmode is true the flag is passed as both arguments; otherwise 0 is
                // passed with the flag.
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;


            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * statusBarStatus is the code returned by StatusBarLightMode(Activity); code 3 resets all
     * system UI flags to 0, which also drops LAYOUT_FULLSCREEN, and codes other than 1 to 3 do
     * nothing.
     */
    public static void StatusBarDarkMode(Activity activity, int statusBarStatus) {
        if (statusBarStatus == 1) {
            MIUISetStatusBarLightMode(activity.getWindow(), false);

        } else if (statusBarStatus == 2) {
            FlymeSetStatusBarLightMode(activity.getWindow(), false);
        } else if (statusBarStatus == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    public static int StatusBarLightMode(Activity activity) {
        // These standard flags are applied first, whichever path then succeeds; LIGHT_STATUS_BAR
        // asks for dark icons on a light bar from API 23.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The order decides the code: the Flyme path is only tried when the MIUI path fails, so
        // the result names the first path that worked.
        if (MIUISetStatusBarLightMode(activity.getWindow(), true)) {
            return 1;
        } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; the LAYOUT flags let content draw beneath the now
     * transparent bar.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void transparencyBar(Activity activity) {

        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);
    }


    /**
     * Repeats the path chosen earlier; code 3 writes the same flags as
     * StatusBarLightMode(Activity), and other unknown codes do nothing.
     */
    public static void StatusBarLightMode(Activity activity, int statusBarStatus) {
        if (statusBarStatus == 1) {
            MIUISetStatusBarLightMode(activity.getWindow(), true);

        } else if (statusBarStatus == 2) {
            FlymeSetStatusBarLightMode(activity.getWindow(), true);
        } else if (statusBarStatus == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
