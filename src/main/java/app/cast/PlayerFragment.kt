/*
 * Shows the poster and the casting device name for a cast session, and forwards every
 * PlayerControl call unchanged to a PlayerViewModel scoped to this fragment, so playback state
 * outlives view recreation. LiveData from the view model drives the views. Device name changes and
 * player events are also passed upward as fragment results on the parent fragment manager.
 * Observers are tied to viewLifecycleOwner, so they run only between onViewCreated and
 * onDestroyView, while binding is set.
 */
package app.cast

import com.lorsatra.wplay.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.cast.databinding.PlayerBinding
import app.device4.loadUrlImage
import app.event.EventObserver
import app.player.error.ContentLoadEntity
import kotlin.time.Duration

class PlayerFragment : Fragment(), PlayerControl {

    private var binding: PlayerBinding? = null
    private val viewModel: PlayerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PlayerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent after the view is gone so the listener clears its device label; a null name and
        // icon 0 mean nothing is being cast. Unlike the bundle built in the deviceName observer
        // below, this one always carries deviceIcon.
        setFragmentResult("deviceName", bundleOf(
            "deviceName" to null,
            "deviceIcon" to 0
        ))
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.poster.observe(viewLifecycleOwner) {
            if (it != null) {
                binding!!.poster.loadUrlImage(it)
            } else {
                // Resource id 0 clears whatever image an earlier poster left.
                binding!!.poster.setImageResource(0)
            }
        }
        viewModel.deviceName.observe(viewLifecycleOwner) {
            // A null device name stays null instead of being formatted, which empties the label
            // and leaves deviceIcon out of the result bundle, so a reader using getInt's default
            // of 0 sees the same state as after onDestroyView.
            val text = it?.let { getString(R.string.cast_casting_to_device, it) }
            binding!!.castDeviceName.text = text
            setFragmentResult("deviceName", Bundle().apply {
                putString("deviceName", text)
                if (text != null) {
                    putInt("deviceIcon", R.drawable.quantum_ic_cast_connected_white_24)
                }
            })
        }
        viewModel.playerEvent.observe(viewLifecycleOwner, EventObserver {
            // Events that arrive while the fragment is hidden are dropped, not queued, because the
            // result is set only when isVisible is true.
            if (isVisible) {
                parentFragmentManager.setFragmentResult("player_event_request", it.intoBundle())
            }
        })
        viewModel.showDeviceName.observe(viewLifecycleOwner) { show ->
            binding!!.castDeviceName.visibility = if (show) View.VISIBLE else View.GONE
            binding!!.castIcon.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun loadVideoContent(loadEntity: ContentLoadEntity) = viewModel.loadVideoContent(loadEntity)

    override fun setPlaySpeed(speed: Float) = viewModel.setPlaySpeed(speed)

    override fun setScale(scaleFactor: Float, inScale: Boolean) = viewModel.setScale(scaleFactor, inScale)

    override fun seekTo(position: Duration) = viewModel.seekTo(position)
    override fun seekBy(sec: Duration) = viewModel.seekBy(sec)
    override fun getCurrentPosition() = viewModel.getCurrentPosition()

    override fun setVideoQualityAuto() = viewModel.setVideoQualityAuto()

    override fun setVideoQualityLowest() = viewModel.setVideoQualityLowest()

    override fun getCurrentAudioOption() = viewModel.getCurrentAudioOption()

    override fun changeAudioOption(audioIndex: Int) = viewModel.changeAudioOption(audioIndex)

    override fun getAudioOptions() = viewModel.getAudioOptions()

    override fun setAspectRatio(filmed: Float?, encoded: Float?) = viewModel.setAspectRatio(filmed, encoded)

    override fun getPlayerStats() = viewModel.getPlayerStats()

    override fun getPlayerConfigs() = viewModel.getPlayerConfigs()

    override fun playPlayer() = viewModel.playPlayer()

    override fun pausePlayer() = viewModel.pausePlayer()

    override fun isPlaying() = viewModel.isPlaying()

    override fun finishPlaying() = viewModel.finishPlaying()

    /**
     * Unlike the other forwards, this reaches no cast command; it only toggles the label and icon
     * through the showDeviceName LiveData.
     */
    override fun showDeviceName(show: Boolean) = viewModel.showDeviceName(show)
}
