// Stand-in for TUIKit's TUIThemeManager: switches the language the app's resources are read in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class TUIThemeManager {
    private static final TUIThemeManager INSTANCE = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    public void changeLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
