/*
 * A checkable row model holding a title, a subtitle and a Boolean value that starts false. Its
 * Builder collects observers, and the constructor adds them to valueObservers only after setting
 * the initial value, so that first value reaches none of them.
 */
package quickpay;

import java.util.ArrayList;
import java.util.List;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPayItem extends ObservableValue<Boolean> {
    public String subtitle;
    public String title;

    public static final class Builder {
        /**
         * Listeners keep the order in which they were added. addValueChangedListener returns the
         * builder itself so calls can be chained.
         */
        public final List<ChangeObserver<Boolean>> valueChangedListeners = new ArrayList();
        public String subtitle;
        public String title;

        public Builder(String titleString, String subtitleString) {
            Intrinsics.checkNotNullParameter(titleString, "titleString");
            Intrinsics.checkNotNullParameter(subtitleString, "subtitleString");
            this.title = titleString;
            this.subtitle = subtitleString;
        }

        public final Builder addValueChangedListener(ChangeObserver<Boolean> changeObserver) {
            Intrinsics.checkNotNullParameter(changeObserver, "onValueChangedListener");
            this.valueChangedListeners.add(changeObserver);
            return this;
        }
    }

    public QuickPayItem(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        setInitialValue(Boolean.valueOf(false));
        this.valueObservers.addAll(builder.valueChangedListeners);
    }
}
