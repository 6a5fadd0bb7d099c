/*
 * Turns server status counters into per-second rates of traffic and queries, and compares those
 * rates against thresholds for scaling up or down. Threshold objects come from fixed defaults or
 * from AutoScaleConfig and are built through the rate setters. Measured objects come from the map
 * constructor, which alone fills the raw counters. compare is called on a measured object with a
 * threshold as its argument, and it requires every checked rate to be strictly above the
 * threshold.
 */
package zenmeto.core.facet.ocean.autoscale;

import java.util.Map;

import zenmeto.core.facet.ocean.common.share.AutoScaleConfig;
import zenmeto.core.facet.ocean.common.share.AutoScaleOption;

class StatusBenchmark {
  /**
   * Per-second rates; these are the values that compare and the factories work with.
   */
  private double queryPerSecond;
  private double bytesSentPerSecond;
  private double bytesReceivedPerSecond;
  private double readQueryPerSecond;
  private double writeQueryPersecond;

  /**
   * Raw counters as read from the status map; they stay 0 for objects built by the factories.
   */
  private long bytesSent;
  private long bytesReceived;
  private long queries;
  private long uptime;
  private long readQueries;
  private long writeQueries;
  
  public void setQueryPerSecond(double queryPerSecond){
		this.queryPerSecond = queryPerSecond;
  }
  
  public void setBytesSentPerSecond(double bytesSentPerSecond){
		this.bytesSentPerSecond = bytesSentPerSecond;
  }
  
  public void setBytesReceivedPerSecond(double bytesReceivedPerSecond){
		this.bytesReceivedPerSecond = bytesReceivedPerSecond;
  }
  
  public void setReadQueryPerSecond(double readQueryPerSecond){
		this.readQueryPerSecond = readQueryPerSecond;
  }
  
  public void setWriteQueryPerSecond(double writeQueryPerS){
		this.writeQueryPersecond = writeQueryPerS; 
  }
  
  public StatusBenchmark()
  {
	  
  }
  
  /**
   * Each option is parsed with Double.parseDouble, which throws on a null or non-numeric value.
   * The total query threshold is read plus write, so 40 and 10 give 50.
   */
  public static StatusBenchmark getDefineScaleUpBenchmark()
  {
		StatusBenchmark defineScaleUpBenchmark = new StatusBenchmark();
		   
		   double bytesReceived = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_SERVER_BYTES_RECEIVED));
		   defineScaleUpBenchmark.setBytesReceivedPerSecond(bytesReceived);
		   
		   double bytesSent = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_SERVER_BYTES_SENT));
		   defineScaleUpBenchmark.setBytesSentPerSecond(bytesSent);
		   
		   double readQuery = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_SERVER_READ_QUERY));
		   defineScaleUpBenchmark.setReadQueryPerSecond(readQuery);
		   
		   double writeQuery = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_SERVER_WRITE_QUERY));
		   defineScaleUpBenchmark.setWriteQueryPerSecond(writeQuery);
		   
		   defineScaleUpBenchmark.setQueryPerSecond(readQuery + writeQuery);
		   
		   return defineScaleUpBenchmark;
  }
  
  /**
   * Same shape as the scale-up version, but reads the scale-down options.
   */
  public static StatusBenchmark getDefineScaleDownBenchmark()
  {
		  StatusBenchmark defineScaleDownBenchmark = new StatusBenchmark();
		   
		   double bytesReceived = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_DOWN_SERVER_BYTES_RECEIVED));
		   defineScaleDownBenchmark.setBytesReceivedPerSecond(bytesReceived);
		   
		   double bytesSent = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_DOWN_SERVER_BYTES_SENT));
		   defineScaleDownBenchmark.setBytesSentPerSecond(bytesSent);
		   
		   double readQuery = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_DOWN_SERVER_READ_QUERY));
		   defineScaleDownBenchmark.setReadQueryPerSecond(readQuery);
		   
		   double writeQuery = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_DOWN_SERVER_WRITE_QUERY));
		   defineScaleDownBenchmark.setWriteQueryPerSecond(writeQuery);
		   
		   defineScaleDownBenchmark.setQueryPerSecond(readQuery + writeQuery);
		   
		   return defineScaleDownBenchmark;
  }
  
  /**
   * Fixed thresholds: 1 query, 5 bytes received, 5 bytes sent and 2 read queries per second, with
   * a write rate of 0.
   */
  public static StatusBenchmark getDefaultScaleUpBenchmark()
  {
	  StatusBenchmark defaultScaleUpBenchmark = new StatusBenchmark();
	  
	  defaultScaleUpBenchmark.setQueryPerSecond(1);
	  defaultScaleUpBenchmark.setBytesReceivedPerSecond(5);
	  defaultScaleUpBenchmark.setBytesSentPerSecond(5);
	  defaultScaleUpBenchmark.setReadQueryPerSecond(2);
	  defaultScaleUpBenchmark.setWriteQueryPerSecond(0);
	  
	  return defaultScaleUpBenchmark;
	  
  }
  
  /**
   * Holds the same numbers as the default scale-up benchmark.
   */
  public static StatusBenchmark getDefaultScaleDownBenchmark()
  {
	  StatusBenchmark defaultScaleDownBenchmark = new StatusBenchmark();
	  
	  defaultScaleDownBenchmark.setQueryPerSecond(1);
	  defaultScaleDownBenchmark.setBytesReceivedPerSecond(5);
	  defaultScaleDownBenchmark.setBytesSentPerSecond(5);
	  defaultScaleDownBenchmark.setReadQueryPerSecond(2);
	  defaultScaleDownBenchmark.setWriteQueryPerSecond(0);
	  
	  return defaultScaleDownBenchmark;
	  
  }
  
  
	/**
	 * Parses the listed status entries with Long.parseLong, so a missing key or a non-numeric
	 * value throws NumberFormatException.
	 */
	public StatusBenchmark(Map<String , String> status,boolean isMaster)
	{
		 bytesReceived = Long.parseLong(status.get("Bytes_received"));
		 bytesSent = Long.parseLong(status.get("Bytes_sent"));      
		 queries = Long.parseLong(status.get("Queries"));
		 uptime =  Long.parseLong(status.get("Uptime"));
		 // reads are plain selects plus queries answered from the query cache
		 readQueries =  Long.parseLong(status.get("Com_select")) + Long.parseLong(status.get("Qcache_hits"));
		 // Writes are whatever remains of the query count after reads: 1000 queries with 600
		 // selects and 100 cache hits give 300 writes.
		 writeQueries = queries - readQueries;
		 // Rates are averages over the whole uptime, so 7200 queries over 3600 seconds give 2.0
		 // per second. A non-positive uptime sets every rate to 0 instead of dividing.
		 if(uptime > 0)
		 {
			 queryPerSecond = (double)queries/(double)uptime;
			 bytesReceivedPerSecond = (double)bytesReceived/(double)uptime;
			 bytesSentPerSecond = (double)bytesSent/(double)uptime;
			 writeQueryPersecond = (double)writeQueries / (double)uptime;
			 readQueryPerSecond = (double)readQueries/(double)uptime;
		 }
		 else{
			 queryPerSecond =0;
			 bytesReceivedPerSecond = 0;
			 bytesSentPerSecond =0;
			 writeQueryPersecond = 0;
			 readQueryPerSecond = 0;
		 }

	}
	
	public double getQueryPerSecond()
	{
		return queryPerSecond;
	}
	
	public double getBytesReceivedPerSecond()
	{
		return bytesReceivedPerSecond;
	}
	
	public double getBytesSentPerSecond()
	{
		return bytesSentPerSecond;
	}
	
	public double getReadQueryPerSecond()
	{
		return readQueryPerSecond;
	}
	
	public double getWriteQueryPerSecond()
	{
		return writeQueryPersecond;
	}
	
	/**
	 * True only when bytes received, bytes sent, read queries and total queries per second all
	 * strictly exceed the other's. The write rate is not compared, and an equal value gives false.
	 */
	public boolean compare(StatusBenchmark other)
	{
		if(this.bytesReceivedPerSecond > other.getBytesReceivedPerSecond() && 
			this.bytesSentPerSecond > other.getBytesSentPerSecond() &&
			(this.readQueryPerSecond > other.getReadQueryPerSecond()) &&
			(this.queryPerSecond > other.getQueryPerSecond())
			)
		{
			return true;
		}
		return false;
	}
	
	
	@Override
	public String toString()
	{
        
		// Prints the raw counters as well as the rates; for a factory-built threshold the counters
		// show 0.
		String result = "\n query is " + queries
                +"\n Bytes_send is " + bytesSent
                +"\n Bytes_recieved is " + bytesReceived
                +"\n read query is " + readQueries
                +"\n write query is " + writeQueries
                +"\n uptime is " + uptime + " seconds"
                +"\n query per second is " + queryPerSecond
                +"\n write query per second is " + writeQueryPersecond
                +"\n read query per second is " + readQueryPerSecond
                +"\n byte sent per second is " + bytesSentPerSecond
                +"\n byte received per second is " + bytesReceivedPerSecond;
		return result;
		
	}
}
