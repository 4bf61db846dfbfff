/*
 * Describes one server's capabilities as plain strings plus a contact and a list of functions. It
 * keeps three separate version-like strings, apiVers, version and schemaVersion. Nothing relates
 * them to each other or to the version field of CapServers.
 */
package com.bribevex.core.bo.system;

import java.util.List;

/**
 * The capabilities of a server: its name, vendor, contact and functions.
 */
public class CapServer {

	private String apiVers;
	private Contact contact;
	private String description;
	private String name;
	private String vendor;
	private String version;
	private String schemaVersion;
	/**
	 * Null until set; the same list object the caller passed is stored and returned, not a copy.
	 */
	private List<Function> functionList;

	public String getApiVers() {
		return apiVers;
	}

	public void setApiVers(String apiVers) {
		this.apiVers = apiVers;
	}

	public Contact getContact() {
		return contact;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	public List<Function> getFunctionList() {
		return functionList;
	}

	public void setFunctionList(List<Function> functionList) {
		this.functionList = functionList;
	}
}
