/*
 * Writes a text file after making sure the directory and the file exist as the right kind: a plain
 * file where the directory should be is replaced by a directory, and a non-file at the file path
 * is deleted and recreated.
 */
package com.mivenix.lib.res.version

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class KSAResourceFileUtil {

    @Throws(IOException::class)
    fun writeTextFile(resDir:String, resDirPath: String, content: String?) {
        val resourceDir = File(resDir)
        if (!resourceDir.exists()) {
            resourceDir.mkdirs()
        } else if(resourceDir.isDirectory == false) {
            resourceDir.delete()
            resourceDir.mkdirs()
        }
        val resourceFile = File(resDirPath)
        if (!resourceFile.exists()) {
            resourceFile.createNewFile()
        }else {
            if (resourceFile.isFile == false) {
               //如果不是文件
               resourceFile.delete()
               resourceFile.createNewFile()
            }
        }

        // Only write errors are caught here; an IOException from createNewFile above reaches the
        // caller.
        try {
            BufferedWriter(FileWriter(resourceFile)).use { bw ->
                bw.write(content?: "")
                bw.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
