/*
 * Picks a phrase from a string array resource by placing a count into fixed ranges, with one array
 * entry per range.
 */
package app.util

import android.content.Context
import com.lorsatra.wplay.R

object PluralStringHelper {
    /**
     * The more_rating_video_string array needs at least 34 entries. Index 33 covers counts of 2000
     * and up, and also negative counts through the else branch. Example: n = 27 falls in 25..29
     * and returns it[8].
     */
    fun getMoreRatingVideoString(context: Context, n: Int): String {
        return context.resources.getStringArray(R.array.more_rating_video_string)
            .let {
                when (n) {
                    in 0..1 -> it[0]
                    in 2..3 -> it[1]
                    in 4..6 -> it[2]
                    in 7..9 -> it[3]
                    in 10..12 -> it[4]
                    in 13..14 -> it[5]
                    in 15..19 -> it[6]
                    in 20..24 -> it[7]
                    in 25..29 -> it[8]
                    in 30..32 -> it[9]
                    in 33..39 -> it[10]
                    in 40..49 -> it[11]
                    in 50..59 -> it[12]
                    in 60..69 -> it[13]
                    in 70..84 -> it[14]
                    in 85..99 -> it[15]
                    in 100..119 -> it[16]
                    in 120..149 -> it[17]
                    in 150..199 -> it[18]
                    in 200..249 -> it[19]
                    in 250..299 -> it[20]
                    in 300..349 -> it[21]
                    in 350..399 -> it[22]
                    in 400..449 -> it[23]
                    in 450..499 -> it[24]
                    in 500..549 -> it[25]
                    in 550..599 -> it[26]
                    in 600..699 -> it[27]
                    in 700..799 -> it[28]
                    in 800..899 -> it[29]
                    in 900..999 -> it[30]
                    in 1000..1499 -> it[31]
                    in 1500..1999 -> it[32]
                    in 2000..Int.MAX_VALUE -> it[33]
                    else -> it[33]
                }
            }
    }

    /**
     * The wish_more_webtoons_string array needs at least 5 entries. For example, 16 falls in
     * 15..19 and returns it[3], while counts of 20 or more, or below zero, return it[4].
     */
    fun getWishMoreWebtoonsString(context: Context, n: Int): String {
        return context.resources.getStringArray(R.array.wish_more_webtoons_string)
            .let {
                when (n) {
                    in 0..1 -> it[0]
                    in 2..6 -> it[1]
                    in 7..14 -> it[2]
                    in 15..19 -> it[3]
                    in 20..Int.MAX_VALUE -> it[4]
                    else -> it[4]
                }
            }
    }
}
