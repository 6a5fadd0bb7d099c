/*
 * Singleton configuration loaded from ocean-oracle-conf.xml. When the class is initialized, it
 * turns the flat CLUSTERS list into master/slave pairs. getSlaveIP looks up a slave address by its
 * master address among those pairs.
 */
package zenmeto.core.facet.ocean.common.share;

import java.util.LinkedList;
import java.util.List;

import zenmeto.core.nugget.config.Config;

public final class OracleConfig extends Config {
	public static final OracleConfig TheOracleConfig = new OracleConfig();

	private static final long serialVersionUID = 1L;

	private OracleConfig(){
		super( true );
		addXmlFile( "ocean-oracle-conf.xml" );
	}

	/**
	 * This must stay below TheOracleConfig, because static initializers run top to bottom and the
	 * block below reads that instance.
	 */
	private static List<OracleCluster> clusters = new LinkedList<OracleCluster>();
	static {
		String[] clustersStrings = TheOracleConfig.getStrings( OracleOption.CLUSTERS );

		// Entries are taken two at a time as master then slave; for example, [a, b, c, d] gives
		// the pairs (a, b) and (c, d).
		for ( int i = 0; i < clustersStrings.length; i += 2 ) {
			OracleCluster oc = new OracleCluster();
			oc.setMasterIP( clustersStrings[i] );
			oc.setSlaveIP( clustersStrings[i + 1] );

			clusters.add( oc );
		}
	}

	public List<OracleCluster> getClusters(){
		return clusters;
	}

	public String getSlaveIP( String masterIP ){

		String slaveIP = null;

		for ( OracleCluster oc : clusters ) {
			// The match ignores case and the loop does not stop early, so a master listed twice
			// yields its last slave; an unknown master yields null.
			if ( oc.getMasterIP().equalsIgnoreCase( masterIP ) ) {
				slaveIP = oc.getSlaveIP();
			}
		}

		return slaveIP;
	}

	// -------------- only for test------------------
	public static void main( String[] args ){
		List<OracleCluster> clusters = TheOracleConfig.getClusters();

		for ( OracleCluster cluster : clusters ) {
			System.out.println( "Master:" + cluster.getMasterIP() + ", Slave:" + cluster.getSlaveIP() );
		}
	}
}
