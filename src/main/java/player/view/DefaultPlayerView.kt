/*
 * Builds a media3 PlayerView whose default attributes are read from an XML resource when the
 * caller passes none.
 */
package player.view

import android.content.Context
import android.util.AttributeSet
import android.util.Xml
import androidx.media3.ui.PlayerView
import com.lorsatra.wplay.R
import org.xmlpull.v1.XmlPullParser

class DefaultPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = context.getAttrs(),
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
}

// The player attributes stand in res/xml/view_texture_player.xml; its root element carries them.
private fun Context.getAttrs(): AttributeSet {
    val parser = resources.getXml(R.xml.view_texture_player)
    // Moves the parser to the first start tag, so asAttributeSet reads that element's attributes;
    // the loop stops at document end if there is no tag.
    while (parser.next() != XmlPullParser.START_TAG && parser.eventType != XmlPullParser.END_DOCUMENT) {
    }
    return Xml.asAttributeSet(parser)
}
