/*
 * Class-level runtime annotation giving the database name, an optional oaid, whether deletes match
 * on key fields, and the SQL flavour.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface Persistence {
  String  database();
  String  oaid() default "";
  boolean unique() default true;
  SqlFlavour   flavour() default SqlFlavour.MySql;
}
