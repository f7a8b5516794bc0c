/*
 * Lists the share menu choices, each paired with the string resource used as its label.
 */
package app.content.detail

import app.injection.contentdetail.StringResources

enum class ShareMenuOption(val textResId: Int) {
    MEH(StringResources.meh),
    MEH_CANCEL(StringResources.meh_cancel),
    SHOW_ON_PEDIA(StringResources.show_on_pedia),
    SHARE(StringResources.do_share),
}
