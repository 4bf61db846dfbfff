/*
 * Records a well position in survey terms as fourteen string fields, each with a getter and
 * setter. They cover a principal meridian, range and township each with a direction field, a
 * section and two quarter fields, and north-south and east-west footages each with a unit and a
 * reference field. Values are kept as the given text, null until set, with no parsing or checks.
 */
package com.bribevex.core.bo.well;

/**
 * The location of a well in the public land survey system.
 */
public class PublicLandSurveySystem {

	private String principalMeridian;
	/**
	 * range and township are stored apart from their direction fields, so a number without its
	 * direction is possible, and callers must read both.
	 */
	private String range;
	private String rangeDir;
	private String township;
	private String townshipDir;
	/**
	 * The section and both quarter values are text, so leading zeros or letters in the source
	 * value are kept unchanged.
	 */
	private String section;
	private String quarterSection;
	private String quarterTownship;
	/**
	 * Each footage is a triple of value, unit and reference, all set independently; a footage
	 * value is incomplete without its unit and reference fields, and this class does not require
	 * them to be set together.
	 */
	private String footageNS;
	private String footageNSUom;
	private String footageNSRef;
	private String footageEW;
	private String footageEWUom;
	private String footageEWRef;

	public String getPrincipalMeridian() {
		return principalMeridian;
	}

	public void setPrincipalMeridian(String principalMeridian) {
		this.principalMeridian = principalMeridian;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getRangeDir() {
		return rangeDir;
	}

	public void setRangeDir(String rangeDir) {
		this.rangeDir = rangeDir;
	}

	public String getTownship() {
		return township;
	}

	public void setTownship(String township) {
		this.township = township;
	}

	public String getTownshipDir() {
		return townshipDir;
	}

	public void setTownshipDir(String townshipDir) {
		this.townshipDir = townshipDir;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getQuarterSection() {
		return quarterSection;
	}

	public void setQuarterSection(String quarterSection) {
		this.quarterSection = quarterSection;
	}

	public String getQuarterTownship() {
		return quarterTownship;
	}

	public void setQuarterTownship(String quarterTownship) {
		this.quarterTownship = quarterTownship;
	}

	public String getFootageNS() {
		return footageNS;
	}

	public void setFootageNS(String footageNS) {
		this.footageNS = footageNS;
	}

	public String getFootageNSUom() {
		return footageNSUom;
	}

	public void setFootageNSUom(String footageNSUom) {
		this.footageNSUom = footageNSUom;
	}

	public String getFootageNSRef() {
		return footageNSRef;
	}

	public void setFootageNSRef(String footageNSRef) {
		this.footageNSRef = footageNSRef;
	}

	public String getFootageEW() {
		return footageEW;
	}

	public void setFootageEW(String footageEW) {
		this.footageEW = footageEW;
	}

	/**
	 * Both footage units are separate fields, so the north-south and east-west distances may be in
	 * different units and need converting one by one before being combined.
	 */
	public String getFootageEWUom() {
		return footageEWUom;
	}

	public void setFootageEWUom(String footageEWUom) {
		this.footageEWUom = footageEWUom;
	}

	public String getFootageEWRef() {
		return footageEWRef;
	}

	public void setFootageEWRef(String footageEWRef) {
		this.footageEWRef = footageEWRef;
	}
}
