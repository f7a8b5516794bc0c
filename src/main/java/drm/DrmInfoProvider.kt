package drm

import android.media.MediaDrm
import androidx.media3.common.C

object DrmInfoProvider {
    fun getDrmSecurityLevel(): String? {
        val mediaDrm = MediaDrm(C.WIDEVINE_UUID)
        return try {
            mediaDrm.getPropertyString("securityLevel")
        } finally {
            mediaDrm.close()
        }
    }
}
