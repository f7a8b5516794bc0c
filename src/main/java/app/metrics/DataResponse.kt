package app.metrics

/**
 * Payload of a party sync message; PartySyncMessageType names the class each type is parsed into.
 */
interface DataResponse
