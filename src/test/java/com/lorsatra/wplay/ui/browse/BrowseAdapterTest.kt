package com.lorsatra.wplay.ui.browse

import android.os.Looper
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import app.browse.RelationClickListener
import app.cell.row.CellEventListener
import app.cell.row2.CellType4
import app.cell.row2.TrackRow
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scroll.ScrollStateHolder

@RunWith(RobolectricTestRunner::class)
class BrowseAdapterTest {
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun rows(count: Int): PagingData<BrowseUiItem> =
        PagingData.from((1..count).map { BrowseUiItem.Row(TrackRow(it, "track", CellType4.FOOTER, "Row $it", emptyList(), null, null, null)) })

    /** The home's generations come one right after another (each page stored brings one): one replaced while diffed still reaches the list. */
    @Test
    fun aGenerationReplacedWhileDiffedStillReachesTheList() {
        val adapter = BrowseAdapter(none<RelationClickListener>(), ScrollStateHolder(), { _, _, _ -> }, none<CellEventListener>())
        val list = ConcatAdapter(adapter)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { adapter.submitData(rows(7)) }
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { adapter.submitData(rows(4)) }
        scope.launch { adapter.submitData(rows(4)) }
        (0 until 100).firstOrNull { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); list.itemCount == 4 }
        assertEquals(4, adapter.itemCount)
        assertEquals(adapter.itemCount, list.itemCount)
        scope.cancel()
    }
}
