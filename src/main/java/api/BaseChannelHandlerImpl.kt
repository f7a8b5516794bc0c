package api

/**
 * ChannelManager builds the message sender's auto-resender under this name
 * (`BaseChannelHandlerImpl(channelManager)`); it is the AutoResender.
 */
internal typealias BaseChannelHandlerImpl = AutoResender
