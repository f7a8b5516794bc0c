package app.logging2;

import androidx.window.core.VerificationMode;

/**
 * VerificationModeHolder는 앱의 전역 로깅 검증 모드를 관리하는 싱글톤입니다.
 * 애플리케이션의 로깅 설정을 중앙에서 관리하고 필요할 때 로깅 동작을 제어하는 역할을 합니다.
 */
public final class VerificationModeHolder {

	// 싱글톤 인스턴스 (앱 전체에서 단일 인스턴스 유지)
	public static final VerificationModeHolder INSTANCE = new VerificationModeHolder();
	
	// 현재 로깅 동작을 결정하는 검증 모드 (전역 로깅 설정)
	public static final VerificationMode verificationMode = VerificationMode.QUIET;

	/**
	 * 현재 설정된 로깅 검증 모드를 반환합니다.
	 *
	 * @return 현재 로깅 검증 모드
	 */
	public final VerificationMode getVerificationMode() {
		// Returns the static constant, so every call yields QUIET, whichever instance is used.
		return verificationMode;
	}
}
