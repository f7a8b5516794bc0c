package app.content.infotab

import app.contentdetail2.SortOrder

// Groups the episode tab inputs into a single value.
suspend fun EpisodeTabLambdaReference(
    sortOrder: SortOrder,
    unit: Unit,
    mappingSource: String
): Triple<SortOrder, Unit, String> {
    // The Unit slot keeps the tuple shape expected by EpisodeTabFlatMapLatest.
    return Triple(sortOrder, unit, mappingSource)
}
