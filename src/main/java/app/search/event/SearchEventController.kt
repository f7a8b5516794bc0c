package app.search.event

interface SearchEventController {
    fun sendEnterEvent(model: SearchViewEventModel)

    fun sendNoResultEvent(model: SearchNoResultEventModel)

    fun sendClickEvent(model: SearchClickEventModel)
}
