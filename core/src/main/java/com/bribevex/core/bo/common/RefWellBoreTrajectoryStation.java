/*
 * Points at a trajectory station and then up through its parents, the trajectory and the wellbore,
 * keeping a name and a uid reference at each level. The six strings are independent values with no
 * lookup or check. The chain from station to trajectory to wellbore is only as consistent as the
 * caller makes it. Every field stays null until its setter runs.
 */
package com.bribevex.core.bo.common;

/**
 * A reference to a station of a trajectory within a wellbore.
 */
public class RefWellBoreTrajectoryStation {

	/**
	 * Station name; the matching uid is held separately in stationReferenceUidRef.
	 */
	private String stationReference;
	private String stationReferenceUidRef;
	/**
	 * Parent trajectory of the station; the matching uid is trajectoryParentUidRef.
	 */
	private String trajectoryParent;
	private String trajectoryParentUidRef;
	private String wellBoreParent;
	private String wellBoreParentUidRef;

	public String getStationReference() {
		return stationReference;
	}

	public void setStationReference(String stationReference) {
		this.stationReference = stationReference;
	}

	public String getStationReferenceUidRef() {
		return stationReferenceUidRef;
	}

	public void setStationReferenceUidRef(String stationReferenceUidRef) {
		this.stationReferenceUidRef = stationReferenceUidRef;
	}

	public String getTrajectoryParent() {
		return trajectoryParent;
	}

	public void setTrajectoryParent(String trajectoryParent) {
		this.trajectoryParent = trajectoryParent;
	}

	public String getTrajectoryParentUidRef() {
		return trajectoryParentUidRef;
	}

	public void setTrajectoryParentUidRef(String trajectoryParentUidRef) {
		this.trajectoryParentUidRef = trajectoryParentUidRef;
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
