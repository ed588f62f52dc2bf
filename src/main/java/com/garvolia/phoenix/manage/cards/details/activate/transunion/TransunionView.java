package com.garvolia.phoenix.manage.cards.details.activate.transunion;

import app.card.activate.transunion.TransunionQuestionsView;
import app.errorstate.ErrorStates.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The TransUnion questions screen as TransunionActivity names its parts. The questions presenter
 * drives it through TransunionQuestionsView; each of that view's calls hands on to the part of the
 * screen named here.
 */
public interface TransunionView extends TransunionQuestionsView {
    void clearAnswerChoices();

    void setAnswerSelectedListener(Function1<? super String, Unit> function);

    void showErrorState(ErrorState errorState, boolean finish);

    /** Shows or hides the loading spinner. */
    void setLoading(boolean isLoading);

    void setRetryListener(Function0<Unit> function);

    void setCtaEnabled(boolean isEnabled);

    void showErrorDialog();

    void setQuestionTag(String tag);

    void showContent();

    void setCtaClickListener(Function0<Unit> function);

    void showQuestionCounter(String questionCounter);

    /** The next question replaces the answers of the one before. */
    @Override
    default void clearAnswers() {
        clearAnswerChoices();
    }

    @Override
    default void setSubmitEnabled(boolean enabled) {
        setCtaEnabled(enabled);
    }

    @Override
    default void setOnAnswerSelected(Function1<? super String, Unit> listener) {
        setAnswerSelectedListener(listener);
    }

    @Override
    default void showError(ErrorState errorState, boolean show) {
        showErrorState(errorState, show);
    }

    /** Input is held while the questions load: the spinner shows until a result arrives. */
    @Override
    default void setQuestionsLoading(boolean loading) {
        setLoading(loading);
    }

    @Override
    default void setOnSubmitListener(Function0<Unit> listener) {
        setCtaClickListener(listener);
    }

    @Override
    default void setOnRetryListener(Function0<Unit> listener) {
        setRetryListener(listener);
    }

    @Override
    default void showGenericError() {
        showErrorDialog();
    }

    @Override
    default void setQuestionId(String questionId) {
        setQuestionTag(questionId);
    }

    @Override
    default void showQuestionCard() {
        showContent();
    }

    @Override
    default void setQuestionNumber(String questionNumber) {
        showQuestionCounter(questionNumber);
    }
}
