/*
 * Starts a user session as one RxJava chain: region load, signed-in user check, refresh
 * bookkeeping, then the user init request, whose response is mapped to a domain User. Each step
 * starts only after the previous one completes, and any error ends the chain.
 */
package app.session2

import android.content.Context
import app.mapper2.UserMapper
import app.network3.NetworkStatusUtil
import app.remote.api.UserApi
import app.repository.SessionRepository
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.data.repository.NetworkException
import com.lorsatra.wplay.helpers.RegionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import session.SessionManager

/**
 * 유저의 세션을 초기화하는 역할
 */
internal class SessionInitializerImpl(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserApi,
    val sessionManager: SessionManager,
) : SessionRepository {

    /**
     * The online check runs when initSession is called, not on subscribe, and going offline yields
     * NetworkException; subscribeOn moves the subscription work to the io scheduler.
     */
    override fun initSession(): Single<User> {
        return (
                if (NetworkStatusUtil.isOnline(context)) RegionHelper.loadRegion()
                else Completable.error(NetworkException())
                )
            .andThen(Completable.create(UserExistsCompletable()))
            .andThen(Completable.create(SessionRefresher(this)))
            .andThen(userDataSource.initUser())
            .subscribeOn(Schedulers.io())
            .map(UserResponseMapper)
    }

    private object UserResponseMapper : (UserResponse) -> User {
        override fun invoke(p1: UserResponse): User {
            return UserMapper.toDto(p1)
        }
    }
}
