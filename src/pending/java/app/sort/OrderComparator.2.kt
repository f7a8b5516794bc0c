package app.sort

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.splash.SplashCombiner
import com.lorsatra.remote.model.Devices
import app.malt.binding.ChannelSorter
import util.ComparisonFunction

// Branches of app.sort.OrderComparator.compare()'s `when (kind)`: kinds 1, 2, 8 and the former else
// branch. The else branch is media3's codec ordering by MediaCodecUtil's private ScoreProvider (a
// lambda from inside the library); kinds 1 (ComparisonFunction), 2 (ChannelSorter.ChannelComparator)
// and 8 (SplashCombiner with Devices.invokeComparison) name classes found neither in the tree nor in
// the libraries here. The app builds only kind 3 (BaseMessageCollection).

            1 -> {
                val comparisonFunction = this.target as ComparisonFunction
                (comparisonFunction.invoke(o1, o2) as Number).toInt()
            }
            2 -> {
                val channelComparator = this.target as ChannelSorter.ChannelComparator
                (channelComparator.invoke(o1, o2) as Number).toInt()
            }
            8 -> {
                val combiner = this.target as SplashCombiner
                Devices.invokeComparison(combiner, o1, o2)
            }
            else -> {
                val comparator = this.target as MediaCodecUtil.ScoreProvider<Any?>
                // Operands are swapped so higher scores sort first; the subtraction can overflow
                // for scores near Int limits.
                comparator.getScore(o2) - comparator.getScore(o1)
            }
