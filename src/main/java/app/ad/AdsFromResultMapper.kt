/*
 * Ignores its Unit input and emits the held result's ads one by one, in list order.
 */
package app.ad

import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResult
import com.zenvitec.selberen.benefit.core.models.Ad
import io.reactivex.Observable

internal class AdsFromResultMapper(
    private val adResult: AdResult,
) : (Unit) -> Observable<out Ad> {
    override fun invoke(it: Unit): Observable<out Ad> {
        return Observable.fromIterable(adResult.ads)
    }
}
