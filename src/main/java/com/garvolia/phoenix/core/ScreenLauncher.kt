package com.garvolia.phoenix.core

import android.app.Activity
import android.content.Intent

/**
 * Starts the app's launch screen (the manifest's launcher), the way MainActivity ends a deep link
 * that has no screen of its own: the launcher routes as at start.
 */
object ScreenLauncher {

  fun launch(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
  }
}
