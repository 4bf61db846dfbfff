/*
 * Pairs a referenced log's uid with a second text value. Both are plain Strings stored as given,
 * and nothing here checks that the uid reference resolves.
 */
package com.bribevex.core.bo.mudlog;

/**
 * A log that a geology interval refers to.
 */
public class RelatedLog {

	private String relatedLogUidRef;
	private String relatedLog;

	public String getRelatedLogUidRef() {
		return relatedLogUidRef;
	}

	public void setRelatedLogUidRef(String relatedLogUidRef) {
		this.relatedLogUidRef = relatedLogUidRef;
	}

	public String getRelatedLog() {
		return relatedLog;
	}

	public void setRelatedLog(String relatedLog) {
		this.relatedLog = relatedLog;
	}
}
