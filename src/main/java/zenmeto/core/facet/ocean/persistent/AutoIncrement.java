/*
 * Marks a field as auto-increment; it applies only to fields and stays readable through reflection
 * at runtime.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoIncrement {

}
