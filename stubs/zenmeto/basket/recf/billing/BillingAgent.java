// Stand-in for the absent billing service's agent (zenmeto.basket.recf.billing): keeps what is
// reported per tenant in memory (CPU total in ms, memory samples) so it can be read back.
package zenmeto.basket.recf.billing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingAgent {
	private static final Map<BillingReportSource, BillingAgent> TheAgents = new ConcurrentHashMap<BillingReportSource, BillingAgent>();

	private final Map<String, Long> cpuUsage = new ConcurrentHashMap<String, Long>();
	private final Map<String, List<Long>> memoryUsage = new ConcurrentHashMap<String, List<Long>>();

	private BillingAgent() {
	}

	public static BillingAgent getAgent(BillingReportSource src) {
		return TheAgents.computeIfAbsent(src, s -> new BillingAgent());
	}

	public void incCpuUsage(String oaid, long increaseMillis) {
		cpuUsage.merge(oaid, increaseMillis, Long::sum);
	}

	public void incMemoryUsage(String oaid, Long[] samples) {
		memoryUsage.computeIfAbsent(oaid, k -> Collections.synchronizedList(new ArrayList<Long>()))
				.addAll(Arrays.asList(samples));
	}

	public long getCpuUsage(String oaid) {
		return cpuUsage.getOrDefault(oaid, 0L);
	}

	public List<Long> getMemoryUsage(String oaid) {
		List<Long> samples = memoryUsage.get(oaid);
		if (samples == null) {
			return new ArrayList<Long>();
		}
		synchronized (samples) {
			return new ArrayList<Long>(samples);
		}
	}
}
