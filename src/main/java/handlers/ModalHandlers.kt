package handlers

import callbacks.DialogCallback

/** The answer the screens give their alternate modal. */
object ModalHandlers {
    @JvmField
    val handler = DialogCallback
}
