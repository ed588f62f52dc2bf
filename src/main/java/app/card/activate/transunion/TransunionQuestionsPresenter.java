/*
 * Drives the TransUnion question screen. On first attach it registers the retry, submit and
 * answer-selection callbacks and loads the question set. Each load clears stored answers, shows
 * the first question and records the start time. Submitted answers collect on the interactor's
 * verify request until QuestionAction sends them after the last question, and the mutable fields
 * are the progress state that QuestionAction reads and advances between calls.
 */
package app.card.activate.transunion;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AnswerChoice;
import com.garvolia.phoenix.api.swagger.models.AuthenticationQuestionsResponse;
import com.garvolia.phoenix.api.swagger.models.MultiChoiceQuestion;

import org.threeten.bp.OffsetDateTime;

import java.util.LinkedList;

public final class TransunionQuestionsPresenter extends TwoFactorPresenter<TransunionQuestionsView> {
   /**
    * Not assigned inside this class; QuestionAction reads it on submit and throws if it is still
    * null.
    */
   public String cardId;
   /**
    * Set by the answer-selection callback and read on submit.
    */
   public String currentAnswerId;
   public String currentQuestionId;
   /**
    * Zero-based position in questions of the question being answered. QuestionAction advances it
    * and also uses it as the slot in the answers list.
    */
   public int questionIndex;
   public LinkedList<MultiChoiceQuestion> questions;
   /**
    * Set when a loaded set has a first question, and sent with the answers; submitting the last
    * answer throws if it was never set.
    */
   public OffsetDateTime startTime;
   public final AnalyticsManager analyticsManager;
   public final QuestionsInteractor interactor;

   public TransunionQuestionsPresenter(AnalyticsManager analyticsManager, QuestionsInteractor interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
      super(twoFAInterceptor, preferencesStore, sessionInteractor);
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
      Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
      Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
      this.analyticsManager = analyticsManager;
      this.interactor = interactor;
   }

   @SuppressLint({"CheckResult"})
   public final void loadQuestions() {
      QuestionsInteractor interactor = this.interactor;
      // Answers from an earlier attempt are dropped before new questions are fetched
      interactor.answersCommand.answers.clear();
      interactor.command.execute().subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            ApiResult result = (ApiResult) value;
            TransunionQuestionsView view = TransunionQuestionsPresenter.this.getView();
            if (view != null) {
               // Loading ends as soon as any result arrives, whether it is a success or a
               // failure.
               view.setQuestionsLoading(false);
            }

            if (result instanceof ApiResult.Failure) {
               TransunionQuestionsView failureView = TransunionQuestionsPresenter.this.getView();
               if (failureView != null) {
                  failureView.setErrorVisible(true);
               }
            } else if (result instanceof ApiResult.Success) {
               AuthenticationQuestionsResponse response = (AuthenticationQuestionsResponse) ((ApiResult.Success) result).value;
               // A null response or null question data yields an empty list, so no question is
               // shown, startTime stays unset and the error stays hidden.
               TransunionQuestionsPresenter.this.questions = response != null && response.getQuestionsData() != null ? new LinkedList<MultiChoiceQuestion>(response.getQuestionsData()) : new LinkedList<MultiChoiceQuestion>();
               LinkedList<MultiChoiceQuestion> loadedQuestions = TransunionQuestionsPresenter.this.questions;
               if (loadedQuestions != null) {
                  MultiChoiceQuestion firstQuestion = loadedQuestions.peekFirst();
                  if (firstQuestion != null) {
                     TransunionQuestionsView questionView = TransunionQuestionsPresenter.this.getView();
                     // The question is drawn only while a view is attached, but the start time
                     // below is recorded either way.
                     if (questionView != null) {
                        questionView.showQuestionCard();
                        TransunionQuestionsPresenter.this.showQuestion(0, firstQuestion);
                     }

                     TransunionQuestionsPresenter presenter = TransunionQuestionsPresenter.this;
                     OffsetDateTime now = OffsetDateTime.now();
                     Intrinsics.checkExpressionValueIsNotNull(now, "OffsetDateTime.now()");
                     presenter.startTime = now;
                  }
               }
            }

         }
      });
   }

   @Override
   public void attachView(TransunionQuestionsView view, boolean isFirstAttach, boolean isRecreated) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view, isFirstAttach, isRecreated);
      // Only the first attach registers callbacks, tracks the screen and loads questions; later
      // attaches do none of this.
      if (isFirstAttach) {
         AnalyticsManager analyticsManager = this.analyticsManager;
         Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
         analyticsManager.trackState(new ScreenAppearAnalyticsData("android:transUnion", "android:transUnion", "transUnion", null, null, null, 56));
         // Retry uses action type 0 and submit uses type 1, as QuestionAction expects.
         view.setOnRetryListener(new QuestionAction(0, this));
         view.setOnSubmitListener(new QuestionAction(1, this));
         view.setOnAnswerSelected(new Function1() {
            @Override
            public Object invoke(Object value) {
               String answerId = (String) value;
               Intrinsics.checkNotNullParameter(answerId, "answerId");
               // Picking an answer stores its id and enables submit, and QuestionAction disables
               // submit again when it is used.
               TransunionQuestionsPresenter.this.currentAnswerId = answerId;
               TransunionQuestionsView currentView = TransunionQuestionsPresenter.this.getView();
               if (currentView != null) {
                  currentView.setSubmitEnabled(true);
               }

               return Unit.INSTANCE;
            }
         });
         // Loading is shown before the request starts, and the load's result callback turns it
         // off.
         view.setQuestionsLoading(true);
         this.loadQuestions();
      }

   }

   public final void showQuestion(int index, MultiChoiceQuestion question) {
      TransunionQuestionsView view = this.getView();
      if (view != null) {
         // The index is zero-based, so index 0 is shown as 1. currentQuestionId is recorded only
         // here and only while a view is attached.
         view.setQuestionNumber(String.valueOf(index + 1));
         String questionId = question.getQuestionId();
         Intrinsics.checkExpressionValueIsNotNull(questionId, "multiChoiceQuestion.questionId");
         this.currentQuestionId = questionId;
         questionId = question.getQuestionId();
         Intrinsics.checkExpressionValueIsNotNull(questionId, "multiChoiceQuestion.questionId");
         view.setQuestionId(questionId);
         String questionText = question.getFullQuestionText();
         Intrinsics.checkExpressionValueIsNotNull(questionText, "multiChoiceQuestion.fullQuestionText");
         view.setQuestionText(questionText);
      }

      // Choices are appended to whatever the view already holds, so callers that move to another
      // question clear the old choices first. Null choices are skipped.
      Iterable<AnswerChoice> answerChoices = question.getAnswerChoice();
      if (answerChoices != null) {
         for (AnswerChoice answerChoice : answerChoices) {
            if (answerChoice != null) {
               TransunionQuestionsView choiceView = this.getView();
               if (choiceView != null) {
                  choiceView.addAnswerChoice(answerChoice);
               }
            }
         }
      }

   }

   /**
    * Shared fallback for a failed verify: it shows the generic error and re-enables the submit
    * button that QuestionAction disabled, so the user can submit again.
    */
   public static final void handleVerifyFailure(TransunionQuestionsPresenter presenter) {
      TransunionQuestionsView view = presenter.getView();
      if (view != null) {
         view.showGenericError();
      }

      TransunionQuestionsView submitView = presenter.getView();
      if (submitView != null) {
         submitView.setSubmitEnabled(true);
      }

   }
}
