/*
 * Holds a wellbores document as mutable state: its document info, the wellbores, a list of tag
 * strings and a version string, all starting null and set only through setters.
 */
package com.bribevex.core.bo.wellbore;

import com.bribevex.core.bo.common.DocumentInfo;

import java.util.List;

/**
 * A wellBores document: its documentInfo, its wellbores and, for a query, the requested element names.
 */
public class WellBores {

	private DocumentInfo docInfo;
	private List<WellBore> wellBoreList;
	private List<String> tagList;
	private String docVersion;

	public DocumentInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DocumentInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<WellBore> getWellBoreList() {
		return wellBoreList;
	}

	/**
	 * Keeps the caller's list, not a copy, so later changes to it show here.
	 */
	public void setWellBoreList(List<WellBore> wellBoreList) {
		this.wellBoreList = wellBoreList;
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
