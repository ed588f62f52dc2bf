package e.a.a.melnolio;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.api.consent.PostTouchConsentCall;

/**
 * Wraps one PostTouchConsentCall, checked for null at construction and held in a final public
 * field.
 */
public final class MelnoLioInteractor {
  public final PostTouchConsentCall postTouchConsentCommand;

  public MelnoLioInteractor(@NotNull PostTouchConsentCall postTouchConsentCommand) {
    super();
    // A null argument fails here rather than on first use.
    Intrinsics.checkParameterIsNotNull(postTouchConsentCommand, "postTouchConsentCommand");
    this.postTouchConsentCommand = postTouchConsentCommand;
  }
}
