/*
 * Holds the relative paths of the app's H5 pages as compile-time constants: return policy, privacy
 * policy, user agreement, account deletion, contact links, help center and VIP rules. Each path
 * starts with a slash and carries no scheme or host.
 */
package com.lannolio.lite.commom

/**
 * Because each entry is a const val, its value is inlined where it is used, so any code that reads
 * a path must be recompiled after the path changes.
 */
object AppConfigConstants {

    ///////////////////////////////////////////////////////////////////////////
    // h5 页面
    ///////////////////////////////////////////////////////////////////////////

    const val H5_RETURNEN_URL = "/front/agreement/ksa_returnen.html"

    /**
     * 隐私协议页面
     */
    const val H5_PRIVACY_POLICY_URL = "/front/agreement/agreementen_ksa.html"

    /**
     * 用户协议页面
     */
    const val H5_USER_AGREEMENT_URL = "/front/agreement/termsen_ksa.html"

    /**
     * 注销账户页面
     */
    const val H5_ACCOUNT_DELETE = "/front/agreement/logout_policy.html"

    /**
     * 联系我们链接页面
     */
    const val H5_CONTACT_UST_URL = "/front/links/ksa_links.html"

    /**
     * 帮助中心
     */
    const val HELP_CENTER_URL = "/helpCenter/index.html"

    /**
     * VIP规则
     */
    const val VIP_RULE_URL = "/vipRule/index.html"
}
