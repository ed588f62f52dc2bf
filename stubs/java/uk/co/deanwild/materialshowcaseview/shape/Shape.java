/*
 * Stand-in for the showcase library's highlight shape (see
 * uk.co.deanwild.materialshowcaseview.MaterialShowcaseView).
 */
package uk.co.deanwild.materialshowcaseview.shape;

public interface Shape {
    void setPadding(int padding);
}
