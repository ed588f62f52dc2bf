/*
 * Fragment screen that lists the authorized users already on an account and offers a button to add
 * another. Its presenter is built from the session's DetailsFactory. The base class's
 * onViewCreated copies the blocked flag and the parsed users onto the presenter, then calls
 * updateUsers, which calls back into showContacts. The recycler view must therefore be assigned
 * before that super call. A small map caches the description view by id and is emptied when the
 * view is destroyed.
 */
package app.authorizeduser.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.dashboard.model.AuthorizedUserOverviewData;
import app.di.markers.DetailsFactory;

import java.util.HashMap;
import java.util.List;

public final class AddAuthorizedUserFragment3 extends BaseAuthorizedUsersFragment<AuthorizedUserListView, AddAuthorizedUserPresenter2> implements AuthorizedUserListView {

    public HashMap viewCache;

    public RecyclerView recyclerView;

    @Override
    public void showContacts(List<AuthorizedUserOverviewData> list) {
        RecyclerView recyclerView2 = this.recyclerView;
        // Each call installs a new adapter, so the rows shown are exactly the list passed in.
        recyclerView2.setAdapter(new AuthorizedUsersAdapter(list));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, R.string.add_authorized_user_title, R.drawable.close_black, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Assigned before super.onViewCreated because the base class triggers updateUsers, which
        // may reach showContacts and would otherwise find this field still null.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.authorized_users_recycler_view);
        super.onViewCreated(view, bundle);
        ((CTAButton) view.findViewById(R.id.add_authorized_user_cta_button)).setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view2) {
                // The presenter picks between the block error and the disclosure step from its
                // isBlocked flag.
                AddAuthorizedUserFragment3.this.presenter().checkUserLimit();
            }
        });
        View findViewById = view.findViewById(R.id.authorized_users_recycler_view);
        this.recyclerView = (RecyclerView) findViewById;
        // Look the description up through the view cache
        int descriptionId = ViewIds.has_authorized_user_description;
        // Created lazily here and only cleared, never dropped, in onDestroyView and onClearViews.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(descriptionId);
        if (cachedView == null) {
            View root = getView();
            // With no root view yet the result is null and nothing is cached, so a later lookup
            // tries again.
            if (root == null) {
                cachedView = null;
            } else {
                cachedView = root.findViewById(descriptionId);
                this.viewCache.put(descriptionId, cachedView);
            }
        }
        TextView textView = (TextView) cachedView;
        String string = getString(R.string.adding_authorized_user_body);
        textView.setText(e.f.a.b.e.s.d.d(string));
        Bundle arguments = getArguments();
        // The base class reads this same bundle for users and the blocked flag. The account id is
        // stored here so navigateToDisclosure can pass it on. A missing id becomes an empty string
        // rather than null.
        if (arguments != null) {
            AddAuthorizedUserPresenter2 presenter = presenter();
            String string2 = arguments.getString("intent_extra_account_id");
            if (string2 == null) {
                string2 = "";
            }
            presenter.accountId = string2;
        }
    }

    @Override
    public AddAuthorizedUserPresenter2 createPresenter() {
        // The cast throws ClassCastException if the current session is not a DetailsFactory.
        DetailsFactory detailsFactory = (DetailsFactory) App.userSession;
        return new AddAuthorizedUserPresenter2(detailsFactory.analyticsManager(), detailsFactory.authorizedUsersNavigator(), detailsFactory.gson());
    }

    @Override
    public int getLayoutId() {
        // This layout must hold the recycler view, the add button and the description text looked
        // up in onViewCreated.
        return R.layout.fragment_has_authorized_users;
    }

    @Override
    public void onClearViews() {
        // Reached through the base class's onDestroyView, so the cache is also emptied there.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
