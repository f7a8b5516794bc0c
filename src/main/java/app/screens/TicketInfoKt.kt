/*
 * Shows an account ticket as a column indented 43dp from the start: a bold white name, then a due
 * date or description line, then an optional capabilities line, with fixed spacers between them.
 * TicketInfoView reads the ticket and passes each field to a small text composable. A resource id
 * of 0 means "nothing to show", so each helper checks for it before resolving a string.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.model.AccountTicketInfo
import app.resources11.ResourceStrings
import app.tv.text.AppColors
import app.tv.text.TvDefaultText

@Composable
fun CapabilitiesText(capabilitiesResId: Int) {
    // TicketInfoView turns a null capabilities into 0, so a ticket without capabilities draws
    // nothing here.
    if (capabilitiesResId != 0) {
        val text = stringResource(capabilitiesResId)
        TvDefaultText(text = text, fontSize = 13.sp, style =
            MaterialTheme.typography.subtitle1)
    }
}

@Composable
fun DueDateText(dueDate: String?, descriptionResId: Int) {
    // dueDate takes priority. The description resource is resolved only when dueDate is null. For
    // example, a null dueDate with a nonzero description shows the description text, and a null
    // dueDate with description 0 draws nothing.
    if (dueDate != null || descriptionResId != 0) {
        val text = dueDate ?: stringResource(descriptionResId)
        TvDefaultText(
            text = text,
            color = AppColors.watchaPrimaryColor,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Composable
fun NameText(name: String) {
    TvDefaultText(
        text = name,
        color = Color.White,
        fontSize = 29.sp,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
fun TicketInfoView(ticket: AccountTicketInfo?) {
    Column(
        modifier = Modifier.padding(start = 43.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null ticket leaves the column empty, with no spacers.
        ticket?.let {
            Spacer(modifier = Modifier.height(15.dp))
            NameText(name = it.name)
            Spacer(modifier = Modifier.height(2.dp))
            DueDateText(dueDate = it.dueDate, descriptionResId = it.description)
            Spacer(modifier = Modifier.height(3.dp))
            CapabilitiesText(capabilitiesResId = it.capabilities ?: 0)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Preview
@Composable
fun TicketPreview() {
    // The preview passes no capabilities, so the third line depends on the model's default value.
    TicketInfoView(ticket = AccountTicketInfo(
        name = "프리미엄 구독권",
        dueDate = "2023년 3월 20일까지 유효",
        description = ResourceStrings.aos_tv_setting_premium_info)
    )
}
