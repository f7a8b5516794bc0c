/*
 * Runs the primary action first and then the secondary one, except that with variant 0 the
 * secondary runs only when couldShowCopyToClipBoardSnackBar() returns true.
 */
package billing4

internal class ConfirmActionRunnable(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (variant == 0) {
            primaryAction()
            if (couldShowCopyToClipBoardSnackBar()) {
                secondaryAction()
            }
        } else {
            primaryAction()
            secondaryAction()
        }
    }
}
