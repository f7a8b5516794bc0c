/*
 * Maps an AdMetaResult to a Single that emits its first destructured component as is.
 */
package app.ads.rx

import com.zenvitec.selberen.benefit.core.ad.domain.model.AdMetaResult
import io.reactivex.Single

object AdMetaToIntegerSingle: (AdMetaResult) -> Single<Int?> {
    override fun invoke(result: AdMetaResult): Single<Int?> {
        val (value) = result
        return Single.just(value)
    }
}
