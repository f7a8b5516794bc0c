package app.tooltip2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * TooltipState 인터페이스는 툴팁의 상태를 관리하고 제어하는 기본 기능을 정의합니다.
 */
public interface TooltipState {

	/**
	 * 툴팁이 현재 표시 중인지 여부를 반환합니다.
	 *
	 * @return 툴팁이 화면에 보이면 true, 아니면 false
	 */
	boolean isVisible();

	/**
	 * 툴팁을 화면에 표시합니다.
	 *
	 * 이 함수는 툴팁을 보여주는 애니메이션 등을 포함할 수 있으며,
	 * 코루틴 context에서 실행됩니다.
	 *
	 * @param continuation 코루틴 continuation
	 * @return 작업이 완료되면 Unit 인스턴스를 반환하는 일시 중단 함수
	 */
	Object show(Continuation<? super Unit> continuation);

	/**
	 * 툴팁을 화면에서 숨깁니다.
	 *
	 * 이 함수는 툴팁을 숨기는 애니메이션 등을 포함할 수 있으며,
	 * 코루틴 context에서 실행됩니다.
	 *
	 * @param continuation 코루틴 continuation
	 * @return 작업이 완료되면 Unit 인스턴스를 반환하는 일시 중단 함수
	 */
	Object dismiss(Continuation<? super Unit> continuation);
}
