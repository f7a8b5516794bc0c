package com.lorsatra.kona.download

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The download service as the platform creates it when a download is sent to it, with the real app component. */
@RunWith(RobolectricTestRunner::class)
class ContentDownloadServiceTest {
    @Test
    fun createdServiceRunsOnTheInjectedDownloadManager() {
        // DownloadService.onCreate reads the download manager; without injection it throws.
        val service = Robolectric.buildService(ContentDownloadService::class.java).create().get()

        assertNotNull(service.downloadManager)
    }
}
