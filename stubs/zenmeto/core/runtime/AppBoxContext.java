// Stand-in for the absent platform's application context (zenmeto.core.runtime.AppBoxContext): binds a
// tenant (oaid) to the current thread; AppBox.getOaid reads it.
package zenmeto.core.runtime;

public class AppBoxContext {
	private static final ThreadLocal<String> TheOaid = new ThreadLocal<String>();

	private AppBoxContext() {
	}

	/**
	 * The class loader is not kept: the stand-in runs every tenant in one class loader.
	 */
	public static void set(ClassLoader loader, String oaid) {
		TheOaid.set(oaid);
	}

	public static void remove() {
		TheOaid.remove();
	}

	/**
	 * The oaid bound to the current thread, or null.
	 */
	public static String getOaid() {
		return TheOaid.get();
	}
}
