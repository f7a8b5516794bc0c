package app.tv.injection

import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment

/**
 * actionId가 0이면 이름 변경, 그 외에는 사용자 삭제를 실행
 */
internal class FragmentAction(
    private val actionId: Int,
    private val fragment: TvEditVirtualUserFragment
) : () -> Unit {
    /**
     * Only 0 selects renaming; every other value, including negative or unknown ids, deletes the
     * user.
     */
    override fun invoke() {
        when (actionId) {
            0 -> fragment.changeName()
            else -> fragment.removeUser()
        }
    }
}
