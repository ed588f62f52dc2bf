/*
 * Stand-in for the showcase library's empty highlight (see Shape).
 */
package uk.co.deanwild.materialshowcaseview.shape;

public class NoShape implements Shape {
    @Override
    public void setPadding(int padding) {
    }
}
