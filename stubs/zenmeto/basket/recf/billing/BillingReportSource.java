// Stand-in for the absent billing service's report sources (zenmeto.basket.recf.billing).
package zenmeto.basket.recf.billing;

public enum BillingReportSource {
	OCEAN
}
