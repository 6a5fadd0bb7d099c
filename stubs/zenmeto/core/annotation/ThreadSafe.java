// Stand-in for the absent platform's annotation zenmeto.core.annotation.ThreadSafe: a documentation marker
// saying that instances of the annotated class may be shared between threads.
package zenmeto.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
public @interface ThreadSafe {
}
