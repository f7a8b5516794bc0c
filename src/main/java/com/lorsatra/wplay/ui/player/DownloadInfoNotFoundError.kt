/*
 * Exception type with no fields of its own that extends NotLogException.
 */
package com.lorsatra.wplay.ui.player

import com.lorsatra.wplay.core.util.NotLogException

class DownloadInfoNotFoundError : NotLogException()
