// Stand-in for the absent platform's Ocean context (zenmeto.core.runtime.OceanContext): binds a tenant
// (oaid) to the current thread around xnode work; AppBox.getOaid reads it.
package zenmeto.core.runtime;

public class OceanContext {
	private static final ThreadLocal<String> TheOaid = new ThreadLocal<String>();

	private OceanContext() {
	}

	/**
	 * The class loader is not kept: the stand-in runs every tenant in one class loader.
	 */
	public static void setOAID(ClassLoader loader, String oaid) {
		TheOaid.set(oaid);
	}

	public static void remove() {
		TheOaid.remove();
	}

	/**
	 * The oaid bound to the current thread, or null.
	 */
	public static String getOAID() {
		return TheOaid.get();
	}
}
