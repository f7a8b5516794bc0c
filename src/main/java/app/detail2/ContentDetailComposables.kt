/*
 * Holds a shared renderer for selectable text entries. It resolves each FormatString against the
 * current Android context and draws it in body1 style, cut to two lines with an ellipsis.
 */
package app.detail2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialog.SelectableItem
import app.theme.ThemeAccessor as MaltTheme
import app.ui.rating.MaltText
import com.lorsatra.wplay.core.view.text.FormatString

internal object ContentDetailComposables {

    /**
     * Selection changes only the text color, primary or secondary, so padding and size stay the
     * same when an entry is toggled.
     */
    val selectableTextContent: @Composable (SelectableItem<FormatString>) -> Unit = {
        MaltText(
            modifier = Modifier.padding(vertical = 16.dp),
            text = it.item.get(context = LocalContext.current),
            style = MaltTheme.typography.body1,
            color = if (it.isSelected) MaltTheme.color.primaryText else MaltTheme.color.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }

}
