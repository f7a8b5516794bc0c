/*
 * Contract for a store of ad entries, written as Kotlin suspend functions: each method takes a
 * Continuation and returns Object, which is either the result or the coroutine suspension marker.
 */
package ads;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AdRepository2 {

    Object addAds(List<AdsEntity> ads, Continuation<? super Unit> continuation);

    Object removeExpire(List<Integer> removeGroupIds, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object disableAdForPeriod(int i, Continuation<? super Unit> continuation);

    Object getAds(Continuation<? super AdsEntity> continuation);
}
