/*
 * Wraps a composable call as a (Composer, Int) function, storing its modifier, profile list, click
 * handler, and changed and default bitmasks. Kind picks ContentDetailHeaderSubButtons or
 * MyPageSelectProfile. The two public constructors differ only in parameter order, and that order
 * alone sets kind to 0 or 1.
 */
package app.cell.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.mypage.MyPageSelectProfile
import app.mypage.ProfileItemData

class ProfileSelectLambda private constructor(private val kind: Int, private val modifier: Modifier,private val profileItemData: List<ProfileItemData>,private val onClickProfile: (ProfileItemData) -> Unit,private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier, profileItemData: List<ProfileItemData>, onClickProfile: (ProfileItemData) -> Unit, changed: Int, default: Int) : this(0, modifier, profileItemData, onClickProfile, changed, default)

    constructor(profileItemData: List<ProfileItemData>, onClickProfile: (ProfileItemData) -> Unit, modifier: Modifier, changed: Int, default: Int) : this(1, modifier, profileItemData, onClickProfile, changed, default)

    override fun invoke(composer: Composer, integer: Int) {
        // Both branches get changed with its lowest bit set, run through updateChangedFlags, while
        // default is passed on unchanged.
        val updateChanged = updateChangedFlags(changed or 1)
        when (this.kind){
            0 -> ContentDetailHeaderSubButtons(this.modifier,this.profileItemData,this.onClickProfile,
                composer,updateChanged,this.default)
            else -> MyPageSelectProfile(this.profileItemData,this.onClickProfile,this.modifier, composer,updateChanged, this.default)
        }
    }
}
