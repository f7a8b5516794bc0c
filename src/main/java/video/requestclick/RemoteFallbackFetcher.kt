/*
 * Supplies the remote fetch as an error fallback for the reward lookup, using the key and
 * timestamp given at construction.
 */
package video.requestclick

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import io.reactivex.SingleSource

class RemoteFallbackFetcher(private val useCase: RequestClickAndFetchVideoSdkRewardInfoUseCase, private val key: String, private val timestamp: Long) : (Throwable) -> SingleSource<out VideoSdkCoviRewardInfo> {
    /**
     * The incoming error is ignored, so every kind of failure leads to the same remote request.
     */
    override fun invoke(error: Throwable): SingleSource<out VideoSdkCoviRewardInfo> = useCase.fetchVideoSdkCoviRewardInfoFromRemote(key, timestamp)
}
