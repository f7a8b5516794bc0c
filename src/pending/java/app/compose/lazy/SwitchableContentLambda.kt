package app.compose.lazy

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.detail.DescriptionText
import app.detail.TitleLogoImage
import app.detail.TitleText
import app.detail.TvContentBackgroundImage
import cell3.showSubtitle
import cell3.showTitle
import com.lorsatra.wplay.party.reserve.ui.timeComposable
import party.PartyTitle
import party.ContentTitle

/**
 * type picks the composable to render. Any value outside 0 to 8 falls back to showTitle.
 */
internal class SwitchableContentLambda(val modifier: Modifier, val text: String, val changed: Int, val type: Int) : Function2<Composer, Int, Unit> {

	/**
	 * Takes the same values with text before modifier.
	 */
	constructor(text: String, modifier: Modifier, changed: Int, type: Int) : this(modifier, text, changed, type)

	override fun invoke(composer: Composer, changed: Int) {
		when (type) {
			// Apart from type 1, each branch passes the stored changed flags with the lowest bit
			// set, through updateChangedFlags.
			0    -> {
				Badge(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			1    -> {
				// Passes the stored flags and this call's flags unchanged.
				timeComposable(modifier, text, this.changed, composer, changed)
			}
			2    -> {
				TvContentBackgroundImage(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			3    -> {
				TitleText(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			4    -> {
				TitleLogoImage(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			5    -> {
				DescriptionText(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			6    -> {
				PartyTitle(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			7    -> {
				ContentTitle(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			8    -> {
				showSubtitle(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
			else -> {
				showTitle(modifier, text, composer, updateChangedFlags(this.changed or 1))
			}
		}
	}
}
