/*
 * Field-level runtime annotation; MySqlExpressionEngine wraps that field's placeholder in the
 * named function.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
/**
 * 数据库函数，字段值以 函数名(?) 的形式写入
 */
public @interface Function {
  String value();
}
