/*
 * Holds a wells document as mutable state: its document info, the wells, a list of tag strings and
 * a version string, all starting null. In the example caller, WellStaxParser fills one, and
 * WellJavaToXmlConverter and WellRequestedXmlConverter write it back out.
 */
package com.bribevex.core.bo.well;

import com.bribevex.core.bo.common.DocumentInfo;

import java.util.List;

/**
 * A wells document: its documentInfo, its wells and, for a query, the requested element names.
 */
public class Wells {

	private DocumentInfo docInfo;
	private List<Well> wellList;
	private List<String> tagList;
	private String docVersion;

	public DocumentInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DocumentInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<Well> getWellList() {
		return wellList;
	}

	public void setWellList(List<Well> wellList) {
		this.wellList = wellList;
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
