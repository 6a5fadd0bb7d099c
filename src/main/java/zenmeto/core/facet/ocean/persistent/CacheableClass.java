/*
 * Names, on a type, a CacheableManager subclass to consult at runtime; by default the base class,
 * which reports false.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheableClass {
	Class<? extends CacheableManager> value() default CacheableManager.class;
}
