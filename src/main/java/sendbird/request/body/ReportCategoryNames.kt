package sendbird.request.body

import channel.ReportCategory

/** The "report_category" names the channel report endpoint takes. */
internal object ReportChannelCategoryNames {
    fun string(category: ReportCategory): String = when (category) {
        ReportCategory.SUSPICIOUS -> "suspicious"
        ReportCategory.HARASSING -> "harassing"
        ReportCategory.INAPPROPRIATE -> "inappropriate"
        ReportCategory.SPAM -> "spam"
    }
}

/** The "report_category" names the user report endpoint takes. */
internal object ReportUserCategoryNames {
    fun string(category: ReportCategory): String = when (category) {
        ReportCategory.SUSPICIOUS -> "suspicious"
        ReportCategory.HARASSING -> "harassing"
        ReportCategory.INAPPROPRIATE -> "inappropriate"
        ReportCategory.SPAM -> "spam"
    }
}

/** The "report_category" names the message report endpoint takes. */
internal object ReportMessageCategoryNames {
    fun string(category: ReportCategory): String = when (category) {
        ReportCategory.SUSPICIOUS -> "suspicious"
        ReportCategory.HARASSING -> "harassing"
        ReportCategory.INAPPROPRIATE -> "inappropriate"
        ReportCategory.SPAM -> "spam"
    }
}
