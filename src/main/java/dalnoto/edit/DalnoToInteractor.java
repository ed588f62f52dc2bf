/*
 * Holds the three request commands the payee presenter uses: add a payee, fetch a biller's account
 * format, and edit a payee nickname. The presenter writes each command's public request fields
 * before calling toSingle, so these instances carry state from one call to the next.
 */
package dalnoto.edit;

import app.api.billing.request.AddDalnoTo;
import app.api.billing.request.EditDalnoToNickname;
import app.api.billing.request.GetBillerAccountFormat;

public final class DalnoToInteractor {

    public final AddDalnoTo addDalnoToCommand;

    public final GetBillerAccountFormat getBillerAccountFormatCommand;

    public final EditDalnoToNickname editDalnoToNicknameCommand;

    public DalnoToInteractor(AddDalnoTo addDalnoToCommand,
                               GetBillerAccountFormat getBillerAccountFormatCommand,
                               EditDalnoToNickname editDalnoToNicknameCommand) {
        this.addDalnoToCommand = addDalnoToCommand;
        this.getBillerAccountFormatCommand = getBillerAccountFormatCommand;
        this.editDalnoToNicknameCommand = editDalnoToNicknameCommand;
    }
}
