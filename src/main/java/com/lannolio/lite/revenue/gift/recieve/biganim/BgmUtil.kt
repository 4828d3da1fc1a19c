/*
 * Plays one background-music track through a single shared MediaPlayer field. Config entries
 * shaped as "key,value" are scanned for a bgm source, which is loaded to a local file through
 * GlideUtils.loadAsFile inside the caller's lifecycle coroutine scope. The file path and volume
 * are then stored in shared fields, and onStartAudio creates, prepares and starts the player.
 * onRelease resets those fields and drops the player; it runs before each load, again when the
 * file arrives, and when playback completes.
 */
package com.lannolio.lite.revenue.gift.recieve.biganim

import android.media.MediaPlayer
import androidx.lifecycle.LifecycleCoroutineScope
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.isExistsFile
import com.valtavel.media.glide.GlideUtils
import java.io.File
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.LinkedHashMap
import kotlinx.coroutines.launch

object BgmUtil {
    /**
     * 自定义背景音乐路径
     */
    @Volatile
    internal var mAudioRecordPath:String? = null

    private var mPlayer: MediaPlayer? = null

    @Volatile
    private var weakReferenceViewPlayerStatus: WeakReference<Boolean>? = null

    /**
     * Applied to both channels unless muted; onRelease resets it to 1.0, so callers must write it
     * after releasing.
     */
    internal var audioVolume:Float = 1.0f


    /**
     * 默认的资源缓存文件夹
     */
    private val fileDirectory: String by lazy {
        "${BasicConfig.appContext.filesDir.path}/hwResourceCaChe/roomResource/file"
    }

    /**
     * 生成资源的缓存Key（MD5）
     */
    @JvmStatic
    fun buildCacheKey(str: String):String{
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(str.toByteArray(charset("UTF-8")))
        var hash = ""
        for (byte in bytes) {
            // Masking with 0xFF maps the signed byte to 0..255, e.g. -1 becomes 255 and gives
            // "ff"; 10 gives "a", padded to "0a", so 16 digest bytes always yield a 32-character
            // key.
            val hexString = Integer.toHexString(byte.toInt() and 0xFF)
            hash += (if (hexString.length == 1) "0$hexString" else hexString)
        }
        return hash
    }

    /**
     *  从配置列表中获取bgm对应的数据源
     */
    private fun findBgmInConfigList(list: List<String>? = null): String? {
        if (list == null || list.isEmpty()) return null
        for (configItemValue in list) {
            if (configItemValue.isNullOrEmpty()) {
                continue
            }
            // Only the first two comma parts are used, so "bgm,url,extra" returns "url"; entries
            // without a comma are skipped.
            val mSplitList = configItemValue.split(",")
            if (mSplitList.size <= 1) {
                continue
            }
            val mSplitKey: String? = mSplitList.getOrNull(0)
            val mSplitValue: String? = mSplitList.getOrNull(1)
            if (mSplitKey.isNullOrEmpty()) continue
            // The key match ignores case and the first match wins; the value is not checked, so
            // "bgm," returns an empty string.
            if (mSplitKey.equals("bgm", true)) {
                return mSplitValue
            }
        }
        return null
    }

    /**
     * 获取制定资源如果缓存文件夹存在目标，则获取相关的(曾经缓存下载过)
     */
    private fun findLocalCacheFileExits(str: String): String? {
        // The same source string always maps to the same file name in the cache folder.
        val mFileName = buildCacheKey(str)
        val mFileFolder = verifyFileDirectory(fileDirectory)
        val fileEntity = File(mFileFolder, mFileName)
        return if (fileEntity.isExistsFile()) {
            return fileEntity.path
        } else {
            null
        }
    }

    /**
     * 确保文件夹存在
     */
    @JvmStatic
    fun verifyFileDirectory(localFilePath: String): File {
        val file = File(localFilePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        // A plain file at this path is deleted and replaced by a directory.
        if (!file.isDirectory) {
            file.delete()
            file.mkdirs()
        }
        return file
    }

    /**
     * 是否是标准的HTTP地址
     */
    private fun isStandardHttpUrl(str: String?): Boolean {
        if (str.isNullOrEmpty()) {
            return false
        }
        // Matches either scheme anywhere in the string, in any letter case.
        return str.contains("HTTP://", true) || str.contains("HTTPS://", true)
    }

    /**
     * 开始播放
     * @param muteSwitch 静音
     */
    internal fun onStartAudio(muteSwitch:Boolean = false) {
        // Without a path nothing is created, and mPlayer is left as it is.
        if (mAudioRecordPath.isNullOrEmpty()) return
        try {
            val mInnerMediaPlayer = MediaPlayer()
            mPlayer = mInnerMediaPlayer
            mInnerMediaPlayer.setDataSource(mAudioRecordPath)
            // 播放结束后释放
            mInnerMediaPlayer.setOnCompletionListener {
                onRelease()
            }
            if (muteSwitch) {
                mInnerMediaPlayer.setVolume(0.0f, 0.0f)
            } else {
                mInnerMediaPlayer.setVolume(audioVolume, audioVolume)
            }
            mInnerMediaPlayer.prepare()
            mInnerMediaPlayer.start()
            // The player is stored as soon as it is created. Any failure releases and clears the
            // shared state.
            mPlayer = mInnerMediaPlayer
        } catch (ex: Throwable) {
            // mPlayer already points to the new player, so a failure in setDataSource, prepare or
            // start releases that player here.
            onRelease()
        }
    }

    /**
     * 释放当前播放，加载资源文件后开始播放
     */
    fun checkAudioInCacheAndStartPlay(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        filePath: String?,
        muteSwitch:Boolean = false,
        volume: Float = 1f,
    ) {
        // Runs even when filePath is null or empty, so such a call just stops the current track.
        onRelease()
        if (filePath.isNullOrEmpty()){
            return
        }
        // 加载文件完成后再播放
        lifecycleCoroutineScope.launch {
            GlideUtils.loadAsFile(BasicConfig.appContext, filePath) {
                // A null result ends the load without playing.
                if (it == null) {
                    return@loadAsFile
                }
                lifecycleCoroutineScope.launch {
                    // Releases again because a player started by an overlapping call may exist by
                    // now; the volume and path are written only after this, since onRelease resets
                    // them.
                    onRelease()
                    audioVolume  = volume
                    mAudioRecordPath = it?.absolutePath
                    onStartAudio(muteSwitch)
                }
                return@loadAsFile
            }
        }
    }

    /**
     *  解析配置数据，获取key与HTTP地址的映射
     */
    fun handleDecodeConfigData(list: List<String>? = null): Map<String, String>? {
        if (list == null) {
            return null
        }
        // LinkedHashMap keeps the input order; a repeated key keeps its first position but takes
        // its last valid value.
        val configMap = LinkedHashMap<String, String>()
        // A null list gives null, while an empty list gives an empty map.
        if (list.isEmpty()) return configMap
        try {
            list.forEach { configItemValue: String ->
                if (configItemValue.isNullOrEmpty()) {
                    return@forEach
                }
                val mSplitList = configItemValue.split(",")
                if (mSplitList.size <= 1) {
                    return@forEach
                }
                val mSplitKey = mSplitList.getOrNull(0)
                val mSplitValue = mSplitList.getOrNull(1)
                if (mSplitKey.isNullOrEmpty()) {
                    return@forEach
                }
                if (mSplitValue.isNullOrEmpty()) {
                    return@forEach
                }
                if (!isStandardHttpUrl(mSplitValue)) {
                    return@forEach
                }
                configMap[mSplitKey] = mSplitValue
            }
        } catch (ex: Throwable) {
            // DO NOTHING
        }
        return configMap
    }

    /**
     * 检查配置列表中是否包含自定义BGM信息，有则播放
     * @param lifecycleCoroutineScope 提供一个和UI绑定的生命周期协程
     * @param list 配置列表
     */
    fun handleDecodeCustomBgm(lifecycleCoroutineScope: LifecycleCoroutineScope,list: List<String>? = null) {
        // With no bgm entry nothing changes and any current track keeps playing; otherwise it
        // plays unmuted at volume 1.
        findBgmInConfigList(list)?.also {
            checkAudioInCacheAndStartPlay(lifecycleCoroutineScope, it)
            return
        }
    }

    fun isPlaying():Boolean {
        val playRef = mPlayer?:return false
        if(playRef.isPlaying){
            return true
        }
        return false
    }

    /**
     * 释放资源
     */
    fun onRelease() {
        // These shared fields are reset before the null check, so they return to defaults even
        // when no player exists.
        mAudioRecordPath = null
        weakReferenceViewPlayerStatus = null
        audioVolume = 1.0f
        val innerPlayer = mPlayer
        if (innerPlayer == null) {
            return
        }
        if (innerPlayer != null) {
            try {
                // stop() can throw in some player states; the error is ignored so release still
                // runs.
                innerPlayer.stop()
            } catch (ex: Throwable) {
                // DO NOTHING
            }
        }
        try {
            mPlayer?.release()
        } catch (ex: Throwable) {
            // DO NOTHING
        } finally {
            // Cleared even if release throws, so isPlaying then returns false.
            mPlayer = null
        }
    }
}
