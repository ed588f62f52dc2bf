@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.messages.thread.DocumentStatus
import com.garvolia.phoenix.api.swagger.models.TopicContent

/** The status a message topic's content reports, or null when it names none of DocumentStatus. */
val TopicContent.contentStatus: DocumentStatus?
    get() = status?.let { s -> DocumentStatus.values().firstOrNull { it.name.equals(s, ignoreCase = true) } }
