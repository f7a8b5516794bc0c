/*
 * Draws a full-screen notice: a close icon, a title, one paragraph per entry of a string array,
 * two stacked buttons and an underlined link. The composable holds no state and decides no
 * outcome. Each tap is handed to one of four caller-supplied lambdas, so what a control does
 * depends entirely on how the caller wires them. The two buttons are View-based widgets embedded
 * through FacebookUnsupportedButton.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.rating.MaltText
import app.theme.ThemeAccessor
import com.lorsatra.malt_android.component.button.MaltButtonView
import com.lorsatra.wplay.R

/**
 * Compose reads Color(Long) as ARGB, so the leading 0xFF makes this body colour fully opaque.
 */
val BodyTextColor = Color(0xFFA8A8A8)
/**
 * The 0xC0 alpha is 192 of 255, so the link text is drawn at about 75% opacity.
 */
val LinkTextColor = Color(0xC0FEFFFF)

@Composable
internal fun FacebookUnsupportedUI(
    onClickClose: () -> Unit,
    onClickLogin: () -> Unit,
    onClickCs: () -> Unit,
    onClickLostPassword: () -> Unit,
) {
    // In the close icon's modifier, padding comes before clickable. The 14dp margin therefore
    // stays outside the tappable area, and only the 24dp icon reacts to touches.
    Column(
        modifier = Modifier
            .background(color = ThemeAccessor.color.background10)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier
                .padding(14.dp)
                .clickable { onClickClose() }
                .size(24.dp)
                .align(Alignment.End),
            tint = ThemeAccessor.color.primaryText,
        )
        // This spacer and the one at the bottom split the leftover height 2:3. For example, 500dp
        // free gives 200dp above and 300dp below, so the content sits slightly above centre.
        Spacer(Modifier.weight(2f))

        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title
            MaltText(
                text = stringResource(R.string.facebook_unsupported_title),
                color = ThemeAccessor.color.primaryText,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.subtitle2,
                fontWeight = FontWeight.Bold,
            )

            // These fixed spacers set the rhythm of the content: 24dp after the title, 24dp after
            // the body, 10dp between the buttons and 24dp before the link.
            Spacer(Modifier.height(24.dp))

            // Body
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each array entry becomes its own centred text, 16dp apart through spacedBy. An
                // empty array renders no body text, but the surrounding 24dp spacers remain.
                stringArrayResource(R.array.facebook_unsupported_body).forEach { item ->
                    MaltText(
                        text = item,
                        color = BodyTextColor,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessor.typography.body3,
                    )
                }
            }

            Spacer(Modifier.height(24.dp))

            // Primary Button
            FacebookUnsupportedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.facebook_unsupported_btn_primary),
                style = MaltButtonView.ButtonStyle.PRIMARY,
                onClick = onClickLogin,
            )

            // The two buttons differ only in style and callback. The primary one reports
            // onClickLogin and the secondary one reports onClickCs.
            Spacer(Modifier.height(10.dp))

            // Secondary Button
            FacebookUnsupportedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.facebook_unsupported_btn_secondary),
                style = MaltButtonView.ButtonStyle.SECONDARY,
                onClick = onClickCs,
            )

            Spacer(Modifier.height(24.dp))

            // Link
            MaltText(
                text = stringResource(R.string.facebook_unsupported_link),
                modifier = Modifier.clickable { onClickLostPassword() },
                color = LinkTextColor,
                textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.body3,
            )
        }

        // The larger bottom weight keeps the block above centre on any screen height. The fixed
        // spacers inside the inner column do not take part in this split.
        Spacer(Modifier.weight(3f))
    }
}

/**
 * Wraps MaltButtonView so the screen can place it like a composable, with the given modifier
 * sizing the view.
 */
@Composable
internal fun FacebookUnsupportedButton(
    modifier: Modifier,
    text: String,
    style: MaltButtonView.ButtonStyle,
    onClick: () -> Unit,
) {
    // factory builds the view once per composition slot. update runs after creation and again
    // whenever text, style or onClick change. Because it sets the listener again on each run, the
    // view always calls the latest lambda.
    AndroidView(
        factory = { context -> MaltButtonView(context) },
        modifier = modifier,
        update = { view ->
            view.setText(text)
            view.setStyle(style)
            view.setOnClickListener { onClick() }
        },
    )
}
