/*
 * Holds the mud gas readings as plain text, with no parsing, checking or derived values. Every
 * field is a String that starts out null and changes only through its setter. Most readings have a
 * separate ...Uom field, and nothing in the class ties a value to its Uom. A caller that sets one
 * should set the other as well. Getters return the stored reference as is.
 */
package com.bribevex.core.bo.mudlog;

/**
 * The mud gas readings of a geology interval.
 */
public class MudGas {

	/**
	 * Values are kept as the text received, so "12.5" and "12.50" stay distinct and no numeric
	 * range is enforced. Any comparison or arithmetic must parse them first.
	 */
	private String gasAv;
	private String gasAvUom;
	private String gasPeak;
	private String gasPeakUom;
	/**
	 * gasPeakType has no Uom companion, unlike the readings around it, and is not validated
	 * against any fixed set of words.
	 */
	private String gasPeakType;
	private String gasBackgnd;
	private String gasBackgndUom;
	private String gasConAv;
	private String gasConAvUom;
	private String gasConMx;
	private String gasConMxUom;
	/**
	 * gasTrip and gasTripUom are set independently like the other pairs, so either can be left
	 * null while the other is filled.
	 */
	private String gasTrip;
	private String gasTripUom;

	public String getGasAv() {
		return gasAv;
	}

	public void setGasAv(String gasAv) {
		this.gasAv = gasAv;
	}

	public String getGasAvUom() {
		return gasAvUom;
	}

	public void setGasAvUom(String gasAvUom) {
		this.gasAvUom = gasAvUom;
	}

	public String getGasPeak() {
		return gasPeak;
	}

	public void setGasPeak(String gasPeak) {
		this.gasPeak = gasPeak;
	}

	public String getGasPeakUom() {
		return gasPeakUom;
	}

	public void setGasPeakUom(String gasPeakUom) {
		this.gasPeakUom = gasPeakUom;
	}

	public String getGasPeakType() {
		return gasPeakType;
	}

	public void setGasPeakType(String gasPeakType) {
		this.gasPeakType = gasPeakType;
	}

	public String getGasBackgnd() {
		return gasBackgnd;
	}

	public void setGasBackgnd(String gasBackgnd) {
		this.gasBackgnd = gasBackgnd;
	}

	public String getGasBackgndUom() {
		return gasBackgndUom;
	}

	public void setGasBackgndUom(String gasBackgndUom) {
		this.gasBackgndUom = gasBackgndUom;
	}

	public String getGasConAv() {
		return gasConAv;
	}

	public void setGasConAv(String gasConAv) {
		this.gasConAv = gasConAv;
	}

	public String getGasConAvUom() {
		return gasConAvUom;
	}

	public void setGasConAvUom(String gasConAvUom) {
		this.gasConAvUom = gasConAvUom;
	}

	public String getGasConMx() {
		return gasConMx;
	}

	public void setGasConMx(String gasConMx) {
		this.gasConMx = gasConMx;
	}

	public String getGasConMxUom() {
		return gasConMxUom;
	}

	public void setGasConMxUom(String gasConMxUom) {
		this.gasConMxUom = gasConMxUom;
	}

	public String getGasTrip() {
		return gasTrip;
	}

	public void setGasTrip(String gasTrip) {
		this.gasTrip = gasTrip;
	}

	public String getGasTripUom() {
		return gasTripUom;
	}

	public void setGasTripUom(String gasTripUom) {
		this.gasTripUom = gasTripUom;
	}
}
