/*
 * A ChoiceItem that also holds a selected index and a label. Its Builder extends
 * ChoiceItem.Builder with three constructors (by initial index, by hint with a selected index, or
 * by hint with a label), and build yields a SpinnerItem.
 */
package app.form.spinner;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItem extends ChoiceItem {
    public String labelString = "";
    public int selectedIndex;

    public SpinnerItem(Builder builder) {
        // The ChoiceItem constructor, setInitialValue included, finishes before selectedIndex and
        // labelString are copied here.
        super(builder);
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.selectedIndex = builder.selectedIndex;
        this.labelString = builder.labelString;
    }

    public static final class Builder extends ChoiceItem.Builder {
        public int selectedIndex;
        public String labelString = "";

        public Builder(boolean enabled, int initialIndex, int selectedIndex, String[] items) {
            super(enabled, initialIndex, items);
            Intrinsics.checkParameterIsNotNull(items, "items");
            this.selectedIndex = selectedIndex;
        }

        @Override
        public ChoiceItem build() {
            return new SpinnerItem(this);
        }

        public Builder(boolean enabled, String hintString, int selectedIndex, String[] items) {
            super(enabled, hintString, items);
            Intrinsics.checkParameterIsNotNull(hintString, "hintString");
            Intrinsics.checkParameterIsNotNull(items, "items");
            this.selectedIndex = selectedIndex;
        }

        /**
         * With this form, selectedIndex keeps its default of 0.
         */
        public Builder(boolean enabled, String hintString, String labelString, String[] items) {
            super(enabled, hintString, items);
            Intrinsics.checkParameterIsNotNull(hintString, "hintString");
            Intrinsics.checkParameterIsNotNull(labelString, "labelString");
            Intrinsics.checkParameterIsNotNull(items, "items");
            this.labelString = labelString;
        }
    }
}
