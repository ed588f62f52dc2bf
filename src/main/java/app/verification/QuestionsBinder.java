/*
 * Navigation listener that shows the presenter's stored card and personal questions on the view.
 * The attachment and recreation flags are ignored, so every navigation callback rebuilds the form.
 */
package app.verification;

import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter;

public final class QuestionsBinder<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final OwnerListener owner;

    public QuestionsBinder(OwnerListener ownerListener) {
        this.owner = ownerListener;
    }

    @Override
    public void onNavigate(V view, boolean viewAttached, boolean viewRecreated) {
        VerificationView verificationView = (VerificationView) view;
        // The presenter is taken from the owner's this$0 field.
        VerificationPresenter presenter = this.owner.this$0;
        VerificationQuestions.CardQuestionEnum cardQuestion = presenter.cardQuestion;
        VerificationQuestions.PersonalQuestionEnum personalQuestion = presenter.personalQuestion;
        verificationView.showQuestions(cardQuestion, personalQuestion);
    }
}
