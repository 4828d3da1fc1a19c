package com.lannolio.lite.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Shares a text through one app (WhatsApp, Facebook), or the system chooser when that app is not installed. */
object ShareUtils {
    fun shareToWhatsApp(context: Context, text: String) = shareText(context, text, "com.whatsapp")

    fun shareToFacebook(context: Context, text: String) = shareText(context, text, "com.facebook.katana")

    private fun shareText(context: Context, text: String, packageName: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            context.startActivity(Intent(send).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent.createChooser(send, null))
        }
    }
}
