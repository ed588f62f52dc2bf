/*
 * Forwards a showcase view's displayed and dismissed events to its two callbacks; MainActivity's
 * showConfirm passes it for the plus-button tooltip.
 */
package com.garvolia.phoenix.main

import uk.co.deanwild.materialshowcaseview.IShowcaseListener
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class PlusOnboardingListener(private val onShown: () -> Unit, private val onDismissed: () -> Unit): IShowcaseListener {
  override fun onShowcaseDisplayed(showcaseView: MaterialShowcaseView?) {
    onShown()
  }

  override fun onShowcaseDismissed(showcaseView: MaterialShowcaseView?) {
    onDismissed()
  }
}
