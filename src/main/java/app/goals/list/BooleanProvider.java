/*
 * Kotlin no-argument function that always returns the boolean it was built with; setEditable uses
 * it to pass the enabled state to bindEnabled.
 */
package app.goals.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public final boolean value;

    @Override
    public Boolean invoke() {
        return this.value;
    }

    public BooleanProvider(boolean value) {
        super(0);
        this.value = value;
    }
}
