/*
 * Stand-in: the app's name of the R8 outline holder (com.android.tools.r8.GeneratedOutlineSupport), whose
 * methods it inherits.
 */
package e.d.a.a;

public class a extends com.android.tools.r8.GeneratedOutlineSupport {

    /** null check of the initial value, then a text field's builder with its label */
    public static app.form.header.TextValidatedItem.Builder a(String initialValue, String name, int labelResId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialValue, name);
        return new app.form.header.TextValidatedItem.Builder(labelResId);
    }

    /** the builder's field, checked not null */
    public static app.form.header.TextValidatedItem a(app.form.header.TextValidatedItem.Builder builder, String expression) {
        app.form.header.TextValidatedItem item = builder.build();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(item, expression);
        return item;
    }
}
