package app.player.usecase2;

import java.util.Map;

/**
 * HeaderProvider는 요청에 포함할 HTTP 헤더를 제공하는 함수형 인터페이스입니다.
 *
 * 이 인터페이스를 통해 다양한 소스에서 헤더 정보를 동적으로 제공받을 수 있습니다.
 * 예를 들어, 현재 토큰, 세션 정보, 디바이스 정보 등을 헤더로 포함할 수 있습니다.
 */
public  interface  HeaderProvider {

    /**
     * 헤더 정보를 반환합니다.
     *
     * @return 헤더 이름과 값의 매핑을 포함하는 맵.
     *         맵의 키는 헤더 이름이고, 값은 해당 헤더의 값입니다.
     */
    Map<String, String> invoke();
}
