// Stand-in for the absent platform's facet exception (zenmeto.core.system): a Facet class without
// @FacetAnnotation.
package zenmeto.core.system;

public class IllegalFacetException extends Exception {
	private static final long serialVersionUID = 1L;

	public IllegalFacetException(String message) {
		super(message);
	}
}
