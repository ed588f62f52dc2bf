/*
 * Lets the presenter read the username the fragment was created with and write it to the screen.
 */
package app.login.forgotusername;

import app.mvp.lifecycle.PresenterHost;

public interface ShowUsernameView extends PresenterHost {
   String getUsername();

   void showUsername(String username);
}
