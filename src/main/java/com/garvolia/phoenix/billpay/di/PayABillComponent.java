package com.garvolia.phoenix.billpay.di;

import app.billpay.payment.BillPayPresenter;

/**
 * The pay-a-bill screen's sub-graph, kept in App.payABillComponent while the screen lives.
 */
public interface PayABillComponent {

    /** A new presenter for the screen. */
    BillPayPresenter billPayPresenter();

    /** Hands the screen what it is injected with. */
    void inject(Object screen);
}
