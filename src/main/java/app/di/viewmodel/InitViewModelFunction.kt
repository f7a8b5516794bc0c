/*
 * Supplies the steps of InitViewModel's start-up chain, chosen by kind. Kind 0 publishes a
 * navigation action to initStatus. Kind 1 turns a user into a Single leading to profile selection.
 * Any other kind maps a failure to a login action or an error.
 */
package app.di.viewmodel

import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.data.repository.NetworkException
import com.lorsatra.wplay.data.repository.UserNotFoundException
import com.lorsatra.wplay.helpers.RemoteRequestHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.viewmodel.InitViewModel
import io.reactivex.Single
import androidx.lifecycle.MutableLiveData

class InitViewModelFunction(val viewModel: InitViewModel, val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                (viewModel.initStatus as MutableLiveData<NavAction>).value = p1 as NavAction
                return Unit
            }
            1 -> {
                return (p1 as User).let {
                    val groupMembers = run {
                        if (it.hasNaiveGroup()) {
                            Single.fromObservable(RemoteRequestHelper.getGroupMembers(viewModel.getApplication()))
                        } else {
                            // Users without a group skip the request. The map below ignores this
                            // failure result, so these users still reach profile selection.
                            Single.just(Result.failure<Any>(Throwable()))
                        }
                    }
                    groupMembers.map { NavAction.ToSelectProfileAction }
                }
            }
            else -> {
                return with(p1 as Throwable) {
                    // Both known exceptions lead to login. Any other throwable becomes an error
                    // carrying a new Exception, so the original cause is lost.
                    when (this) {
                        is UserNotFoundException -> Single.just(NavAction.ToLoginAction)
                        is NetworkException -> {
                            UserSession.getUser()
                            Single.just(NavAction.ToLoginAction)
                        }
                        else -> Single.error(Exception())
                    }
                }
            }
        }
    }
}
