/*
 * Holds one audit event of a document as four strings: a comment, a date, a type and a responsible
 * party. Nothing is parsed or checked, and each field stays null until it is set.
 */
package com.bribevex.core.bo.common;

/**
 * One event of a document's audit trail.
 */
public class DocumentEvent {

	private String comment;
	/**
	 * The date is kept as plain text, so no format is enforced here.
	 */
	private String eventDate;
	private String eventType;
	private String responsibleParty;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getEventDate() {
		return eventDate;
	}

	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getResponsibleParty() {
		return responsibleParty;
	}

	public void setResponsibleParty(String responsibleParty) {
		this.responsibleParty = responsibleParty;
	}
}
