/*
 * Turns a rating count into one phrase from a string-array resource, picking the entry whose count
 * band holds the number. Both methods share the same 34 bands and differ only in which array they
 * read, so each array needs at least 34 entries in band order. Bands widen as counts grow, from
 * two values at the bottom to open-ended from 2000.
 */
package app.util

import android.content.Context
import com.lorsatra.wplay.R

object RatingTextFormatter {

    /**
     * Walks the bands in ascending order and returns on the first that holds ratingsCount; the
     * bands are contiguous and do not overlap, so exactly one branch matches any value from 0 up.
     */
    fun getRatingMoreWebtoonsString(context: Context, ratingsCount: Int): String {
        // Read from resources on every call, so the text follows the context's current
        // configuration.
        val moreRatings = context.resources.getStringArray(R.array.more_webtoon_ratings_texts)
        // Index n belongs to the n-th band: for 45, every check fails through 33..39, then 40..49
        // matches, giving moreRatings[11].
        if (ratingsCount in 0..1) {
            return moreRatings[0]
        } else if (ratingsCount in 2..3) {
            return moreRatings[1]
        } else if (ratingsCount in 4..6) {
            return moreRatings[2]
        } else if (ratingsCount in 7..9) {
            return moreRatings[3]
        } else if (ratingsCount in 10..12) {
            return moreRatings[4]
        } else if (ratingsCount in 13..14) {
            return moreRatings[5]
        } else if (ratingsCount in 15..19) {
            return moreRatings[6]
        } else if (ratingsCount in 20..24) {
            return moreRatings[7]
        } else if (ratingsCount in 25..29) {
            return moreRatings[8]
        } else if (ratingsCount in 30..32) {
            return moreRatings[9]
        } else if (ratingsCount in 33..39) {
            return moreRatings[10]
        } else if (ratingsCount in 40..49) {
            return moreRatings[11]
        } else if (ratingsCount in 50..59) {
            return moreRatings[12]
        } else if (ratingsCount in 60..69) {
            return moreRatings[13]
        } else if (ratingsCount in 70..84) {
            return moreRatings[14]
        } else if (ratingsCount in 85..99) {
            return moreRatings[15]
        } else if (ratingsCount in 100..119) {
            return moreRatings[16]
        } else if (ratingsCount in 120..149) {
            return moreRatings[17]
        } else if (ratingsCount in 150..199) {
            return moreRatings[18]
        } else if (ratingsCount in 200..249) {
            return moreRatings[19]
        } else if (ratingsCount in 250..299) {
            return moreRatings[20]
        } else if (ratingsCount in 300..349) {
            return moreRatings[21]
        } else if (ratingsCount in 350..399) {
            return moreRatings[22]
        } else if (ratingsCount in 400..449) {
            return moreRatings[23]
        } else if (ratingsCount in 450..499) {
            return moreRatings[24]
        } else if (ratingsCount in 500..549) {
            return moreRatings[25]
        } else if (ratingsCount in 550..599) {
            return moreRatings[26]
        } else if (ratingsCount in 600..699) {
            return moreRatings[27]
        } else if (ratingsCount in 700..799) {
            return moreRatings[28]
        } else if (ratingsCount in 800..899) {
            return moreRatings[29]
        } else if (ratingsCount in 900..999) {
            return moreRatings[30]
        } else if (ratingsCount in 1000..1499) {
            return moreRatings[31]
        } else if (ratingsCount in 1500..1999) {
            return moreRatings[32]
        } else if (ratingsCount in 2000..Int.MAX_VALUE) {
            return moreRatings[33]
        } else {
            return moreRatings[33]
        }
    }

    /**
     * Applies the same band table as getRatingMoreWebtoonsString to the video array, so a change
     * to the bands has to be made in both methods to keep the two in step.
     */
    fun getMoreRatingVideosString(context: Context, ratingsCount: Int): String {
        val moreRatings = context.resources.getStringArray(R.array.more_video_ratings_texts)
        if (ratingsCount in 0..1) {
            return moreRatings[0]
        } else if (ratingsCount in 2..3) {
            return moreRatings[1]
        } else if (ratingsCount in 4..6) {
            return moreRatings[2]
        } else if (ratingsCount in 7..9) {
            return moreRatings[3]
        } else if (ratingsCount in 10..12) {
            return moreRatings[4]
        } else if (ratingsCount in 13..14) {
            return moreRatings[5]
        } else if (ratingsCount in 15..19) {
            return moreRatings[6]
        } else if (ratingsCount in 20..24) {
            return moreRatings[7]
        } else if (ratingsCount in 25..29) {
            return moreRatings[8]
        } else if (ratingsCount in 30..32) {
            return moreRatings[9]
        } else if (ratingsCount in 33..39) {
            return moreRatings[10]
        } else if (ratingsCount in 40..49) {
            return moreRatings[11]
        } else if (ratingsCount in 50..59) {
            return moreRatings[12]
        } else if (ratingsCount in 60..69) {
            return moreRatings[13]
        } else if (ratingsCount in 70..84) {
            return moreRatings[14]
        } else if (ratingsCount in 85..99) {
            return moreRatings[15]
        } else if (ratingsCount in 100..119) {
            return moreRatings[16]
        } else if (ratingsCount in 120..149) {
            return moreRatings[17]
        } else if (ratingsCount in 150..199) {
            return moreRatings[18]
        } else if (ratingsCount in 200..249) {
            return moreRatings[19]
        } else if (ratingsCount in 250..299) {
            return moreRatings[20]
        } else if (ratingsCount in 300..349) {
            return moreRatings[21]
        } else if (ratingsCount in 350..399) {
            return moreRatings[22]
        } else if (ratingsCount in 400..449) {
            return moreRatings[23]
        } else if (ratingsCount in 450..499) {
            return moreRatings[24]
        } else if (ratingsCount in 500..549) {
            return moreRatings[25]
        } else if (ratingsCount in 550..599) {
            return moreRatings[26]
        } else if (ratingsCount in 600..699) {
            return moreRatings[27]
        } else if (ratingsCount in 700..799) {
            return moreRatings[28]
        } else if (ratingsCount in 800..899) {
            return moreRatings[29]
        } else if (ratingsCount in 900..999) {
            return moreRatings[30]
        } else if (ratingsCount in 1000..1499) {
            return moreRatings[31]
        } else if (ratingsCount in 1500..1999) {
            return moreRatings[32]
        } else if (ratingsCount in 2000..Int.MAX_VALUE) {
            return moreRatings[33]
        } else {
            return moreRatings[33]
        }
    }
}
