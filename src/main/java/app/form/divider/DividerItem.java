/*
 * Value object for a divider row holding one color resource id. Equality, hash and string form use
 * only that id, so two dividers of the same color are equal, and the hash is the id itself.
 */
package app.form.divider;

import app.util.AppUtils;

public final class DividerItem {
    public final int dividerColor;

    public DividerItem(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DividerItem) && this.dividerColor == ((DividerItem) obj).dividerColor;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.dividerColor;
    }

    @Override
    public String toString() {
        return AppUtils.appendAndBuild(AppUtils.builderOf("DividerItem(dividerColor="), this.dividerColor, ")");
    }
}
