package e.a.a.melnolio;



/**
 * Subtype that adds nothing beyond the abstract instant sign-in view.
 */
public interface MelnoLioView extends app.melnolio.MelnoLioView {

    /**
     * The user left the setup without enabling instant sign-in.
     */
    void onSetupCancelled();
}
