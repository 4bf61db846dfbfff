package com.bribevex.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The project's logger, handing its messages on to java.util.logging under the name of the
 * class that logs.
 */
public class BaseLogger {

	private final Logger logger;

	private BaseLogger(Logger logger) {
		this.logger = logger;
	}

	public static BaseLogger getLogger(Class<?> type) {
		return new BaseLogger(Logger.getLogger(type.getName()));
	}

	public void debug(String message) {
		logger.log(Level.FINE, message);
	}

	public void error(String message) {
		logger.log(Level.SEVERE, message);
	}
}
