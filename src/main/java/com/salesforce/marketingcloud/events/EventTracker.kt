/*
 * Builds named events with cleaned names and attributes for subclasses to record through track.
 * Each factory passes a fixed event name and an attribute map to createEvent. createEvent returns
 * null when cleanName rejects the event name, and drops any attribute whose key normalizeName
 * rejects.
 */
package com.salesforce.marketingcloud.events

import com.salesforce.marketingcloud.Logger

abstract class EventTracker {

    enum class EventType {
        LOGIN
    }

    abstract fun track(vararg events: Event?)

    companion object {

        val TAG: String = Logger.createTag(Event::class)

        @JvmStatic
        fun authenticationEvent(type: EventType): Event? {
            return when (type) {
                EventType.LOGIN -> createEvent("authentication", mapOf("login" to true))
            }
        }

        @JvmStatic
        fun abandonedCartEvent(attributes: Map<String, Any?> = mapOf()): Event? {
            return createEvent("abandonedCart", attributes)
        }

        @JvmStatic
        fun purchaseEvent(attributes: Map<String, Any?> = mapOf()): Event? {
            return createEvent("purchase", attributes)
        }

        @JvmStatic
        fun conversionEvent(name: String): Event? {
            // A name of only whitespace, such as "  ", is rejected with an error; otherwise " sale
            // " is stored as "sale".
            if (name.trim().isBlank()) {
                Logger.error(TAG) { "The conversionEventName:'$name' must not be empty or contain only whitespace characters. ConversionEvent not triggered." }
                return null
            }
            return createEvent("conversion", mapOf("conversion" to name.trim()))
        }

        @JvmStatic
        fun createEvent(name: String, attributes: Map<String, Any?> = mapOf()): Event? {
            return cleanName(name)?.let {
                // Rebuilding into a LinkedHashMap keeps the input key order; if two keys clean to
                // the same text, such as " a" and "a ", the later value wins.
                val newAttributes = linkedMapOf<String, Any?>()
                attributes.forEach { entry ->
                    var key = normalizeName(entry.key)
                    key?.let { newAttributes[it] = entry.value }
                }
                return NamedEvent(it, newAttributes)
            }
        }

        fun normalizeName(input: String): String? {
            // Any dot rejects the whole key: "cart.total" is dropped, not rewritten.
            if (input.contains(".")) {
                Logger.warning(TAG) { "$input contains a \".\" and will be dropped." }
                return null
            }
            return cleanName(input)
        }

        fun cleanName(input: String): String? {
            val cleanString = input.trim()
            // The checks run on the trimmed text, so " $x" is dropped but "a$" is kept.
            return cleanString.takeUnless {
                it.isBlank() || it.startsWith("$") || it.contains("\n") || it.contains("\r")
            }.also {
                if (it == null) Logger.warning(TAG) { "$input is null, blank, starts with a \"\$\", or contains a line break and will be dropped." }
            }
        }
    }
}
