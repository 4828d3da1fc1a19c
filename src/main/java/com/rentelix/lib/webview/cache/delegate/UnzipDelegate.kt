/*
 * Extracts a zip stream into a target directory, creating parent folders as needed. It stops with
 * an exception at the first entry whose canonical path is not strictly inside the target.
 */
package com.rentelix.lib.webview.cache.delegate

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

class UnzipDelegate {
    fun unzip(inputStream: InputStream, targetDir: File) {
        val canonicalTargetPath = targetDir.canonicalPath
        // use closes the ZipInputStream, which also closes the caller's stream.
        ZipInputStream(inputStream).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val newFile = File(targetDir, entry.name)
                val canonicalDestPath = newFile.canonicalPath

                // The added separator stops a sibling like target-x from passing the prefix test.
                // An entry that resolves to the target itself is also rejected, while entries
                // already written are kept.
                if (!canonicalDestPath.startsWith(canonicalTargetPath + File.separator)) {
                    throw SecurityException("Malicious zip entry detected (Zip Slip): ${entry.name}")
                }

                if (entry.isDirectory) {
                    newFile.mkdirs()
                } else {
                    newFile.parentFile?.mkdirs()
                    newFile.outputStream().use { fos ->
                        zis.copyTo(fos)
                    }
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }
}
