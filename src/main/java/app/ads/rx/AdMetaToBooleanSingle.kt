/*
 * Maps an AdMetaResult to a Single of its second destructured component, emitting false when that
 * component is null.
 */
package app.ads.rx

import com.zenvitec.selberen.benefit.core.ad.domain.model.AdMetaResult
import io.reactivex.Single

object AdMetaToBooleanSingle: (AdMetaResult) -> Single<Boolean> {
    override fun invoke(result: AdMetaResult): Single<Boolean> {
        val (_, flag) = result
        return Single.just(flag ?: false)
    }
}
