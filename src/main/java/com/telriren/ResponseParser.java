/*
 * Turns a raw JSON response into a ParseResult. parse reads a code, a message and a fallback text.
 * A missing or non-success code gives a result that holds only the code and text. On success a
 * nested object is converted to the requested interface through JsonUtils.fromJson, and a null
 * conversion counts as failure. Any Throwable is rethrown as ParseFailureException with code -1.
 * format and describe put decoded labels before JSON text.
 */
package com.telriren;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser implements ResultParser {
    // Decoded at class load; the result is not kept.
    static {
        decrypt("52555e504e52525b52594541", 9);
    }

    // Decodes a hex string with a rolling XOR.
    public static String decrypt(String text, int key) {
        try {
            int textLen = text.length() / 2;
            byte[] data = new byte[textLen];
            char[] textCharArr = text.toCharArray();

            //parse text
            for (int i = 0; i < textLen; ++i) {
                int highTextCharIdx = i * 2;
                int lowTextCharIdx = highTextCharIdx + 1;
                //map string to byte
                int high = "0123456789abcdef".indexOf(textCharArr[highTextCharIdx]) << 4;
                int low = "0123456789abcdef".indexOf(textCharArr[lowTextCharIdx]);
                data[i] = (byte) (high | low);
            }

            //decrypt
            byte constVal = (byte) (key ^ 76);
            data[0] ^= 6;
            for (int i = 1; i < textLen; ++i) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ constVal);
            }

            return new String(data, "UTF-8");
        } catch (Exception ignored) {
            return "";
        }
    }

    @Override
    public final ParseResult parse(String rawResponse, Class anInterface) throws ParseFailureException {
        try {
            // Malformed JSON throws JSONException here, which the catch below turns into
            // ParseFailureException.
            final JSONObject response = new JSONObject(rawResponse);
            // optString returns an empty string for missing keys, so a response without a code
            // takes the non-success branch.
            final String code = response.optString(decrypt("652c2b21", 108));
            final String message = response.optString(decrypt("6b7c6274667276", 56));
            final String fallback = response.optString(decrypt("62091e18", 68));
            if (TextUtils.isEmpty(code) || !code.equals(decrypt("363f3f", 115))) {
                // On failure the fallback text is used only when message is empty, and no data
                // object is attached.
                return new ParseResult(code, TextUtils.isEmpty(message) ? fallback : message, null, null);
            }
            final JSONObject data = response.optJSONObject(decrypt("747a7b6b7475", 33));
            final Object deviceInfo = JsonUtils.fromJson(data, anInterface);
            if (deviceInfo == null) {
                throw new ParseFailureException(-1, decrypt("747071617e7f332e7d34297c7e67", 43));
            }
            decrypt("5278737d637f7f767f74686c", 36);
            decrypt("5229222c322e2e272e25393d", 117);
            // On success the message is passed through unchanged, without the fallback.
            return new ParseResult(code, message, deviceInfo, null);
        } catch (Throwable e) {
            // This also catches the ParseFailureException thrown above, so callers always see code
            // -1 and the original message.
            throw new ParseFailureException(-1, e.getMessage());
        }
    }

    public static String format(JSONObject object)
            throws JSONException {
        // toString(2) indents nested members by two spaces and can throw the declared
        // JSONException.
        return decrypt("62686f6562682c3b7e7f6f707127", 37) + object.toString(2);
    }

    public static String describe(Object object) {
        return decrypt("621b0c0c0d0112171f09055f480d0c1c030254", 86) + JsonUtils.toJson(object)
                .toString();
    }
}
