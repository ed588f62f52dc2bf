package app.common.markers;

/** Type without members, used as an empty placeholder value in generic structures. */
public final class Placeholder {}
