package com.bribevex.common.exception;

/**
 * A WITSML error, carrying either a WITSML error code or a message for the caller.
 */
public class WITSMLExceptions extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** The generic code, for a failure that has no code of its own. */
	public static final short CODE = -999;

	private short code;

	public WITSMLExceptions(short code) {
		super(String.valueOf(code));
		this.code = code;
	}

	public WITSMLExceptions(String message) {
		super(message);
	}

	public short getCode() {
		return code;
	}
}
