/*
 * Reads, writes and wipes plain-text files in the app cache directory. Exceptions from each
 * operation are caught and logged at debug level instead of reaching the caller.
 */
package com.zenvitec.selberen.benefit.core.utils

import android.content.Context
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter

object FileUtils {
  fun clearCacheDir(context: Context) {
    try {
      context.cacheDir.deleteRecursively()
    } catch (e: Exception) {
      BuzzLog.d("FileUtils", "clearCacheDir failed: $e")
    }
  }

  fun readCache(context: Context, filename: String): String {
    try {
      val cacheFile = File(context.cacheDir, filename)
      // A missing file reads as an empty string, the same value returned after a read failure, so
      // callers cannot tell the two cases apart.
      if (!cacheFile.exists()) {
        return ""
      }

      val fileInputStream = FileInputStream(cacheFile)
      val string = fileInputStream.bufferedReader().use { it.readText() }
      fileInputStream.close()
      return string
    } catch (e: Exception) {
      BuzzLog.d("FileUtils", "Failed to read cache: $e")
    }
    return ""
  }

  fun writeCache(context: Context, filename: String, content: String) {
    try {
      val cacheFile = File(context.cacheDir, filename)
      if (!cacheFile.exists()) {
        cacheFile.createNewFile()
      }
      // FileWriter opens in overwrite mode, so any earlier content of the file is replaced rather
      // than appended to.
      FileWriter(cacheFile).apply {
        write(content)
        flush()
        close()
      }
    } catch (e: Exception) {
      BuzzLog.d("FileUtils", "Failed to save cache: $e")
    }
  }
}
