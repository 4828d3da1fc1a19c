/*
 * Uploads the latest XLog file. uploadXLog finds the log directory on the IO dispatcher, sets
 * XLog.uploadFileFlag and hands the file to uploadXlogFile. That method asks AwsUploadFile for
 * upload and preview URLs under a dated, per-user path and file name, then sends the bytes to the
 * upload URL as octet-stream. The flag is cleared when the pre-upload fails, when a URL is
 * missing, or once the upload call returns.
 */
package com.lannolio.lite

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.data.UploadFileAWSEntity
import com.rentelix.lib.xlog.XLog
import com.rentelix.lib.xlog.XLogUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

object UploadXLogUtil {

    /**
     * 上传目录
     * logs/yyyyMMdd/userId/Android/subDir
     */
    private fun getUploadXLogFileDir(subDir: String): String {
        // Builds logs/<yyyyMMdd>/<logUid>/Android/<subDir>, where the date is the current day and
        // subDir is the caller's actName.
        val logUid = com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.c(KSAUserInfoController.uid)
        val result =
            "logs/" + XLogUtils.formatCurrentTime("yyyyMMdd", System.currentTimeMillis()) +
                    "/" + logUid + "/Android/$subDir"
        return result
    }


    private fun getUploadXLogFileName(): String {
        val logUid = com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.c(KSAUserInfoController.uid)
        // The name is linlog_<logUid>_master_<yyyyMMddHHmmss>.log outside the test environment,
        // with test in place of master inside it.
        val environment = if (!KSAAppBasicConfig.isTestEnv) {
            "master"
        } else {
            "test"
        }
        val currentTime =
            XLogUtils.formatCurrentTime("yyyyMMddHHmmss", System.currentTimeMillis())
        val result = "linlog_${logUid}_${environment}_${currentTime}.log"
        return result
    }


    internal suspend fun uploadXlogFile(file: File, actName: String) {
        val fileInfo = HashMap<String, Any>()
        fileInfo["filename"] = getUploadXLogFileName()
        fileInfo["subDir"] = getUploadXLogFileDir(actName)
        fileInfo["splitByDate"] = false
        //上传文件的名字(包括后缀)就是上面的 "filename"
        fileInfo["forceFileName"] = true
        val awsUploadFile = AwsUploadFile()
        //获取预览地址。
        val result = awsUploadFile.preUploadFileV2(fileInfo)
        val awsInfo: UploadFileAWSEntity? = result?.apiData
        // Stops without uploading when the call returned nothing, reported failure or carried no
        // data.
        if (result == null || !result.apiState || awsInfo == null) {
            XLog.uploadFileFlag = false
            return
        }
        val uploadUrl = awsInfo.uploadUrl
        val previewUrl = awsInfo.previewUrl
        // Both URLs must be non-empty before any bytes are sent.
        if (uploadUrl.isNullOrEmpty() || previewUrl.isNullOrEmpty()) {
            XLog.uploadFileFlag = false
            return
        }

        val mediaType = "application/octet-stream".toMediaType()
        //上传文件到aws
        awsUploadFile.upLoadFileContentTypeToAWS(uploadUrl, file, mediaType)
        XLog.uploadFileFlag = false
    }

    fun uploadXLog(actName: String) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                //获取Log地址
                val file =
                    File(
                        XLog.getLogFilePath(KSAAppBasicConfig.app!!, KSAAppBasicConfig.isTestEnv)
                    )
                if (!file.exists()) return@withContext
                val fileListArray = file.listFiles()
                if (fileListArray.isNullOrEmpty()) return@withContext
                // Takes the last entry that listFiles returns. A missing or empty directory ends
                // the job without touching the flag.
                val fileNeedUpLoad = fileListArray.last() ?: return@withContext
                XLog.uploadFileFlag = true
                withContext(Dispatchers.IO) {
                    uploadXlogFile(fileNeedUpLoad, actName)
                }
            }
        }
    }
}
