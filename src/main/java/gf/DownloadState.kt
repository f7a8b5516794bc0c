package gf

/**
 * The states a download button shows (MaltDownloadButton, MaltListItemCell); ERROR is a failed
 * download, EXPIRE a finished one whose licence has run out.
 */
enum class DownloadState {
    NONE,
    PREPARING,
    WAITING,
    PROGRESS,
    ERROR,
    DONE,
    STOP,
    EXPIRE
}
