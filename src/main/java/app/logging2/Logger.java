package app.logging2;

/**
 * Logger 인터페이스는 디버그 로그를 출력하는 기본 기능을 정의합니다.
 * 각 로그 구현체는 이 인터페이스를 구현하여 다양한 로깅 방식(콘솔, 파일, 원격 서버 등)을
 * 지원할 수 있습니다.
 */
public interface Logger {

	/**
	 * 지정된 태그와 메시지를 사용하여 디버그 로그를 출력합니다.
	 *
	 * @param tag     로그 메시지를 식별하는 태그 (일반적으로 클래스명이나 컴포넌트명)
	 * @param message 출력할 로그 메시지
	 */
	void debug(String tag, String message);
}
