/*
 * Declares one lookup that returns a String label for an int position.
 */
package ui.group;

public interface LabelProvider {
    String labelAt(int position);
}
