/*
 * Restarts the UserEditContent composable with the argument values captured when this block was
 * built, passing along the composer supplied at recomposition time.
 */
package app.tv.injection

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.domain.rating.UserAgeRating

/**
 * Recomposition block that calls [UserEditContent] again with the captured arguments.
 */
internal class ProfileEditContent(
    private val editable: Boolean,
    private val name: String,
    private val imageUrl: String?,
    private val selected: Boolean,
    private val profile: UserAgeRating?,
    private val onClickChangeName: () -> Unit,
    private val onClickDeleteProfile: () -> Unit,
    private val onClickDone: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The flags argument is ignored; the saved changed mask is ORed with 1 and run through
     * updateChangedFlags before being passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        UserEditContent(
            editable,
            name,
            imageUrl,
            selected,
            profile,
            onClickChangeName,
            onClickDeleteProfile,
            onClickDone,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
