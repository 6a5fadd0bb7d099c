// Stand-in for the absent platform's facet descriptor (zenmeto.core.system): names a facet and its
// master and slave cloudware classes; read by Facet and VirtualSystem.main.
package zenmeto.core.system;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FacetAnnotation {
	Class<?> masterClass();

	Class<?> slaveClass();

	int portNumber();

	String name();
}
