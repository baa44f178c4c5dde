// Stand-in: the support annotation @ColorRes under the one-letter name ProGuard gave it; it marks the ids in R2.color (type byte 0x05). No served package has this name.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface m {
}
