package login2

import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * 로그인 체크 실패 시 에러를 로깅합니다.
 * 크래시를 발생시키지 않고 로그만 남깁니다.
 */
internal object CheckLoginErrorLogger : (Throwable) -> Unit {
    /**
     * Only logs under the "CheckLoginAction" tag and never rethrows, so callers keep running.
     */
    override fun invoke(error: Throwable) {
        BuzzLog.e("CheckLoginAction", error)
    }
}
