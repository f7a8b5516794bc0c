/*
 * Places an element against a referenced one: the top edges meet, and start and end link to the
 * reference's, centring it horizontally while leaving its bottom unconstrained.
 */
package app.faq

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * chazRef must come from the same ConstraintLayout's createRefs.
 */
class QrCodeConstraint(private val chazRef : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(chazRef.top)
            start.linkTo(chazRef.start)
            end.linkTo(chazRef.end)
        }
    }
}
