/*
 * Holds the header values of a document as plain fields, with no logic beyond reading and writing
 * each one. Every field starts null and changes only through its setter. Nothing here parses,
 * checks or converts values, so dates such as the file creation date and the document date stay
 * exactly the text they were given. Three fields hold other objects: file creation information,
 * security information and audit trail. They are kept by reference, so a change made through a
 * returned object is seen by everything that holds this header.
 */
package com.bribevex.core.bo.common;

/**
 * The documentInfo header of a WITSML document: its name, owner, dates and comments.
 */
public class DocumentInfo {

	private String documentName;
	private String fileCreationDate;
	private String softwareName;
	private String fileCreator;
	/**
	 * Kept by reference: the setter stores the object it receives, and the getter hands back that
	 * same object rather than a copy.
	 */
	private DocumentFileCreation fileCreationInformation;
	private String documentNamingSystem;
	private String docAliasSystem;
	private String documentClassSystem;
	private String documentAlias;
	/**
	 * Kept as a String, so comparing or sorting two document dates compares text, not time;
	 * callers who need a date value must parse it themselves.
	 */
	private String documentDate;
	private String documentClass;
	private String comment;
	/**
	 * Null when no security block was set; read this field and check it before reaching any of its
	 * values.
	 */
	private DocumentSecurityInfo securityInformation;
	/**
	 * Null until set, and stored and returned by reference like the other nested objects.
	 */
	private DocumentAudit auditTrail;
	private String disclaimer;
	private String owner;

	public String getDocumentName() {
		return documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public String getFileCreationDate() {
		return fileCreationDate;
	}

	public void setFileCreationDate(String fileCreationDate) {
		this.fileCreationDate = fileCreationDate;
	}

	public String getSoftwareName() {
		return softwareName;
	}

	public void setSoftwareName(String softwareName) {
		this.softwareName = softwareName;
	}

	public String getFileCreator() {
		return fileCreator;
	}

	public void setFileCreator(String fileCreator) {
		this.fileCreator = fileCreator;
	}

	public DocumentFileCreation getFileCreationInformation() {
		return fileCreationInformation;
	}

	public void setFileCreationInformation(DocumentFileCreation fileCreationInformation) {
		this.fileCreationInformation = fileCreationInformation;
	}

	public String getDocumentNamingSystem() {
		return documentNamingSystem;
	}

	public void setDocumentNamingSystem(String documentNamingSystem) {
		this.documentNamingSystem = documentNamingSystem;
	}

	public String getDocAliasSystem() {
		return docAliasSystem;
	}

	public void setDocAliasSystem(String docAliasSystem) {
		this.docAliasSystem = docAliasSystem;
	}

	public String getDocumentClassSystem() {
		return documentClassSystem;
	}

	public void setDocumentClassSystem(String documentClassSystem) {
		this.documentClassSystem = documentClassSystem;
	}

	public String getDocumentAlias() {
		return documentAlias;
	}

	public void setDocumentAlias(String documentAlias) {
		this.documentAlias = documentAlias;
	}

	public String getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getDocumentClass() {
		return documentClass;
	}

	public void setDocumentClass(String documentClass) {
		this.documentClass = documentClass;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public DocumentSecurityInfo getSecurityInformation() {
		return securityInformation;
	}

	public void setSecurityInformation(DocumentSecurityInfo securityInformation) {
		this.securityInformation = securityInformation;
	}

	public DocumentAudit getAuditTrail() {
		return auditTrail;
	}

	public void setAuditTrail(DocumentAudit auditTrail) {
		this.auditTrail = auditTrail;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
}
