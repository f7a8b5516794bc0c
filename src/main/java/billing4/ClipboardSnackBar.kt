package billing4

import android.os.Build

/**
 * From Android 13 the system confirms a copy to the clipboard on its own, so the app shows its own
 * "copied" snackbar only on older releases.
 */
internal fun couldShowCopyToClipBoardSnackBar(): Boolean =
    Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
