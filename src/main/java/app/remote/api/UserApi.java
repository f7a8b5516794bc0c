/*
 * User endpoints in two styles: getRecentCert and getUser suspend, while initUser returns an
 * RxJava Single.
 */
package app.remote.api;

import com.lorsatra.remote.user.UserResponse;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import user.RecentCertResponse;

public interface UserApi {

    Object getRecentCert(Continuation<? super RecentCertResponse> continuation);

    Single<UserResponse> initUser();

    /**
     * Both flags go to the implementation unchanged alongside the continuation that receives the
     * UserResponse.
     */
    Object getUser(boolean withDetails, boolean forceRefresh, Continuation<? super UserResponse> continuation);
}
