/*
 * Holds a name, email and phone as free-form strings; no format is checked, so any text, or null,
 * is accepted for each.
 */
package com.bribevex.core.bo.system;

/**
 * A contact of a server.
 */
public class Contact {

	private String name;
	private String email;
	private String phone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
