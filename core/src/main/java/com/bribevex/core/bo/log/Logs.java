/*
 * Bundles a DocumentInfo, a list of GroupLog entries, a list of strings and a version string into
 * one mutable holder that computes nothing. Every field starts null.
 */
package com.bribevex.core.bo.log;

import com.bribevex.core.bo.common.DocumentInfo;

import java.util.List;

/**
 * A logs document: its documentInfo, its logs and, for a query, the requested element names.
 */
public class Logs {

	private DocumentInfo docInfo;
	private List<GroupLog> logList;
	private List<String> tagList;
	private String documentVerion;

	public DocumentInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DocumentInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<GroupLog> getLogList() {
		return logList;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later additions to that list show
	 * through getLogList.
	 */
	public void setLogList(List<GroupLog> logList) {
		this.logList = logList;
	}

	public List<String> getTagList() {
		return tagList;
	}

	/**
	 * Also stored by reference. A null tag list and an empty one are kept apart, not merged.
	 */
	public void setTagList(List<String> tagList) {
		this.tagList = tagList;
	}

	public String getDocumentVerion() {
		return documentVerion;
	}

	public void setDocumentVerion(String documentVerion) {
		this.documentVerion = documentVerion;
	}
}
