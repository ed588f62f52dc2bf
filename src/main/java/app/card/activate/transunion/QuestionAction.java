/*
 * Click action for the TransUnion question screen, bound to a TransunionQuestionsPresenter that is
 * held as a plain object and cast on each call. Submit records the current answer on the shared
 * verify request. It then either advances to the next question or, after the last one, fills in
 * the card id and start time and sends the answers to a VerifyAnswersObserver. Retry hides the
 * error, shows loading and reloads the question set.
 */
package app.card.activate.transunion;

import app.network.request.VerifyAuthenticationQuestionsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.api.swagger.models.Answer;
import com.garvolia.phoenix.api.swagger.models.MultiChoiceQuestion;

import java.util.ArrayList;
import java.util.LinkedList;

// Action type 0 retries loading the questions, 1 submits the selected answer
public final class QuestionAction extends Lambda implements Function0 {
   /**
    * Only 0 and 1 are handled; any other value makes invoke throw a NullPointerException.
    */
   public final int actionType;
   public final Object presenter;

   public QuestionAction(int actionType, Object presenter) {
      super(0);
      this.actionType = actionType;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      int type = this.actionType;
      if (type != 0) {
         if (type != 1) {
            throw null;
         }

         // The presenter never assigns cardId itself, so it must be set before the first submit or
         // the check below throws.
         TransunionQuestionsPresenter questionsPresenter = (TransunionQuestionsPresenter) this.presenter;
         String cardId = questionsPresenter.cardId;
         if (cardId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardId");
            throw null;
         }

         TransunionQuestionsView view = questionsPresenter.getView();
         if (view != null) {
            // Submit stays disabled until a new answer is picked or handleVerifyFailure re-enables
            // it, which blocks a second submit while a request is in flight.
            view.setSubmitEnabled(false);
         }

         QuestionsInteractor interactor = questionsPresenter.interactor;
         // currentQuestionId is set by showQuestion only while a view is attached, and
         // currentAnswerId is set by the answer-selection callback; if either is missing, the
         // submit throws.
         String questionId = questionsPresenter.currentQuestionId;
         if (questionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentQuestionId");
            throw null;
         }

         String answerId = questionsPresenter.currentAnswerId;
         if (answerId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAnswerId");
            throw null;
         }

         Intrinsics.checkNotNullParameter(questionId, "questionId");
         Intrinsics.checkNotNullParameter(answerId, "answerId");
         VerifyAuthenticationQuestionsRequest answersCommand = interactor.answersCommand;
         ArrayList<Answer> answers = answersCommand.answers;
         Answer answer = new Answer();
         answer.setQuestionId(questionId);
         answer.setAnswerChoiceId(answerId);
         answer.setActualTime(org.threeten.bp.OffsetDateTime.now());
         // Each submit stores one answer per question, replacing it when the same question is
         // submitted again. Only loadQuestions clears the list, so answers collect across the whole attempt.
         if (answers.size() > questionsPresenter.questionIndex) {
            // Example: at questionIndex 1 with one stored answer the list grows to two; submitting
            // index 1 again while two are stored overwrites the second.
            answers.set(questionsPresenter.questionIndex, answer);
         } else {
            answers.add(answer);
         }
         LinkedList<MultiChoiceQuestion> questions = questionsPresenter.questions;
         if (questions != null) {
            // Example: with three questions, submits at index 0 and 1 advance to the next
            // question, and the submit at index 2 sends the answers.
            if (questionsPresenter.questionIndex == questions.size() - 1) {
               QuestionsInteractor verifyInteractor = questionsPresenter.interactor;
               org.threeten.bp.OffsetDateTime startTime = questionsPresenter.startTime;
               if (startTime == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("startTIme");
                  throw null;
               }

               // The card id and start time are written onto the shared request just before
               // execute, so they reflect this attempt.
               Intrinsics.checkNotNullParameter(cardId, "cardId");
               Intrinsics.checkNotNullParameter(startTime, "startTime");
               VerifyAuthenticationQuestionsRequest verifyCommand = verifyInteractor.answersCommand;
               Intrinsics.checkNotNullParameter(cardId, "<set-?>");
               verifyCommand.cardId = cardId;
               Intrinsics.checkNotNullParameter(startTime, "<set-?>");
               verifyCommand.startTime = startTime;
               verifyCommand.execute().subscribe(new VerifyAnswersObserver(questionsPresenter));
            } else {
               TransunionQuestionsView progressView = questionsPresenter.getView();
               if (progressView != null) {
                  // Old choices are cleared here because showQuestion only appends choices.
                  progressView.clearAnswers();
               }

               // questionIndex advances before showQuestion, which displays it as index plus one,
               // so the second question reads 2.
               int nextIndex = questionsPresenter.questionIndex + 1;
               questionsPresenter.questionIndex = nextIndex;
               Object nextQuestion = questions.get(nextIndex);
               Intrinsics.checkExpressionValueIsNotNull(nextQuestion, "it[currentQuestionCounter]");
               questionsPresenter.showQuestion(nextIndex, (MultiChoiceQuestion) nextQuestion);
            }
         }

         return Unit.INSTANCE;
      }

      // Retry path. It shows loading again and fetches a new question set.
      TransunionQuestionsPresenter questionsPresenter = (TransunionQuestionsPresenter) this.presenter;
      TransunionQuestionsView view = questionsPresenter.getView();
      if (view != null) {
         view.setErrorVisible(false);
         view.setQuestionsLoading(true);
      }

      questionsPresenter.loadQuestions();
      return Unit.INSTANCE;
   }
}
