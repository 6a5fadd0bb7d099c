package zenmeto.core.facet.ocean.agent.structure;

/**
 * Plain holder for one database entry; every field starts null and no setter checks its argument.
 * The port is kept as a string, not a number.
 */
public class Database
{
	
	public static enum DbStatus
	{
	    ACTIVE,
	    INACTIVE,
	    ERROR
	}
	
	private String name;

	/**
	 * Only ACTIVE, INACTIVE or ERROR once set, but null until setStatus is called.
	 */
	private Database.DbStatus status;

	private String oaid;

	private String port;

	/**
    * @return the name
    */
	public String getName()
	{
		return name;
	}

	/**
    * @param name the name to set
    */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
    * @return the status
    */
	public Database.DbStatus getStatus()
	{
		return status;
	}

	/**
    * @param status the status to set
    */
	public void setStatus(Database.DbStatus status)
	{
		this.status = status;
	}

	/**
    * @return the oaid
    */
	public String getOaid()
	{
		return oaid;
	}

	/**
    * @param oaid the oaid to set
    */
	public void setOaid(String oaid)
	{
		this.oaid = oaid;
	}

	/**
    * @return the port
    */
	public String getPort()
	{
		return port;
	}

	/**
    * @param port the port to set
    */
	public void setPort(String port)
	{
		this.port = port;
	}
	
}
