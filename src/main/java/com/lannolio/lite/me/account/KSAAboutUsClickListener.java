/*
 * Dispatches clicks on the about-us screen to five static handlers on the activity, selected by
 * the id captured at construction.
 */
package com.lannolio.lite.me.account;

public final class KSAAboutUsClickListener implements android.view.View.OnClickListener{
    public final int clickId;
    public final KSAAboutUsActivity activity;

    public KSAAboutUsClickListener(KSAAboutUsActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View arg) {
        // Ids 0 to 3 are back, return policy, links and agreement; every other id, including
        // negatives, goes to the terms handler.
        switch (clickId) {
            case 0: KSAAboutUsActivity.onBackClick(activity, arg); break;
            case 1: KSAAboutUsActivity.onReturnPolicyClick(activity, arg); break;
            case 2: KSAAboutUsActivity.onLinksClick(activity, arg); break;
            case 3: KSAAboutUsActivity.onAgreementClick(activity, arg); break;
            default: KSAAboutUsActivity.onTermsClick(activity, arg); break;
        }
    }
}
