/*
 * Keeps the route stack as a list of route classes and publishes three streams for a host
 * activity: fragment changes, back-press outcomes and states of type S. navigateTo pushes a route,
 * clearing the stack first for a first route, and emits a NavigateTo. popRoute asks the subclass's
 * removeRoute whether the top route may go, pops it only then, and always emits the outcome.
 * PublishSubject replays nothing, so events sent before a subscription are lost.
 */
package app.mvp.view;

import androidx.annotation.NonNull;

import io.reactivex.subjects.PublishSubject;

import app.dashboard.model.GoalTransition;
import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public abstract class Navigator<S> {

  public final PublishSubject<NavigateTo> navigationEvents
      = PublishSubject.create();
  public final PublishSubject<Boolean> backPressEvents = PublishSubject.create();
  public final PublishSubject<S> stateEvents = PublishSubject.create();
  public final List<KClass<?>> backStack = new ArrayList<>();

  public Navigator() {
  }

  public void popRoute() {
    boolean handled = true;
    // An empty stack counts as handled; popping from [A, B] when removeRoute(B) returns false
    // keeps both and emits false.
    if (!this.backStack.isEmpty()) {
      handled = removeRoute(CollectionsKt.last(this.backStack));
      if (handled) {
        this.backStack.remove(this.backStack.size() - 1);
      }
    }

    backPressEvents.onNext(handled);
  }

  public abstract boolean removeRoute(KClass<?> routeClass);

  public final KClass<?> currentRoute() {
    return !this.backStack.isEmpty() ?
        CollectionsKt.last(this.backStack) : null;
  }

  /**
   * Bit 4 defaults isFirst to false, 8 the transition to ENTER_LEFT, 16 extra and 32 tag to null;
   * mask 48 keeps the given isFirst and transition. A non-null last argument throws.
   */
  public static void navigateTo$default(Navigator navigator,
      KClass routeClass,
      Fragment fragment,
      boolean isFirst,
      GoalTransition fragmentAnimOption,
      Object extra,
      String tag,
      int defaultsMask, Object superMarker) {
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateTo");
    }

    if ((defaultsMask & 4) != 0) {
      isFirst = false;
    }

    if ((defaultsMask & 8) != 0) {
      fragmentAnimOption = GoalTransition.ENTER_LEFT;
    }

    if ((defaultsMask & 16) != 0) {
      extra = null;
    }

    if ((defaultsMask & 32) != 0) {
      tag = null;
    }

    navigator.navigateTo(routeClass, fragment, isFirst, fragmentAnimOption, extra, tag);
  }

  public final void navigateTo(@NonNull KClass<?> routeClass,
                          @NotNull Fragment fragment, boolean isFirst,
                          @NotNull GoalTransition fragmentAnimOption, Object extra, String tag) {
    Intrinsics.checkNotNullParameter(routeClass, "routeClass");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(fragmentAnimOption, "fragmentAnimOption");
    // A first route replaces the whole stack: navigating first to A from [X, Y] leaves [A].
    if (isFirst) {
      this.backStack.clear();
    }

    this.backStack.add(routeClass);
    this.navigationEvents.onNext(new NavigateTo(fragment, isFirst, fragmentAnimOption, extra, tag));
  }

  /** navigateTo with the default animation, no extra and no tag (the Kotlin defaults). */
  public final void navigateTo(KClass<?> routeClass, Fragment fragment, boolean isFirst) {
    navigateTo(routeClass, fragment, isFirst, GoalTransition.ENTER_LEFT, null, null);
  }

  /** navigateTo as a route that is not the first one, with the Kotlin defaults. */
  public final void navigateTo(KClass<?> routeClass, Fragment fragment) {
    navigateTo(routeClass, fragment, false);
  }
}
