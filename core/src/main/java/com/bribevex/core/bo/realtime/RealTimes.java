/*
 * Holds one realtimes document as mutable fields: a version string, the document info, the list of
 * realtime entries and a list of element names. Setters store the given references as they are, so
 * a list passed in stays shared with the caller.
 */
package com.bribevex.core.bo.realtime;

import com.bribevex.core.bo.common.DocumentInfo;

import java.util.List;

/**
 * A realtimes document: its documentInfo, its realtimes and the element names read.
 */
public class RealTimes {

	private String docVersion;
	private DocumentInfo docInfo;
	private List<RealTime> realTimeList;
	private List<String> tags;

	public String getDocVersion() {
		return docVersion;
	}

	public void setDocVersion(String docVersion) {
		this.docVersion = docVersion;
	}

	public DocumentInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DocumentInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<RealTime> getRealTimeList() {
		return realTimeList;
	}

	public void setRealTimeList(List<RealTime> realTimeList) {
		this.realTimeList = realTimeList;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
