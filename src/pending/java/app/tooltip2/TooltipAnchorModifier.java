package app.tooltip2;

import androidx.compose.ui.Modifier;

/**
 * TooltipAnchorModifier 인터페이스는 툴팁 앵커(기준점)을 UI 컴포넌트에 적용하는 방법을 정의합니다.
 */
public interface TooltipAnchorModifier {

	/**
	 * 주어진 수정자를 기반으로 툴팁 앵커 수정자를 생성합니다.
	 *
	 * 이 메서드는 컴포넌트가 툴팁의 기준점(anchor) 역할을 할 수 있도록 필요한 설정을 추가합니다.
	 * 툴팁은 이 앵커에 상대적으로 표시됩니다.
	 *
	 * @param modifier 기존 수정자
	 * @return 앵커 기능이 추가된 새로운 수정자
	 */
	Modifier tooltipAnchor(Modifier modifier);
}
