/*
 * Points at a trajectory and its parent wellbore, keeping a name and a uid reference for each. The
 * four strings are set one by one and never checked against each other, so a name and its uid can
 * disagree. All fields start null.
 */
package com.bribevex.core.bo.common;

/**
 * A reference to a trajectory within a wellbore.
 */
public class RefWellBoreTrajectory {

	private String trajectoryReference;
	private String trajectoryReferenceUidRef;
	/**
	 * Name of the parent wellbore; its uid goes in wellBoreParentUidRef.
	 */
	private String wellBoreParent;
	private String wellBoreParentUidRef;

	public String getTrajectoryReference() {
		return trajectoryReference;
	}

	public void setTrajectoryReference(String trajectoryReference) {
		this.trajectoryReference = trajectoryReference;
	}

	public String getTrajectoryReferenceUidRef() {
		return trajectoryReferenceUidRef;
	}

	public void setTrajectoryReferenceUidRef(String trajectoryReferenceUidRef) {
		this.trajectoryReferenceUidRef = trajectoryReferenceUidRef;
	}

	public String getWellBoreParent() {
		return wellBoreParent;
	}

	public void setWellBoreParent(String wellBoreParent) {
		this.wellBoreParent = wellBoreParent;
	}

	public String getWellBoreParentUidRef() {
		return wellBoreParentUidRef;
	}

	public void setWellBoreParentUidRef(String wellBoreParentUidRef) {
		this.wellBoreParentUidRef = wellBoreParentUidRef;
	}
}
