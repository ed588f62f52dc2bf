package com.garvolia.phoenix.billpay.di;

/**
 * The pay-a-bill screen's module: PayABillActivity hands it to the application graph
 * (AppComponent.plus, see com.garvolia.phoenix.billpayment.PayABillGraph); it holds nothing of
 * its own.
 */
public final class PayABillModule {
}
