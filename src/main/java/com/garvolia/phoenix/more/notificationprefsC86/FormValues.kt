package com.garvolia.phoenix.more.notificationprefsC86

import ui.group.GroupedItemList

/** Told the values of the form's items whenever they change (the alert settings forms). */
var GroupedItemList.changeListener: GroupedItemList.ValuesListener?
    get() = valuesListener
    set(value) {
        valuesListener = value
    }
