package app.verification;

/**
 * Carries the presenter whose loaded questions QuestionsBinder puts on the view.
 */
public final class OwnerListener {
    public final VerificationPresenter this$0;

    public OwnerListener(VerificationPresenter presenter) {
        this.this$0 = presenter;
    }
}
