/*
 * Supplies, on each invoke, a fresh mutable list holding one row, the shared EmptyItem singleton;
 * the presenter hands it to a lazy value.
 */
package app.payee.list;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCategoriesFactory extends Lambda implements Function0 {
    
    public static final EmptyCategoriesFactory INSTANCE = new EmptyCategoriesFactory();

    public EmptyCategoriesFactory() {
        super(0);
    }

    
    @Override
    public Object invoke() {
        ArrayList items = new ArrayList();
        items.add(AddPayeeItem.EmptyItem.INSTANCE);
        return (ArrayList)items;
    }
}
