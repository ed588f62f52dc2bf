/*
 * Click handler that opens the address search screen with the presenter's current mailing address.
 * The chosen address comes back through the activity's result callback under request code 109.
 */
package app.profile.contact.edit;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.common.search.AddressSearchActivity;
import com.garvolia.phoenix.profile.profile.info.edit.ProfileInformationEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MailingAddressPicker extends Lambda implements Function1 {
  public final ProfileInformationEditActivity activity;

  public MailingAddressPicker(ProfileInformationEditActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object obj) {
    View it = (View)obj;

    ProfileInformationEditActivity activity = this.activity;
    AddressContactJO mailingAddress = ((EmploymentPresenter)activity.presenterDelegate.presenter).getCustomerJO().getMailingAddress();
    if (mailingAddress == null) {
      mailingAddress = null;
    }
    // A null mailing address is passed on unchanged to createIntent; the Unit return satisfies the
    // Function1 contract.
    activity.startActivityForResult(AddressSearchActivity.Companion
        .createIntent(activity, mailingAddress), 109);
    return Unit.INSTANCE;
  }
}
