package com.zenvitec.selberen.benefit.extauth

import android.app.Application
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAdClickCountRepositoryImpl
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthAdClickCountLocalDatasource
import com.zenvitec.selberen.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ad click count of the external sign-in, joined the way its component builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalAuthAdClickCountTest {
    private fun repository() = ExternalAuthAdClickCountRepositoryImpl(
        ExternalAuthAdClickCountLocalDatasource(PreferenceStore(RuntimeEnvironment.getApplication(), "extauth"))
    )

    @Test
    fun clicksAreCountedFromZeroAndKeptInTheStore() {
        assertEquals(0L, LoadExternalAuthAdClickCountUseCase(repository()).execute())
        val increment = IncrementExternalAuthAdClickCountUseCase(repository())
        increment.execute()
        increment.execute()
        assertEquals(2L, LoadExternalAuthAdClickCountUseCase(repository()).execute())
        ExternalAuthAdClickCountLocalDatasource(PreferenceStore(RuntimeEnvironment.getApplication(), "extauth")).resetAdClickCount()
        assertEquals(0L, LoadExternalAuthAdClickCountUseCase(repository()).execute())
    }
}
