/*
 * Final class with no members, kept by both enrollment factories as their module field.
 */
package app.enrollment.di;

public final class EnrollmentModule {
}
