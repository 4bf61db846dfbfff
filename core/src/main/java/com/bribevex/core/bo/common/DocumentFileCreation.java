/*
 * Holds who created a document file, when and with which software, plus a comment, all as strings.
 * Nothing is parsed or checked, and each field stays null until it is set.
 */
package com.bribevex.core.bo.common;

/**
 * Who created a document file, when and with which software.
 */
public class DocumentFileCreation {

	/**
	 * The creation date is kept as plain text, so no format is enforced here.
	 */
	private String fileCreationDate;
	private String softwareName;
	private String fileCreator;
	private String comment;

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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
