package app.content.mapper

import app.contentdetail2.ContentDetailCredit
import com.lorsatra.remote.model.content.CreditResponse

/**
 * One credit of the credits page: the person gives id, name and photo (small-view size, empty when
 * there is none); the job code and its display name come from the credit itself.
 */
fun CreditResponse.toDto(): ContentDetailCredit = ContentDetailCredit(
    id = person.id,
    thumbnail = person.photo?.properForSmallView.orEmpty(),
    name = person.name,
    job = job,
    jobName = jobName.orEmpty(),
)
