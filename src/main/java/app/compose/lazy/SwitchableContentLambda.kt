/*
 * An object usable as a composable lambda that draws one of ten composables picked by an integer
 * type, each given the stored modifier and text.
 */
package app.compose.lazy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.detail.DescriptionText
import app.detail.TitleLogoImage
import app.detail.TitleText
import app.detail.TvContentDetailImage
import cell3.showSubtitle
import cell3.showTitle
import com.lorsatra.wplay.party.reserve.ui.Time as timeComposable
import party.PartyTitle
import party.ContentTitle

internal class SwitchableContentLambda(val modifier: Modifier, val text: String, val changed: Int, val type: Int) : @Composable () -> Unit {

	/**
	 * This constructor takes text before modifier and forwards both to the primary constructor in
	 * its order.
	 */
	constructor(text: String, modifier: Modifier, changed: Int, type: Int) : this(modifier, text, changed, type)

	/**
	 * changed is kept from the restart form and not read.
	 */
	@Composable
	override fun invoke() {
		// Types 0 to 8 each map to their own composable; any other value, including a negative
		// one, falls through to showTitle.
		when (type) {
			0    -> {
				Badge(modifier, text)
			}
			1    -> {
				timeComposable(modifier, text)
			}
			2    -> {
				TvContentDetailImage(modifier, text)
			}
			3    -> {
				TitleText(modifier, text)
			}
			4    -> {
				TitleLogoImage(modifier, text)
			}
			5    -> {
				DescriptionText(modifier, text)
			}
			6    -> {
				PartyTitle(modifier, text)
			}
			7    -> {
				ContentTitle(modifier, text)
			}
			8    -> {
				showSubtitle(modifier, text)
			}
			else -> {
				showTitle(modifier, text)
			}
		}
	}
}
