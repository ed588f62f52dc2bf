/*
 * Screen contract for the payee category list. showPayeeItems gets the header-and-payee list, and
 * finishWithCode closes the screen with a result code.
 */
package app.payee.list;

import app.presenter.BaseView;

import dalnoto.edit.PayeeAction;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;

import java.util.List;

public interface AddPayeeCategoryView extends BaseView {
    void finishWithCode(int i);

    void showPayeeCategory(PayeeAction payeeAction, PayeeType payeeType, PayeeDetailsData payeeDetailsData, int i);

    void showPayeeItems(List<? extends AddPayeeItem> list);
}
