package app.remote.ads;

import app.ticket2.UserCert;

import kotlin.coroutines.Continuation;

/**
 * 인증 관련 API를 처리하는 서비스입니다.
 */
public interface AuthService {
    /**
     * 로그인 인증을 수행합니다.
     *
     * @param userCert 사용자 인증 정보
     * @param continuation Coroutine continuation
     * @return 로그인 성공 여부
     */
    Object login(UserCert userCert, Continuation<? super Boolean> continuation);

    /**
     * 로그아웃을 처리합니다.
     *
     * @param continuation Coroutine continuation
     * @return 로그아웃 완료 여부
     */
    Object logout(Continuation<? super Boolean> continuation);
}
