package com.lannolio.lite.commom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.lannolio.lite.commom.base.BasicConfig
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * The app language: chosen in settings, kept in MMKV, applied to each context in
 * attachBaseContext. Without a choice the device language is used.
 */
object MultiLanguageUtils {
    private const val KEY_LANGUAGE = "multi_language_type"
    private const val KEY_COUNTRY = "multi_language_country"

    private fun store(context: Context?): MMKV? = runCatching {
        MMKVFetcher.provideMmkv(context ?: BasicConfig.appContext)
    }.getOrNull()

    /** The language code in use, e.g. "en" or "ar". */
    @JvmStatic
    @JvmOverloads
    fun fetchLanguageType(context: Context? = null): String =
        store(context)?.getString(KEY_LANGUAGE, null)?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().language

    @JvmStatic
    fun getSetLanguageLocale(context: Context?): Locale {
        val language = fetchLanguageType(context)
        val country = store(context)?.getString(KEY_COUNTRY, null).orEmpty()
        return Locale(language, country.uppercase(Locale.ROOT))
    }

    /** A context whose resources use the chosen language; null stays null. */
    @JvmStatic
    fun setLocal(context: Context?): Context? {
        if (context == null) return null
        val config = Configuration(context.resources.configuration)
        val locale = getSetLanguageLocale(context)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Stores the language, applies it to the application resources and restarts the app at
     * [restartClass] in a fresh task.
     */
    @JvmStatic
    fun changeAppLanguage(language: String, country: String, context: Context, restartClass: Class<*>) {
        store(context)?.apply {
            putString(KEY_LANGUAGE, language)
            putString(KEY_COUNTRY, country)
        }
        val locale = getSetLanguageLocale(context)
        Locale.setDefault(locale)
        val appResources = context.applicationContext.resources
        val config = Configuration(appResources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        appResources.updateConfiguration(config, appResources.displayMetrics)
        val intent = Intent(context, restartClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }
}
