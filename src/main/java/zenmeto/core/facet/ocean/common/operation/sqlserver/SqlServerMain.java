/*
 * Starts the SQL Server servant process. It reads the listen port from sqlserver.port (default
 * 7700) and an optional address from sqlserver.ip, and stops at once if the port is already bound.
 * Otherwise it registers a SqlServerOperator on a ScalableServer at that port.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;

import zenmeto.core.net.communication.stream.AlreadyInscribedExecption;
import zenmeto.core.net.communication.stream.ScalableServer;
import zenmeto.core.net.communication.stream.Server;
import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.nugget.info.InfoTracker;

/**
 * SqlServer servant entry point, for Ocean
 */
public final class SqlServerMain {
    
	private static String serverIp = System.getProperty("sqlserver.ip");
    private final static String ThePort = System.getProperty("sqlserver.port", "7700");
    private static final int TheVersion = 1;

    private SqlServerMain() {
        // this class is forbidden to build instance
    }
    public static void main(String[] args) {
        System.out.println("start listening...");        
    	// parseInt runs outside the try block, so a non-numeric port property ends main with a
    	// NumberFormatException.
    	int serverPort = Integer.parseInt(ThePort);
        if (!isAvailablePort(serverPort)) {
        	System.out.println("port is unavailabel...");
            InfoTracker.info(new Object[]{"SqlServer is already running."});
            // A bound port is taken to mean a servant is already running, so the process exits
            // with status 0.
            System.exit(0);
        }
        try {
        	if(serverIp == null || serverIp.trim().isEmpty()) {
        		serverIp = NetUtil.getDefaultIP();
        		System.out.println("ip:"+serverIp);
        	}
            registerService(serverPort);
            System.out.println("register service ok...");
            InfoTracker.info(new Object[]{"SqlServerServant started. v" + TheVersion});
        } catch (Throwable e) {
        	System.out.println("Error..."+e.getMessage());
            InfoTracker.error(new Object[]{e.getMessage(), e});
        }
    }

    /**
     * Treats the port as free only if both a TCP and a UDP socket can bind to it; any exception
     * counts as taken. The finally block closes both probe sockets so the port is released before
     * registerService binds it.
     */
    private static boolean isAvailablePort(int port) {
        ServerSocket serverSocket = null;
        DatagramSocket datagramSocket = null;
        try {
            serverSocket = new ServerSocket(port);
            serverSocket.setReuseAddress(true);
            datagramSocket = new DatagramSocket(port);
            datagramSocket.setReuseAddress(true);
            return true;
        } catch (Exception ex) {
            InfoTracker.debug(new Object[]{port + " has been used."});
            return false;
        } finally {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException e) {
                	System.out.println("Error..."+e.getMessage());
                    InfoTracker.error(new Object[]{e.getMessage()});
                }
            }

            if (datagramSocket != null) {
                datagramSocket.close();
            }
        }
    }

    /**  
	 * Registers the SQL Server operator on a scalable server listening on the given port.
	 */  
	private static void registerService(int serverPort) throws IOException, AlreadyInscribedExecption {
		Server scalableServer = new ScalableServer(serverPort);
		SqlServerOperator impl = new SqlServerOperator();
		scalableServer.inscribe(impl);
	}   
}
