/*
 * Inflates the reward feed header and fills it with the reward amount, formatted with thousands
 * separators.
 */
package app.resources5

import com.lorsatra.wplay.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.selberen.benefit.presentation.feed.header.FeedHeaderViewAdapter

class RewardHeaderViewAdapter : FeedHeaderViewAdapter {
    override fun onCreateView(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.layout_reward_header, parent, false)

    override fun onBindView(view: View, reward: Int) {
        // A missing rewardText view gives null, and the bind then does nothing instead of
        // crashing.
        val textView: TextView? = view.findViewById(R.id.rewardText)
        // For example, with reward 1234567 in an English locale, "%,d" yields "1,234,567", which
        // is inserted into reward_text.
        val rewardText: String = view.context.getString(
            R.string.reward_text,
            "%,d".format(reward)
        )
        textView?.text = rewardText
    }

    override fun onDestroyView() {
    }
}
