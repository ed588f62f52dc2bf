package com.garvolia.phoenix.manage.cards.details.activate

import app.api.uniqueid.ActivateCardCall
import app.api.uniqueid.SetPinCall
import app.api.uniqueid.UpdatePinCall
import app.api.uniqueid.ValidateUniqueIdCall
import app.cards.pin.change.PinChangeInteractor
import app.core.main.manage.cards.details.activate.ActivateCardCodePresenter
import com.garvolia.phoenix.di.component.sub.AppComponentFactory

/**
 * The activation code screen's presenter over the card flow's graph: the code check and the card
 * calls over the card API, and the flow's AccountsComponent, which the CVC screen under it reads
 * the next card to activate from.
 */
fun AppComponentFactory.activateCardCodePresenter(): ActivateCardCodePresenter {
    val component = appComponent
    return ActivateCardCodePresenter(
        ValidateUniqueIdCall(component.offerRepository.get(), component.gson.get(), component.loggerProvider.get(),
            component.clockProvider.get(), component.appConfig.get()),
        PinChangeInteractor(
            UpdatePinCall(component.offerRepository.get(), component.gson.get(), component.loggerProvider.get(),
                component.deviceIdProvider.get(), component.clockProvider.get(), component.appConfig.get()),
            SetPinCall(component.offerRepository.get(), component.gson.get(), component.loggerProvider.get(),
                component.deviceIdProvider.get(), component.clockProvider.get(), component.appConfig.get()),
            ActivateCardCall(component.offerRepository.get(), component.gson.get(), component.loggerProvider.get(),
                component.clockProvider.get(), component.appConfig.get()),
            component.createReceiptFlow(),
            component.createCardInsuranceStatusCall()
        ),
        appModule.get(),
        component.networkConfig.get(),
        component.httpClientProvider.get(),
        component.sessionStore.get(),
        component.dashboardPresenter.get()
    )
}
