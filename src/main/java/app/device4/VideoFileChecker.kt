/*
 * Decides whether a file name is a video by its extension, which is the text after the last dot,
 * lowercased, checked against eight entries.
 */
package app.device4

object VideoFileChecker {

    private val videoExtensions = listOf(
        "mp4", "avi", "mkv", "webm", "mov", "wmv", "flv", "3gp"
    )

    fun isVideoFile(fileName: String): Boolean {
        val lastDotIndex = fileName.lastIndexOf('.')
        // A name with no dot, or one ending in a dot, gives an empty extension that matches
        // nothing. For example, clip.MP4 is true and clip. is false.
        val extension = if (lastDotIndex != -1 && lastDotIndex < fileName.length - 1) {
            fileName.substring(lastDotIndex + 1).lowercase()
        } else {
            ""
        }

        return extension in videoExtensions
    }
}
