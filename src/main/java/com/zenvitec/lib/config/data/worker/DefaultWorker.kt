package com.zenvitec.lib.config.data.worker

import io.reactivex.Single

/***
 * Normal worker that can be run from the calling thread.
 */
internal open class DefaultWorker<T>(val work: () -> T) {
    /**
     * work runs eagerly on the calling thread when run is called, not on subscription; a thrown
     * exception escapes run itself.
     */
    open fun run(): Single<T> {
        return Single.just(work())
    }
}
