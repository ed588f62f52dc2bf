/*
 * Supplies the two pages of the accounts-and-cards pager, a ManageAccountsFragment and a
 * ManageCardsFragment, with titles taken from the array given at construction.
 */
package app.main.core.accountsandcards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.accounts.manage.ManageAccountsFragment;
import app.cards.manage.ManageCardsFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentStatePagerAdapter;

public final class AccountsPagerAdapter extends FragmentStatePagerAdapter {
    public final String[] titles;

    public AccountsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(titles, "titleArray");
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least two entries, since getCount reports two pages and positions 0 and
        // 1 index into it.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the accounts page; any other position gives the cards page.
        return position == 0 ? new ManageAccountsFragment() : new ManageCardsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
