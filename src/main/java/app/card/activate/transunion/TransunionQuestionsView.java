/*
 * Screen contract driven by the TransUnion presenter and its actions. The retry, submit and
 * answer-selection callbacks are registered once on first attach, and the other methods update
 * loading, errors, the current question and its choices.
 */
package app.card.activate.transunion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.errorstate.ErrorStates.ErrorState;
import app.presenter.BaseView;

import com.garvolia.phoenix.api.swagger.models.AnswerChoice;

public interface TransunionQuestionsView extends BaseView {
   void clearAnswers();

   void setSubmitEnabled(boolean enabled);

   void setOnAnswerSelected(Function1<? super String, Unit> listener);

   void addAnswerChoice(AnswerChoice answerChoice);

   void showError(ErrorState errorState, boolean show);

   void setQuestionsLoading(boolean loading);

   /**
    * Called with 5 when the verify decision has ordinal 0.
    */
   void finishWithResult(int resultCode);

   void setOnSubmitListener(Function0<Unit> listener);

   void setErrorVisible(boolean loading);

   void setOnRetryListener(Function0<Unit> listener);

   void showGenericError();

   void setQuestionText(String questionText);

   void setQuestionId(String questionId);

   void showQuestionCard();

   void setQuestionNumber(String questionNumber);
}
