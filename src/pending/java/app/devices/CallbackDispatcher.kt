package app.devices

import android.net.Uri
import android.view.SurfaceView
import androidx.leanback.app.GuidedStepSupportFragment
import app.tellenia.MessageDialog
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The kind value picks the branch each callback takes. One instance serves many listener types, so
 * only the methods that fit its kind are used.
 */
class CallbackDispatcher(@JvmField val kind: Int) :
    MessageDialog.OnButtonClickListener,
    GuidanceDialogFragment.ButtonClickListener,
    GuidanceDialogFragment.DismissListener,
    lv.E_2,
    Wo.g_2,
    P3.a_2.a_3,
    C3.u_2,
    SuccessContinuation<Any?, Any?>,
    T2.m_2 {

    override fun onButtonClick(fragment: GuidedStepSupportFragment) {
        fragment.finishGuidedStepSupportFragments()
    }

    /**
     * Kind 0 leaves the dialog open. Every other kind cancels it, whichever button was pressed.
     */
    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        when (kind) {
            0 -> {}
            1 -> {
                dialog.cancel()
            }
            else -> dialog.cancel()
        }
    }

    override fun onDismiss() {}

    override fun subscribe(emitter: lv.D_2) {}

    /**
     * Kind 21 yields one extractor built with the unsupported subtitle parser factory. Every other
     * kind yields one default extractor.
     */
    override fun createExtractors(): Array<C3.p_2> {
        return when (kind) {
            21 -> arrayOf<C3.p_2>(S3.e_2(X3.o_2.a_2.UNSUPPORTED, 2))
            else -> arrayOf<C3.p_2>(T3.d_2())
        }
    }

    override fun createExtractors(
        uri: Uri,
        responseHeaders: Map<String, List<String>>
    ): Array<C3.p_2> = super.createExtractors(uri, responseHeaders)

    /**
     * Throws ClassCastException unless the input is a Qr.p_2.
     */
    override fun apply(input: Any?): Any = (input as Qr.p_2).toByteArray()

    /**
     * Every kind returns an already completed task holding null. The casts only check the result
     * type and throw on a mismatch.
     */
    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            22 -> {
                val value = result as com.google.firebase.remoteconfig.internal.b_2
                return Tasks.forResult(null)
            }
            23 -> {
                val value = result as com.google.firebase.remoteconfig.internal.c_2.a_2
                return Tasks.forResult(null)
            }
            else -> {
                val value = result as com.google.firebase.remoteconfig.internal.c_2.a_2
                return Tasks.forResult(null)
            }
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): C3.u_2 =
        super.experimentalSetTextTrackTranscodingEnabled(enabled)

    override fun setSubtitleParserFactory(factory: X3.o_2.a_2): C3.u_2 =
        super.setSubtitleParserFactory(factory)

    /**
     * No debug preview surface is ever supplied.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? = null

    // Accepts only "COMM" and "MLLT" frames (any four-letter id when the major version is 2).
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = when (kind) {
        // Kind 13 rejects every frame.
        13 -> false
        else -> (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) ||
            (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))
    }
}
