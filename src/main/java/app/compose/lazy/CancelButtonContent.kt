package app.compose.lazy

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import androidx.tv.material3.LocalContentColor
import com.lorsatra.wplay.R
import app.theme.ThemeAccessor

/**
 * Surface content of the cancel button; the label turns bold while [serverPurchase] is true.
 */
fun CancelButtonContent(serverPurchase: State<Boolean>): @Composable BoxScope.() -> Unit = {
    val background = stringResource(R.string.backword)
    val body3 = ThemeAccessor.typography.body3
    val invoke2 = if (serverPurchase.value) FontWeight.Bold else FontWeight.W500
    val invoke3 = LocalContentColor.current
    MaltText(
        text = background,
        modifier = Modifier.align(Alignment.Center).padding(0.dp, 9.dp),
        color = invoke3,
        fontWeight = invoke2,
        style = body3
    )
}
