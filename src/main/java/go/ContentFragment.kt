package go

import app.fragment.BaseFragment
import com.lorsatra.remote.base.BaseResponse

/**
 * A page that lists the contents of one scheme api; the sub-category pager finds a page's tab by
 * that api.
 */
abstract class ContentFragment<T : BaseResponse> : BaseFragment<T>() {
    abstract val schemeApi: String?
}
