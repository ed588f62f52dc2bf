/*
 * Value describing one settings row: its type, the visibility passed to its switch and its checked
 * state. Equality, hashing and text are all built from these three fields.
 */
package app.mobile.core.settings;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItem {

    public final SettingType type;
    public final int switchVisibility;
    public boolean checked;

    public SettingItem(SettingType type, int switchVisibility, boolean checked, int defaultsMask) {
        // Bits of defaultsMask select the default value for the optional arguments.
        int mask = defaultsMask & 2;
        // Bit 2 forces switchVisibility to 8 (View.GONE) and bit 4 forces checked to false. The
        // adapter passes 6, so both apply and the given arguments are ignored.
        switchVisibility = (mask != 0) ? 8 : switchVisibility;
        mask = defaultsMask & 4;
        checked = (mask != 0) ? false : checked;

        this.type = type;
        this.switchVisibility = switchVisibility;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingItem) {
                SettingItem other = (SettingItem) o;
                if (Intrinsics.areEqual(this.type, other.type) && this.switchVisibility == other.switchVisibility && this.checked == other.checked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        SettingType currentType = this.type;
        int result = currentType != null ? currentType.hashCode() : 0;
        // Example: a type hash h, visibility 8 and checked true give (h*31+8)*31+1; a null type
        // contributes 0.
        result = (result * 31 + this.switchVisibility) * 31;
        boolean isChecked = this.checked;
        int checkedHash = (isChecked) ? 1 : 0;
        return result + checkedHash;
    }

    @Override
    public String toString() {
        return AppUtils.finishBuilder(AppUtils.startBuilder("Item(type=").append(this.type).append(", switchVisibility=").append(this.switchVisibility).append(", isChecked="), String.valueOf(checked), ")");
    }
}
