/*
 * Immutable value for one navigation request: fragment, whether it starts a fresh stack,
 * transition, extra payload and tag. Navigator.navigateTo builds and emits one, and MviActivity
 * picks the plain or animated replace from it.
 */
package app.mvp.view;

import app.dashboard.model.GoalTransition;
import androidx.fragment.app.Fragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NavigateTo {

  public final Fragment fragment;
  public final boolean isFirst;
  public final GoalTransition fragmentAnimOption;
  public final Object extra;
  public final String tag;

  public NavigateTo(@NotNull Fragment fragment,
                    boolean isFirst,
                    @NotNull GoalTransition fragmentAnimOption,
                    Object extra,
                    String tag) {
    // Fragment and transition must be non-null, while extra and tag may be null.
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(fragmentAnimOption, "fragmentAnimOption");
    this.fragment = fragment;
    this.isFirst = isFirst;
    this.fragmentAnimOption = fragmentAnimOption;
    this.extra = extra;
    this.tag = tag;
  }

  @Override public boolean equals(Object o) {
    // The same reference is equal at once; otherwise another NavigateTo matches only when all five
    // fields are equal, with null matching null.
    if (this != o) {
      if (o instanceof NavigateTo) {
        NavigateTo other = (NavigateTo) o;
        if (Intrinsics.areEqual(fragment, other.fragment) &&
            isFirst == other.isFirst &&
            Intrinsics.areEqual(fragmentAnimOption, other.fragmentAnimOption) &&
            Intrinsics.areEqual(extra, other.extra) &&
            Intrinsics.areEqual(tag, other.tag)) return true;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    Fragment fragment = this.fragment;
    // Fields are folded in declaration order with multiplier 31, nulls counting 0 and isFirst 1 or
    // 0. For example, fragment hash 2, isFirst true and the rest null give ((2*31+1)*31)*31*31 =
    // 1876833.
    int result = (fragment != null ? fragment.hashCode() : 0) * 31;
    result = (result + (isFirst ? 1 : 0)) * 31;
    GoalTransition fragmentAnimOption = this.fragmentAnimOption;
    result += fragmentAnimOption != null ? fragmentAnimOption.hashCode() : 0;
    result *= 31;
    Object extra = this.extra;
    result += extra != null ? extra.hashCode() : 0;
    result *= 31;
    String tag = this.tag;
    return result + (tag != null ? tag.hashCode() : 0);
  }

  /**
   * Prints every field in declaration order inside NavigateTo(...).
   */
  @Override public String toString() {
    return AppUtils.appendClosing(AppUtils.createBuilder("NavigateTo(fragment=").append(fragment)
        .append(", isFirst=")
        .append(isFirst)
        .append(", fragmentAnimOption=")
        .append(fragmentAnimOption)
        .append(", extra=")
        .append(extra)
        .append(", tag="), tag, ")");
  }
}
