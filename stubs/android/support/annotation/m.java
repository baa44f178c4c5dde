// Stand-in: the support annotation @ColorRes under the one-letter name ProGuard gave it; no served package has this name.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface m {
}
