/*
 * Points at a wellbore and the well that contains it, each by name and uid reference. The four
 * strings are stored as given, with no check that a uid matches its name. Each field is null until
 * set.
 */
package com.bribevex.core.bo.common;

/**
 * A reference to a wellbore within a well.
 */
public class RefWellWellbore {

	private String wellboreReference;
	/**
	 * The accessors use Uidref with a lower-case r (getWellboreReferenceUidref), as does the
	 * well-parent uid below.
	 */
	private String wellboreReferenceUidref;
	private String refWellWellboreWellParent;
	private String refWellWellboreWellParentUidref;

	public String getWellboreReference() {
		return wellboreReference;
	}

	public void setWellboreReference(String wellboreReference) {
		this.wellboreReference = wellboreReference;
	}

	public String getWellboreReferenceUidref() {
		return wellboreReferenceUidref;
	}

	public void setWellboreReferenceUidref(String wellboreReferenceUidref) {
		this.wellboreReferenceUidref = wellboreReferenceUidref;
	}

	public String getRefWellWellboreWellParent() {
		return refWellWellboreWellParent;
	}

	public void setRefWellWellboreWellParent(String refWellWellboreWellParent) {
		this.refWellWellboreWellParent = refWellWellboreWellParent;
	}

	public String getRefWellWellboreWellParentUidref() {
		return refWellWellboreWellParentUidref;
	}

	public void setRefWellWellboreWellParentUidref(String refWellWellboreWellParentUidref) {
		this.refWellWellboreWellParentUidref = refWellWellboreWellParentUidref;
	}
}
