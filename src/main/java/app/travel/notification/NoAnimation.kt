/*
 * An Animation subclass that adds nothing, used here to play no transition.
 */
package app.travel.notification

import android.view.animation.Animation

class NoAnimation : Animation(){

}
