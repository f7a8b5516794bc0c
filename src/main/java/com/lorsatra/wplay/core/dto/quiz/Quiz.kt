/*
 * Carries one quiz item, with its media sources, timing and answer, across Android parcels.
 * writeToParcel and createFromParcel follow one sequence: three strings, a source count followed
 * by each source, two durations through DurationParceler, the answer, a flagged nullable rate,
 * then contentId. Reads must keep exactly this order, or every later field is read from the wrong
 * position.
 */
package com.lorsatra.wplay.core.dto.quiz

import android.os.Parcel
import android.os.Parcelable
import duration.parceler.DurationParceler
import kotlin.time.Duration

data class Quiz(
    val quizzesId: String,
    val quizId: String,
    val type: String,
    val sources: List<QuizSource>,
    val startPosition: Duration,
    val duration: Duration,
    val answer: String,
    val correctAnswerRate: Float?,
    val contentId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(quizzesId)
            writeString(quizId)
            writeString(type)
            // The count written first tells the reader how many QuizSource entries to rebuild; an
            // empty list writes 0 and reads back none.
            writeInt(sources.size)
            sources.forEach {
                it.writeToParcel(this, flags)
            }
            with(DurationParceler) { startPosition.write(this@run, flags) }
            with(DurationParceler) { duration.write(this@run, flags) }
            writeString(answer)
            // A leading 0/1 marks whether the nullable rate follows
            if (correctAnswerRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(correctAnswerRate)
            }
            writeString(contentId)
        }
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        /**
         * Each non-null string field uses !!, so a parcel holding null in any of those slots
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Quiz {
            return Quiz(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<QuizSource>().apply {
                    repeat(parcel.readInt()) {
                        add(QuizSource.CREATOR.createFromParcel(parcel))
                    }
                },
                DurationParceler.create(parcel),
                DurationParceler.create(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }
}
