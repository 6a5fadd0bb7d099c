package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.IOException;

/**
 * This class is used to create a map relation tables and their source Java classes.
 *
 *
 */
public final class InitEnviroment {

	private InitEnviroment () {}

	/**
	 * A failure is reported as tables already existing, and the method returns false rather than
	 * throwing.
	 */
	public static boolean loadSQLScript(String [] args){
		boolean result = false;
		System.out.println("----- " + "Begin to create all tables." + " -----");
		try {
			SQLUpdater.main(args);
			result = true;
		}catch(IOException e) {
			System.out.println("----- " + "some tables have existed." + "-----");
		}
		System.out.println("----- " + "End to create all tables." + " -----");
		return result;
	}

	/**
	 * The success message prints even when generation failed; only the return value tells the
	 * difference.
	 */
	public static boolean generateAllSource(String [] args){
		boolean result = false;
		System.out.println("----- " + "Begin to generat all source code." + " -----");
		try {
			CodeUpdater.main(args);
			result = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		String info = "--- All source code have generated successfully. ---";
		System.out.println(info);
		return result;
	}

	/**
	 * Necessary methods to run this initialization code.
	 *
	 * @param args
	 */
	public static void main(String[] args) {
		// Tables are created before sources are generated.
		loadSQLScript(args);
		generateAllSource(args);
	}
}
