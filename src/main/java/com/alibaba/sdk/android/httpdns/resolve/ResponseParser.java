/*
 * Turns a resolve response string into a HostLookup. parse reads the JSON envelope, and a code
 * other than success is thrown as an exception. On success the data field is used as is, or it is
 * Base64-decoded and decrypted with the shared Cipher2 when mode names AES-GCM or AES-CBC. The
 * resulting text is parsed again as JSON. Each answer yields a LookupItem for its v4 block and
 * another for its v6 block, both tagged with the answer's dn, and a family reported with
 * no_ip_code is also logged.
 */
package com.alibaba.sdk.android.httpdns.resolve;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.config.Cipher2;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alibaba.sdk.android.httpdns.request.ResponseDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser implements ResponseDecoder<HostLookup> {

    public final Cipher2 cipher;

    @Override
    public final Object parse(String host, String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        // code holds the answer JSON text. It is replaced only on success with non-empty data, so
        // a missing code, missing or empty data, or an encrypted mode with no secret key leaves it
        // empty and the later new JSONObject(code) throws JSONException.
        String code = "";
        if (json.has("code")) {
            String codeStr = json.getString("code");
            if (TextUtils.equals(codeStr, "success")) {
                if (json.has("data")) {
                    String data = json.getString("data");
                    if (!TextUtils.isEmpty(data)) {
                        // Any mode value other than the two AES names, and a missing mode, both
                        // leave the data treated as PLAIN.
                        Cipher2.CipherMode mode = Cipher2.CipherMode.PLAIN;
                        if (json.has("mode")) {
                            String modeStr = json.getString("mode");
                            if (TextUtils.equals(modeStr, Cipher2.CipherMode.AES_GCM.modeName())) {
                                mode = Cipher2.CipherMode.AES_GCM;
                            } else if (TextUtils.equals(modeStr, Cipher2.CipherMode.AES_CBC.modeName())) {
                                mode = Cipher2.CipherMode.AES_CBC;
                            }
                        }
                        if (mode == Cipher2.CipherMode.PLAIN) {
                            code = data;
                        } else if (!TextUtils.isEmpty(this.cipher.secretKey) && !TextUtils.isEmpty(data)) {
                            try {
                                byte[] encrypted;
                                if (data != null && !data.isEmpty()) {
                                    try {
                                        // A Base64 decoding error is rethrown with a fixed message
                                        // and its original cause, and the outer catch then passes
                                        // it on unchanged.
                                        encrypted = Base64.decode(data, Base64.DEFAULT);
                                    } catch (IllegalArgumentException e) {
                                        throw new IllegalArgumentException("Invalid base64 string", e);
                                    }
                                } else {
                                    encrypted = new byte[0];
                                }
                                // AES_GCM uses decryptGcm; AES_CBC is the only other mode that
                                // reaches this point.
                                if (mode == Cipher2.CipherMode.AES_GCM) {
                                    code = this.cipher.decryptGcm(encrypted);
                                } else {
                                    code = this.cipher.decryptCbc(encrypted);
                                }
                            } catch (Exception e) {
                                // a payload that cannot be decrypted is reported with its cause
                                throw sneakyThrow(e);
                            }
                        }
                    }
                }
            } else {
                // A non-success code is thrown as a plain Exception whose message is the code
                // string, so code "X" gives Exception("X"), although parse itself declares only
                // JSONException.
                throw sneakyThrow(new Exception(codeStr));
            }
        }
        ArrayList<HostLookup.LookupItem> items = new ArrayList<HostLookup.LookupItem>();
        // An object without an answers key yields a HostLookup with no items.
        JSONObject answerInfo = new JSONObject(code);
        if (answerInfo.has("answers")) {
            JSONArray answers = answerInfo.getJSONArray("answers");
            // Each answer adds up to two items, v4 first and then v6, and an answer with neither
            // block adds nothing.
            for (int i = 0; i < answers.length(); i++) {
                JSONObject answer = answers.getJSONObject(i);
                // domain stays null when dn is absent, and that null is carried into the items and
                // into the log text.
                String domain = null;
                if (answer.has("dn")) {
                    domain = answer.getString("dn");
                }
                String[] ips = null;
                int ttl = 0;
                String extra = null;
                String noIpCode = null;
                if (answer.has("v4")) {
                    JSONObject v4Info = answer.getJSONObject("v4");
                    if (v4Info.has("ips")) {
                        JSONArray ipsArray = v4Info.getJSONArray("ips");
                        // An empty ips array leaves ips null rather than a zero-length array.
                        if (ipsArray.length() != 0) {
                            ips = new String[ipsArray.length()];
                            for (int k = 0; k < ipsArray.length(); k++) {
                                ips[k] = ipsArray.getString(k);
                            }
                        }
                    }
                    // ttl stays 0 when the block has no ttl key.
                    if (v4Info.has("ttl")) {
                        ttl = v4Info.getInt("ttl");
                    }
                    if (v4Info.has("extra")) {
                        extra = v4Info.getString("extra");
                    }
                    if (v4Info.has("no_ip_code")) {
                        noIpCode = v4Info.getString("no_ip_code");
                    }
                    // The item is added even when ips is null, so a v4 block that carries only
                    // no_ip_code still records the failed lookup.
                    HostLookup.LookupItem item = new HostLookup.LookupItem(domain, RequestIpType.v4, ips, ttl, extra, noIpCode);
                    items.add(item);
                    if (!TextUtils.isEmpty(noIpCode)) {
                        HttpDnsLog.log("RESOLVE FAIL, HOST:" + domain + ", QUERY:4, Msg:" + noIpCode);
                    }
                }
                // ttl, extra and no_ip_code start empty for the v6 entry
                ips = null;
                ttl = 0;
                extra = null;
                noIpCode = null;
                if (answer.has("v6")) {
                    JSONObject v6Info = answer.getJSONObject("v6");
                    if (v6Info.has("ips")) {
                        JSONArray ipsArray = v6Info.getJSONArray("ips");
                        if (ipsArray.length() != 0) {
                            ips = new String[ipsArray.length()];
                            for (int k = 0; k < ipsArray.length(); k++) {
                                ips[k] = ipsArray.getString(k);
                            }
                        }
                    }
                    if (v6Info.has("ttl")) {
                        ttl = v6Info.getInt("ttl");
                    }
                    if (v6Info.has("extra")) {
                        extra = v6Info.getString("extra");
                    }
                    if (v6Info.has("no_ip_code")) {
                        noIpCode = v6Info.getString("no_ip_code");
                    }
                    // The v6 item shares the answer's domain with the v4 item but carries its own
                    // ips, ttl, extra and no_ip_code.
                    HostLookup.LookupItem item = new HostLookup.LookupItem(domain, RequestIpType.v6, ips, ttl, extra, noIpCode);
                    items.add(item);
                    if (!TextUtils.isEmpty(noIpCode)) {
                        HttpDnsLog.log("RESOLVE FAIL, HOST:" + domain + ", QUERY:6, Msg:" + noIpCode);
                    }
                }
            }
        }
        // The lookup is tagged with the host passed in, not with any dn read from the answers.
        return new HostLookup(items, host);
    }

    /**
     * The cipher supplies both the secretKey check and the two decrypt methods that parse uses.
     */
    public ResponseParser(Cipher2 cipher) {
        this.cipher = cipher;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), although the method never returns.
        throw (T) thrown;
    }
}
