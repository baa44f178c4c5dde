// Stand-in: the support annotation @DrawableRes under the one-letter name ProGuard gave it; it marks the ids in R2.drawable (type byte 0x07). No served package has this name.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface p {
}
