// Stand-in for the absent platform's settings key (zenmeto.core.nugget.config.Option): a typed key with a
// default value; its name is the name of the public static field that holds it, its namespace is set by
// the subclass.
package zenmeto.core.nugget.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Option<T> {
	protected String namespace;

	private final T defaultValue;

	private volatile String name;

	protected Option(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * The name of the public static field holding this option, searched in the option's class and its
	 * superclasses (by identity).
	 */
	public String getName() {
		if (name == null) {
			for (Class<?> c = getClass(); c != null && name == null; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					if (!Modifier.isStatic(m) || !Modifier.isPublic(m) || !Option.class.isAssignableFrom(f.getType()))
						continue;
					try {
						f.setAccessible(true);
						if (f.get(null) == this) {
							name = f.getName();
							break;
						}
					} catch (IllegalAccessException | RuntimeException e) {
						// not readable: not the field we look for
					}
				}
			}
			if (name == null)
				throw new IllegalStateException("option of " + getClass().getName()
						+ " is not held by a public static field of its class");
		}
		return name;
	}

	public T getDefault() {
		return defaultValue;
	}
}
