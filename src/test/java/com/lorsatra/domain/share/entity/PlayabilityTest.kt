package com.lorsatra.domain.share.entity

import android.os.Parcel
import app.rating5.VideoQuality
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Playability travels between screens (and into the download store) as a Parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayabilityTest {
    private fun roundTrip(p: Playability): Playability {
        val parcel = Parcel.obtain()
        try {
            p.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Playability.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun parcelKeepsEveryFieldInPlace() {
        val rules = Playability(
            inService = true, isPreviewable = false, downloadable = true, duration = 5400,
            lastPlay = null, quickPlay = null, streamSpec = VideoQuality.entries.take(2), sources = emptyList(),
            ageRating = null, upcoming = null, playable = false, partyable = true, freeViewable = false, hasAnyPurchased = true,
        )
        val back = roundTrip(rules)
        assertEquals(rules, back)
        assertEquals(rules.hashCode(), back.hashCode())
        val none = rules.copy(duration = null, streamSpec = null, sources = null, playable = true, hasAnyPurchased = false)
        assertEquals(none, roundTrip(none))
    }
}
