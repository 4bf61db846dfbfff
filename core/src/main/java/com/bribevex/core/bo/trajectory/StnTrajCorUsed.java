/*
 * Records, for one trajectory station, the correction values applied to gravity, magnetic, sag,
 * declination, grid and sensor-offset readings. Every value is a string paired with a separate
 * unit-of-measure string, fifteen pairs in all. The class neither parses numbers nor checks that a
 * value arrives with its unit. TrajectoryStation holds one of these in its corUsed field, and
 * every field here stays null until its setter runs.
 */
package com.bribevex.core.bo.trajectory;

/**
 * The corrections used at a trajectory station.
 */
public class StnTrajCorUsed {

	/**
	 * Value and unit are separate fields, so code converting units must read both; a value of
	 * 0.002 with no unit set gives no basis for conversion.
	 */
	private String gravAxialAccelCor;
	private String gravAxialAccelCorUom;
	private String gravTran1AccelCor;
	private String gravTran1AccelCorUom;
	private String gravTran2AccelCor;
	private String gravTran2AccelCorUom;
	/**
	 * The three Drlstr fields follow the same axial, tran1, tran2 pattern as the gravity fields
	 * above, each with its own unit string.
	 */
	private String magAxialDrlstrCor;
	private String magAxialDrlstrCorUom;
	private String magTran1DrlstrCor;
	private String magTran1DrlstrCorUom;
	private String magTran2DrlstrCor;
	private String magTran2DrlstrCorUom;
	/**
	 * Sag corrections come as an inclination and azimuth pair, each with its own unit, so the two
	 * may be in different units.
	 */
	private String sagIncCor;
	private String sagIncCorUom;
	private String sagAziCor;
	private String sagAziCorUom;
	/**
	 * These are station-level declination and grid values. Trajectory has its own magDeclUsed and
	 * gridCorUsed, and nothing here links or copies values between the two levels.
	 */
	private String stnMagDeclUsed;
	private String stnMagDeclUsedUom;
	/**
	 * Differs from stnGridConUsed below by one letter; the two are separate fields, and setting
	 * one leaves the other null.
	 */
	private String stnGridCorUsed;
	private String stnGridCorUsedUom;
	private String dirSensorOffset;
	private String dirSensorOffsetUom;
	/**
	 * In the three MSA pairs and the stnGridCon pair the unit field is declared before its value.
	 * Declaration order changes nothing at run time, so match fields by name, not by position.
	 */
	private String magTran1MSACorUom;
	private String magTran1MSACor;
	private String magTran2MSACorUom;
	private String magTran2MSACor;
	private String magAxialMSACorUom;
	private String magAxialMSACor;
	/**
	 * Separate from stnGridCorUsed above despite the near-identical name; code reading one does
	 * not see a value stored in the other.
	 */
	private String stnGridConUsedUom;
	private String stnGridConUsed;

	public String getGravAxialAccelCor() {
		return gravAxialAccelCor;
	}

	public void setGravAxialAccelCor(String gravAxialAccelCor) {
		this.gravAxialAccelCor = gravAxialAccelCor;
	}

	/**
	 * Returns the unit text exactly as stored; no default unit is supplied when it is null.
	 */
	public String getGravAxialAccelCorUom() {
		return gravAxialAccelCorUom;
	}

	public void setGravAxialAccelCorUom(String gravAxialAccelCorUom) {
		this.gravAxialAccelCorUom = gravAxialAccelCorUom;
	}

	public String getGravTran1AccelCor() {
		return gravTran1AccelCor;
	}

	public void setGravTran1AccelCor(String gravTran1AccelCor) {
		this.gravTran1AccelCor = gravTran1AccelCor;
	}

	public String getGravTran1AccelCorUom() {
		return gravTran1AccelCorUom;
	}

	public void setGravTran1AccelCorUom(String gravTran1AccelCorUom) {
		this.gravTran1AccelCorUom = gravTran1AccelCorUom;
	}

	public String getGravTran2AccelCor() {
		return gravTran2AccelCor;
	}

	public void setGravTran2AccelCor(String gravTran2AccelCor) {
		this.gravTran2AccelCor = gravTran2AccelCor;
	}

	public String getGravTran2AccelCorUom() {
		return gravTran2AccelCorUom;
	}

	public void setGravTran2AccelCorUom(String gravTran2AccelCorUom) {
		this.gravTran2AccelCorUom = gravTran2AccelCorUom;
	}

	public String getMagAxialDrlstrCor() {
		return magAxialDrlstrCor;
	}

	public void setMagAxialDrlstrCor(String magAxialDrlstrCor) {
		this.magAxialDrlstrCor = magAxialDrlstrCor;
	}

	public String getMagAxialDrlstrCorUom() {
		return magAxialDrlstrCorUom;
	}

	public void setMagAxialDrlstrCorUom(String magAxialDrlstrCorUom) {
		this.magAxialDrlstrCorUom = magAxialDrlstrCorUom;
	}

	public String getMagTran1DrlstrCor() {
		return magTran1DrlstrCor;
	}

	public void setMagTran1DrlstrCor(String magTran1DrlstrCor) {
		this.magTran1DrlstrCor = magTran1DrlstrCor;
	}

	public String getMagTran1DrlstrCorUom() {
		return magTran1DrlstrCorUom;
	}

	public void setMagTran1DrlstrCorUom(String magTran1DrlstrCorUom) {
		this.magTran1DrlstrCorUom = magTran1DrlstrCorUom;
	}

	public String getMagTran2DrlstrCor() {
		return magTran2DrlstrCor;
	}

	public void setMagTran2DrlstrCor(String magTran2DrlstrCor) {
		this.magTran2DrlstrCor = magTran2DrlstrCor;
	}

	public String getMagTran2DrlstrCorUom() {
		return magTran2DrlstrCorUom;
	}

	public void setMagTran2DrlstrCorUom(String magTran2DrlstrCorUom) {
		this.magTran2DrlstrCorUom = magTran2DrlstrCorUom;
	}

	public String getSagIncCor() {
		return sagIncCor;
	}

	public void setSagIncCor(String sagIncCor) {
		this.sagIncCor = sagIncCor;
	}

	public String getSagIncCorUom() {
		return sagIncCorUom;
	}

	public void setSagIncCorUom(String sagIncCorUom) {
		this.sagIncCorUom = sagIncCorUom;
	}

	public String getSagAziCor() {
		return sagAziCor;
	}

	public void setSagAziCor(String sagAziCor) {
		this.sagAziCor = sagAziCor;
	}

	public String getSagAziCorUom() {
		return sagAziCorUom;
	}

	public void setSagAziCorUom(String sagAziCorUom) {
		this.sagAziCorUom = sagAziCorUom;
	}

	public String getStnMagDeclUsed() {
		return stnMagDeclUsed;
	}

	public void setStnMagDeclUsed(String stnMagDeclUsed) {
		this.stnMagDeclUsed = stnMagDeclUsed;
	}

	public String getStnMagDeclUsedUom() {
		return stnMagDeclUsedUom;
	}

	public void setStnMagDeclUsedUom(String stnMagDeclUsedUom) {
		this.stnMagDeclUsedUom = stnMagDeclUsedUom;
	}

	public String getStnGridCorUsed() {
		return stnGridCorUsed;
	}

	public void setStnGridCorUsed(String stnGridCorUsed) {
		this.stnGridCorUsed = stnGridCorUsed;
	}

	public String getStnGridCorUsedUom() {
		return stnGridCorUsedUom;
	}

	public void setStnGridCorUsedUom(String stnGridCorUsedUom) {
		this.stnGridCorUsedUom = stnGridCorUsedUom;
	}

	public String getDirSensorOffset() {
		return dirSensorOffset;
	}

	public void setDirSensorOffset(String dirSensorOffset) {
		this.dirSensorOffset = dirSensorOffset;
	}

	public String getDirSensorOffsetUom() {
		return dirSensorOffsetUom;
	}

	public void setDirSensorOffsetUom(String dirSensorOffsetUom) {
		this.dirSensorOffsetUom = dirSensorOffsetUom;
	}

	/**
	 * Getter order mirrors the field order here, unit before value, for these four pairs.
	 */
	public String getMagTran1MSACorUom() {
		return magTran1MSACorUom;
	}

	public void setMagTran1MSACorUom(String magTran1MSACorUom) {
		this.magTran1MSACorUom = magTran1MSACorUom;
	}

	public String getMagTran1MSACor() {
		return magTran1MSACor;
	}

	public void setMagTran1MSACor(String magTran1MSACor) {
		this.magTran1MSACor = magTran1MSACor;
	}

	public String getMagTran2MSACorUom() {
		return magTran2MSACorUom;
	}

	public void setMagTran2MSACorUom(String magTran2MSACorUom) {
		this.magTran2MSACorUom = magTran2MSACorUom;
	}

	public String getMagTran2MSACor() {
		return magTran2MSACor;
	}

	public void setMagTran2MSACor(String magTran2MSACor) {
		this.magTran2MSACor = magTran2MSACor;
	}

	public String getMagAxialMSACorUom() {
		return magAxialMSACorUom;
	}

	public void setMagAxialMSACorUom(String magAxialMSACorUom) {
		this.magAxialMSACorUom = magAxialMSACorUom;
	}

	public String getMagAxialMSACor() {
		return magAxialMSACor;
	}

	public void setMagAxialMSACor(String magAxialMSACor) {
		this.magAxialMSACor = magAxialMSACor;
	}

	public String getStnGridConUsedUom() {
		return stnGridConUsedUom;
	}

	public void setStnGridConUsedUom(String stnGridConUsedUom) {
		this.stnGridConUsedUom = stnGridConUsedUom;
	}

	public String getStnGridConUsed() {
		return stnGridConUsed;
	}

	public void setStnGridConUsed(String stnGridConUsed) {
		this.stnGridConUsed = stnGridConUsed;
	}
}
