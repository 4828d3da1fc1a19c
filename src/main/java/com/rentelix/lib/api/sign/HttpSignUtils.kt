/*
 * Builds the short MD5 signatures sent with API requests, and encrypts and decrypts Base64 text
 * with AES/CBC/PKCS5Padding. Query parameters come either from an OkHttp HttpUrl or from a raw URL
 * string, and land in TreeMaps sorted by key. The three sign builders join such a map with a
 * timestamp and the secret read from RetrofitController, then hash the result through MD5Utils.
 * The short AES overloads read the key and IV from RetrofitController and pass them to the
 * overloads that take them explicitly.
 */
package com.rentelix.lib.api.sign

import android.util.Base64
import com.rentelix.lib.api.RetrofitController
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl

/**
 * 请求签名与AES加解密工具
 */
object HttpSignUtils {


    /**
     * Returns the query as a map sorted by key, using OkHttp's decoded names and values. A
     * parameter with no value maps to an empty string, and when a name repeats the last value
     * wins, so a=1&a=2 gives {a=2}.
     */
    @JvmStatic
    fun HttpUrl.toOptimizedQueryMap(): Map<String, String> {
        // The comparator orders keys by natural String order and treats a null key as the empty
        // string.
        val map: TreeMap<String, String> =
            TreeMap(Comparator<String?> { o1, o2 -> (o1 ?: "").compareTo(o2 ?: "") })
        val size = querySize
        for (i in 0 until size) {
            val queryKey = queryParameterName(i)
            val queryValue = queryParameterValue(i) ?: ""
            map[queryKey] = queryValue
        }
        return map
    }

    /**
     * Parses a raw URL string without OkHttp. Only the text after the first '?' counts; pairs
     * split on '&' and then on the first '=', and both sides are URL-decoded as UTF-8, so '+'
     * becomes a space. For example, x?a=1&&b&c=%3D yields {a=1, b=, c==}: the empty piece is
     * skipped and b gets an empty value. Null, empty or query-less input returns an empty map.
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun urlQueryToMap(url: String?): Map<String, String> {
        val map: TreeMap<String, String> =
            TreeMap(Comparator<String?> { o1, o2 -> (o1 ?: "").compareTo(o2 ?: "") })
        if (url.isNullOrEmpty()) {
            return map
        }
        val array = url.split("?", limit = 2)
        if (array.size == 2) {
            val list = array[1].split("&")
            list.forEach {
                if (it.isEmpty()) {
                    return@forEach
                }
                val value = it.split("=", limit = 2)
                val key = URLDecoder.decode(value[0], "UTF-8")
                val valueString = if (value.size == 2) URLDecoder.decode(value[1], "UTF-8") else ""
                map[key] = valueString
            }
            return map
        } else {
            return map
        }
    }

    /**
     * 构建请求头签名sign，规则步骤:
     * 1.所有参数从小到大按key排序 2.连接参数key=value,多个参数直接连接 3.拼接app-secret
     * 4.根据以上规则进行MD5散列(小写32位),sign为md5散列值前7位
     *
     * @param params 请求头参数
     * @param t      时间戳
     * @return sign
     */
    fun buildRequestHeaderSignGetV1(params: Map<String, String>, t: String): String {
        var sign = ""
        val map = TreeMap<String, String>(Comparator<String?> { o1, o2 -> (o1 ?: "").compareTo(o2 ?: "") })
        if (!params.isEmpty()) {
            map.putAll(params)
        }
        // The timestamp goes in under key t, replacing any t from params, and sorts among the
        // other keys. For params {b=2, a=1} and t=100 the hashed string is a=1b=2t=100 followed by
        // the secret.
        map["t"] = t
        val buffer = StringBuffer()
        if (!map.isEmpty()) {
            for ((key, value) in map) {
                buffer.append("$key=$value")
            }
        }
        // The secret follows the last pair with no separator.
        buffer.append(RetrofitController.appSecretKeyKP)
        try {
            sign = MD5Utils.getMD5String(buffer.toString()) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If MD5Utils returns null or throws, sign stays empty and an empty string is returned.
        // Otherwise the 32-character hex digest is cut to its first 7 characters.
        if (sign.length > 7) {
            sign = sign.substring(0, 7)
        }
        return sign
    }


    /**
     * 构建请求头签名sign，规则步骤:
     * 1.所有参数从小到大按key排序 2.连接参数key=value,多个参数直接连接 3.拼接app-secret
     * 4.根据以上规则进行MD5散列(小写32位),sign为md5散列值前7位
     *
     * @param params 请求头参数
     * @param t      时间戳
     * @return sign
     */
    fun buildRequestHeaderSignV1(params: Map<String, String>, t: String): String {
        // Builds the same concatenation as buildRequestHeaderSignGetV1, so identical inputs give
        // identical signs.
        var sign = ""
        val map = TreeMap<String, String>(Comparator<String?> { o1, o2 -> (o1 ?: "").compareTo(o2 ?: "") })
        if (!params.isEmpty()) {
            map.putAll(params)
        }
        map["t"] = t
        val buffer = StringBuffer()
        if (!map.isEmpty()) {
            for ((key, value) in map) {
                buffer.append("$key=${value ?: ""}")
            }
        }
        buffer.append(RetrofitController.appSecretKeyKP)
        try {
            sign = MD5Utils.getMD5String(buffer.toString()) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (sign.length > 7) {
            sign = sign.substring(0, 7)
        }
        return sign
    }

    /**
     * 请求参数签名构建 规则步骤:
     * 1.所有参数从小到大按key排序 2.连接参数key=value,多个参数直接连接 3.拼接app-secret
     * 4.根据以上规则进行MD5散列(小写32位),sign为md5散列值前7位
     *
     * @param params 请求参数
     * @param t      时间戳
     * @return sign
     */
    fun buildRequestMapSign(params: Map<String, String>, t: String): String {
        var sign = ""
        // Keys and values are joined exactly as held in the map, without URL-encoding, so the
        // parameters hashed must match the ones sent character for character.
        val map1 = TreeMap<String, String>(Comparator<String?> { o1, o2 -> (o1 ?: "").compareTo(o2 ?: "") })
        if (!params.isEmpty()) {
            map1.putAll(params)
        }
        map1["t"] = t
        val buffer = StringBuffer()
        if (!map1.isEmpty()) {
            for ((key, value) in map1) {
                buffer.append("$key=${value ?: ""}")
            }
        }
        buffer.append(RetrofitController.appSecretKeyKP)
        try {
            sign = MD5Utils.getMD5String(buffer.toString()) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (sign.length > 7) {
            sign = sign.substring(0, 7)
        }
        return sign
    }

    /**
     * Uses the key and IV held in RetrofitController. Unlike encryptAes(content), failures here
     * are not caught and propagate to the caller.
     */
    @JvmStatic
    fun decryptAes(text: String?): String {
        return decryptAes(text, RetrofitController.appSecretKey1, RetrofitController.appSecretKey2)
    }

    @JvmStatic
    fun decryptAes(byteArray: ByteArray?): ByteArray {
        return decryptAes(byteArray, RetrofitController.appSecretKey1, RetrofitController.appSecretKey2)
    }


    /**
     * Same as decryptAes(text) but returns the raw plaintext bytes without decoding them as UTF-8.
     */
    @JvmStatic
    fun decryptAesTOByteArray(text: String?): ByteArray? {
        return decryptAesTOByteArray(text, RetrofitController.appSecretKey1, RetrofitController.appSecretKey2)
    }

    /**
     * Base64-decodes the input with NO_WRAP and then decrypts it. The key's UTF-8 bytes must be
     * 16, 24 or 32 long and the IV's bytes 16 long, or init throws. A wrong key or corrupted data
     * normally surfaces as BadPaddingException from doFinal.
     */
    @JvmStatic
    fun decryptAes(
        byteArray: ByteArray?,
        key: String,
        iv: String
    ): ByteArray {
        val raw = key.toByteArray(charset("utf-8"))
        val skeySpec = SecretKeySpec(raw, "AES")
        //使用CBC模式，需要一个向量IV，可增加加密算法的强度
        val ivParameter = IvParameterSpec(iv.toByteArray())
        // A new Cipher is created on each call, so concurrent callers share no cipher state.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameter)
        return cipher.doFinal(
            Base64.decode(
                byteArray,
                Base64.NO_WRAP
            )
        )
    }

    /**
     * Identical to the ByteArray overload except that it decodes Base64 from a String.
     */
    @JvmStatic
    fun decryptAesTOByteArray(
        text: String?,
        key: String,
        iv: String
    ): ByteArray? {
        val raw = key.toByteArray(charset("utf-8"))
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        //使用CBC模式，需要一个向量IV，可增加加密算法的强度
        val ivParameter = IvParameterSpec(iv.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameter)
        return cipher.doFinal(
            Base64.decode(
                text,
                Base64.NO_WRAP
            )
        )
    }

    @JvmStatic
    fun decryptAes(
        text: String?,
        key: String,
        iv: String
    ): String {
        val raw = key.toByteArray(charset("utf-8"))
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        //使用CBC模式，需要一个向量IV，可增加加密算法的强度
        val ivParameter = IvParameterSpec(iv.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameter)
        val decrypted = cipher.doFinal(
            Base64.decode(
                text,
                Base64.NO_WRAP
            )
        )
        // The plaintext bytes are read as UTF-8.
        return String(decrypted!!, Charset.forName("utf-8"))
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Encrypts the UTF-8 bytes of sSrc and returns Base64 without line breaks; decryptAes(text,
     * key, iv) reverses it when given the same key and IV. PKCS5 padding rounds the output up to a
     * multiple of 16 bytes, so 5 bytes of text encrypt to 16 bytes, which is 24 Base64 characters.
     */
    fun encryptAes(
        sSrc: String,
        key: String,
        iv: String
    ): String {
        val raw = key.toByteArray(charset("utf-8"))
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        //使用CBC模式，需要一个向量IV，可增加加密算法的强度
        val ivParameter = IvParameterSpec(iv.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameter)
        val charset = Charset.forName("utf-8")
        val encrypted = cipher.doFinal(sSrc.toByteArray(charset))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    @JvmStatic
    fun encryptAes(
        content: String
    ): String {
        // Any failure, including a bad key length, is swallowed and returns an empty string.
        // Encrypting even an empty string yields 24 characters, so an empty result always means
        // failure.
        return try {
            encryptAes(content, RetrofitController.appSecretKey1, RetrofitController.appSecretKey2)
        } catch (e: Throwable) {
            ""
        }
    }

}
