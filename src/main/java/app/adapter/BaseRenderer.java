package app.adapter;

/**
 * A renderer for the items of one class (and its subclasses).
 */
public abstract class BaseRenderer implements Renderer {
    public final Class<?> itemClass;

    public BaseRenderer(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    @Override
    public boolean canRender(Object item) {
        return itemClass.isInstance(item);
    }
}
