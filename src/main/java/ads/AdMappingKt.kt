/*
 * Copies an AdsEntity into an AdToUpdate, keeping every field except the never-see-again
 * timestamp.
 */
package ads

fun AdsEntity.asModelToUpdate(): AdToUpdate {
    return AdToUpdate(
        id = id,
        title = title,
        imageUrl = imageUrl,
        actionUrl = actionUrl,
        priority = priority
    )
}
