/*
 * Builds the rows for the contact-info picker from the Contact in the contact field and hands them
 * to the view on the first attach, after logging a screen-appear analytics event. The rows come in
 * a fixed order: header, a name category label and the contact's name, a contacts category label,
 * then one Info row per ContactInfo with only the first preselected. The contact field must be set
 * before the view first attaches, because it is read without a null check.
 */
package app.interac.selectcontact.info;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ca.pcfinancial.bank.R;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.contact.form.Contact;
import app.contact.form.ContactInfo;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

import java.util.ArrayList;
import java.util.List;

public final class SelectContactPresenter extends BasePresenter {
    public final AnalyticsManager analyticsManager;
    /**
     * This must be assigned, with a non-null info list, before the first attach, or onViewAttached
     * throws NullPointerException.
     */
    public Contact contact;
    public final ResourceProvider resourceProvider;

    public SelectContactPresenter(ResourceProvider resourceProvider, AnalyticsManager analyticsManager) {
        super();
        this.resourceProvider = resourceProvider;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onViewAttached(PresenterHost view, boolean firstAttach, boolean reattached) {
        // The analytics event and the list building happen only on the first attach. Later
        // attaches leave the view's rows alone.
        if (firstAttach) {
            this.analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:add contact:choose contact info", "android:interac:select contact:choose contact info", "interac", "contacts", null, null, 48));
            SelectContactView selectContactView = (SelectContactView) getView();
            // With no attached view, nothing is shown, and because this branch runs only on first
            // attach, the list is not built later.
            if (selectContactView != null) {
                ArrayList<ContactListItem> listItems = new ArrayList<>();
                listItems.add(ContactListItem.Header.INSTANCE);
                listItems.add(new ContactListItem.Category(this.resourceProvider.getString(R.string.name_label)));
                listItems.add(new ContactListItem.Name(this.contact.name));
                listItems.add(new ContactListItem.Category(this.resourceProvider.getString(R.string.contacts_label)));
                // With no contact info, only the four fixed rows are shown and no entry starts out
                // selected.
                if (this.contact.info.size() > 0) {
                    String data = this.contact.info.get(0).data;
                    String description = this.contact.info.get(0).description;
                    listItems.add(new ContactListItem.Info(data, description, true));
                    // All contact info entries after the first one
                    ArrayList info = this.contact.info;
                    // Example: with 3 entries, remainingCount is 2 and the copy takes indices 1
                    // and 2. With 2 entries, the single remaining one is the last, index 1. With 1
                    // entry, the remainder is empty.
                    int remainingCount = info.size() - 1;
                    List remainingInfo;
                    if (remainingCount <= 0) {
                        remainingInfo = EmptyList.INSTANCE;
                    } else if (remainingCount == 1) {
                        remainingInfo = CollectionUtils.listOf(CollectionsKt.last(info));
                    } else {
                        ArrayList copy = new ArrayList<>(remainingCount);
                        int size = info.size();
                        for (int index = 1; index < size; index++) {
                            copy.add(info.get(index));
                        }
                        remainingInfo = copy;
                    }
                    // Every entry after the first starts unselected, so exactly one Info row is
                    // checked when the list first appears.
                    for (ContactInfo contactInfo : (List<ContactInfo>) remainingInfo) {
                        listItems.add(new ContactListItem.Info(contactInfo.data, contactInfo.description, false));
                    }
                }
                selectContactView.showListItems(listItems);
            }
        }
    }
}
