/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package zenmeto.core.facet.ocean.common.exception;

public class NotAvailMasterException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public NotAvailMasterException(String message) {
    super(message);
  }

}
