package ge

/**
 * A channel an alert setting's row offers, as the alert settings screen names it, with the
 * channel the row's view shows for it.
 */
enum class DeliveryChannelType(val channel: alerts.DeliveryChannelType) {
    PUSH(alerts.DeliveryChannelType.PUSH),
    SMS(alerts.DeliveryChannelType.SMS_PRIMARY),
    SMS_ALTERNATE(alerts.DeliveryChannelType.SMS_SECONDARY),
    EMAIL(alerts.DeliveryChannelType.EMAIL)
}
