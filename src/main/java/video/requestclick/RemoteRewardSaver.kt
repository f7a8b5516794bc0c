/*
 * Stores a fetched reward info in the local repository under the given cache id, then hands the
 * same info on downstream.
 */
package video.requestclick

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import io.reactivex.Single
import io.reactivex.SingleSource

class RemoteRewardSaver(private val useCase: RequestClickAndFetchVideoSdkRewardInfoUseCase, private val cacheId: Long) : (VideoSdkCoviRewardInfo) -> SingleSource<out VideoSdkCoviRewardInfo> {
    override fun invoke(info: VideoSdkCoviRewardInfo): SingleSource<out VideoSdkCoviRewardInfo> {
        // andThen emits info only after the save completes, so a failed save ends the stream with
        // its error instead. The Long cacheId is narrowed with toInt before saving.
        val saveAndReturn = useCase.videoRewardInfoLocalRepository.save(cacheId.toInt(), info).andThen(Single.just(info))
        return saveAndReturn
    }
}
