/*
 * Draws rows of detail-header buttons, and every click reports the button's type through
 * onButtonClick. A list with more than one button is laid out in a Row with 10 dp gaps. A list
 * with one button, or none, is drawn directly with the shared modifier. The three invoke arguments
 * are ignored.
 */
package app.cell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.detail.ContentDetailHeaderMainButton

class ButtonGroupContent(

	val buttonRows: List<List<ContentDetailHeaderMainButton>>,
	val modifier: Modifier,
	val onButtonClick: (buttonType: ContentDetailHeaderMainButton.ButtonType) -> Unit,
	val showPurchaseState: State<Boolean>,

	) : @Composable (Any?, Any?, Any?) -> Any {
	@Composable
	override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
		buttonRows.forEach { buttons ->
			if (buttons.size > 1) {
				Row(
					modifier = modifier,
					horizontalArrangement = Arrangement.spacedBy(10.dp),
					verticalAlignment = Alignment.Top
				) {
					buttons.forEachIndexed { index, button ->
						val buttonModifier: Modifier = if (index == 0 && !showPurchaseState.value) {
							// Reading showPurchaseState.value here makes the row redraw when it
							// changes. While it is false, only the first button stretches to fill
							// the leftover width.
							Modifier.weight(1f)
						} else {
							Modifier
						}
						ContentDetailHeaderButton(
							buttonModifier,
							button.type.text,
							button.type.iconResId,
							button.type.tooltipResId,
							button.colorScheme
						) {
							onButtonClick(button.type)
						}
					}
				}
			} else {
				buttons.forEach { button ->
					ContentDetailHeaderButton(
						modifier,
						button.type.text,
						button.type.iconResId,
						button.type.tooltipResId,
						button.colorScheme
					) {
						// Single-button lists reuse the caller's modifier unchanged, so no weight
						// is applied outside a Row.
						onButtonClick(button.type)
					}
				}
			}
		}
		return Unit
	}
}
