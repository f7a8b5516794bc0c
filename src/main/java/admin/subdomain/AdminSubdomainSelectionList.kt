/*
 * Shows a titled radio list of five environments for one URL type and reports the user's choice to
 * the caller. AdminSubdomainSelectionList adds a TypeLabel heading, then one SubdomainOption row
 * per environment. Each row's click, radio button or dev-number edit goes back through
 * onSubdomainSelected to onSelect. Nothing is remembered here: the caller must pass the chosen
 * subdomain and devNumber back in, or the selection and text field will not change.
 */
package admin.subdomain

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.devsettings.model.Environment2
import app.ui.preview.MaltComposeRadioButton
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

@Composable
fun AdminSubdomainSelectionList(
    modifier: Modifier,
    type: AdminUrlType,
    subdomain: Environment2,
    devNumber: String,
    onSelect: (subdomain: Environment2) -> Unit,
) {

    // The list is rebuilt on every recomposition, and its order is the on-screen order; Dev() is
    // only a placeholder used for class matching and for the label.
    val subdomainList = mutableListOf<Environment2>()
    subdomainList.add(Environment2.Production)
    subdomainList.add(Environment2.Staging)
    subdomainList.add(Environment2.Dev())
    subdomainList.add(Environment2.MarsA)
    subdomainList.add(Environment2.MarsB)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TypeLabel(type)

        Spacer(modifier = Modifier.height(8.dp))

        // Selection compares classes, not values, so any Dev instance selects the Dev row whatever
        // its number.
        subdomainList.forEachIndexed { _, subdomainEnv ->

            val selected = (subdomain::class == subdomainEnv::class)

            // For the Dev row the placeholder is swapped for a Dev built from the reported number:
            // with devNumber "12", clicking the row sends Dev("12"). Other entries are passed on
            // unchanged.
            SubdomainOption(
                subdomainType = subdomainEnv,
                devNumber = devNumber,
                selected = selected,
                onSubdomainSelected = { subdomain, number -> onSelect.invoke(if (subdomain is Environment2.Dev) Environment2.Dev(number) else subdomain) },
            )

            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

@Composable
internal fun SubdomainOption(
    subdomainType: Environment2,
    devNumber: String,
    selected: Boolean,
    onSubdomainSelected: (subdomain: Environment2, devNumber: String) -> Unit,
) {

    // The selected row gets the primary text colour and all other rows the secondary one.
    val textColor =
        when (selected) {
            true -> ThemeAccessor.color.primaryText
            else -> ThemeAccessor.color.secondaryText
        }

    // The whole row and its radio button both report the row's environment with the current
    // devNumber, so clicking either gives the same result.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onSubdomainSelected.invoke(subdomainType, devNumber) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        MaltComposeRadioButton(
            checked = selected,
            onClick = { onSubdomainSelected.invoke(subdomainType, devNumber) }
        )

        Spacer(modifier = Modifier.width(3.dp))


        // Only a Dev row gets the inline number field below.
        val isDev = when (subdomainType) {
            is Environment2.Dev -> true
            else -> false
        }

        MaltText(
            text = when (subdomainType) {
                Environment2.Production -> "Production"
                Environment2.Staging -> "Staging"
                is Environment2.Dev -> "Dev"
                Environment2.MarsA -> "mars-a"
                Environment2.MarsB -> "mars-b"
            },
            style = ThemeAccessor.typography.body3,
            color = textColor,
        )

        // Dev entries also take an editable numeric dev number
        if (isDev) {

            Spacer(modifier = Modifier.width(6.dp))

            // The field shows the devNumber passed in and keeps no text of its own. Each edit
            // reports Dev with the new text, so typing also selects the Dev row, and the field
            // only updates once the caller passes the new value back.
            BasicTextField(
                value = devNumber,
                onValueChange = { newValue -> onSubdomainSelected(subdomainType, newValue) },
                modifier = Modifier
                    .wrapContentSize()
                    .widthIn(min = 20.dp)
                    .background(ThemeAccessor.color.whiteOpacity90)
                    .padding(horizontal = 2.dp, vertical = 3.dp),
                textStyle = ThemeAccessor.typography.body4.copy(
                    color = ThemeAccessor.color.dark,
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                ),
                singleLine = true,
            )
        }
    }
}

/**
 * Heading shown above the list, naming which URL the choice applies to.
 */
@Composable
internal fun TypeLabel(type: AdminUrlType) {

    MaltText(
        text = when (type) {
            AdminUrlType.Server -> "API Server"
            AdminUrlType.Web -> "Web Domain"
        },
        style = ThemeAccessor.typography.h4,
        color = ThemeAccessor.color.secondaryText,
    )
}
