/*
 * Keeps a station's raw sensor readings as six value strings, three for gravity and three for
 * magnetic, each with a separate unit string. Each group covers an axial and two transverse axes.
 * Values are stored exactly as given and are not parsed, scaled or cross-checked.
 * TrajectoryStation holds one of these in its rawData field, next to the corrections held in
 * StnTrajCorUsed.
 */
package com.bribevex.core.bo.trajectory;

/**
 * The raw data of a trajectory station.
 */
public class StnTrajRawData {

	/**
	 * The gravity and magnetic groups use the same axial, tran1, tran2 layout, so code that walks
	 * one group can walk the other by swapping the grav and mag prefix.
	 */
	private String gravAxialRaw;
	private String gravAxialRawUom;
	private String gravTran1Raw;
	private String gravTran1RawUom;
	private String gravTran2Raw;
	private String gravTran2RawUom;
	/**
	 * Magnetic readings start here; their units are independent of the gravity units above.
	 */
	private String magAxialRaw;
	private String magAxialRawUom;
	private String magTran1Raw;
	private String magTran1RawUom;
	private String magTran2Raw;
	private String magTran2RawUom;

	public String getGravAxialRaw() {
		return gravAxialRaw;
	}

	public void setGravAxialRaw(String gravAxialRaw) {
		this.gravAxialRaw = gravAxialRaw;
	}

	public String getGravAxialRawUom() {
		return gravAxialRawUom;
	}

	public void setGravAxialRawUom(String gravAxialRawUom) {
		this.gravAxialRawUom = gravAxialRawUom;
	}

	public String getGravTran1Raw() {
		return gravTran1Raw;
	}

	public void setGravTran1Raw(String gravTran1Raw) {
		this.gravTran1Raw = gravTran1Raw;
	}

	public String getGravTran1RawUom() {
		return gravTran1RawUom;
	}

	public void setGravTran1RawUom(String gravTran1RawUom) {
		this.gravTran1RawUom = gravTran1RawUom;
	}

	public String getGravTran2Raw() {
		return gravTran2Raw;
	}

	public void setGravTran2Raw(String gravTran2Raw) {
		this.gravTran2Raw = gravTran2Raw;
	}

	public String getGravTran2RawUom() {
		return gravTran2RawUom;
	}

	public void setGravTran2RawUom(String gravTran2RawUom) {
		this.gravTran2RawUom = gravTran2RawUom;
	}

	public String getMagAxialRaw() {
		return magAxialRaw;
	}

	public void setMagAxialRaw(String magAxialRaw) {
		this.magAxialRaw = magAxialRaw;
	}

	public String getMagAxialRawUom() {
		return magAxialRawUom;
	}

	public void setMagAxialRawUom(String magAxialRawUom) {
		this.magAxialRawUom = magAxialRawUom;
	}

	public String getMagTran1Raw() {
		return magTran1Raw;
	}

	public void setMagTran1Raw(String magTran1Raw) {
		this.magTran1Raw = magTran1Raw;
	}

	public String getMagTran1RawUom() {
		return magTran1RawUom;
	}

	public void setMagTran1RawUom(String magTran1RawUom) {
		this.magTran1RawUom = magTran1RawUom;
	}

	public String getMagTran2Raw() {
		return magTran2Raw;
	}

	public void setMagTran2Raw(String magTran2Raw) {
		this.magTran2Raw = magTran2Raw;
	}

	/**
	 * Null until set, like every field here.
	 */
	public String getMagTran2RawUom() {
		return magTran2RawUom;
	}

	public void setMagTran2RawUom(String magTran2RawUom) {
		this.magTran2RawUom = magTran2RawUom;
	}
}
