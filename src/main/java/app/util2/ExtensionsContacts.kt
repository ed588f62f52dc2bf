@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import com.garvolia.phoenix.api.swagger.models.ContactCustomerInteracResponseJO

/**
 * Interac contacts.
 */

/** How an Interac contact is reached: the e-mail address, else the phone number. */
fun ContactCustomerInteracResponseJO.getContactMethod(): String? =
    contactEmail?.takeIf { it.isNotEmpty() } ?: contactPhoneNumber
