package login2

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginExternalAuthStarter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 닫힘 결과를 알리는 Single을 구독하여 로그인 결과를 처리합니다.
 * 컨텍스트가 남아 있고 로그인 세션이 생성되었으면 지연 후 진행을 이어갑니다.
 */
internal class CheckLoginClosedObserver(
    private val starter: CheckLoginExternalAuthStarter,
    private val viewManager: ExternalAuthViewManager,
) : (Single<Boolean>) -> Unit {

    override fun invoke(closedObservable: Single<Boolean>) {
        subscribeToClosed(closedObservable)
    }

    /**
     * The subscription is stored on starter.timer so the result handler can dispose it once the single
     * result arrives.
     */
    private fun subscribeToClosed(closedObservable: Single<Boolean>) {
        starter.timer = closedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckLoginResultHandler(starter, viewManager)::invoke)
    }

    private class CheckLoginResultHandler(
        private val starter: CheckLoginExternalAuthStarter,
        private val viewManager: ExternalAuthViewManager,
    ) : (Boolean?, Throwable?) -> Unit {
        override fun invoke(hasCallbackInvoked: Boolean?, throwable: Throwable?) {
            onResult(hasCallbackInvoked, throwable)
        }

        /**
         * Both arguments are ignored. Success is judged only from current state, so an error from
         * the Single is handled like a close without login.
         */
        private fun onResult(hasCallbackInvoked: Boolean?, throwable: Throwable?) {
            val activity = starter.contextRef?.get()
            // Continues only when the reference still holds an activity and both the SDK session
            // and the view manager report a login.
            val isLoginSuccess = activity != null &&
                SelbeRenBenefitBase.getInstance().core.authManager.hasSession() &&
                viewManager.isLoggedIn()

            if (isLoginSuccess) {
                starter.continueWithDelay()
            }
            // Disposed whether or not login succeeded.
            starter.timer?.dispose()
        }
    }
}
