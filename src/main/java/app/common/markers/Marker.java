package app.common.markers;

/** Interface without members, used only to mark a type. */
public interface Marker {}
