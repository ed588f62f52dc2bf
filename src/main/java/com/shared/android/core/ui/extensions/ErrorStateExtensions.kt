package com.shared.android.core.ui.extensions

import app.errorstate.ErrorStates
import app.inapp.handler.ErrorStateListener

/** Shows the error state on this screen, with no analytics data and no message. */
fun ErrorStateListener.showError(errorState: ErrorStates.ErrorState) = onError(errorState, null, null)
