@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

/**
 * Notification icons.
 */

/** The icon of a notification: marketing ones get the information icon, account ones the bell. */
fun com.garvolia.phoenix.api.swagger.models.NotificationJO.NotificationCategoryEnum?.iconOf(): Int =
    if (this == com.garvolia.phoenix.api.swagger.models.NotificationJO.NotificationCategoryEnum.MARKETING) ca.pcfinancial.bank.R.drawable.ic_info
    else ca.pcfinancial.bank.R.drawable.ic_notification_small

fun app.notifications.NotificationData.getImageResource(): Int = category.iconOf()
