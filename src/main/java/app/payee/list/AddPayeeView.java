/*
 * Defines the screen operations the presenter drives: four visibility and loading toggles, plus
 * showPayees to replace the shown rows; the presenter here calls only those five.
 */
package app.payee.list;

import dalnoto.edit.PayeeAction;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;
import app.presenter.BaseView;

import java.util.List;

public interface AddPayeeView extends BaseView {

    void showCategory(BillPaymentPayeeCategory category, int index);

    void showPayeeSearch(PayeeAction action, PayeeType payeeType, PayeeDetailsData details, int position);

    void setContentVisible(boolean visible);

    void setLoading(boolean loading);

    void setEmptyVisible(boolean visible);

    void setListVisible(boolean visible);

    void showMessage(int messageId);

    void showPayees(List<? extends AddPayeeItem> data);

}
