package ui.group;

/**
 * The host that an {@link ItemGroup} belongs to.
 */
public interface GroupHost {
}
