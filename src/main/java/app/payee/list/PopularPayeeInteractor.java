/*
 * Holds the biller-list command that the presenter configures and runs, and builds a fixed list of
 * ten popular payees. getPopularPayees creates new BillerReference objects on every call, each
 * filled from a string resource and a fixed code through AppUtils.fillBillerReference. The list
 * keeps the array order, which is the order the screen shows.
 */
package app.payee.list;

import ca.pcfinancial.bank.R;

import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.funds.transfers.BillerListCall;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.BillerReference;

import java.util.List;

public final class PopularPayeeInteractor {
    
    /**
     * Shared with AddPayeePresenter, which sets its accountId before each execute; the interactor
     * itself never runs it.
     */
    public final BillerListCall getBillersListCommand;
    /**
     * Also read directly by AddPayeePresenter when it builds its first and third categories.
     */
    public final ResourceProvider resourceProvider;

    public PopularPayeeInteractor(BillerListCall getBillersListCommand,
                                  ResourceProvider resourceProvider) {
        this.getBillersListCommand = getBillersListCommand;
        this.resourceProvider = resourceProvider;
    }

    public final List<BillerReference> getPopularPayees() {
        // Ten slots, each assigned below at indexes 0 to 9; a slot left unassigned would put a
        // null into the returned list.
        BillerReference[] references = new BillerReference[10];
        BillerReference bmoMastercard = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_bmo_mastercard,
                bmoMastercard, "305067");
        references[0] = bmoMastercard;
        BillerReference canadianTireMastercard = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_canadian_tire_mastercard,
                canadianTireMastercard, "301458");
        references[1] = canadianTireMastercard;
        BillerReference capitalOneMastercard = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_capitalone_mastercard,
                capitalOneMastercard, "300083");
        references[2] = capitalOneMastercard;
        BillerReference cibcVisa = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_cibc_visa,
                cibcVisa, "301124");
        references[3] = cibcVisa;
        BillerReference mbnaMastercard = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_mbna_mastercard,
                mbnaMastercard, "301433");
        references[4] = mbnaMastercard;
        BillerReference financialMastercard = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_pc_financial_mastercard,
                financialMastercard, "301175");
        references[5] = financialMastercard;
        BillerReference rbcMastercard = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_rbc_mastercard,
                rbcMastercard, "305092");
        references[6] = rbcMastercard;
        BillerReference rbcVisa = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_rbc_visa,
                rbcVisa, "301525");
        references[7] = rbcVisa;
        BillerReference scotiabankVisa = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_scotiabank_visa,
                scotiabankVisa, "314913");
        references[8] = scotiabankVisa;
        BillerReference tdVisa = new BillerReference();
        AppUtils.fillBillerReference(this.resourceProvider, R.string.popular_payee_credit_td_visa,
                tdVisa, "301349");
        references[9] = tdVisa;
        // No sorting happens here, unlike the mapper's network results, so rows appear in this
        // array order.
        return CollectionUtils.listOf(references);
    }
}
