// Stand-in: the support annotation @BoolRes under the one-letter name ProGuard gave it; it marks the ids in R2.bool (type byte 0x04). No served package has this name.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface h_2 {
}
