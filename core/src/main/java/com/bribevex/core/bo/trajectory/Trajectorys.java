/*
 * Holds one trajectory document in four mutable fields: a document info object, a list of
 * Trajectory objects, a list of tag strings and a version string, each null until its setter is
 * called.
 */
package com.bribevex.core.bo.trajectory;

import com.bribevex.core.bo.common.DocumentInfo;

import java.util.List;

/**
 * A trajectorys document: its documentInfo, its trajectorys and, for a query, the requested element names.
 */
public class Trajectorys {

	private DocumentInfo docInfo;
	private List<Trajectory> trajectoryList;
	private List<String> tagList;
	private String docVersion;

	public DocumentInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DocumentInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<Trajectory> getTrajectoryList() {
		return trajectoryList;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later edits through either reference
	 * are seen by both, and null or an empty list is accepted as given.
	 */
	public void setTrajectoryList(List<Trajectory> trajectoryList) {
		this.trajectoryList = trajectoryList;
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
