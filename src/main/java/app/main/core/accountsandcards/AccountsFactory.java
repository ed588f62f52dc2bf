/*
 * Dagger factory whose get builds a new AccountsComponent on each call; InstanceHolder keeps one
 * shared factory.
 */
package app.main.core.accountsandcards;

import dagger.internal.Factory;

public final class AccountsFactory implements Factory {
    @Override
    public Object get() {
        return new AccountsComponent();
    }

    public static final class InstanceHolder {

        public static final AccountsFactory INSTANCE = new AccountsFactory();
    }
}
