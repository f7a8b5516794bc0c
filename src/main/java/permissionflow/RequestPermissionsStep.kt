package permissionflow

import com.zenvitec.permission.PermissionResult
import io.reactivex.Single

/**
 * The request covers a single permission, so its result is the first of the collected list.
 */
internal class RequestPermissionsStep : (List<PermissionResult>) -> Single<PermissionResult> {
    override fun invoke(results: List<PermissionResult>): Single<PermissionResult> =
        Single.just(results.first())

    companion object {
        val instance = RequestPermissionsStep()
    }
}
