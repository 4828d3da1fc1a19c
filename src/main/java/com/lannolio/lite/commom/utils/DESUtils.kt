package com.lannolio.lite.commom.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * Password encoding for the login and register requests: DES (ECB, PKCS5 padding) then Base64.
 * The key is shared with the server; this build carries a placeholder.
 */
object DESUtils {
    @JvmStatic
    var key: String = "YOUR_DES_KEY"

    @JvmStatic
    fun DESAndBase64Encrypt(text: String?): String {
        val keySpec = DESKeySpec(key.toByteArray(Charsets.UTF_8))
        val secret = SecretKeyFactory.getInstance("DES").generateSecret(keySpec)
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secret)
        val bytes = cipher.doFinal(text.orEmpty().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @JvmStatic
    fun DESAndBase64(text: String?): String = DESAndBase64Encrypt(text)
}
