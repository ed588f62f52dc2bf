package com.garvolia.phoenix.common.extensions

/**
 * The position of item among items, or -1 when it is not there (a spinner with nothing selected).
 */
fun indexOfItem(items: Array<String>, item: String?): Int = items.indexOf(item)
