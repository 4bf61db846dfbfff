/*
 * Carries the results of one chromatograph analysis as a flat set of string fields, each with a
 * getter and a setter, and does no work beyond storing and returning them. Every value, numeric or
 * not, is kept as text with no parsing, so a caller that needs numbers must convert them and
 * handle a bad format itself. Most measured values sit next to a field with the same name plus
 * Uom, and the depth values also have a Datum field. The class never checks that a value and its
 * unit are set together. Nothing is synchronized, so one instance filled from several threads
 * needs outside locking.
 */
package com.bribevex.core.bo.mudlog;

/**
 * The chromatograph analysis of a geology interval.
 */
public class Chromatograph {

	/**
	 * Raw text as it was set. No date parsing or format check happens here, so any string,
	 * including an empty one, is accepted.
	 */
	private String dTim;
	/**
	 * mdTop and mdBottom each carry their own Uom and Datum strings. Nothing compares the two
	 * depths or checks that their units match, so convert to a common unit before comparing them.
	 */
	private String mdTop;
	private String mdTopUom;
	private String mdTopDatum;
	private String mdBottom;
	private String mdBottomUom;
	private String mdBottomDatum;
	/**
	 * The mud weight pair has units but no Datum field, unlike the depth fields above it.
	 */
	private String wtMudIn;
	private String wtMudInUom;
	private String wtMudOut;
	private String wtMudOutUom;
	/**
	 * Free text with no Uom partner and no check against any fixed set of values.
	 */
	private String chromType;
	private String eTimChromCycle;
	private String eTimChromCycleUom;
	/**
	 * chromIntRpt has no Uom field, so any unit it implies is not recorded on this object.
	 */
	private String chromIntRpt;
	/**
	 * From here the fields follow one pattern per group: an Av, an Mn and an Mx value, each
	 * directly followed by its own Uom string. One group may therefore mix three different units,
	 * and nothing relates the three values to each other. For example, methAv "5" with methAvUom
	 * "%" and methMx "900" with methMxUom "ppm" are stored exactly as given.
	 */
	private String methAv;
	private String methAvUom;
	private String methMn;
	private String methMnUom;
	private String methMx;
	private String methMxUom;
	private String ethAv;
	private String ethAvUom;
	private String ethMn;
	private String ethMnUom;
	private String ethMx;
	private String ethMxUom;
	/**
	 * Same six-field layout as the groups before it. When adding a group, keep the value/Uom
	 * adjacency so that getters and setters stay paired one to one.
	 */
	private String propAv;
	private String propAvUom;
	private String propMn;
	private String propMnUom;
	private String propMx;
	private String propMxUom;
	private String ibutAv;
	private String ibutAvUom;
	private String ibutMn;
	private String ibutMnUom;
	private String ibutMx;
	private String ibutMxUom;
	private String nbutAv;
	private String nbutAvUom;
	private String nbutMn;
	private String nbutMnUom;
	private String nbutMx;
	private String nbutMxUom;
	/**
	 * Three pent groups follow in turn. They differ only in prefix, so a copy-paste change to one
	 * should be checked against the other two.
	 */
	private String ipentAv;
	private String ipentAvUom;
	private String ipentMn;
	private String ipentMnUom;
	private String ipentMx;
	private String ipentMxUom;
	private String npentAv;
	private String npentAvUom;
	private String npentMn;
	private String npentMnUom;
	private String npentMx;
	private String npentMxUom;
	private String epentAv;
	private String epentAvUom;
	private String epentMn;
	private String epentMnUom;
	private String epentMx;
	private String epentMxUom;
	/**
	 * The two hex groups close the hydrocarbon series. Each keeps the triple-with-units layout
	 * used above.
	 */
	private String ihexAv;
	private String ihexAvUom;
	private String ihexMn;
	private String ihexMnUom;
	private String ihexMx;
	private String ihexMxUom;
	private String nhexAv;
	private String nhexAvUom;
	private String nhexMn;
	private String nhexMnUom;
	private String nhexMx;
	private String nhexMxUom;
	/**
	 * Field names with digits still follow bean naming, so getCo2Av maps to the property co2Av.
	 */
	private String co2Av;
	private String co2AvUom;
	private String co2Mn;
	private String co2MnUom;
	private String co2Mx;
	private String co2MxUom;
	/**
	 * h2s uses the same triple layout as co2. Its values are text like all the others, so an empty
	 * string is stored and returned as is.
	 */
	private String h2sAv;
	private String h2sAvUom;
	private String h2sMn;
	private String h2sMnUom;
	private String h2sMx;
	private String h2sMxUom;
	/**
	 * Breaks the group pattern: a single value with one Uom and no Av, Mn or Mx split.
	 */
	private String acetylene;
	private String acetyleneUom;

	/**
	 * Under JavaBeans naming, getDTim and setDTim yield the property name DTim, not dTim.
	 * Introspector keeps a name unchanged when its first two letters are both capitals, and tools
	 * that bind by property name see it that way.
	 */
	public String getDTim() {
		return dTim;
	}

	/**
	 * Replaces the stored text without checks. Passing null clears the field back to its initial
	 * state.
	 */
	public void setDTim(String dTim) {
		this.dTim = dTim;
	}

	public String getMdTop() {
		return mdTop;
	}

	public void setMdTop(String mdTop) {
		this.mdTop = mdTop;
	}

	public String getMdTopUom() {
		return mdTopUom;
	}

	/**
	 * Changing the unit leaves mdTop's text untouched, so nothing is converted. When switching
	 * units, set the value and its Uom together or the pair goes out of step.
	 */
	public void setMdTopUom(String mdTopUom) {
		this.mdTopUom = mdTopUom;
	}

	public String getMdTopDatum() {
		return mdTopDatum;
	}

	/**
	 * The datum is independent of the unit. Setting one does not alter the other or mdTop itself.
	 */
	public void setMdTopDatum(String mdTopDatum) {
		this.mdTopDatum = mdTopDatum;
	}

	public String getMdBottom() {
		return mdBottom;
	}

	public void setMdBottom(String mdBottom) {
		this.mdBottom = mdBottom;
	}

	public String getMdBottomUom() {
		return mdBottomUom;
	}

	public void setMdBottomUom(String mdBottomUom) {
		this.mdBottomUom = mdBottomUom;
	}

	public String getMdBottomDatum() {
		return mdBottomDatum;
	}

	public void setMdBottomDatum(String mdBottomDatum) {
		this.mdBottomDatum = mdBottomDatum;
	}

	public String getWtMudIn() {
		return wtMudIn;
	}

	public void setWtMudIn(String wtMudIn) {
		this.wtMudIn = wtMudIn;
	}

	public String getWtMudInUom() {
		return wtMudInUom;
	}

	public void setWtMudInUom(String wtMudInUom) {
		this.wtMudInUom = wtMudInUom;
	}

	public String getWtMudOut() {
		return wtMudOut;
	}

	public void setWtMudOut(String wtMudOut) {
		this.wtMudOut = wtMudOut;
	}

	public String getWtMudOutUom() {
		return wtMudOutUom;
	}

	public void setWtMudOutUom(String wtMudOutUom) {
		this.wtMudOutUom = wtMudOutUom;
	}

	public String getChromType() {
		return chromType;
	}

	public void setChromType(String chromType) {
		this.chromType = chromType;
	}

	/**
	 * As with DTim, this accessor pair produces the property name ETimChromCycle under JavaBeans
	 * introspection.
	 */
	public String getETimChromCycle() {
		return eTimChromCycle;
	}

	public void setETimChromCycle(String eTimChromCycle) {
		this.eTimChromCycle = eTimChromCycle;
	}

	public String getETimChromCycleUom() {
		return eTimChromCycleUom;
	}

	public void setETimChromCycleUom(String eTimChromCycleUom) {
		this.eTimChromCycleUom = eTimChromCycleUom;
	}

	public String getChromIntRpt() {
		return chromIntRpt;
	}

	public void setChromIntRpt(String chromIntRpt) {
		this.chromIntRpt = chromIntRpt;
	}

	public String getMethAv() {
		return methAv;
	}

	/**
	 * Stores the string as given. A value like "1,5" or "n/a" is accepted just as readily as
	 * "1.5", since no number is parsed here.
	 */
	public void setMethAv(String methAv) {
		this.methAv = methAv;
	}

	public String getMethAvUom() {
		return methAvUom;
	}

	public void setMethAvUom(String methAvUom) {
		this.methAvUom = methAvUom;
	}

	public String getMethMn() {
		return methMn;
	}

	public void setMethMn(String methMn) {
		this.methMn = methMn;
	}

	public String getMethMnUom() {
		return methMnUom;
	}

	public void setMethMnUom(String methMnUom) {
		this.methMnUom = methMnUom;
	}

	public String getMethMx() {
		return methMx;
	}

	public void setMethMx(String methMx) {
		this.methMx = methMx;
	}

	public String getMethMxUom() {
		return methMxUom;
	}

	public void setMethMxUom(String methMxUom) {
		this.methMxUom = methMxUom;
	}

	public String getEthAv() {
		return ethAv;
	}

	public void setEthAv(String ethAv) {
		this.ethAv = ethAv;
	}

	public String getEthAvUom() {
		return ethAvUom;
	}

	public void setEthAvUom(String ethAvUom) {
		this.ethAvUom = ethAvUom;
	}

	public String getEthMn() {
		return ethMn;
	}

	public void setEthMn(String ethMn) {
		this.ethMn = ethMn;
	}

	public String getEthMnUom() {
		return ethMnUom;
	}

	public void setEthMnUom(String ethMnUom) {
		this.ethMnUom = ethMnUom;
	}

	public String getEthMx() {
		return ethMx;
	}

	public void setEthMx(String ethMx) {
		this.ethMx = ethMx;
	}

	public String getEthMxUom() {
		return ethMxUom;
	}

	public void setEthMxUom(String ethMxUom) {
		this.ethMxUom = ethMxUom;
	}

	public String getPropAv() {
		return propAv;
	}

	public void setPropAv(String propAv) {
		this.propAv = propAv;
	}

	public String getPropAvUom() {
		return propAvUom;
	}

	public void setPropAvUom(String propAvUom) {
		this.propAvUom = propAvUom;
	}

	public String getPropMn() {
		return propMn;
	}

	public void setPropMn(String propMn) {
		this.propMn = propMn;
	}

	public String getPropMnUom() {
		return propMnUom;
	}

	public void setPropMnUom(String propMnUom) {
		this.propMnUom = propMnUom;
	}

	public String getPropMx() {
		return propMx;
	}

	public void setPropMx(String propMx) {
		this.propMx = propMx;
	}

	public String getPropMxUom() {
		return propMxUom;
	}

	public void setPropMxUom(String propMxUom) {
		this.propMxUom = propMxUom;
	}

	public String getIbutAv() {
		return ibutAv;
	}

	public void setIbutAv(String ibutAv) {
		this.ibutAv = ibutAv;
	}

	public String getIbutAvUom() {
		return ibutAvUom;
	}

	public void setIbutAvUom(String ibutAvUom) {
		this.ibutAvUom = ibutAvUom;
	}

	public String getIbutMn() {
		return ibutMn;
	}

	public void setIbutMn(String ibutMn) {
		this.ibutMn = ibutMn;
	}

	public String getIbutMnUom() {
		return ibutMnUom;
	}

	public void setIbutMnUom(String ibutMnUom) {
		this.ibutMnUom = ibutMnUom;
	}

	public String getIbutMx() {
		return ibutMx;
	}

	public void setIbutMx(String ibutMx) {
		this.ibutMx = ibutMx;
	}

	public String getIbutMxUom() {
		return ibutMxUom;
	}

	public void setIbutMxUom(String ibutMxUom) {
		this.ibutMxUom = ibutMxUom;
	}

	public String getNbutAv() {
		return nbutAv;
	}

	public void setNbutAv(String nbutAv) {
		this.nbutAv = nbutAv;
	}

	public String getNbutAvUom() {
		return nbutAvUom;
	}

	public void setNbutAvUom(String nbutAvUom) {
		this.nbutAvUom = nbutAvUom;
	}

	public String getNbutMn() {
		return nbutMn;
	}

	public void setNbutMn(String nbutMn) {
		this.nbutMn = nbutMn;
	}

	public String getNbutMnUom() {
		return nbutMnUom;
	}

	public void setNbutMnUom(String nbutMnUom) {
		this.nbutMnUom = nbutMnUom;
	}

	public String getNbutMx() {
		return nbutMx;
	}

	public void setNbutMx(String nbutMx) {
		this.nbutMx = nbutMx;
	}

	public String getNbutMxUom() {
		return nbutMxUom;
	}

	public void setNbutMxUom(String nbutMxUom) {
		this.nbutMxUom = nbutMxUom;
	}

	public String getIpentAv() {
		return ipentAv;
	}

	public void setIpentAv(String ipentAv) {
		this.ipentAv = ipentAv;
	}

	public String getIpentAvUom() {
		return ipentAvUom;
	}

	public void setIpentAvUom(String ipentAvUom) {
		this.ipentAvUom = ipentAvUom;
	}

	public String getIpentMn() {
		return ipentMn;
	}

	public void setIpentMn(String ipentMn) {
		this.ipentMn = ipentMn;
	}

	public String getIpentMnUom() {
		return ipentMnUom;
	}

	public void setIpentMnUom(String ipentMnUom) {
		this.ipentMnUom = ipentMnUom;
	}

	public String getIpentMx() {
		return ipentMx;
	}

	public void setIpentMx(String ipentMx) {
		this.ipentMx = ipentMx;
	}

	public String getIpentMxUom() {
		return ipentMxUom;
	}

	public void setIpentMxUom(String ipentMxUom) {
		this.ipentMxUom = ipentMxUom;
	}

	public String getNpentAv() {
		return npentAv;
	}

	public void setNpentAv(String npentAv) {
		this.npentAv = npentAv;
	}

	public String getNpentAvUom() {
		return npentAvUom;
	}

	public void setNpentAvUom(String npentAvUom) {
		this.npentAvUom = npentAvUom;
	}

	public String getNpentMn() {
		return npentMn;
	}

	public void setNpentMn(String npentMn) {
		this.npentMn = npentMn;
	}

	public String getNpentMnUom() {
		return npentMnUom;
	}

	public void setNpentMnUom(String npentMnUom) {
		this.npentMnUom = npentMnUom;
	}

	public String getNpentMx() {
		return npentMx;
	}

	public void setNpentMx(String npentMx) {
		this.npentMx = npentMx;
	}

	public String getNpentMxUom() {
		return npentMxUom;
	}

	public void setNpentMxUom(String npentMxUom) {
		this.npentMxUom = npentMxUom;
	}

	public String getEpentAv() {
		return epentAv;
	}

	public void setEpentAv(String epentAv) {
		this.epentAv = epentAv;
	}

	public String getEpentAvUom() {
		return epentAvUom;
	}

	public void setEpentAvUom(String epentAvUom) {
		this.epentAvUom = epentAvUom;
	}

	public String getEpentMn() {
		return epentMn;
	}

	public void setEpentMn(String epentMn) {
		this.epentMn = epentMn;
	}

	public String getEpentMnUom() {
		return epentMnUom;
	}

	public void setEpentMnUom(String epentMnUom) {
		this.epentMnUom = epentMnUom;
	}

	public String getEpentMx() {
		return epentMx;
	}

	public void setEpentMx(String epentMx) {
		this.epentMx = epentMx;
	}

	public String getEpentMxUom() {
		return epentMxUom;
	}

	public void setEpentMxUom(String epentMxUom) {
		this.epentMxUom = epentMxUom;
	}

	public String getIhexAv() {
		return ihexAv;
	}

	public void setIhexAv(String ihexAv) {
		this.ihexAv = ihexAv;
	}

	public String getIhexAvUom() {
		return ihexAvUom;
	}

	public void setIhexAvUom(String ihexAvUom) {
		this.ihexAvUom = ihexAvUom;
	}

	public String getIhexMn() {
		return ihexMn;
	}

	public void setIhexMn(String ihexMn) {
		this.ihexMn = ihexMn;
	}

	public String getIhexMnUom() {
		return ihexMnUom;
	}

	public void setIhexMnUom(String ihexMnUom) {
		this.ihexMnUom = ihexMnUom;
	}

	public String getIhexMx() {
		return ihexMx;
	}

	public void setIhexMx(String ihexMx) {
		this.ihexMx = ihexMx;
	}

	public String getIhexMxUom() {
		return ihexMxUom;
	}

	public void setIhexMxUom(String ihexMxUom) {
		this.ihexMxUom = ihexMxUom;
	}

	public String getNhexAv() {
		return nhexAv;
	}

	public void setNhexAv(String nhexAv) {
		this.nhexAv = nhexAv;
	}

	public String getNhexAvUom() {
		return nhexAvUom;
	}

	public void setNhexAvUom(String nhexAvUom) {
		this.nhexAvUom = nhexAvUom;
	}

	public String getNhexMn() {
		return nhexMn;
	}

	public void setNhexMn(String nhexMn) {
		this.nhexMn = nhexMn;
	}

	public String getNhexMnUom() {
		return nhexMnUom;
	}

	public void setNhexMnUom(String nhexMnUom) {
		this.nhexMnUom = nhexMnUom;
	}

	public String getNhexMx() {
		return nhexMx;
	}

	public void setNhexMx(String nhexMx) {
		this.nhexMx = nhexMx;
	}

	public String getNhexMxUom() {
		return nhexMxUom;
	}

	public void setNhexMxUom(String nhexMxUom) {
		this.nhexMxUom = nhexMxUom;
	}

	public String getCo2Av() {
		return co2Av;
	}

	public void setCo2Av(String co2Av) {
		this.co2Av = co2Av;
	}

	public String getCo2AvUom() {
		return co2AvUom;
	}

	public void setCo2AvUom(String co2AvUom) {
		this.co2AvUom = co2AvUom;
	}

	public String getCo2Mn() {
		return co2Mn;
	}

	public void setCo2Mn(String co2Mn) {
		this.co2Mn = co2Mn;
	}

	public String getCo2MnUom() {
		return co2MnUom;
	}

	public void setCo2MnUom(String co2MnUom) {
		this.co2MnUom = co2MnUom;
	}

	public String getCo2Mx() {
		return co2Mx;
	}

	public void setCo2Mx(String co2Mx) {
		this.co2Mx = co2Mx;
	}

	public String getCo2MxUom() {
		return co2MxUom;
	}

	public void setCo2MxUom(String co2MxUom) {
		this.co2MxUom = co2MxUom;
	}

	public String getH2sAv() {
		return h2sAv;
	}

	public void setH2sAv(String h2sAv) {
		this.h2sAv = h2sAv;
	}

	public String getH2sAvUom() {
		return h2sAvUom;
	}

	public void setH2sAvUom(String h2sAvUom) {
		this.h2sAvUom = h2sAvUom;
	}

	public String getH2sMn() {
		return h2sMn;
	}

	public void setH2sMn(String h2sMn) {
		this.h2sMn = h2sMn;
	}

	public String getH2sMnUom() {
		return h2sMnUom;
	}

	public void setH2sMnUom(String h2sMnUom) {
		this.h2sMnUom = h2sMnUom;
	}

	public String getH2sMx() {
		return h2sMx;
	}

	public void setH2sMx(String h2sMx) {
		this.h2sMx = h2sMx;
	}

	public String getH2sMxUom() {
		return h2sMxUom;
	}

	public void setH2sMxUom(String h2sMxUom) {
		this.h2sMxUom = h2sMxUom;
	}

	public String getAcetylene() {
		return acetylene;
	}

	/**
	 * The acetylene value has a single unit field, so setting it does not interact with any Av, Mn
	 * or Mx field.
	 */
	public void setAcetylene(String acetylene) {
		this.acetylene = acetylene;
	}

	public String getAcetyleneUom() {
		return acetyleneUom;
	}

	public void setAcetyleneUom(String acetyleneUom) {
		this.acetyleneUom = acetyleneUom;
	}
}
