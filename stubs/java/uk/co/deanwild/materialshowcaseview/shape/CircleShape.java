/*
 * Stand-in for the showcase library's Circle highlight around a target (see Shape).
 */
package uk.co.deanwild.materialshowcaseview.shape;

import uk.co.deanwild.materialshowcaseview.target.Target;

public class CircleShape implements Shape {
    private final Target target;
    private int padding;

    public CircleShape(Target target) {
        this.target = target;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
