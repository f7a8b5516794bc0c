package eventmapping

import data.eventlog.EventLogDataEntity
import tracking.EventLogData as EventLogDto

// Parameters are stored as "key@@=@@value" pairs joined by "$$,$$".
fun EventLogDataEntity.toDto(): EventLogDto = EventLogDto(
    eventId = eventId,
    eventName = eventName,
    parameters = parameters?.split("\$\$,\$\$")
        ?.mapNotNull { parameter ->
            parameter.split("@@=@@")
                .takeIf { it.size > 1 }
                ?.let { it.first() to it.last() }
        }
        ?.toMap(),
)

fun EventLogDto.toEntity(): EventLogDataEntity = EventLogDataEntity(
    0L,
    eventId = eventId,
    eventName = eventName,
    parameters = parameters
        ?.toList()
        ?.joinToString("\$\$,\$\$") { pair -> "${pair.first}@@=@@${pair.second}" },
)
