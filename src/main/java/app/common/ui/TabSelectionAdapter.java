package app.common.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives empty defaults for two tab callbacks, leaving subclasses to handle the rest.
 */
public abstract class TabSelectionAdapter implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /** A tab was selected: hands on to b, which the screens override. */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        b(tab);
    }

    public void b(TabLayout.Tab tab) {
    }
}
