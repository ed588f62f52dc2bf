package app.goals.create.selection.di;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import dagger.internal.Factory;
import java.util.ArrayList;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class AccountDetailsListProvider implements Factory<ArrayList<AccountDetailsJO>> {
    public final AccountSelectionModule accountSelectionModule;

    public AccountDetailsListProvider(AccountSelectionModule accountSelectionModule) {
        this.accountSelectionModule = accountSelectionModule;
    }

    @Override
    public ArrayList<AccountDetailsJO> get() {
        // the sub-graph's own list of the accounts to choose from, filled by its screens
        return new ArrayList<>();
    }
}
