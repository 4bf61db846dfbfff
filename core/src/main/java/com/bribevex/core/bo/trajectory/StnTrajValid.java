/*
 * Carries three calculated check values for a station: magnetic total field, magnetic dip angle
 * and gravity total field. Each is a string with its own unit string. The class computes none of
 * them; whatever sets them decides their content, and they stay null until set.
 */
package com.bribevex.core.bo.trajectory;

/**
 * The validation values of a trajectory station.
 */
public class StnTrajValid {

	private String magTotalFieldCalc;
	private String magTotalFieldCalcUom;
	private String magDipAngleCalc;
	private String magDipAngleCalcUom;
	/**
	 * Gravity check value; its unit is kept apart from the magnetic units, so the three values can
	 * use three different units.
	 */
	private String gravTotalFieldCalc;
	private String gravTotalFieldCalcUom;

	public String getMagTotalFieldCalc() {
		return magTotalFieldCalc;
	}

	public void setMagTotalFieldCalc(String magTotalFieldCalc) {
		this.magTotalFieldCalc = magTotalFieldCalc;
	}

	public String getMagTotalFieldCalcUom() {
		return magTotalFieldCalcUom;
	}

	public void setMagTotalFieldCalcUom(String magTotalFieldCalcUom) {
		this.magTotalFieldCalcUom = magTotalFieldCalcUom;
	}

	public String getMagDipAngleCalc() {
		return magDipAngleCalc;
	}

	public void setMagDipAngleCalc(String magDipAngleCalc) {
		this.magDipAngleCalc = magDipAngleCalc;
	}

	public String getMagDipAngleCalcUom() {
		return magDipAngleCalcUom;
	}

	public void setMagDipAngleCalcUom(String magDipAngleCalcUom) {
		this.magDipAngleCalcUom = magDipAngleCalcUom;
	}

	public String getGravTotalFieldCalc() {
		return gravTotalFieldCalc;
	}

	public void setGravTotalFieldCalc(String gravTotalFieldCalc) {
		this.gravTotalFieldCalc = gravTotalFieldCalc;
	}

	public String getGravTotalFieldCalcUom() {
		return gravTotalFieldCalcUom;
	}

	public void setGravTotalFieldCalcUom(String gravTotalFieldCalcUom) {
		this.gravTotalFieldCalcUom = gravTotalFieldCalcUom;
	}
}
