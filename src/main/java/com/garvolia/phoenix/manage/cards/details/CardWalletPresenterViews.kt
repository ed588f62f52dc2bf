package com.garvolia.phoenix.manage.cards.details

import app.card.submit.CardWalletPresenter
import app.card.submit.WalletView
import app.mvp.lifecycle.Presenter

/**
 * Runs the action on the presenter's view: at once when one is attached, else on the next attach
 * (BasePresenter.withView).
 */
fun CardWalletPresenter.present(action: WalletView.() -> Unit) {
    withView(Presenter.ViewAttachListener<WalletView> { view -> view.action() })
}
