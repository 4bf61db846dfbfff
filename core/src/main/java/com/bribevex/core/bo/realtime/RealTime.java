/*
 * Bundles one realtime: well and wellbore uids, an idSub, a time and depth, sequence and activity
 * fields, a RealTimeHeader, channel values, records and CommonData. The class only stores and
 * returns these. The header's group definitions describe channels, while channelList holds Channel
 * values. Nothing here checks that a Channel's mnemonic appears in any definition.
 */
package com.bribevex.core.bo.realtime;

import com.bribevex.core.bo.common.CommonData;

import java.util.List;

/**
 * One realtime: its header, channels and records.
 */
public class RealTime {

	private String uidWell;
	private String uidWellBore;
	private String idSub;
	private String dTim;
	/**
	 * This depth and its Uom and Datum are kept separately from the depth that each Channel
	 * carries.
	 */
	private String mdUom;
	private String mdDatum;
	private String md;
	/**
	 * sequence is text, so ordering realtimes by it needs parsing first. In string order, "10"
	 * sorts before "9".
	 */
	private String sequence;
	private String activityCode;
	private String detailActivity;
	private String dataGroup;
	private RealTimeHeader realTimeHeader;
	/**
	 * channelList and recordList start null. They are returned as the same list objects that were
	 * set, so edits through a getter change this RealTime.
	 */
	private List<Channel> channelList;
	private List<Record> recordList;
	private CommonData commonData;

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

	public String getIdSub() {
		return idSub;
	}

	public void setIdSub(String idSub) {
		this.idSub = idSub;
	}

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

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getDetailActivity() {
		return detailActivity;
	}

	public void setDetailActivity(String detailActivity) {
		this.detailActivity = detailActivity;
	}

	public String getDataGroup() {
		return dataGroup;
	}

	public void setDataGroup(String dataGroup) {
		this.dataGroup = dataGroup;
	}

	public RealTimeHeader getRealTimeHeader() {
		return realTimeHeader;
	}

	public void setRealTimeHeader(RealTimeHeader realTimeHeader) {
		this.realTimeHeader = realTimeHeader;
	}

	public List<Channel> getChannelList() {
		return channelList;
	}

	public void setChannelList(List<Channel> channelList) {
		this.channelList = channelList;
	}

	public List<Record> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<Record> recordList) {
		this.recordList = recordList;
	}

	public CommonData getCommonData() {
		return commonData;
	}

	public void setCommonData(CommonData commonData) {
		this.commonData = commonData;
	}
}
