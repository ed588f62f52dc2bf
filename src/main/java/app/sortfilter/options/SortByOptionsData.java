/*
 * Immutable value describing one sort option: its label, an integer id and whether it is selected
 * by default, with equality, hashing and toString over all three fields.
 */
package app.sortfilter.options;

import kotlin.jvm.internal.Intrinsics;

public final class SortByOptionsData {

    public final String labelText;
    public final int optionId;
    public final boolean defaultSelected;

    /**
     * Only the label is null-checked; the id and the flag are primitives.
     */
    public SortByOptionsData(String labelText, int id, boolean defaultSelected) {
        Intrinsics.checkParameterIsNotNull(labelText, "labelText");
        this.labelText = labelText;
        this.optionId = id;
        this.defaultSelected = defaultSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SortByOptionsData) {
                SortByOptionsData sortByOptionsData = (SortByOptionsData) other;
                if (Intrinsics.areEqual((Object) this.labelText, (Object) sortByOptionsData.labelText)) {
                    if (this.optionId == sortByOptionsData.optionId) {
                        if (this.defaultSelected == sortByOptionsData.defaultSelected) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String label = this.labelText;
        // Folds the fields with multiplier 31 as ((hash(label) * 31) + id) * 31 + (1 if
        // defaultSelected else 0). For example, a label hash of 10, id 2 and true give (310 + 2) *
        // 31 + 1 = 9673.
        int hashCode = ((((label != null ? label.hashCode() : 0) * 31) + this.optionId) * 31) + (this.defaultSelected ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SortByOptionsData(labelText=").append(this.labelText).append(", ");
        // The id is printed under the key id, not optionId.
        sb.append("id=").append(this.optionId).append(", ");
        sb.append("defaultSelected=").append(this.defaultSelected);
        sb.append(")");
        return sb.toString();
    }
}
