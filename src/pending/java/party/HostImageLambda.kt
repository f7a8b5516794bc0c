package party

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restarts the host image composable with the captured arguments.
class HostImageLambda(
    val modifier: Modifier,
    val imageUrl: String,
    val isCropped: Boolean,
    val isBordered: Boolean,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 set on the replayed changed mask makes the host image recompose when restarted.
        // defaults is passed through unchanged.
        HostImageView(modifier, imageUrl, isCropped, isBordered, composer, updateChangedFlags(changed or 1), defaults)
    }
}
