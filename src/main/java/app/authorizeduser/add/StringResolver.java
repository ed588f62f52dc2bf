/*
 * Supplies labels to a form group by resolving string resource ids through the fragment;
 * labelAt(id) returns the fragment's getString(id).
 */
package app.authorizeduser.add;

import ui.group.LabelProvider;

public final class StringResolver implements LabelProvider {
    public final AddAuthorizedUserFragment fragment;

    public StringResolver(AddAuthorizedUserFragment addAuthorizedUserFragment) {
        this.fragment = addAuthorizedUserFragment;
    }

    @Override // ui.group.LabelProvider
    public final String labelAt(int i) {
        return this.fragment.getString(i);
    }
}
