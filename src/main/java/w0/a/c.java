/*
 * Pairs a lifecycle owner with access to its back-press dispatcher.
 */
package w0.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface c extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
