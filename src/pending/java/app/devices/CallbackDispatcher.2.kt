package app.devices

import android.net.Uri
import android.view.SurfaceView
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

// Members of app.devices.CallbackDispatcher moved here verbatim, with the supertypes only they serve:
// they are lambda bodies from inside libraries, under scrambled names: media3's extractor factories
// (C3.u_2 = ExtractorsFactory: createExtractors, the Matroska-style S3.e_2(SubtitleParser.Factory.UNSUPPORTED, 2)),
// media3's DebugViewProvider.NONE (P3.a_2.a_3: getDebugPreviewSurfaceView), the ID3 frame predicates of
// media3's Id3Decoder (T2.m_2: evaluate), a proto-to-bytes transformer (Wo.g_2: apply, Qr.p_2.toByteArray)
// and Firebase Remote Config's fetch continuations (SuccessContinuation: then, reading its internal
// b_2/c_2.a_2 containers). Nothing in the app builds these kinds.
//
// class CallbackDispatcher(@JvmField val kind: Int) : ...,
//     lv.E_2,
//     Wo.g_2,
//     P3.a_2.a_3,
//     C3.u_2,
//     SuccessContinuation<Any?, Any?>,
//     T2.m_2 {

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
