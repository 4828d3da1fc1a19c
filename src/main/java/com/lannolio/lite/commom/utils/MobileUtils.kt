package com.lannolio.lite.commom.utils

import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.fetchTextByLanguage
import java.util.Locale

/** Language helpers for texts that come in several languages. */
object MobileUtils {
    @JvmStatic
    fun fetchLanguageType(): String = MultiLanguageUtils.fetchLanguageType()

    @JvmStatic
    fun getAppLocale(): Locale = MultiLanguageUtils.getSetLanguageLocale(BasicConfig.appContext)

    /** [text] in the app language: see String?.fetchTextByLanguage. */
    @JvmStatic
    fun fetchTextByLanguage(text: String?, enText: String?, arText: String?): String? =
        text.fetchTextByLanguage(enText, arText)
}
