package alerts

/**
 * A channel an alert can be delivered by, as an alert setting's radio row shows it: a text to the
 * primary phone, an email, a push notification, or a text to the secondary phone.
 */
enum class DeliveryChannelType {
    SMS_PRIMARY,
    EMAIL,
    PUSH,
    SMS_SECONDARY
}
