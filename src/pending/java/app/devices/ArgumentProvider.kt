package app.devices

import app.user.conversion.AuthEntryType
import com.lorsatra.wplay.model.SnsProfile
import java.io.Serializable

/**
 * mode 0: SNS 프로필 인수, mode 1: 온보딩 흐름 인수(기본값 SignUp),
 * mode 2: 입력 리스너 생성, 그 외: 다음 단계로 진행.
 */
class ArgumentProvider(
    private val owner: CreateSessionFragment2,
    private val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> owner.arguments?.getParcelable<SnsProfile>("SnsProfile")

            1 -> {
                val serializable: Serializable? = owner.arguments?.getSerializable("onBoardingFlowContext")
                (serializable as? AuthEntryType) ?: AuthEntryType.SignUp
            }

            2 -> owner.InputListener()

            else -> {
                owner.moveToNext()
                Unit
            }
        }
    }
}
