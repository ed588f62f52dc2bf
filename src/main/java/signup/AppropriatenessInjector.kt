package signup

import app.di.markers.AppComponent
import card.management.psp.signup.CardInsuranceInteractor
import com.garvolia.phoenix.App
import com.garvolia.phoenix.manage.accounts.psp.appropriatenesssignup.PSPAppropriatenessSignupActivity
import e.a.a.f0.i.cardinsurance.create.CreateCardInsuranceCall

/**
 * Gives the PSP assessment screen the presenter it expects assigned before onCreate, built from
 * the app component as the plain signup screen builds its own.
 */
object AppropriatenessInjector {
    fun inject(activity: Any) {
        when (activity) {
            is PSPAppropriatenessSignupActivity -> {
                val component = (App.provideProxyClient() as AppComponent.LinkFactory).appComponent
                val interactor = CardInsuranceInteractor(
                    CreateCardInsuranceCall(component.loanRepository.get(), component.appConfig.get(), component.gson.get(),
                        component.loggerProvider.get(), component.clockProvider.get()),
                    component.createDispositionLoader(), component.accountSummaryRepository.get(),
                    component.applicationContextProvider.get())
                activity.pspSignupPresenter = PSPSignupPresenter(interactor)
            }
        }
    }
}
