/*
 * Exposes the ticket token and current user id held by the RetrofitClientManager singleton, and
 * builds random alphanumeric strings.
 */
package com.lannolio.lite.commom.utils;

import com.rentelix.lib.api.RetrofitClientManager;

import java.security.SecureRandom;
import java.util.Random;

public class CommonParamUtil {

    public static String getTicket() {
        return RetrofitClientManager.getInstance().getTicketToken();
    }

    public static Long getUserId() {
        return RetrofitClientManager.getInstance().getCurrentUserId();
    }


    public static final String allChar = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static String generateString(int len) {
        StringBuffer sb = new StringBuffer();
        // Each of len characters is drawn uniformly from the 62 in allChar by a fresh
        // SecureRandom; a len of zero or less yields "".
        Random random = new SecureRandom();
        for (int i = 0; i < len; i++) {
            sb.append(allChar.charAt(random.nextInt(allChar.length())));//指定随机位置的字符
        }

        return sb.toString();
    }
}
