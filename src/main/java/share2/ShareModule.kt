/*
 * Hilt module in the singleton component that binds ShareDelegate to ShareController and
 * SharePartyControllerImpl to SharePartyController, so injecting either interface yields these
 * implementations.
 */
package share2

import app.layout.ShareController
import com.lorsatra.wplay.party.share.SharePartyController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareModule {

    @Binds
    abstract fun bindShareAppController(
        shareAppControllerImpl: ShareDelegate,
    ): ShareController

    @Binds
    abstract fun bindSharePartyController(
        sharePartyController: SharePartyControllerImpl,
    ): SharePartyController
}
