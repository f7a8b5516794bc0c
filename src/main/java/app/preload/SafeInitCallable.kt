/*
 * Returns one of several startup values, picked by kind: a ready PreloadSuccess Single, the effect
 * of registering Conscrypt, the local host address, null, an empty list or the CPU max
 * frequencies.
 */
package app.preload

import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import io.reactivex.Single
import io.sentry.android.core.internal.util.CpuInfoUtils
import java.net.InetAddress
import java.security.Security
import java.util.concurrent.Callable
import logging2.Logger2
import org.conscrypt.Conscrypt

class SafeInitCallable(
    val kind: Int,
) : Callable<Any> {
    @Throws(Exception::class)
    override fun call(): Any? {
        // Kinds 0 to 5 match the private constants below, and any other value throws instead of
        // returning. The CONSCRYPT branch yields Unit as its result.
        return when (kind) {
            INIT -> Single.just<PreloaderUseCase.PreloadSuccess>(PreloaderUseCase.PreloadSuccess())
            CONSCRYPT -> initConscrypt()
            DATA -> InetAddress.getLocalHost()
            PREFETCH -> null
            LIST -> ArrayList<Any>()
            CPU_FREQUENCIES -> CpuInfoUtils.getInstance().readMaxFrequencies()
            else -> throw Throwable("BuzzRoulette not integrated")
        }
    }

    // Registers Conscrypt as the highest-priority security provider.
    private fun initConscrypt() {
        Logger2.d("initConscrypt")
        try {
            // insertProviderAt returns the position the provider ended up at, or -1 if it was
            // already installed, and that number is what gets logged.
            Logger2.d("conscrypt inserted at " + Security.insertProviderAt(Conscrypt.newProvider(), 1))
        } catch (e: NoClassDefFoundError) {
            println("[SendbirdChat] To enable TLS 1.3, do not exclude conscrypt from your build.gradle")
            Logger2.e(e)
        } catch (e: Throwable) {
            println("[SendbirdChat] TLS 1.3 might be disabled for some unknown reason.")
            Logger2.e(e)
        }
    }

    private companion object {
        private const val INIT = 0
        private const val CONSCRYPT = 1
        private const val DATA = 2
        private const val PREFETCH = 3
        private const val LIST = 4
        private const val CPU_FREQUENCIES = 5
    }
}
