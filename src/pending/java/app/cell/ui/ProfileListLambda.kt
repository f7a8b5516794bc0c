/*
 * Adapts a profile list and click handler into a (Composer, Int) function that calls
 * ContentDetailHeaderButtonGroup for kind 0 and ProfileItemListSmall1 otherwise. Either call
 * receives the stored changed value with its lowest bit set, passed through updateChangedFlags.
 */
package app.cell.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.mypage.ProfileItemData
import app.mypage.ProfileItemListSmall1

class ProfileListLambda(private val profileItemData: List<ProfileItemData>,private val changed: Int,private val kind:Int,private val onClickProfile: (ProfileItemData) -> Unit):Function2<Composer,Int,Unit>{
        override fun invoke(
            composer: Composer,
            integer: Int
        ) {
            when(this.kind){
                0 -> ContentDetailHeaderButtonGroup(this.profileItemData,this.onClickProfile,composer,updateChangedFlags(changed or 1))
                else -> ProfileItemListSmall1(this.profileItemData,this.onClickProfile,composer,updateChangedFlags(changed or 1))
            }
        }
    }
