package app.message

/** Whether sending a message pushes a notification to the other members. */
enum class PushNotificationDeliveryOption {
    DEFAULT,
    SUPPRESS;
}
