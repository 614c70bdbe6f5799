package cern.fesa.model.exception;

/**
 * Checked exception raised when a document cannot be read or queried.
 */
public class FesaException extends Exception {

	private static final long serialVersionUID = 1L;

	public FesaException(String message) {
		super(message);
	}

	public FesaException(String message, Throwable cause) {
		super(message, cause);
	}
}
