/*
 * Empty interface that declares no methods or constants.
 */
package app.enrollment.di;

public interface EnrollmentDependencies {
}
