// Stand-in for the absent platform's facet base class (zenmeto.core.system): one instance per facet
// class, built reflectively by valueOf; the facet's data come from its @FacetAnnotation.
package zenmeto.core.system;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Facet implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final Map<Class<?>, Facet> TheFacets = new ConcurrentHashMap<Class<?>, Facet>();

	protected Facet() throws IllegalFacetException {
		if (!getClass().isAnnotationPresent(FacetAnnotation.class)) {
			throw new IllegalFacetException(getClass().getName() + " has no @FacetAnnotation");
		}
	}

	public static Facet valueOf(Class<?> facetClass) {
		return TheFacets.computeIfAbsent(facetClass, c -> {
			try {
				Constructor<?> constructor = c.getDeclaredConstructor();
				constructor.setAccessible(true);
				return (Facet) constructor.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("cannot build the facet " + c.getName(), e);
			}
		});
	}

	private FacetAnnotation annotation() {
		return getClass().getAnnotation(FacetAnnotation.class);
	}

	public String getName() {
		return annotation().name();
	}

	public Class<?> getMasterClass() {
		return annotation().masterClass();
	}

	public Class<?> getSlaveClass() {
		return annotation().slaveClass();
	}
}
