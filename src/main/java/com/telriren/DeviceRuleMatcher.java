/*
 * Evaluates rule strings against app and device values captured once by the constructor into final
 * fields. matchAny splits each rule into conditions with splitConditions, and a rule matches when
 * every condition passes matchCondition. matchCondition reads a letter key and an operator, then
 * hands the value to matchText for string fields, to an inline integer check for the SDK level, or
 * to matchNumeric, which ranks segmented version strings through compareVersions. The static
 * initializer must fill CONDITION_KEYS before splitConditions can split anything.
 */
package com.telriren;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceRuleMatcher {

    // Keys that, when following '&' and followed by an operator, start a new condition
    public static final String[] CONDITION_KEYS;

    public final String appKey;
    public final String appSecret;
    public final String packageName;
    public final String brand;
    public final String model;
    public final String device;
    public final String product;
    public final int sdkInt;
    public final String defaultVersion;
    public final String versionName;

    static {
        decode("561517021e0f13", 27);
        decode("445e5d4144", 81);
        decode("55627a57526f", 106);
        decode("472332140125", 45);
        decode("56786b61636f6b", 118);
        decode("455b4d4c4d515c", 72);
        decode("5617081e040302", 10);
        decode("4065554064", 108);
        decode("4b747d777f", 105);
        decode("426a7874616d", 116);
        // Ten keys. splitConditions treats an '&' as a condition boundary only when one of these
        // follows it, so an '&' inside a value stays literal.
        CONDITION_KEYS = new String[]{decode("56787a6f73627e", 118),
                decode("442c2f3336", 35),
                decode("4b6d646e66", 112),
                decode("425b4945505c", 69),
                decode("560f10061c1b1a", 18),
                decode("55716944417c", 121),
                decode("407d4d587c", 116),
                decode("472031170226", 46),
                decode("453c2a2b2a363b", 47),
                decode("5626353f3d3135", 40)};
    }

    /**
     * Never stores null in the string fields: each missing value becomes an empty string. appKey
     * and appSecret are stored as given, unchecked.
     */
    public DeviceRuleMatcher(Context context, String appKey, String appSecret) throws PackageManager.NameNotFoundException {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;
        int sdkInt = Build.VERSION.SDK_INT;
        // A fixed value, not read from the device. matchCondition compares against it as field 8
        // through matchNumeric.
        String defaultVersion = decode("1372757576", 118);

        String vn = "";
        String pn = "";
        // If the package lookup throws, versionName stays empty rather than failing construction.
        // Version conditions on it then reach compareVersions with an empty string.
        try {
            vn = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {}
        try {
            pn = context.getPackageName();
        } catch (Exception ignored) {}

        this.appKey = appKey;
        this.appSecret = appSecret;
        this.packageName = pn != null ? pn : "";
        this.brand = brand != null ? brand : "";
        this.model = model != null ? model : "";
        this.device = device != null ? device : "";
        this.product = product != null ? product : "";
        this.sdkInt = sdkInt;
        this.defaultVersion = defaultVersion;
        this.versionName = vn != null ? vn : "";
    }

    // Decodes a hex string whose bytes are chained with XOR against the given mask
    public static String decode(String hex, int mask) {
        try {
            // An odd-length input drops its last hex digit. Only lowercase digits are found by
            // indexOf.
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            String digits = "0123456789abcdef";

            for (int i = 0; i < len; i++) {
                int high = digits.indexOf(chars[i * 2]);
                int low = digits.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high << 4 | low);
            }

            // Each output byte is the previous output byte XOR the raw byte XOR (mask ^ 31); the
            // first is the raw byte XOR 38. Example: raw bytes 0x10, 0x20 with mask 0x1f give
            // keyByte 0, then 0x10^0x26 = 0x36, then 0x36^0x20^0 = 0x16.
            byte keyByte = (byte) (mask ^ 31);
            byte current = (byte) (bytes[0] ^ 38);
            bytes[0] = current;

            for (int i = 1; i < len; i++) {
                current = (byte) (current ^ bytes[i] ^ keyByte);
                bytes[i] = current;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns at least one element, because the trailing part is always added, even when it is
     * empty. A backslash before '\' or '&' adds that character literally; any other backslash is
     * kept as is. Example: with K in CONDITION_KEYS, "x=a&b&K=c" gives ["x=a&b", "K=c"].
     */
    public static ArrayList splitConditions(String s) {
        ArrayList result = new ArrayList();
        StringBuilder current = new StringBuilder();

        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' && i + 1 < s.length()) {
                char next = s.charAt(i + 1);
                if (next == '\\' || next == '&') {
                    current.append(next);
                    i++;
                    continue;
                }
                current.append(ch);
            } else if (ch == '&') {
                // Skipped whitespace is only looked past, not consumed. It stays at the start of
                // the next part, and matchAny trims it later.
                boolean isOperator = false;
                int start = i + 1;
                while (start < s.length()) {
                    char c = s.charAt(start);
                    if (!Character.isWhitespace(c)) {
                        break;
                    }
                    start++;
                }

                for (String op : CONDITION_KEYS) {
                    int opEnd = start + op.length();
                    // The opEnd bound also rejects a key at the very end of the string, which
                    // would leave no operator character to test.
                    if (s.startsWith(op, start) && opEnd < s.length()) {
                        char next = s.charAt(opEnd);
                        if (next == '=' || next == '>' || next == '<') {
                            isOperator = true;
                            break;
                        }
                    }
                }

                if (isOperator) {
                    result.add(current.toString());
                    current.setLength(0);
                } else {
                    current.append('&');
                }
            } else {
                current.append(ch);
            }
        }

        result.add(current.toString());
        return result;
    }

    /**
     * Rules are alternatives (OR), and the conditions inside one rule must all hold (AND). Null or
     * blank rules are skipped. A null or empty list returns false.
     */
    public final boolean matchAny(List rules) {
        if (rules == null || rules.isEmpty()) {
            return false;
        }

        Iterator it = rules.iterator();
        while (true) {
            if (it.hasNext()) {
                String rule = (String) it.next();
                if (rule == null || rule.trim().isEmpty()) {
                    continue;
                }

                try {
                    boolean allMatch = true;
                    ArrayList conditions = splitConditions(rule);
                    Iterator c = conditions.iterator();

                    while (c.hasNext()) {
                        String cond = (String) c.next();
                        // An empty part fails here, since matchCondition needs at least one
                        // leading letter. So a rule ending in a splitting '&' can never match.
                        if (!matchCondition(cond.trim())) {
                            allMatch = false;
                            break;
                        }
                    }

                    if (allMatch) {
                        return true;
                    }
                } catch (Throwable ignored) {
                }
                continue;
            }
            return false;
        }
    }

    /**
     * The key is the leading run of letters. It must be non-empty and followed by more text,
     * otherwise the result is false.
     */
    public final boolean matchCondition(String cond) {
        int idx = 0;
        while (idx < cond.length()) {
            char c = cond.charAt(idx);
            if (!Character.isLetter(c)) {
                break;
            }
            idx++;
        }

        if (idx != 0 && idx < cond.length()) {
            String key = cond.substring(0, idx);
            String rem = cond.substring(idx);
            String op;
            String value;
            // Two-byte prefixes are tested before one-byte ones. The value is the text after the
            // matched prefix, trimmed. The stored op comes from a separate decode, not from the
            // matched text.
            if (rem.startsWith(decode("1827", 59))) {
                op = decode("181f", 3);
                value = rem.substring(2).trim();
            } else if (rem.startsWith(decode("1a1b", 5))) {
                op = decode("1a2e", 48);
                value = rem.substring(2).trim();
            } else if (rem.startsWith(decode("18", 13))) {
                op = decode("18", 101);
                value = rem.substring(1).trim();
            } else if (rem.startsWith(decode("1a", 92))) {
                op = decode("1a", 81);
                value = rem.substring(1).trim();
            } else {
                // A remainder that starts with none of the known prefixes cannot match.
                if (!rem.startsWith(decode("1b", 0))) {
                    return false;
                }

                op = decode("1b", 24);
                value = rem.substring(1).trim();
            }

            int field = -1;
            // hashCode only narrows the candidates; equals confirms the key. An unknown key leaves
            // field at -1, and the default branch returns false.
            switch (key.hashCode()) {
                case -1411082814:
                    if (key.equals(decode("473627011430", 56))) {
                        field = 9;
                    }
                    break;
                case -1335157162:
                    if (key.equals(decode("423c2e22373b", 34))) {
                        field = 5;
                    }
                    break;
                case -907001515:
                    if (key.equals(decode("55011934310c", 9))) {
                        field = 7;
                    }
                    break;
                case -807062458:
                    if (key.equals(decode("56081b11131f1b", 6))) {
                        field = 0;
                    }
                    break;
                case -792929080:
                    if (key.equals(decode("567e7c69756478", 112))) {
                        field = 2;
                    }
                    break;
                case -309474065:
                    if (key.equals(decode("560e11071d1a1b", 19))) {
                        field = 6;
                    }
                    break;
                case 93997959:
                    if (key.equals(decode("44292a3633", 38))) {
                        field = 3;
                    }
                    break;
                case 97621625:
                    if (key.equals(decode("4003332602", 10))) {
                        field = 8;
                    }
                    break;
                case 104069929:
                    if (key.equals(decode("4b5d545e56", 64))) {
                        field = 4;
                    }
                    break;
                case 957831062:
                    if (key.equals(decode("45706667667a77", 99))) {
                        field = 1;
                    }
                    break;
            }

            switch (field) {
                case 0:
                    return matchText(op, value, this.packageName);
                case 1:
                    return matchText(op, value, this.appSecret);
                case 2:
                    return matchText(op, value, this.appKey);
                case 3:
                    return matchText(op, value, this.brand);
                case 4:
                    return matchText(op, value, this.model);
                case 5:
                    return matchText(op, value, this.device);
                case 6:
                    return matchText(op, value, this.product);
                case 7:
                    int sdk = this.sdkInt;

                    try {
                        boolean inclusive1;
                        boolean inclusive2;
                        int num;
                        // One operator selects range form. The value's first and last characters,
                        // compared with codes 91 and 93, decide whether each bound is inclusive.
                        // The text between them is split into a low and a high integer.
                        if (decode("1b", 92).equals(op)) {
                            inclusive1 = value.charAt(0) == 91;
                            inclusive2 = value.charAt(value.length() - 1) == 93;
                            String[] range = value.substring(1, value.length() - 1).split(decode("0a", 19));
                            // A range without a second part throws ArrayIndexOutOfBounds, and a
                            // non-numeric bound throws NumberFormatException. The catch below
                            // turns both into false.
                            num = Integer.parseInt(range[0].trim());
                            int high = Integer.parseInt(range[1].trim());
                            return ((inclusive1 ? sdk >= num : sdk > num) && (inclusive2 ? sdk <= high : sdk < high));
                        } else {
                            num = Integer.parseInt(value.trim());
                            byte opCode = -1;
                            // Maps op to opCode 0 to 3, meaning sdk >= num, sdk <= num, sdk > num
                            // and sdk < num. Example: sdk 30, num 29 with opCode 2 gives true. An
                            // op not in the table gives false.
                            switch (op.hashCode()) {
                                case 60:
                                    if (op.equals(decode("1a", 21))) {
                                        opCode = 3;
                                    }
                                    break;
                                case 62:
                                    if (op.equals(decode("18", 106))) {
                                        opCode = 2;
                                    }
                                    break;
                                case 1921:
                                    if (op.equals(decode("1a7d", 99))) {
                                        opCode = 1;
                                    }
                                    break;
                                case 1983:
                                    if (op.equals(decode("180e", 18))) {
                                        opCode = 0;
                                    }
                            }

                            switch (opCode) {
                                case 0:
                                    return sdk >= num;
                                case 1:
                                    return sdk <= num;
                                case 2:
                                    return sdk > num;
                                case 3:
                                    return sdk < num;
                                default:
                                    return false;
                            }
                        }
                    } catch (Throwable e) {
                        return false;
                    }
                case 8:
                    return matchNumeric(op, value, this.defaultVersion);
                case 9:
                    return matchNumeric(op, value, this.versionName);
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same operator handling as the SDK branch of matchCondition, but works on the sign of
     * compareVersions(current, value) instead of integers. Any parse failure returns false.
     */
    public static boolean matchNumeric(String op, String value, String current) {
        try {
            boolean inclusive1;
            boolean inclusive2;
            int cmp;
            if (decode("1b", 79).equals(op)) {
                inclusive1 = value.charAt(0) == 91;
                inclusive2 = value.charAt(value.length() - 1) == 93;
                String[] range = value.substring(1, value.length() - 1).split(decode("0a", 31));
                cmp = compareVersions(current, range[0].trim());
                int cmpHigh = compareVersions(current, range[1].trim());
                // Example: cmp = 1 against the low bound and cmpHigh = 0 against the high bound
                // pass only when the high bound is inclusive.
                return ((inclusive1 ? cmp >= 0 : cmp > 0) && (inclusive2 ? cmpHigh <= 0 : cmpHigh < 0));
            } else {
                cmp = compareVersions(current, value.trim());
                byte b = -1;
                switch (op.hashCode()) {
                    case 60:
                        if (op.equals(decode("1a", 106))) {
                            b = 3;
                        }
                        break;
                    case 62:
                        if (op.equals(decode("18", 49))) {
                            b = 2;
                        }
                        break;
                    case 1921:
                        if (op.equals(decode("1a79", 103))) {
                            b = 1;
                        }
                        break;
                    case 1983:
                        if (op.equals(decode("184b", 87))) {
                            b = 0;
                        }
                }

                switch (b) {
                    case 0:
                        return cmp >= 0;
                    case 1:
                        return cmp <= 0;
                    case 2:
                        return cmp > 0;
                    case 3:
                        return cmp < 0;
                    default:
                        return false;
                }
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Accepts a single operator; any other op returns false.
     */
    public static boolean matchText(String op, String value, String current) {
        if (!decode("1b", 107).equals(op)) {
            return false;
        } else if (value.startsWith(decode("54091c1c035c", 1))) {
            try {
                return current.matches(value.substring(6));
            } catch (Throwable e) {
                return false;
            }
        } else {
            return current.equalsIgnoreCase(value);
        }
    }

    /**
     * Returns -1, 0 or 1. String.split treats the separators as regular expressions.
     */
    public static int compareVersions(String a, String b) {
        String[] partsA = a.split(decode("7a43", 46));
        String[] partsB = b.split(decode("7a4f", 34));
        // Missing segments on the shorter side count as 0, so parts [1, 2] and [1, 2, 0] compare
        // equal.
        int len = Math.max(partsA.length, partsB.length);

        for (int i = 0; i < len; i++) {
            int verA = 0;
            int verB = 0;
            if (i < partsA.length) {
                String s = partsA[i].trim();
                int idx = 0;

                // Only a segment's leading digits count, so a segment of "3beta" reads as 3.
                while (idx < s.length() && Character.isDigit(s.charAt(idx))) {
                    ++idx;
                }

                // A segment with no leading digit throws, and callers treat that as a non-match.
                // An empty input string splits into one empty segment and throws here too.
                if (idx == 0) {
                    throw new NumberFormatException(decode("485f1112575a5b535957191a53505043591744", 65) + s);
                }

                // A digit run too long for an int also makes parseInt throw NumberFormatException.
                verA = Integer.parseInt(s.substring(0, idx));
            }

            if (i < partsB.length) {
                String s = partsB[i].trim();
                int idx = 0;

                while (idx < s.length() && Character.isDigit(s.charAt(idx))) {
                    ++idx;
                }

                if (idx == 0) {
                    throw new NumberFormatException(decode("485f1112575a5b535957191a53505043591744", 65) + s);
                }

                verB = Integer.parseInt(s.substring(0, idx));
            }

            // The first unequal segment decides the order. Example: [1, 10] against [1, 9] returns
            // 1 at the second segment.
            if (verA != verB) {
                return verA > verB ? 1 : -1;
            }
        }

        return 0;
    }
}
