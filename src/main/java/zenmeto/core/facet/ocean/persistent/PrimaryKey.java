package zenmeto.core.facet.ocean.persistent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The main annotation to identify which field in a entity is regarded as the
 * primary key field. Only persisted object can be identified by the value of
 * the primary key field.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
