/*
 * Pairs a document version string with one CapServer reference, not a list, so this object carries
 * at most one server's capabilities.
 */
package com.bribevex.core.bo.system;

/**
 * A capServers document, holding one server's capabilities.
 */
public class CapServers {

	private String version;
	private CapServer capServer;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public CapServer getCapServer() {
		return capServer;
	}

	public void setCapServer(CapServer capServer) {
		this.capServer = capServer;
	}
}
