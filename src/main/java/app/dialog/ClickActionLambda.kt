package app.dialog

/**
 * Runs [action] when invoked; a few [caseId] values route it through a helper instead.
 */
class ClickActionLambda(val action: () -> Unit, val caseId: Int) : () -> Unit {

    override fun invoke() {
        when (caseId) {
            17 -> action()
            16 -> action()
            23 -> action()
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 24, 28 -> action()
            15, 22, 25, 26, 27 -> action()
            // Cases 18 to 21 hand action to helpers of another version; they wait verbatim in
            // ClickActionLambda.2.kt, so those ids call it directly here.
            else -> action()
        }
    }
}
