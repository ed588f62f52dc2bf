package ui.group;

/**
 * A LabelProvider whose labels are string resources: the position it is asked about is the
 * resource id (the profile edit form's renderers).
 */
public interface ResourceLabelProvider extends LabelProvider {
    String getLabel(int resId);

    @Override
    default String labelAt(int position) {
        return getLabel(position);
    }
}
