/*
 * Marks a field at runtime for reflection to find; its one required value is the key named in the
 * note below.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
/**
 * 如果需要对字段进行加密，可以定义为加密字段
 * 注解的值为加密所用的key
 */
public @interface Encryption {
  String value();
}
