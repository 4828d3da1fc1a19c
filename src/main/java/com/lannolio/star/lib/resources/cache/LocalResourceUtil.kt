/*
 * File helpers for a local JSON config. They check that a path names an existing regular file,
 * read a file and parse it with Gson, and write text to a file after forcing its parent directory
 * and the file itself into place.
 */
package com.lannolio.star.lib.resources.cache

import com.google.gson.Gson
import java.io.File
import java.io.IOException

//判断文件路径是否正确
fun isExistingFilePath(url: String?):Boolean{
    // A null or empty path counts as not existing, and so does a path that throws when used.
    if (url.isNullOrEmpty()) return false
    try {
        val file = File(url)
        if (file.isExistingFile()){
            return true
        }
        return false
    }catch (e:Exception){
        return false
    }

}

fun File.isExistingFile():Boolean{
    return exists()&& isFile
}

fun <T> readJsonConfig(resDirPath: String,clazz: Class<T>):T?{
    // 读取本地保存的数据
    val resDirFile = File(resDirPath)
    var localConfigData:String? = null
    if (resDirFile.isExistingFile()){
        try {
            val localJsonData = resDirFile.readText()
            localConfigData= localJsonData
        }catch (e: IOException){
            e.printStackTrace()
        }
    }

    // Returns null when the file is missing, cannot be read, or cannot be parsed as clazz.
    if (localConfigData!=null){
        return try {
            val updateEntity =  Gson().fromJson(localConfigData, clazz)
            updateEntity
        }catch (e:Exception){
            null
        }

    }
    return null
}


fun writeLocalConfig(resDir:String,resDirPath:String,localConfigData:String){
    val resDirFile = File(resDir)
    if (!resDirFile.exists()){
        resDirFile.mkdirs()
    }else{
        if (!resDirFile.isDirectory){
            resDirFile.delete()
            resDirFile.mkdirs()
        }
    }
    //创建
    val zipFile = File(resDirPath)
    // createNewFile is outside the try, so its IOException reaches the caller. Only a failed write
    // is caught and ignored.
    if (!zipFile.exists()){
        zipFile.createNewFile()
    }else{
        if (!zipFile.isFile){
            zipFile.delete()
            zipFile.createNewFile()
        }
    }
    //保存数据
    try {
        zipFile.writeText(localConfigData)
    }catch (e:IOException){
        e.printStackTrace()
    }

}
