package w0.a;

import androidx.activity.OnBackPressedDispatcher;

import w0.p.j;

/**
 * Implementers supply getOnBackPressedDispatcher on top of what j requires.
 */
public interface c extends j {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
