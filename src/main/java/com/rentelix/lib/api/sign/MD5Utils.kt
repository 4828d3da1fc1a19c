/*
 * Computes MD5 digests of strings or byte arrays and renders them as lowercase hex.
 * getMD5String(String) encodes the text as UTF-8 and passes it to the byte overload. That overload
 * hashes with a fresh MessageDigest and hex-encodes the 16-byte result into 32 characters. Null
 * input, or an MD5 algorithm that cannot be obtained, yields null instead of throwing.
 */
package com.rentelix.lib.api.sign

import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 实现MD5逻辑
 */
object MD5Utils {
    private const val TAG = "MD5Utils"

     private fun bufferToHex(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }
        return bufferToHex(bytes, 0, bytes.size)
    }

    /**
     * Hex-encodes n bytes starting at offset m, two lowercase digits per byte. Masking with 0xFF
     * keeps negative bytes positive, so -1 gives ff, and a single digit is left-padded, so 10
     * gives 0a. A negative offset or count returns null.
     */
    private fun bufferToHex(bytes: ByteArray?, m: Int, n: Int): String? {
        if (bytes == null || m < 0 || n < 0) {
            return null
        }
        val stringBuilder = StringBuilder(2 * n)
        val k = m + n
        for (l in m until k) {
            var char: String? = null
            char = Integer.toHexString(0xFF and bytes[l].toInt())
            if (char!!.length == 1) {
                char = "0$char"
            }
            stringBuilder.append(char)
        }
        return stringBuilder.toString()
    }

    /**
     * Each call gets a new MessageDigest, so no digest state is shared between threads.
     */
    private fun getThreadSafeMessageDigest(): MessageDigest? {
        var msgDigest: MessageDigest? = null
        try {
            msgDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "Failed to get MD5 MessageDigest instance! $e")
        }
        return msgDigest
    }

    fun getMD5String(source: String?): String? {
        if (null == source) {
            return null
        }
        val data = source.toByteArray(charset("utf-8"))
        return getMD5String(data)
    }

    fun getMD5String(data: ByteArray?): String? {
        if (null == data) {
            return null
        }
        val messageDigest = getThreadSafeMessageDigest()
        if (null == messageDigest) {
            return null
        }
        messageDigest.update(data)
        return bufferToHex(messageDigest.digest())
    }
}
