/*
 * Bundles two helpers built from one Context and HelperConfig, creating InnerHelper first and then
 * SecondaryHelper, and exposes both as final fields.
 */
package helper;

import android.content.Context;

import config.HelperConfig;
import inner.InnerHelper;
import secondary.SecondaryHelper;

public final class HelperSet {
    public final InnerHelper innerHelper;

    public final SecondaryHelper secondaryHelper;

    public HelperSet(Context context, HelperConfig config) {
        this.innerHelper = new InnerHelper(context, config);
        this.secondaryHelper = new SecondaryHelper(context, config);
    }
}
