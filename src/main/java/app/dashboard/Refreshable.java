/*
 * Contract for anything that can be asked to reload its content.
 */
package app.dashboard;

public interface Refreshable {
   void refresh();
}
