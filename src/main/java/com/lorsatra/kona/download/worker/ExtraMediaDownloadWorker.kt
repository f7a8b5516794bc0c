/*
 * Downloads an HTTP or HTTPS media resource into a local file as a background WorkManager job.
 * doWork reads both URIs from the input data and rejects media URIs with other schemes. It then
 * opens the media through the injected data source factory and copies it in 4096-byte chunks into
 * the file named by the redirect URI. Any exception while opening or reading the media becomes a
 * failure result.
 */
package com.lorsatra.kona.download.worker

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.hilt.work.HiltWorker
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
internal class ExtraMediaDownloadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val okHttpDataSourceFactory: DataSource.Factory,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Input data keys. A caller must supply both strings, or doWork returns failure before any I/O
     * starts.
     */
    companion object {
        const val KEY_MEDIA_URI = "mediaUri"
        const val KEY_REDIRECT_URI = "redirectUri"
    }

    /**
     * Compares the scheme string exactly, so a URI with no scheme (null) returns false.
     */
    private fun checkUriIsHttpOrHttps(uri: Uri): Boolean {
        return uri.scheme == "http" || uri.scheme == "https"
    }

    /**
     * Uses the whole URI string as a filesystem path, so "/data/x/a.mp4" becomes that file. It
     * creates any missing parent directories and the file itself. An existing file is returned as
     * it is and is then truncated by FileOutputStream.
     */
    private fun getDownloadFile(uri: Uri): File {
        val uriFile = File(uri.toString())
        if (uriFile.parentFile?.exists() == false) {
            uriFile.parentFile?.mkdirs()
        }
        if (!uriFile.exists()) {
            uriFile.createNewFile()
        }
        return uriFile
    }

    /**
     * Runs on the IO dispatcher because the copy loop blocks on network and disk reads.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val redirectUri = inputData.getString(KEY_REDIRECT_URI)?.toUri() ?: return@withContext Result.failure()
        val mediaUri = inputData.getString(KEY_MEDIA_URI)?.toUri() ?: return@withContext Result.failure()

        if (!checkUriIsHttpOrHttps(mediaUri)) {
            return@withContext Result.failure()
        }
        val dataSpec = DataSpec.Builder().setUri(mediaUri).build()
        val dataSourceInstance = okHttpDataSourceFactory.createDataSource()
        val downloadFile = getDownloadFile(redirectUri)
        val outputStream = FileOutputStream(downloadFile)
        return@withContext try {
            val dataSourceInputStream = DataSourceInputStream(dataSourceInstance, dataSpec)
            try {
                val buffer = ByteArray(4096) // 4KB buffer
                var bytesRead: Int

                // read returns -1 at the end of the stream. A read can return fewer than 4096
                // bytes, so only bytesRead bytes are written.
                while (dataSourceInputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead) // write the data to the file
                }

                Result.success()
            } finally {
                // Closing the input stream also closes the data source. closeQuietly swallows
                // close errors so they cannot replace the result.
                Util.closeQuietly(dataSourceInputStream) // close the input stream
            }
        } catch (e: Exception) {
            Log.e("ExtraMediaDownload", "Failed to download media  $e")
            Result.failure() // return failure if exception occurs
        } finally {
            outputStream.close() // close the output stream
        }
    }
}
