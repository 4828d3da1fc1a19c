/*
 * Reaches an SDK class and its static methods by reflection, keeping class, method and map-key
 * names as hex text that decode turns back into strings at run time. initSdk loads the class into
 * the shared SDK_CLASS field and calls a method with the application context and a map of the
 * option's values. The other invoke methods and getBehaviorResult reuse that field, or load a
 * class themselves while it is still null. Every reflective call catches all throwables: the void
 * methods drop them, initSdk returns false, and getBehaviorResult returns a result with code -1.
 */
package com.telriren;

import android.app.Application;
import android.content.Context;

import com.telriren.mobrisk.TDBehaviorResult;
import com.telriren.mobrisk.TDRiskOption;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class RiskSdkBridge {

    /**
     * Shared by all the reflective methods; initSdk always overwrites it, and the others set it
     * only while it is null.
     */
    public static Class SDK_CLASS = null;

    /**
     * Returns the decoded prefix followed by the throwable's toString(); concatenation writes
     * "null" for a null throwable.
     */
    public static String formatSdkInitError(Throwable e) {
        return decode(0x4, "1f3b2d0c26223c342d3679622c2c367f6d2c232e222a7531") +
                e;
    }

    public static String formatBehaviorError(Throwable e) {
        return decode(0x69, "1f5640614b4f5159405b14054a45464f4051085c03035b5b") +
                e;
    }

    public static String formatSdkStartError(Throwable e) {
        return decode(0x1, "1f3e28092327393128337c7d29353164346b6b3333") +
                e;
    }

    public static String formatSdkCheckError(Throwable e) {
        return decode(0x21, "1f1e08290307191108135c5d091b1d0840144b4b1313") +
                e;
    }

    /**
     * Turns the hex text into bytes, undoes the chained XOR with the given key
     * and reads the result as UTF-8. Returns "" on any failure.
     */
    public static String decode(int key, String hex) {
        try {
            // An odd-length string drops its last digit; an empty string makes bytes[0] below
            // throw, so the catch returns "".
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // indexOf gives -1 for characters outside lowercase hex, such as uppercase
                // letters, which yields a wrong byte without throwing.
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // For example, key 0x4 gives mask 0x04 ^ 0x2f = 0x2b.
            byte mask = (byte) (key ^ 0x2f);
            byte current = (byte) (bytes[0] ^ 0x4b);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                // Each output byte is the previous output XOR this input XOR the mask; for
                // example, previous 0x10, input 0x20 and mask 0x2b give 0x1b.
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            // The catch also covers the unsupported-encoding exception that this String
            // constructor declares.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void invokeFirstMethod() {
        try {
            if (SDK_CLASS == null) {
                SDK_CLASS = Class.forName(decode(0x61, "28424c0d14484948495e4f48445454484f0e145e484943475951485312345e4869434759514853"));
            }
            String m1 = decode(0x6c, "3844565045");
            // Null parameter types select a declared method with no parameters; setAccessible
            // allows a non-public one.
            Method method = SDK_CLASS.getDeclaredMethod(m1, null);
            method.setAccessible(true);
            // A null receiver works only for a static method; otherwise the exception is caught
            // and ignored.
            method.invoke(null, null);
        } catch (Throwable ignored) { }
    }

    public static void invokeSecondMethod() {
        try {
            if (SDK_CLASS == null) {
                SDK_CLASS = Class.forName(decode(0x61, "28424c0d14484948495e4f48445454484f0e145e484943475951485312345e4869434759514853"));
            }
            String m2 = decode(0x4d, "3865797d");
            Method method = SDK_CLASS.getDeclaredMethod(m2, null);
            method.setAccessible(true);
            method.invoke(null, null);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 调用，初始化sdk
     */
    public static boolean initSdk(Application app, TDRiskOption option) {
        try {
            SDK_CLASS = Class.forName(decode(0x4f, "286c62233a666766677061666a7a7a6661203a7066676d69777f667d3c1a7066476d69777f667d"));
            HashMap<String, Object> params = new HashMap();
            // Keys are decoded strings; the values come straight from the option, and a null
            // option throws here, giving false.
            params.put(decode(0x78, "3b4644514d5c40"), option.getPartner());
            params.put(decode(0x53, "28706667667a77"), option.getCountry());
            params.put(decode(0x1b, "2a25340f1a28"), option.getAppKey());
            params.put(decode(0x9, "29212b2f3139203b1c1a2622021b222e0c1c27"), option.getBehaviorHttpTimeOut());
            // The declared method must take exactly a Context and a Map.
            Method method = SDK_CLASS.getDeclaredMethod(decode(0x40, "226868724c51727348506b72696e72"), new Class[]{Context.class, Map.class});
            method.setAccessible(true);
            method.invoke(null, new Object[]{app.getApplicationContext(), params});
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static TDBehaviorResult getBehaviorResult() {
        try {
            if (SDK_CLASS == null) {
                SDK_CLASS = Class.forName(decode(0x39, "281a14554c101110110617101c0c0c1017564c0610111b1f0109100b4a6c0610311b1f0109100b"));
            }
            String m3 = decode(0x51, "28727d7e777869");
            Method method = SDK_CLASS.getDeclaredMethod(m3, null);
            method.setAccessible(true);
            Object invoke = method.invoke(null, null);
            // Any non-Map return, including null, leads to the -1 result below.
            Map invoke1 = invoke instanceof Map ? (Map) invoke : null;
            if (invoke1 == null) {
                return new TDBehaviorResult(-1, decode(0x5a, "085976757c73622133727d707c742b6f276263736c6d213c6f263b6e6c75"), null);
            }
            // A missing entry gives -1; a non-numeric string makes parseInt throw and a non-String
            // value fails the cast, and both reach the catch.
            int parseInt = invoke1.get(decode(0x1a, "28393e34")) == null ? -1 : Integer.parseInt((String) invoke1.get(decode(0x71, "2852555f")));
            // Missing message or data entries become null fields.
            return new TDBehaviorResult(parseInt, (String) invoke1.get(decode(0x6, "26373d")),  (String) invoke1.get(decode(0x34, "3b0a030e18151e")));
        } catch (Throwable th) {
            // th.getMessage() may be null, which appends "null".
            return new TDBehaviorResult(-1, decode(0x34, "0837181b121d0c4f5d1c131e121a45") + th.getMessage(), null);
        }
    }

}
