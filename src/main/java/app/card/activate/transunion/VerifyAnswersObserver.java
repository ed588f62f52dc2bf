/*
 * Handles the result of sending the collected answers. A success with a decision either finishes
 * the screen or shows the information-mismatch error, and a restricted-access failure shows that
 * same error. Every other outcome falls back to handleVerifyFailure, which shows a generic error
 * and re-enables submit.
 */
package app.card.activate.transunion;

import io.reactivex.functions.Consumer;

import app.errorstate.ErrorStates.ErrorState;
import app.network.error.ApiError;
import app.network.result.ApiResult;

import kotlin.Unit;

import com.garvolia.phoenix.api.swagger.models.VerifyAuthenticationQuestionsResponse;

public final class VerifyAnswersObserver<T> implements Consumer {
   public final TransunionQuestionsPresenter presenter;

   public VerifyAnswersObserver(TransunionQuestionsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object value) {
      ApiResult result = (ApiResult) value;
      if (result instanceof ApiResult.Success) {
         VerifyAuthenticationQuestionsResponse response = (VerifyAuthenticationQuestionsResponse) ((ApiResult.Success) result).value;
         if (response != null) {
            VerifyAuthenticationQuestionsResponse.DecisionEnum decision = response.getDecision();
            Unit handled = null;
            if (decision == null) {
               TransunionQuestionsPresenter.handleVerifyFailure(this.presenter);
               handled = Unit.INSTANCE;
            } else {
               // Ordinal 0 finishes with result 5 and ordinal 1 shows INFO_MISMATCH; any other
               // ordinal throws NoWhenBranchMatchedException.
               int ordinal = decision.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw new kotlin.NoWhenBranchMatchedException();
                  }

                  // The mismatch paths leave submit disabled, unlike handleVerifyFailure.
                  TransunionQuestionsView view = this.presenter.getView();
                  if (view != null) {
                     view.showError(ErrorState.INFO_MISMATCH, true);
                     handled = Unit.INSTANCE;
                  }
               } else {
                  TransunionQuestionsView view = this.presenter.getView();
                  if (view != null) {
                     view.finishWithResult(5);
                     handled = Unit.INSTANCE;
                  }
               }
            }

            // handled stays null when the view is detached, and a null response skips this block;
            // both cases fall to the generic failure below.
            if (handled != null) {
               return;
            }
         }

         TransunionQuestionsPresenter.handleVerifyFailure(this.presenter);
      } else if (result instanceof ApiResult.Failure) {
         // Restricted access is reported with the same mismatch error as decision ordinal 1.
         if ((ApiError) ((ApiResult.Failure) result).error instanceof ApiError.AccessRestrictedResult) {
            TransunionQuestionsView view = this.presenter.getView();
            if (view != null) {
               view.showError(ErrorState.INFO_MISMATCH, true);
            }
         } else {
            TransunionQuestionsPresenter.handleVerifyFailure(this.presenter);
         }
      }

   }
}
