package com.bribevex.core.bo.common;

/**
 * The audit trail of a document, holding one event.
 */
public class DocumentAudit {

	private DocumentEvent event;

	public DocumentEvent getEvent() {
		return event;
	}

	public void setEvent(DocumentEvent event) {
		this.event = event;
	}
}
