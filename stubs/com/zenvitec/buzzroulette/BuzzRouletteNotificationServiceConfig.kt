// Stand-in for the BuzzRoulette game SDK (com.zenvitec.buzzroulette, not served here): the look of its
// notification, set field by field.
package com.zenvitec.buzzroulette

class BuzzRouletteNotificationServiceConfig {
    private var channelName: String? = null
    private var largeIconResourceId: Int? = null
    private var smallIconResourceId: Int? = null
    private var text: String? = null
    private var title: String? = null

    fun setChannelName(channelName: String?) { this.channelName = channelName }
    fun setLargeIconResourceId(largeIconResourceId: Int?) { this.largeIconResourceId = largeIconResourceId }
    fun setSmallIconResourceId(smallIconResourceId: Int?) { this.smallIconResourceId = smallIconResourceId }
    fun setText(text: String?) { this.text = text }
    fun setTitle(title: String?) { this.title = title }

    fun getChannelName(): String? = channelName
    fun getLargeIconResourceId(): Int? = largeIconResourceId
    fun getSmallIconResourceId(): Int? = smallIconResourceId
    fun getText(): String? = text
    fun getTitle(): String? = title
}
