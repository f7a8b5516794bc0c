/*
 * Maps a ScreenSize to one layout value chosen by an integer kind, returned as Any from a
 * no-argument function. Depending on kind, the result is a Boolean flag, a Dp, an Alignment or
 * PaddingValues. Callers must cast it to the type their kind produces. Most kinds make a two-way
 * split, usually SMALL against MEDIUM and above through comparison of sizes. Kinds 15, 17 and 19
 * give each of the three sizes its own value.
 */
package app.cell.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ScreenSize

class SizeClassLambda(private val sizeClass: ScreenSize,private val kind:Int):Function0<Any>{
    override fun invoke(): Any {
        return when(this.kind){
            0 -> this.sizeClass >= ScreenSize.MEDIUM
            // SMALL screens get Dp.Unspecified here rather than a number, so only MEDIUM and LARGE
            // receive 335.dp.
            1 -> if(this.sizeClass >= ScreenSize.MEDIUM) 335.dp else Dp.Unspecified
            2 -> if (this.sizeClass >= ScreenSize.MEDIUM) Alignment.Start else Alignment.CenterHorizontally
            3 -> if (this.sizeClass >= ScreenSize.MEDIUM) 4.dp else 0.dp
            4 -> this.sizeClass == ScreenSize.SMALL
            5 -> this.sizeClass == ScreenSize.SMALL
            6 -> if (this.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
            7 -> if(this.sizeClass >= ScreenSize.MEDIUM) 500.dp else Dp.Unspecified
            8 -> if(this.sizeClass >= ScreenSize.MEDIUM) 20.dp else 16.dp
            // takeIf yields null when the check fails, and the elvis then picks 20.dp. Example:
            // SMALL gives top 32, start 20, end 20; LARGE gives top 32, start 30, end 30.
            9 -> PaddingValues(top = 32.dp, start = 30.dp.takeIf{this.sizeClass >= ScreenSize.MEDIUM} ?:20.dp, end = 30.dp.takeIf { this.sizeClass >= ScreenSize.MEDIUM } ?:20.dp)
            10 -> PaddingValues(horizontal = 30.dp.takeIf{this.sizeClass >= ScreenSize.MEDIUM} ?:20.dp)
            11 -> if (this.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
            12 -> if (this.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
            13 -> if (this.sizeClass >= ScreenSize.MEDIUM) 56.dp else 42.dp
            14 -> if (this.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
            // This when has no else, so every ScreenSize value must be listed for the three-way
            // kinds to compile.
            15 -> when(this.sizeClass){
                ScreenSize.LARGE -> 40.dp
                ScreenSize.SMALL -> 20.dp
                ScreenSize.MEDIUM -> 30.dp
            }
            16 -> this.sizeClass != ScreenSize.SMALL
            17 -> when (this.sizeClass) {
                ScreenSize.LARGE -> 40.dp
                ScreenSize.SMALL -> 20.dp
                ScreenSize.MEDIUM -> 30.dp
            }
            18 -> this.sizeClass == ScreenSize.SMALL
            19 -> when (this.sizeClass) {
                ScreenSize.LARGE -> 40.dp
                ScreenSize.SMALL -> 20.dp
                ScreenSize.MEDIUM -> 30.dp
            }
            20 -> this.sizeClass == ScreenSize.LARGE
            21 -> this.sizeClass >= ScreenSize.MEDIUM
            22 -> this.sizeClass >= ScreenSize.MEDIUM
            23 -> if (this.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
            24 -> if (this.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
            // Kind 25 and any number outside 0..25, negatives included, use the same
            // MEDIUM-or-larger check.
            25 -> this.sizeClass >= ScreenSize.MEDIUM
            else -> this.sizeClass >= ScreenSize.MEDIUM
        }
    }
}
