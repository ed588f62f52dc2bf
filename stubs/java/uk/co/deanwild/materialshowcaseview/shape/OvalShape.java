/*
 * Stand-in for the showcase library's Oval highlight around a target (see Shape).
 */
package uk.co.deanwild.materialshowcaseview.shape;

import uk.co.deanwild.materialshowcaseview.target.Target;

public class OvalShape implements Shape {
    private final Target target;
    private int padding;

    public OvalShape(Target target) {
        this.target = target;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
