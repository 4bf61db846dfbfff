/*
 * Stores one trajectory station's position uncertainty as eighteen strings: six variance terms and
 * three bias terms, each paired with a unit string. Nothing is parsed or checked, so a non-numeric
 * variance, or a value without a unit, passes through unchanged. TrajectoryStation holds one of
 * these in its matrixCov field.
 */
package com.bribevex.core.bo.trajectory;

/**
 * The covariance matrix of a trajectory station.
 */
public class StnTrajMatrixCov {

	/**
	 * The six variance fields name the upper triangle of a north, east, vertical matrix. A caller
	 * that needs all nine entries must mirror NE, NVert and EVert into the lower half, since each
	 * term is stored only once.
	 */
	private String varianceNN;
	private String varianceNNUom;
	private String varianceNE;
	private String varianceNEUom;
	private String varianceNVert;
	private String varianceNVertUom;
	private String varianceEE;
	private String varianceEEUom;
	private String varianceEVert;
	private String varianceEVertUom;
	private String varianceVertVert;
	private String varianceVertVertUom;
	/**
	 * Bias terms, one per axis, each with its own unit; they are separate from the variance set
	 * above and are set independently.
	 */
	private String biasN;
	private String biasNUom;
	private String biasE;
	private String biasEUom;
	private String biasVert;
	private String biasVertUom;

	/**
	 * Returns the raw text. Converting it to a number is left to the caller:
	 * Double.parseDouble("0.25") gives 0.25, and the same call throws NumberFormatException on
	 * non-numeric text.
	 */
	public String getVarianceNN() {
		return varianceNN;
	}

	public void setVarianceNN(String varianceNN) {
		this.varianceNN = varianceNN;
	}

	public String getVarianceNNUom() {
		return varianceNNUom;
	}

	public void setVarianceNNUom(String varianceNNUom) {
		this.varianceNNUom = varianceNNUom;
	}

	public String getVarianceNE() {
		return varianceNE;
	}

	public void setVarianceNE(String varianceNE) {
		this.varianceNE = varianceNE;
	}

	public String getVarianceNEUom() {
		return varianceNEUom;
	}

	public void setVarianceNEUom(String varianceNEUom) {
		this.varianceNEUom = varianceNEUom;
	}

	public String getVarianceNVert() {
		return varianceNVert;
	}

	public void setVarianceNVert(String varianceNVert) {
		this.varianceNVert = varianceNVert;
	}

	public String getVarianceNVertUom() {
		return varianceNVertUom;
	}

	public void setVarianceNVertUom(String varianceNVertUom) {
		this.varianceNVertUom = varianceNVertUom;
	}

	public String getVarianceEE() {
		return varianceEE;
	}

	public void setVarianceEE(String varianceEE) {
		this.varianceEE = varianceEE;
	}

	public String getVarianceEEUom() {
		return varianceEEUom;
	}

	public void setVarianceEEUom(String varianceEEUom) {
		this.varianceEEUom = varianceEEUom;
	}

	public String getVarianceEVert() {
		return varianceEVert;
	}

	public void setVarianceEVert(String varianceEVert) {
		this.varianceEVert = varianceEVert;
	}

	public String getVarianceEVertUom() {
		return varianceEVertUom;
	}

	public void setVarianceEVertUom(String varianceEVertUom) {
		this.varianceEVertUom = varianceEVertUom;
	}

	public String getVarianceVertVert() {
		return varianceVertVert;
	}

	public void setVarianceVertVert(String varianceVertVert) {
		this.varianceVertVert = varianceVertVert;
	}

	public String getVarianceVertVertUom() {
		return varianceVertVertUom;
	}

	public void setVarianceVertVertUom(String varianceVertVertUom) {
		this.varianceVertVertUom = varianceVertVertUom;
	}

	public String getBiasN() {
		return biasN;
	}

	public void setBiasN(String biasN) {
		this.biasN = biasN;
	}

	public String getBiasNUom() {
		return biasNUom;
	}

	public void setBiasNUom(String biasNUom) {
		this.biasNUom = biasNUom;
	}

	public String getBiasE() {
		return biasE;
	}

	public void setBiasE(String biasE) {
		this.biasE = biasE;
	}

	public String getBiasEUom() {
		return biasEUom;
	}

	public void setBiasEUom(String biasEUom) {
		this.biasEUom = biasEUom;
	}

	public String getBiasVert() {
		return biasVert;
	}

	public void setBiasVert(String biasVert) {
		this.biasVert = biasVert;
	}

	/**
	 * Last of the nine value and unit pairs; every pair follows the same get and set shape with no
	 * side effects.
	 */
	public String getBiasVertUom() {
		return biasVertUom;
	}

	public void setBiasVertUom(String biasVertUom) {
		this.biasVertUom = biasVertUom;
	}
}
