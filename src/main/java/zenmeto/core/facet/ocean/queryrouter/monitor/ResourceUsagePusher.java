/*
 * One collect-and-report pass; implementations keep state between calls.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

interface ResourceUsagePusher {
	void push();
}
