/*
 * Acts as a dynamic-proxy call handler that passes a device-info result on to an adapter. When
 * invoke gets exactly two arguments, the first matching a fixed decoded name, it treats the second
 * as a map. It converts that map through DeviceInfoMapper and hands the result to
 * adapter.onResult. Every call returns null. decrypt turns hex pairs into bytes and undoes a
 * rolling XOR, and format puts a decoded label before the formatter's text.
 */
package com.telriren;

import com.telriren.mobrisk.TDDeviceInfo;
import com.telriren.mobrisk.TDDeviceInfoCallbackAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;

public final class DeviceInfoCallbackHandler implements InvocationHandler {
    // Decodes a hex string with a rolling XOR.
    public static String decrypt(int key, String text) {
        try {
            // Two hex digits make one byte, so an odd trailing digit is dropped.
            int textLen = text.length() / 2;
            byte[] data = new byte[textLen];
            char[] textCharArr = text.toCharArray();

            // parse text
            for (int i = 0; i < textLen; ++i) {
                int highTextCharIdx = i * 2;
                int lowTextCharIdx = highTextCharIdx + 1;
                // map string to byte
                int high = "0123456789abcdef".indexOf(textCharArr[highTextCharIdx]) << 4;
                int low = "0123456789abcdef".indexOf(textCharArr[lowTextCharIdx]);
                data[i] = (byte) (high | low);
            }

            // decrypt
            byte constVal = (byte) (key ^ 104);
            data[0] ^= 66;
            for (int i = 1; i < textLen; ++i) {
                // data[i - 1] has already been decoded in place, so each byte depends on the plain
                // value before it, and bytes must be processed in order.
                data[i] = (byte) (data[i] ^ data[i - 1] ^ constVal);
            }

            return new String(data, "UTF-8");
        } catch (Exception ignored) {
            // Any exception in decoding or charset conversion gives an empty result instead of
            // propagating.
            return "";
        }
    }

    public final TDDeviceInfoCallbackAdapter adapter;

    public DeviceInfoCallbackHandler(TDDeviceInfoCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object source, Method method, Object[] args)
            throws JSONException {
        // Calls with no arguments arrive with args null. Calls with another argument count or
        // name, or with no adapter, are ignored.
        if (args != null && args.length == 2 && decrypt(62, "2d576a6140504f4e").equals(args[0]) && this.adapter != null) {
            // A second argument that is not a Map throws ClassCastException out of invoke.
            @SuppressWarnings("unchecked") final Map<String, Object> result = (Map<String, Object>) args[1];
            final TDDeviceInfo deviceInfo = DeviceInfoMapper.toDeviceInfo(result);
            this.adapter.onResult(deviceInfo);
        }
        // Null is returned for every method, whether or not it was handled.
        return null;
    }

    public static String format(TDDeviceInfo deviceInfo) {
        return decrypt(42, "2540537263515d48446e654a4b17")
                + DeviceInfoFormatter.format(deviceInfo)
                .toString();
    }
}
