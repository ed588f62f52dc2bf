/*
 * Lets the user pick one contact method from a list and returns it to the caller as an activity
 * result. The contact arrives as a parcelable extra and is handed to SelectContactPresenter in
 * onPostCreate, and rows reach the screen through showListItems, which fills the adapter. Pressing
 * save scans the adapter's rows for the name and the selected method, puts them in a result Intent
 * and finishes, so the adapter's list is the only record of the user's choice.
 */
package com.garvolia.phoenix.interac.contact.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ExtensionsKt;
import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.contact.form.Contact;
import app.contact.form.ContactType;
import app.interac.selectcontact.info.ContactListItem;
import app.interac.selectcontact.info.SelectContactAdapter;
import app.interac.selectcontact.info.SelectContactPresenter;
import app.interac.selectcontact.info.SelectContactView;
import app.presenter.BaseActivity2;
import app.mvp.lifecycle.Presenter;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import java.util.List;

/**
 * Screen where the user picks which contact method to use for a contact.
 */
public final class SelectContactInfoActivity extends BaseActivity2<SelectContactPresenter> implements SelectContactView {

    /**
     * Its listItems list is what save reads back; showListItems replaces it wholesale.
     */
    public final SelectContactAdapter contactAdapter = new SelectContactAdapter();

    @Override public Presenter createPresenter() {
        // A fresh SessionComponent is wrapped around App.component on every call, only to reach
        // the feature flags and application context provider the presenter is built from.
        AppComponent.SessionComponent component = new AppComponent.SessionComponent(App.component);
        return new SelectContactPresenter(component.appComponent.featureFlags.get(),
                component.appComponent.applicationContextProvider.get());
    }

    @Override public int getLayoutId() {
        return R.layout.activity_select_contact_info;
    }

    @Override public void showListItems(List<? extends ContactListItem> results) {
        // Clearing before addAll replaces the whole list, so a repeated call never leaves stale
        // rows; notifyDataSetChanged is needed because the adapter's list is changed directly.
        contactAdapter.listItems.clear();
        contactAdapter.listItems.addAll(results);
        contactAdapter.notifyDataSetChanged();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.setupActionBar(this, R.string.interac_manage_contact_title, R.drawable.ic_back_pcfred, null);
        RecyclerView recyclerView = findViewById(ViewIds.select_contact_recycler_view);
        // The adapter is attached once here; later updates only change its list.
        recyclerView.setAdapter(contactAdapter);
    }

    @SuppressWarnings("NullableProblems")
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the save action whose R.id.save press builds the result below; returning true lets
        // the menu be shown.
        getMenuInflater().inflate(R.menu.save_item, menu);
        return true;
    }

    @SuppressWarnings("NullableProblems")
    @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // After going back, the switch falls through to the superclass call at the end,
                // whose value is returned.
                onBackPressed();
                break;
            case R.id.save:
                // Defaults for when no Name row exists: the result then carries an empty name, not
                // null.
                String name = "";
                ContactListItem.Info selectedMethod = null;

                // Every row is scanned with no early exit, so if several Name rows or several
                // selected Info rows exist, the last one in list order wins.
                for (ContactListItem listItem : contactAdapter.listItems) {
                    if (listItem instanceof ContactListItem.Name) {
                        ContactListItem.Name nameItem = (ContactListItem.Name) listItem;
                        name = nameItem.name;
                    }

                    if (listItem instanceof ContactListItem.Info) {
                        ContactListItem.Info contactInfo = (ContactListItem.Info) listItem;
                        if (contactInfo.selected) {
                            selectedMethod = contactInfo;
                        }
                    }
                }

                // Without a selected method the result carries the email type's label and a null
                // contact_data; for rows [Name "Ann", Info unselected] the extras are "Ann", null
                // and the email label.
                String label = getString(ContactType.EMAIL.labelRes);
                String contactValue = null;
                if (selectedMethod != null) {
                    contactValue = selectedMethod.data;
                    label = selectedMethod.description;
                }

                // These three extras are the whole result; the caller reads them by these exact
                // keys.
                Intent intent = new Intent();
                intent.putExtra("contact_name", name);
                intent.putExtra("contact_data", contactValue);
                intent.putExtra("contact_method", label);

                // RESULT_OK is set even when no method was selected, so the caller must handle a
                // null contact_data.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

        // Both handled cases still reach the superclass, and its value, not a fixed true, is
        // returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Read after super.onPostCreate; the cast relies on createPresenter having returned a
        // SelectContactPresenter.
        SelectContactPresenter presenter = (SelectContactPresenter) presenterDelegate.presenter;
        // A missing extra yields null, which is stored as the presenter's contact without a check.
        Contact contact = getIntent().getParcelableExtra("contact_info_key");
        presenter.contact = contact;
    }
}
