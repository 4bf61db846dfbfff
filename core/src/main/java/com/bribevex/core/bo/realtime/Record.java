/*
 * Carries one record as eight independent strings, with no parsing, no validation and no links
 * between them; the unit and datum strings sit beside md and value only by naming.
 */
package com.bribevex.core.bo.realtime;

/**
 * One record of a realtime.
 */
public class Record {

	private String id;
	/**
	 * Kept as text, so ordering by this field compares characters: "10" sorts before "9".
	 */
	private String seq;
	private String dTim;
	private String mdUom;
	private String mdDatum;
	private String md;
	private String valueUom;
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	/**
	 * Under the JavaBeans naming rule, a name whose first two letters are capitals is left as is,
	 * so this property is named DTim rather than dTim.
	 */
	public String getDTim() {
		return dTim;
	}

	public void setDTim(String dTim) {
		this.dTim = dTim;
	}

	public String getMdUom() {
		return mdUom;
	}

	public void setMdUom(String mdUom) {
		this.mdUom = mdUom;
	}

	public String getMdDatum() {
		return mdDatum;
	}

	public void setMdDatum(String mdDatum) {
		this.mdDatum = mdDatum;
	}

	public String getMd() {
		return md;
	}

	public void setMd(String md) {
		this.md = md;
	}

	public String getValueUom() {
		return valueUom;
	}

	public void setValueUom(String valueUom) {
		this.valueUom = valueUom;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
