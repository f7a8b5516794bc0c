package app.tooltip2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ids.StringResources

// Card content showing the small white "confirm" label
internal val confirmLabelContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.confirm),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 18.sp,
    )
}
