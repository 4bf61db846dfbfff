/*
 * Records the hydrocarbon show of a geology interval as a flat set of descriptive text fields.
 * These cover a rating, stain details, natFlor, cut and cutFlor observations, residue colour,
 * impregnated lithology and odor. There is no behaviour beyond getters and setters. Every field is
 * a String that starts null and is replaced wholesale by its setter, with no check against any
 * list of allowed words.
 */
package com.bribevex.core.bo.mudlog;

/**
 * The show of hydrocarbons in a geology interval.
 */
public class Show {

	/**
	 * showRat is stored as received and no scale or ordering is applied, so comparing two ratings
	 * means comparing text.
	 */
	private String showRat;
	private String stainColor;
	private String stainDistr;
	/**
	 * stainPc and natFlorPc are the only fields here with a Uom companion. Each value and its Uom
	 * are set separately and can be left inconsistent.
	 */
	private String stainPc;
	private String stainPcUom;
	/**
	 * The natFlor group has a colour, Pc with its Uom, a level and a description. Unlike the cut
	 * groups, it has no speed, strength or form.
	 */
	private String natFlorColor;
	private String natFlorPc;
	private String natFlorPcUom;
	private String natFlorLevel;
	private String natFlorDesc;
	/**
	 * The cut group and the cutFlor group that follows repeat the same five facets: colour, speed,
	 * strength, form and level. The class does not link them, so code copying one group must keep
	 * the facets aligned itself.
	 */
	private String cutColor;
	private String cutSpeed;
	private String cutStrength;
	private String cutForm;
	private String cutLevel;
	private String cutFlorColor;
	private String cutFlorSpeed;
	private String cutFlorStrength;
	private String cutFlorForm;
	private String cutFlorLevel;
	private String residueColor;
	/**
	 * showDesc is free text alongside the structured fields, and nothing keeps it consistent with
	 * them.
	 */
	private String showDesc;
	private String impregnatedLitho;
	private String odor;

	public String getShowRat() {
		return showRat;
	}

	public void setShowRat(String showRat) {
		this.showRat = showRat;
	}

	public String getStainColor() {
		return stainColor;
	}

	public void setStainColor(String stainColor) {
		this.stainColor = stainColor;
	}

	public String getStainDistr() {
		return stainDistr;
	}

	public void setStainDistr(String stainDistr) {
		this.stainDistr = stainDistr;
	}

	public String getStainPc() {
		return stainPc;
	}

	public void setStainPc(String stainPc) {
		this.stainPc = stainPc;
	}

	public String getStainPcUom() {
		return stainPcUom;
	}

	public void setStainPcUom(String stainPcUom) {
		this.stainPcUom = stainPcUom;
	}

	public String getNatFlorColor() {
		return natFlorColor;
	}

	public void setNatFlorColor(String natFlorColor) {
		this.natFlorColor = natFlorColor;
	}

	public String getNatFlorPc() {
		return natFlorPc;
	}

	public void setNatFlorPc(String natFlorPc) {
		this.natFlorPc = natFlorPc;
	}

	public String getNatFlorPcUom() {
		return natFlorPcUom;
	}

	public void setNatFlorPcUom(String natFlorPcUom) {
		this.natFlorPcUom = natFlorPcUom;
	}

	public String getNatFlorLevel() {
		return natFlorLevel;
	}

	public void setNatFlorLevel(String natFlorLevel) {
		this.natFlorLevel = natFlorLevel;
	}

	public String getNatFlorDesc() {
		return natFlorDesc;
	}

	public void setNatFlorDesc(String natFlorDesc) {
		this.natFlorDesc = natFlorDesc;
	}

	public String getCutColor() {
		return cutColor;
	}

	public void setCutColor(String cutColor) {
		this.cutColor = cutColor;
	}

	public String getCutSpeed() {
		return cutSpeed;
	}

	public void setCutSpeed(String cutSpeed) {
		this.cutSpeed = cutSpeed;
	}

	public String getCutStrength() {
		return cutStrength;
	}

	public void setCutStrength(String cutStrength) {
		this.cutStrength = cutStrength;
	}

	public String getCutForm() {
		return cutForm;
	}

	public void setCutForm(String cutForm) {
		this.cutForm = cutForm;
	}

	public String getCutLevel() {
		return cutLevel;
	}

	public void setCutLevel(String cutLevel) {
		this.cutLevel = cutLevel;
	}

	public String getCutFlorColor() {
		return cutFlorColor;
	}

	public void setCutFlorColor(String cutFlorColor) {
		this.cutFlorColor = cutFlorColor;
	}

	public String getCutFlorSpeed() {
		return cutFlorSpeed;
	}

	public void setCutFlorSpeed(String cutFlorSpeed) {
		this.cutFlorSpeed = cutFlorSpeed;
	}

	public String getCutFlorStrength() {
		return cutFlorStrength;
	}

	public void setCutFlorStrength(String cutFlorStrength) {
		this.cutFlorStrength = cutFlorStrength;
	}

	public String getCutFlorForm() {
		return cutFlorForm;
	}

	public void setCutFlorForm(String cutFlorForm) {
		this.cutFlorForm = cutFlorForm;
	}

	public String getCutFlorLevel() {
		return cutFlorLevel;
	}

	public void setCutFlorLevel(String cutFlorLevel) {
		this.cutFlorLevel = cutFlorLevel;
	}

	public String getResidueColor() {
		return residueColor;
	}

	public void setResidueColor(String residueColor) {
		this.residueColor = residueColor;
	}

	public String getShowDesc() {
		return showDesc;
	}

	public void setShowDesc(String showDesc) {
		this.showDesc = showDesc;
	}

	public String getImpregnatedLitho() {
		return impregnatedLitho;
	}

	public void setImpregnatedLitho(String impregnatedLitho) {
		this.impregnatedLitho = impregnatedLitho;
	}

	public String getOdor() {
		return odor;
	}

	public void setOdor(String odor) {
		this.odor = odor;
	}
}
