package app.main.core.accountsandcards;

import y0.a.b;

/**
 * Each get call builds a new AccountsComponent; callers share only the factory INSTANCE.
 */
public final class AccountsFactory implements b {
    @Override
    public Object get() {
        return new AccountsComponent();
    }

    public static final class InstanceHolder {

        public static final AccountsFactory INSTANCE = new AccountsFactory();
    }
}
