package app.download4

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Works out where downloads live on disk and converts between download IDs and their parts. New
 * downloads use one flat folder per ID. Legacy downloads are nested by user, content and mapping
 * source.
 */
internal object DownloadStorage {
    /**
     * Builds a combined download ID from [contentCode] and optional [mappingSource].
     * Order: contentCode, mappingSource
     */
    fun getDownloadId(contentCode: String, mappingSource: String?): String =
        listOfNotNull(contentCode, mappingSource).joinToString("_")

    // =========================================================================
    // Directory helpers
    // =========================================================================

    /** Returns the downloads base directory. */
    internal fun getDefaultDownloadDirectory(context: Context): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "Downloads")

    /** Returns the download directory for the given [downloadId] */
    internal fun getDownloadDirectory(context: Context, downloadId: String): File =
        File(getDefaultDownloadDirectory(context), downloadId)

    /**
     * Returns an absolute file path for the given [downloadId] and [path].
     */
    fun getDownloadFilePath(context: Context, downloadId: String, path: String): String =
        File(getDownloadDirectory(context, downloadId), path).absolutePath

    /**
     * Deletes the whole per-download folder. A missing folder is skipped, so calling this twice
     * does nothing the second time.
     */
    fun removeFilesWithDownloadId(context: Context, downloadId: String) {
        val targetDirectory = getDownloadDirectory(context, downloadId)
        if (targetDirectory.exists()) {
            targetDirectory.deleteRecursively()
        }
    }

    /**
     * Formats a byte count in powers of 1024 with at most one decimal. For example, 1536 gives
     * log1024 ≈ 1.06, which becomes group 1, so the result is "1.5 kB". Zero and negative sizes
     * both return "0 B".
     */
    fun readableFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // Integer part of log base 1024 picks the unit index, 0 for bytes and 1 for kB and so on.
        val digitGroups = (log10(size.toDouble()) / log10(1024f)).toInt()
        return "${DecimalFormat("#,##0.#").format(size / 1024f.pow(digitGroups.toFloat()))} ${units[digitGroups]}"
    }

    // =========================================================================
    // Legacy path helpers
    // =========================================================================

    /** Returns download root dir for the given [userCode] and [contentCode] */
    private fun getContentDirectory(context: Context, userCode: String, contentCode: String, mappingSource: String?): File {
        // Joins with "/" so each part becomes its own nested folder, user/content/source. An empty
        // or null mapping source is dropped, so there is no trailing empty segment.
        val downloadId = listOfNotNull(userCode, contentCode, mappingSource?.takeIf {it.isNotEmpty()}).joinToString("/")
        return File(getDefaultDownloadDirectory(context), downloadId)
    }

    /** Returns a legacy manifest path for the given user and content code. */
    fun getLegacyDownloadManifestPath(context: Context, userCode: String, contentCode: String, mappingSource: String?): File =
        File(getContentDirectory(context, userCode, contentCode, mappingSource), "mars-manifest.mpd")

    /** Returns a legacy download info path for the given user and content code.  */
    fun getLegacyDownloadInfo(context: Context, userCode: String, contentCode: String, mappingSource: String?): File =
        File(getContentDirectory(context, userCode, contentCode, mappingSource), FILE_DOWNLOAD_INFO)

    /**
     * Recursively deletes the download root directory for the given user and content code.
     */
    fun removeLegacyDownloadContent(context: Context, userCode: String, contentCode: String, mappingSource: String?) {
        // Removes the user/content/source tree built by getContentDirectory. A missing folder is
        // ignored.
        val dir = getContentDirectory(context, userCode, contentCode, mappingSource)
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    /**
     * Reverses [getDownloadId], returning (contentCode, mappingSource).
     * Handles only well-formed IDs.
     */
    fun getContentCodeAndMappingSource(downloadId: String): Pair<String, String?> =
        downloadId.split("_").let { it[0] to it.getOrNull(1) }

    /**  File that stores legacy download info. */
    private const val FILE_DOWNLOAD_INFO = "download.info"

    /** Values for `Download.stopReason` that we use for our own purposes  */
    const val DOWNLOAD_STOP_REASON_EXPIRED = 1
    /**
     * Numbered after DOWNLOAD_STOP_REASON_EXPIRED. Each stop reason must keep a distinct value so
     * they can be told apart when read back from a Download.
     */
    const val DOWNLOAD_STOP_REASON_LOW_STORAGE = 2
    const val DOWNLOAD_STOP_REASON_MIGRATION_FAILED = 3
}
