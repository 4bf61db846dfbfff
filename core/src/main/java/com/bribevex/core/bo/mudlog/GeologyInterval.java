/*
 * Collects what is recorded for one geology interval: depth and time strings, averaged drilling
 * values with units, nested Lithology, Show, Chromatograph and MudGas objects, several string
 * lists, uid strings, extension name/value pairs and a CommonTime. Nested objects and lists are
 * held by reference, so changes made through the list getters, getChromatograph or getCommonTime
 * alter this interval too. Scalar values are strings with no parsing or validation. Every field
 * starts null, so readers must expect null for any part never set, including the lists. Nothing
 * ties the uid strings to the objects they name; keeping them consistent is up to whoever fills
 * the object.
 */
package com.bribevex.core.bo.mudlog;

import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * One geology interval of a mudLog, with its lithologies, show, chromatograph and gas.
 */
public class GeologyInterval {

	/**
	 * Only a string. The class neither generates it nor checks uniqueness, so two intervals may
	 * hold the same value.
	 */
	private String uidGeologyInterval;
	private String typeLithology;
	/**
	 * The md pair uses Top and Bottom while the tvd pair below uses Top and Base. Each carries its
	 * own Uom and Datum, and nothing compares or converts between them.
	 */
	private String mdTop;
	private String mdTopUom;
	private String mdTopDatum;
	private String mdBottom;
	private String mdBottomUom;
	private String mdBottomDatum;
	/**
	 * Accessed through getDTim and setDTim, which under JavaBeans naming give the property DTim
	 * rather than dTim.
	 */
	private String dTim;
	private String tvdTop;
	private String tvdTopUom;
	private String tvdTopDatum;
	private String tvdBase;
	private String tvdBaseUom;
	private String tvdBaseDatum;
	/**
	 * ROP is the only drilling value here with Av, Mn and Mx parts. The values after it carry only
	 * an Av value and its Uom.
	 */
	private String ropAv;
	private String ropAvUom;
	private String ropMn;
	private String ropMnUom;
	private String ropMx;
	private String ropMxUom;
	private String wobAv;
	private String wobAvUom;
	private String tqAv;
	private String tqAvUom;
	private String currentAv;
	private String currentAvUom;
	private String rpmAv;
	private String rpmAvUom;
	private String wtMudAv;
	private String wtMudAvUom;
	private String ecdTdAv;
	private String ecdTdAvUom;
	/**
	 * dxcAv has no Uom partner, unlike the averages just above it.
	 */
	private String dxcAv;
	/**
	 * Declared as List, so any List implementation may be set, unlike the extension list further
	 * down.
	 */
	private List<Lithology> lithologyList;
	/**
	 * These three single nested objects may each be null independently of the lithology list.
	 */
	private Show show;
	private Chromatograph chromatograph;
	private MudGas mudGas;
	/**
	 * Each value is followed by its Uom. A unit may be set without a value or the reverse, since
	 * no setter checks the other.
	 */
	private String densBulk;
	private String densBulkUom;
	private String densShale;
	private String densShaleUom;
	private String calcite;
	private String calciteUom;
	private String dolomite;
	private String dolomiteUom;
	private String cec;
	private String cecUom;
	private String qft;
	private String qftUom;
	private String calcStab;
	private String calcStabUom;
	/**
	 * Three separate string lists. Duplicates and empty strings are kept, and null remains
	 * distinct from an empty list.
	 */
	private List<String> geologyIntervalNameFormationList;
	private List<String> geologyIntervalLithostratigraphicList;
	private List<String> geologyIntervalChronoStratigraphicList;
	/**
	 * The size pair keeps separate units for Mn and Mx, so "2" and "3" may use different Uom
	 * strings.
	 */
	private String sizeMn;
	private String sizeMnUom;
	private String sizeMx;
	private String sizeMxUom;
	private String lenPlug;
	private String lenPlugUom;
	/**
	 * Free-text fields with no length or content limits enforced here.
	 */
	private String description;
	private String cuttingFluid;
	private String cleaningMethod;
	private String dryingMethod;
	private String comments;
	/**
	 * Plain strings naming other records. No lookup or check is done against any well, wellbore or
	 * mudLog object.
	 */
	private String uidWell;
	private String uidWellBore;
	private String uidMudLog;
	/**
	 * Typed as ArrayList, not List, so its setter accepts only an ArrayList. A list built by
	 * List.of must first be copied into a new ArrayList.
	 */
	private ArrayList<ExtensionNameValue> giExtensionNameValueList;
	/**
	 * The creation and change times live in a separate object, so they are shared if one
	 * CommonTime is set on several intervals.
	 */
	private CommonTime commonTime;

	public String getUidGeologyInterval() {
		return uidGeologyInterval;
	}

	public void setUidGeologyInterval(String uidGeologyInterval) {
		this.uidGeologyInterval = uidGeologyInterval;
	}

	public String getTypeLithology() {
		return typeLithology;
	}

	public void setTypeLithology(String typeLithology) {
		this.typeLithology = typeLithology;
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

	public void setMdTopUom(String mdTopUom) {
		this.mdTopUom = mdTopUom;
	}

	public String getMdTopDatum() {
		return mdTopDatum;
	}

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

	/**
	 * The stored text is returned unchanged. Callers comparing intervals by time must parse it
	 * themselves.
	 */
	public String getDTim() {
		return dTim;
	}

	public void setDTim(String dTim) {
		this.dTim = dTim;
	}

	public String getTvdTop() {
		return tvdTop;
	}

	public void setTvdTop(String tvdTop) {
		this.tvdTop = tvdTop;
	}

	public String getTvdTopUom() {
		return tvdTopUom;
	}

	public void setTvdTopUom(String tvdTopUom) {
		this.tvdTopUom = tvdTopUom;
	}

	public String getTvdTopDatum() {
		return tvdTopDatum;
	}

	public void setTvdTopDatum(String tvdTopDatum) {
		this.tvdTopDatum = tvdTopDatum;
	}

	public String getTvdBase() {
		return tvdBase;
	}

	public void setTvdBase(String tvdBase) {
		this.tvdBase = tvdBase;
	}

	public String getTvdBaseUom() {
		return tvdBaseUom;
	}

	public void setTvdBaseUom(String tvdBaseUom) {
		this.tvdBaseUom = tvdBaseUom;
	}

	public String getTvdBaseDatum() {
		return tvdBaseDatum;
	}

	public void setTvdBaseDatum(String tvdBaseDatum) {
		this.tvdBaseDatum = tvdBaseDatum;
	}

	public String getRopAv() {
		return ropAv;
	}

	public void setRopAv(String ropAv) {
		this.ropAv = ropAv;
	}

	public String getRopAvUom() {
		return ropAvUom;
	}

	public void setRopAvUom(String ropAvUom) {
		this.ropAvUom = ropAvUom;
	}

	public String getRopMn() {
		return ropMn;
	}

	public void setRopMn(String ropMn) {
		this.ropMn = ropMn;
	}

	public String getRopMnUom() {
		return ropMnUom;
	}

	public void setRopMnUom(String ropMnUom) {
		this.ropMnUom = ropMnUom;
	}

	public String getRopMx() {
		return ropMx;
	}

	public void setRopMx(String ropMx) {
		this.ropMx = ropMx;
	}

	public String getRopMxUom() {
		return ropMxUom;
	}

	public void setRopMxUom(String ropMxUom) {
		this.ropMxUom = ropMxUom;
	}

	public String getWobAv() {
		return wobAv;
	}

	public void setWobAv(String wobAv) {
		this.wobAv = wobAv;
	}

	public String getWobAvUom() {
		return wobAvUom;
	}

	public void setWobAvUom(String wobAvUom) {
		this.wobAvUom = wobAvUom;
	}

	public String getTqAv() {
		return tqAv;
	}

	public void setTqAv(String tqAv) {
		this.tqAv = tqAv;
	}

	public String getTqAvUom() {
		return tqAvUom;
	}

	public void setTqAvUom(String tqAvUom) {
		this.tqAvUom = tqAvUom;
	}

	public String getCurrentAv() {
		return currentAv;
	}

	public void setCurrentAv(String currentAv) {
		this.currentAv = currentAv;
	}

	public String getCurrentAvUom() {
		return currentAvUom;
	}

	public void setCurrentAvUom(String currentAvUom) {
		this.currentAvUom = currentAvUom;
	}

	public String getRpmAv() {
		return rpmAv;
	}

	public void setRpmAv(String rpmAv) {
		this.rpmAv = rpmAv;
	}

	public String getRpmAvUom() {
		return rpmAvUom;
	}

	public void setRpmAvUom(String rpmAvUom) {
		this.rpmAvUom = rpmAvUom;
	}

	public String getWtMudAv() {
		return wtMudAv;
	}

	public void setWtMudAv(String wtMudAv) {
		this.wtMudAv = wtMudAv;
	}

	public String getWtMudAvUom() {
		return wtMudAvUom;
	}

	public void setWtMudAvUom(String wtMudAvUom) {
		this.wtMudAvUom = wtMudAvUom;
	}

	public String getEcdTdAv() {
		return ecdTdAv;
	}

	public void setEcdTdAv(String ecdTdAv) {
		this.ecdTdAv = ecdTdAv;
	}

	public String getEcdTdAvUom() {
		return ecdTdAvUom;
	}

	public void setEcdTdAvUom(String ecdTdAvUom) {
		this.ecdTdAvUom = ecdTdAvUom;
	}

	public String getDxcAv() {
		return dxcAv;
	}

	public void setDxcAv(String dxcAv) {
		this.dxcAv = dxcAv;
	}

	public List<Lithology> getLithologyList() {
		return lithologyList;
	}

	/**
	 * The caller's list becomes this interval's list. Adding to it afterwards also adds to the
	 * interval, and passing null leaves no list at all.
	 */
	public void setLithologyList(List<Lithology> lithologyList) {
		this.lithologyList = lithologyList;
	}

	public Show getShow() {
		return show;
	}

	public void setShow(Show show) {
		this.show = show;
	}

	public Chromatograph getChromatograph() {
		return chromatograph;
	}

	/**
	 * Replaces the nested object wholesale. The previous Chromatograph is not merged with the new
	 * one.
	 */
	public void setChromatograph(Chromatograph chromatograph) {
		this.chromatograph = chromatograph;
	}

	public MudGas getMudGas() {
		return mudGas;
	}

	public void setMudGas(MudGas mudGas) {
		this.mudGas = mudGas;
	}

	public String getDensBulk() {
		return densBulk;
	}

	public void setDensBulk(String densBulk) {
		this.densBulk = densBulk;
	}

	public String getDensBulkUom() {
		return densBulkUom;
	}

	public void setDensBulkUom(String densBulkUom) {
		this.densBulkUom = densBulkUom;
	}

	public String getDensShale() {
		return densShale;
	}

	public void setDensShale(String densShale) {
		this.densShale = densShale;
	}

	public String getDensShaleUom() {
		return densShaleUom;
	}

	public void setDensShaleUom(String densShaleUom) {
		this.densShaleUom = densShaleUom;
	}

	public String getCalcite() {
		return calcite;
	}

	public void setCalcite(String calcite) {
		this.calcite = calcite;
	}

	public String getCalciteUom() {
		return calciteUom;
	}

	public void setCalciteUom(String calciteUom) {
		this.calciteUom = calciteUom;
	}

	public String getDolomite() {
		return dolomite;
	}

	public void setDolomite(String dolomite) {
		this.dolomite = dolomite;
	}

	public String getDolomiteUom() {
		return dolomiteUom;
	}

	public void setDolomiteUom(String dolomiteUom) {
		this.dolomiteUom = dolomiteUom;
	}

	public String getCec() {
		return cec;
	}

	public void setCec(String cec) {
		this.cec = cec;
	}

	public String getCecUom() {
		return cecUom;
	}

	public void setCecUom(String cecUom) {
		this.cecUom = cecUom;
	}

	public String getQft() {
		return qft;
	}

	public void setQft(String qft) {
		this.qft = qft;
	}

	public String getQftUom() {
		return qftUom;
	}

	public void setQftUom(String qftUom) {
		this.qftUom = qftUom;
	}

	public String getCalcStab() {
		return calcStab;
	}

	public void setCalcStab(String calcStab) {
		this.calcStab = calcStab;
	}

	public String getCalcStabUom() {
		return calcStabUom;
	}

	public void setCalcStabUom(String calcStabUom) {
		this.calcStabUom = calcStabUom;
	}

	public List<String> getGeologyIntervalNameFormationList() {
		return geologyIntervalNameFormationList;
	}

	/**
	 * Stored by reference like the other string lists, so sharing one list between intervals links
	 * their contents.
	 */
	public void setGeologyIntervalNameFormationList(List<String> geologyIntervalNameFormationList) {
		this.geologyIntervalNameFormationList = geologyIntervalNameFormationList;
	}

	public List<String> getGeologyIntervalLithostratigraphicList() {
		return geologyIntervalLithostratigraphicList;
	}

	public void setGeologyIntervalLithostratigraphicList(List<String> geologyIntervalLithostratigraphicList) {
		this.geologyIntervalLithostratigraphicList = geologyIntervalLithostratigraphicList;
	}

	public List<String> getGeologyIntervalChronoStratigraphicList() {
		return geologyIntervalChronoStratigraphicList;
	}

	public void setGeologyIntervalChronoStratigraphicList(List<String> geologyIntervalChronoStratigraphicList) {
		this.geologyIntervalChronoStratigraphicList = geologyIntervalChronoStratigraphicList;
	}

	public String getSizeMn() {
		return sizeMn;
	}

	public void setSizeMn(String sizeMn) {
		this.sizeMn = sizeMn;
	}

	public String getSizeMnUom() {
		return sizeMnUom;
	}

	public void setSizeMnUom(String sizeMnUom) {
		this.sizeMnUom = sizeMnUom;
	}

	public String getSizeMx() {
		return sizeMx;
	}

	public void setSizeMx(String sizeMx) {
		this.sizeMx = sizeMx;
	}

	public String getSizeMxUom() {
		return sizeMxUom;
	}

	public void setSizeMxUom(String sizeMxUom) {
		this.sizeMxUom = sizeMxUom;
	}

	public String getLenPlug() {
		return lenPlug;
	}

	public void setLenPlug(String lenPlug) {
		this.lenPlug = lenPlug;
	}

	public String getLenPlugUom() {
		return lenPlugUom;
	}

	public void setLenPlugUom(String lenPlugUom) {
		this.lenPlugUom = lenPlugUom;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCuttingFluid() {
		return cuttingFluid;
	}

	public void setCuttingFluid(String cuttingFluid) {
		this.cuttingFluid = cuttingFluid;
	}

	public String getCleaningMethod() {
		return cleaningMethod;
	}

	public void setCleaningMethod(String cleaningMethod) {
		this.cleaningMethod = cleaningMethod;
	}

	public String getDryingMethod() {
		return dryingMethod;
	}

	public void setDryingMethod(String dryingMethod) {
		this.dryingMethod = dryingMethod;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getUidWell() {
		return uidWell;
	}

	public void setUidWell(String uidWell) {
		this.uidWell = uidWell;
	}

	public String getUidWellBore() {
		return uidWellBore;
	}

	public void setUidWellBore(String uidWellBore) {
		this.uidWellBore = uidWellBore;
	}

	public String getUidMudLog() {
		return uidMudLog;
	}

	public void setUidMudLog(String uidMudLog) {
		this.uidMudLog = uidMudLog;
	}

	public ArrayList<ExtensionNameValue> getGiExtensionNameValueList() {
		return giExtensionNameValueList;
	}

	/**
	 * Keeps the given ArrayList itself, so edits through getGiExtensionNameValueList modify this
	 * interval's extensions.
	 */
	public void setGiExtensionNameValueList(ArrayList<ExtensionNameValue> giExtensionNameValueList) {
		this.giExtensionNameValueList = giExtensionNameValueList;
	}

	public CommonTime getCommonTime() {
		return commonTime;
	}

	/**
	 * Setting null removes the time record. getCommonTime then returns null, not an empty object.
	 */
	public void setCommonTime(CommonTime commonTime) {
		this.commonTime = commonTime;
	}
}
