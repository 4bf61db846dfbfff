package com.bribevex.common.exception;

/**
 * An unexpected failure of the application, with a message that tells its cause.
 */
public class ApplicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}
}
