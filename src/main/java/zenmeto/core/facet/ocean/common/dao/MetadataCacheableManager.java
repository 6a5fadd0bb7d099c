/*
 * Reports whether metadata caching is enabled by reading the METADATA_CACHEABLE option from the
 * shared ocean config on each call.
 */
package zenmeto.core.facet.ocean.common.dao;

import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.persistent.CacheableManager;

public class MetadataCacheableManager extends CacheableManager
{
	@Override
	public boolean getCacheable()
	{
		return OceanConfig.TheOceanConfig.getBoolean(OceanOption.METADATA_CACHEABLE);
	}
}
