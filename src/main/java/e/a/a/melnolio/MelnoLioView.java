package e.a.a.melnolio;

import app.core.main.presenter.instantsignin.AbstractInstantSignInView;

/**
 * Subtype that adds nothing beyond the abstract instant sign-in view.
 */
public interface MelnoLioView extends AbstractInstantSignInView {
}
