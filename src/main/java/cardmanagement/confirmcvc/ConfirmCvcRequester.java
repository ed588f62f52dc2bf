/*
 * Supplies the request details for a card CVC check: it holds the validation call and the screen's
 * flow, and turns that flow into the request context. validateCvc passes the card id, CVC and
 * expiry date, together with this requester, to e.f.a.b.e.s.d.a. The presenter reads getFlow to
 * pick its analytics and the next screen.
 */
package cardmanagement.confirmcvc;

import app.cards.manage.details.base.CvcRequester;
import app.api.uniqueid.CvcValidationCall;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.CvcValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;
import com.garvolia.phoenix.manage.cards.details.confirmcvc.ConfirmExpiryCvcActivity;

public final class ConfirmCvcRequester implements CvcRequester {
  /**
   * Must be assigned before getFlow or getContextEnum is called; both throw an
   * uninitialized-property error while it is null.
   */
  public ConfirmExpiryCvcActivity.Flow flow;
  public final CvcValidationCall command;

  public ConfirmCvcRequester(CvcValidationCall command) {
    Intrinsics.checkNotNullParameter(command, "command");
    this.command = command;
  }

  @Override
  public io.reactivex.Single<ApiResult<ApiError, CvcValidationResponseJO>> validateCvc(String cardId, String cvc, String expiryDate) {
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    Intrinsics.checkNotNullParameter(cvc, "cvc");
    // expiryDate is passed on without a null check, unlike cardId and cvc.
    return e.f.a.b.e.s.d.a(this, cardId, cvc, expiryDate);
  }

  @Override
  public CvcValidationCall getCommand() {
    return command;
  }

  public final ConfirmExpiryCvcActivity.Flow getFlow() {
    ConfirmExpiryCvcActivity.Flow current = flow;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("flow");
      throw null;
    }
    return current;
  }

  @Override
  public CvcValidationRequestJO.ContextEnum getContextEnum() {
    ConfirmExpiryCvcActivity.Flow current = flow;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("flow");
      throw null;
    }
    // The context is chosen by ordinal: 0 gives ACTIVATE_CARD, 1 gives UPDATE_PIN, and any further
    // constant throws NoWhenBranchMatchedException.
    int ordinal = current.ordinal();
    CvcValidationRequestJO.ContextEnum ce;
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw new NoWhenBranchMatchedException();
      }
      ce = CvcValidationRequestJO.ContextEnum.UPDATE_PIN;
    } else {
      ce = CvcValidationRequestJO.ContextEnum.ACTIVATE_CARD;
    }
    return ce;
  }
}
