/*
 * Holds one DNS measurement as public fields and writes it out as one pipe-separated line through
 * toString. The constructor stamps the creation time and classifies the current network into
 * networkClass. setAddresses, setCname and setIpList fill the text fields, and subclasses pick the
 * type code and may turn some setters into no-ops. toString only reads the fields and prints any
 * null or empty string as nothing, so the setters can run in any order before it.
 */
package com.alibaba.sdk.android.httpdns.i;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.f.ContextHolder;

public abstract class BaseDnsRecord {
    /**
     * Set exactly once by the constructor, either on one of its early returns or at its end, as
     * the decimal class code chosen there.
     */
    public final String networkClass;
    public String cname;
    public int rank;
    public String host;
    public int type;
    /**
     * Bit set read through getFlags by HostResolver implementers, where bit 0x01 selects IPv4 and
     * 0x02 selects IPv6 addresses.
     */
    public int flags;
    public long timestamp;
    public String source;
    public String addresses;
    public String networkType;
    public String ipList;
    /**
     * Integer mean cost over sampleCount samples, which DnsRecord.update extends one sample at a
     * time.
     */
    public int averageCost;
    public int sampleCount;
    public long elapsedMillis;

    public BaseDnsRecord() {
        timestamp = System.currentTimeMillis();

        // Stays 5 when no context is held, because the whole network check is skipped.
        int networkClassCode = 5; // unknown

        Context context = ContextHolder.context;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            int sdkVersion = Build.VERSION.SDK_INT;

            @SuppressLint("MissingPermission") Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                networkClass = String.valueOf(networkClassCode);
                return;
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                networkClass = String.valueOf(networkClassCode);
                return;
            }

            // Wi-Fi is checked before any telephony lookup, so a Wi-Fi network never reads the
            // radio type.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkClass = String.valueOf(1); // Wi-Fi
                return;
            }

            // 0 equals TelephonyManager.NETWORK_TYPE_UNKNOWN and is kept when the telephony
            // manager is missing or no permission allows reading the radio type.
            int subType = 0;

            @SuppressLint("MissingPermission") TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // getDataNetworkType is called only with a phone-state permission or carrier
                // privileges, and READ_BASIC_PHONE_STATE counts only from API 33 (TIRAMISU).
                if ((sdkVersion >= Build.VERSION_CODES.TIRAMISU && context.checkSelfPermission(Manifest.permission.READ_BASIC_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                        || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        || telephonyManager.hasCarrierPrivileges()) {
                    subType = telephonyManager.getDataNetworkType();
                } else if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        subType = telephonyManager.getNetworkType();
                    } catch (Exception ignored) {
                        // do nothing
                    }
                }
            }

            // From API 30 (R) an unknown subtype gives class 5 at once. Older releases fall back
            // to the subtype of the active NetworkInfo, and if that is missing too, 0 reaches the
            // switch and gives class 6.
            if (subType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    networkClass = String.valueOf(networkClassCode);
                    return;
                }

                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    subType = activeNetworkInfo.getSubtype();
                }
            }

            // NETWORK_TYPE_NR gives 2, while a radio type not listed here, such as EDGE, falls to
            // default and gives 6.
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    networkClassCode = 4; // 3G
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                case 19: // LTE carrier aggregation (hidden constant)
                    networkClassCode = 3; // 4G
                    break;
                case TelephonyManager.NETWORK_TYPE_NR:
                    networkClassCode = 2; // 5G
                    break;
                default:
                    networkClassCode = 6; // other
                    break;
            }
        }

        networkClass = String.valueOf(networkClassCode);
    }

    /**
     * Stores the present families as bits (0x01 for IPv4, 0x02 for IPv6) through setNetworkType
     * and joins the addresses. The local flags shadows the field, so this.flags is not changed.
     * Example: v4 {"a","b"} and v6 {"c"} give networkType "3" and addresses "a,b;c", and two null
     * arrays give "0" and an empty string.
     */
    public void setAddresses(String[] v4Ips, String[] v6Ips) {
        int flags = 0;
        if (v4Ips != null && v4Ips.length > 0) {
            flags |= 0x01;
        }
        if (v6Ips != null && v6Ips.length > 0) {
            flags |= 0x02;
        }
        setNetworkType(flags);

        StringBuilder ipListBuilder = new StringBuilder();
        if (v4Ips != null) {
            for (int i = 0; i != v4Ips.length; ++i) {
                ipListBuilder.append(v4Ips[i]);
                if (i != v4Ips.length - 1) {
                    ipListBuilder.append(",");
                }
            }
        }

        if (v6Ips != null) {
            // The semicolon is added only when both families add text, so input with only IPv6
            // addresses gets no leading semicolon.
            if (v6Ips.length != 0 && ipListBuilder.length() > 0) {
                ipListBuilder.append(";");
            }

            for (int i = 0; i != v6Ips.length; ++i) {
                ipListBuilder.append(v6Ips[i]);
                if (i != v6Ips.length - 1) {
                    ipListBuilder.append(",");
                }
            }
        }

        addresses = ipListBuilder.toString();
    }

    public void setNetworkType(int networkType) {
        this.networkType = String.valueOf(networkType);
    }

    /**
     * Null or empty input leaves any earlier cname in place, and longer input keeps only its first
     * 128 characters.
     */
    public void setCname(String cname) {
        if (TextUtils.isEmpty(cname)) {
            return;
        }
        if (cname.length() > 128) {
            this.cname = cname.substring(0, 128);
        } else {
            this.cname = cname;
        }
    }

    public void setIpList(String ipList) {
        this.ipList = ipList;
    }

    /**
     * Prints 14 fields in a fixed order ending with elapsedMillis, and is final so no subclass can
     * change the layout. An unset string still keeps its position as an empty field.
     */
    @Override
    @NonNull
    public final String toString() {
        return type + "|" +
                flags + "|" +
                (TextUtils.isEmpty(host) ? "" : host) + "|" +
                timestamp + "|" +
                (TextUtils.isEmpty(source) ? "" : source) + "|" +
                averageCost + "|" +
                (TextUtils.isEmpty(networkClass) ? "" : networkClass) + "|" +
                (TextUtils.isEmpty(networkType) ? "" : networkType) + "|" +
                rank + "|" +
                (TextUtils.isEmpty(cname) ? "" : cname) + "|" +
                sampleCount + "|" +
                (TextUtils.isEmpty(addresses) ? "" : addresses) + "|" +
                (TextUtils.isEmpty(ipList) ? "" : ipList) + "|" +
                elapsedMillis;
    }
}
