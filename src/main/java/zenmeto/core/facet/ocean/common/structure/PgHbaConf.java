/*
 * Renders a PostgreSQL host-based access file by passing this object, with its list of access
 * items, to the pghbaconf.ftl Freemarker template.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.util.FreemarkerUtil;

public class PgHbaConf {
	private List<PgHbaAccessItem> accessItems;

	/**
	 * Passes itself as the template model, so the template reads accessItems from this object.
	 */
	public String generateConf() throws IOException {
		return FreemarkerUtil.generate(this.getClass(), "", "pghbaconf.ftl", this);
	}

	public List<PgHbaAccessItem> getAccessItems() {
		return accessItems;
	}

	public void setAccessItems(List<PgHbaAccessItem> accessItems) {
		this.accessItems = accessItems;
	}

}
