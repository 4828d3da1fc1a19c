/*
 * Static readers that pull typed values out of an Intent or Bundle by fixed keys; each returns
 * null when the key is absent or holds another class.
 */
package com.rentelix.lib.picture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rentelix.lib.picture.config.HxhlSelectorConfig;

import java.io.Serializable;

public abstract class PickerIntentUtils {

    /**
     * The class-checked getSerializableExtra and getParcelable overloads exist only from API 33
     * on.
     */
    public static Serializable getSelectorConfig(Intent intent) {
        return intent.getSerializableExtra("config", HxhlSelectorConfig.class);
    }

    public static Object getProviderData(Bundle data) {
        return data.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA", Intent.class);
    }

    public static Object getProfilePictureUri(Bundle data) {
        return data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

}
