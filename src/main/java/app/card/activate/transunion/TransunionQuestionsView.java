package app.card.activate.transunion;

import c1.m;
import c1.t.b.a;
import c1.t.b.l;

import app.errorstate.ErrorStates.ErrorState;
import app.presenter.BaseView;

import com.garvolia.phoenix.api.swagger.models.AnswerChoice;

/**
 * The view may be detached, so the presenter and its helpers null-check it before every call.
 */
public interface TransunionQuestionsView extends BaseView {
   void showProgress();

   void setSubmitEnabled(boolean enabled);

   void setOnAnswerSelected(l<? super String, m> listener);

   void addAnswerChoice(AnswerChoice answerChoice);

   void showError(ErrorState errorState, boolean show);

   void setInputEnabled(boolean enabled);

   /**
    * 5 is passed when verification accepts the answers.
    */
   void finishWithResult(int resultCode);

   void setOnSubmitListener(a<m> listener);

   void setLoading(boolean loading);

   void setOnRetryListener(a<m> listener);

   void showGenericError();

   void setQuestionText(String questionText);

   void setQuestionId(String questionId);

   void showQuestionCard();

   /**
    * Takes the one-based number as text.
    */
   void setQuestionNumber(String questionNumber);
}
