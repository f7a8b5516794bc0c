package app.message

import app.channel2.ChannelManager
import app.main.AppContext
import com.google.gson.JsonObject

/** A message the server posts in a channel as an admin (type ADMM); nobody sends it from the app. */
class AdminMessage internal constructor(context: AppContext, channelManager: ChannelManager, obj: JsonObject) :
    BaseMessage(context, channelManager, obj)
