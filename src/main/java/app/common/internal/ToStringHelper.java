/*
 * Builds strings of the form ClassName{a=1, b=x} for a target object. add appends name=value
 * entries in call order and returns the helper so calls can be chained. toString joins the entries
 * with ", " inside braces after the target's simple class name.
 */
package app.common.internal;

import androidx.annotation.RecentlyNonNull;

import app.util.AppUtils;
import unnamed.FontLoader;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
    public final List<String> parts;
    public final Object target;

    public ToStringHelper(@RecentlyNonNull Object target, Placeholder placeholder) {
        FontLoader.checkNotNull(target);
        this.target = target;
        this.parts = new ArrayList();
    }

    @RecentlyNonNull
    public final ToStringHelper add(@RecentlyNonNull String name, Object value) {
        List<String> list = this.parts;
        FontLoader.checkNotNull((Object) name);
        String valueString = String.valueOf(value);
        // A null value is shown as the text null, through String.valueOf. The builder capacity is
        // computed from the name and the value length so the builder does not have to grow.
        list.add(new StringBuilder(AppUtils.lengthPlus(name, 1) + valueString.length()).append(name).append("=").append(valueString).toString());
        return this;
    }

    @Override // java.lang.Object
    @RecentlyNonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder(100).append(this.target.getClass().getSimpleName()).append('{');
        int size = this.parts.size();
        for (int index = 0; index < size; index++) {
            builder.append(this.parts.get(index));
            // No separator follows the last entry. For example, a target of class Foo with
            // add("a", 1) and add("b", null) gives Foo{a=1, b=null}, and with no entries the
            // result is Foo{}.
            if (index < size - 1) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
