/*
 * Holds static base URLs for image data; the third is read from the app config's URL delegate when
 * the class initializes.
 */
package com.lannolio.lite.data;

import com.mivenix.lib.core.KSAAppBasicConfig;

public class UriProvider<flag_ps> {

    public static final String TAG = "UriProvider";

    public static String DATA_IMG_URL = "https://cdn.example";

    public static String DATA_IMG_URL_OLD = "http://images.example";

    public static String DATA_IMG_URL_NEW = KSAAppBasicConfig.getInstance().urlDelegate.getRlEndpoint();

}
