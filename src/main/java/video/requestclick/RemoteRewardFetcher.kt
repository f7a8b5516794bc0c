/*
 * Wraps the use case's remote reward fetch as a function from a VideoRequest to a SingleSource, so
 * it can be passed where such a mapping step is expected.
 */
package video.requestclick

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import io.reactivex.SingleSource

internal class RemoteRewardFetcher(private val useCase: RequestClickAndFetchVideoSdkRewardInfoUseCase) : (VideoRequest) -> SingleSource<out VideoRewardInfo> {
    override fun invoke(request: VideoRequest): SingleSource<out VideoRewardInfo> = useCase.fetchVideoRewardInfoFromRemote(request)
}
