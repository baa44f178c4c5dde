// Stand-in: the support annotation @IdRes under the one-letter name ProGuard gave it; it marks the ids in R2.id (type byte 0x08). No served package has this name.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface v {
}
