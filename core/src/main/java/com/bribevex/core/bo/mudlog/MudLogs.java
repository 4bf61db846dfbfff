/*
 * Wraps a batch of MudLog objects with document-level information in a mutable bean. The list and
 * the DocumentInfo are stored and returned by reference.
 */
package com.bribevex.core.bo.mudlog;

import com.bribevex.core.bo.common.DocumentInfo;

import java.util.List;

/**
 * A mudLogs document: its documentInfo, its mudLogs and, for a query, the requested element names.
 */
public class MudLogs {

	private DocumentInfo docInfo;
	private List<MudLog> mudLogList;
	/**
	 * tagList holds element names as plain strings. It is independent of mudLogList and is null
	 * until set.
	 */
	private List<String> tagList;
	private String docVersion;

	public DocumentInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DocumentInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<MudLog> getMudLogList() {
		return mudLogList;
	}

	public void setMudLogList(List<MudLog> mudLogList) {
		this.mudLogList = mudLogList;
	}

	public List<String> getTagList() {
		return tagList;
	}

	public void setTagList(List<String> tagList) {
		this.tagList = tagList;
	}

	public String getDocVersion() {
		return docVersion;
	}

	public void setDocVersion(String docVersion) {
		this.docVersion = docVersion;
	}
}
