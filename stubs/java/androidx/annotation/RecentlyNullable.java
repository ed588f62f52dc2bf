package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the SDK's "recently annotated" marker that the Play-services copies under
 * app/common/internal put on their members: the value may be null. It only documents; nothing
 * reads it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
