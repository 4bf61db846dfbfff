/*
 * Names a rig and the wellbore and well it belongs to, each as a name plus a uid reference. The
 * six strings are independent: setting a name does not set its uid. Nothing checks that the rig,
 * wellbore and well uids form a consistent chain. Every field is null until set.
 */
package com.bribevex.core.bo.common;

/**
 * A reference to a rig within a wellbore.
 */
public class RefWellBoreRig {

	/**
	 * Rig name; its uid lives in refRigRigUidRef and may disagree with it.
	 */
	private String refRigRigName;
	private String refRigRigUidRef;
	private String refRigWellboreName;
	private String refRigWellboreUidRef;
	private String refRigWellName;
	/**
	 * The accessor names end in Uidref with a lower-case r (getRefRigWellUidref), unlike the two
	 * UidRef fields above.
	 */
	private String refRigWellUidref;

	public String getRefRigRigName() {
		return refRigRigName;
	}

	public void setRefRigRigName(String refRigRigName) {
		this.refRigRigName = refRigRigName;
	}

	public String getRefRigRigUidRef() {
		return refRigRigUidRef;
	}

	public void setRefRigRigUidRef(String refRigRigUidRef) {
		this.refRigRigUidRef = refRigRigUidRef;
	}

	public String getRefRigWellboreName() {
		return refRigWellboreName;
	}

	public void setRefRigWellboreName(String refRigWellboreName) {
		this.refRigWellboreName = refRigWellboreName;
	}

	public String getRefRigWellboreUidRef() {
		return refRigWellboreUidRef;
	}

	public void setRefRigWellboreUidRef(String refRigWellboreUidRef) {
		this.refRigWellboreUidRef = refRigWellboreUidRef;
	}

	public String getRefRigWellName() {
		return refRigWellName;
	}

	public void setRefRigWellName(String refRigWellName) {
		this.refRigWellName = refRigWellName;
	}

	public String getRefRigWellUidref() {
		return refRigWellUidref;
	}

	public void setRefRigWellUidref(String refRigWellUidref) {
		this.refRigWellUidref = refRigWellUidref;
	}
}
