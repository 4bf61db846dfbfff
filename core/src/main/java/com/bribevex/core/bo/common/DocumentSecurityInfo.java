/*
 * Stores the security entries of a document header as strings, each set and read on its own with
 * no checks. Every field is null until its setter runs, and securityinfoUid is not checked for
 * being present.
 */
package com.bribevex.core.bo.common;

/**
 * The security information of a document: its class, system and end date.
 */
public class DocumentSecurityInfo {

	private String siComment;
	private String siClass;
	private String siSystem;
	/**
	 * Held as text, not a date, so nothing here compares it with the current time.
	 */
	private String siEndDate;
	private String securityinfoUid;

	public String getSiComment() {
		return siComment;
	}

	public void setSiComment(String siComment) {
		this.siComment = siComment;
	}

	public String getSiClass() {
		return siClass;
	}

	public void setSiClass(String siClass) {
		this.siClass = siClass;
	}

	public String getSiSystem() {
		return siSystem;
	}

	public void setSiSystem(String siSystem) {
		this.siSystem = siSystem;
	}

	public String getSiEndDate() {
		return siEndDate;
	}

	public void setSiEndDate(String siEndDate) {
		this.siEndDate = siEndDate;
	}

	public String getSecurityinfoUid() {
		return securityinfoUid;
	}

	public void setSecurityinfoUid(String securityinfoUid) {
		this.securityinfoUid = securityinfoUid;
	}
}
