/*
 * Supplies the cacheable decision; the base class returns false, and subclasses may override
 * getCacheable to enable caching.
 */
package zenmeto.core.facet.ocean.persistent;

/**
 * zenmeto.core.facet.ocean.persistent.Cacheable 注解的实现类. 默认是不使用CACHE的.
 */
public class CacheableManager {
	private static final boolean DEFAULT_CACHEABLE_VALUE = false;

	public boolean getCacheable() {
		return DEFAULT_CACHEABLE_VALUE;
	}

}
