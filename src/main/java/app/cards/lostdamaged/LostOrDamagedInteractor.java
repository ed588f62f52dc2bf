/*
 * Fits the lost-or-damaged flow to the shared CVC validation contract. It reports the replace-card
 * context, hands out the CVC call as the session, and forwards validateCvc to the contract's
 * static sendCvc helper. It also holds the lost-card call so the presenter can reach it once the
 * CVC is validated.
 */
package app.cards.lostdamaged;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CvcValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;

import app.api.uniqueid.CvcValidationCall;
import app.api.uniqueid.LostCardCall;
import app.card.activate.flow.CvcValidationInteractor;
import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class LostOrDamagedInteractor implements CvcValidationInteractor {
    public final LostCardCall processLostCommand;
    public final CvcValidationCall validateCvcCommand;

    public LostOrDamagedInteractor(LostCardCall lostCardCall, CvcValidationCall cvcValidationCall) {
        Intrinsics.checkNotNullParameter(lostCardCall, "processLostCommand");
        Intrinsics.checkNotNullParameter(cvcValidationCall, "validateCvcCommand");
        this.processLostCommand = lostCardCall;
        this.validateCvcCommand = cvcValidationCall;
    }

    @Override
    public CvcValidationRequestJO.ContextEnum getContext() {
        // Every CVC check sent through this interactor is tagged REPLACE_CARD.
        return CvcValidationRequestJO.ContextEnum.REPLACE_CARD;
    }

    public LostCardCall getProcessLostCommand() {
        return this.processLostCommand;
    }

    @Override
    public CvcValidationCall getSession() {
        return this.validateCvcCommand;
    }

    @Override
    public io.reactivex.Single<ApiResult<ApiError, CvcValidationResponseJO>> validateCvc(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "cardId");
        Intrinsics.checkNotNullParameter(str2, "cvc");
        // Card id and CVC must be non-null; the third argument is passed on unchecked and may be
        // null.
        return CvcValidationInteractor.sendCvc(this, str, str2, str3);
    }
}
