/*
 * Supplies one shared piece of RowScope content: an icon drawn from a hard-coded drawable resource
 * id at 12 dp, a spacer of 4, then caption text from the profile edit string.
 */
package app.profile.select

import com.lorsatra.wplay.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import pool.GeneralHelpers.addSpacer

object ButtonComposableSingletons {

    /**
     * Because this is a val on an object, every caller gets the same lambda instance instead of
     * building a new one. It can be passed wherever RowScope content is accepted.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = 2131231568),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )

        addSpacer(4, Modifier)

        MaltText(
            text = stringResource(R.string._profile_crid_edit),
            style = ThemeAccessor.typography.caption12,
        )
    }
}
