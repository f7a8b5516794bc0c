/*
 * Turns one input into a result chosen by the constructor's kind code, for use as an RxJava
 * Function. Codes 0 to 5 cast the input to a Throwable and turn it into an error value, default
 * settings or a paging result. Code 6 casts it to a Context and looks up advertising id info. Any
 * other code yields a fixed fallback string.
 */
package app.feed.mapper

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator
import app.network3.Logger2
import app.garravel.FetchEventsFunction
import app.garravel.InsertEventsFunction
import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.CacheResponse
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.lorsatra.data.NotFoundNextPage
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import io.reactivex.functions.Function

@OptIn(ExperimentalPagingApi::class)
class ThrowableMapper(private val kind: Int) : Function<Any, Any?> {
    /**
     * The cast depends on kind, so an input of the wrong type, such as a String with kind 0,
     * throws ClassCastException instead of mapping.
     */
    override fun apply(t: Any): Any? = when (kind) {
        0 -> CacheResponse.Error(t as Throwable)
        1 -> PreloaderUseCase.PreloadError(t as Throwable)
        2 -> {
            val throwable = t as Throwable
            // A failed settings fetch is logged as a warning and replaced by default settings, so
            // the stream goes on rather than failing.
            BuzzLog.w("UnitManager", "Failure to fetch Benefit Unit(${throwable.message}), Return Default BenefitSettings")
            BenefitSettings()
        }
        3 -> {
            val throwable = t as Throwable
            when {
                // Having no next page counts as a successful load with the end reached, so paging
                // stops without an error state.
                throwable is NotFoundNextPage -> RemoteMediator.MediatorResult.Success(true)
                else -> {
                    throwable.printStackTrace()
                    RemoteMediator.MediatorResult.Error(throwable)
                }
            }
        }
        4 -> FetchEventsFunction.onError(t as Throwable)
        5 -> InsertEventsFunction.onError(t as Throwable)
        6 -> try {
            // Only the three caught failures become null here. Any other exception from the lookup
            // propagates out of apply.
            AdvertisingIdClient.getAdvertisingIdInfo(t as Context)
        } catch (e: IOException) {
            Logger2.logException(e)
            null
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger2.logException(e)
            null
        } catch (e: GooglePlayServicesRepairableException) {
            Logger2.logException(e)
            null
        }
        else -> ""
    }
}
