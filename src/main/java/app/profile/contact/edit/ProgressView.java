/*
 * Lets a caller show or hide a progress indicator.
 */
package app.profile.contact.edit;

public interface ProgressView {
  void showProgress();

  void hideProgress();
}
