/*
 * Builds a RealTimes object graph from a real-time XML string in one forward pass over StAX
 * events. Start tags create the object for each container (realtime, header, group, channel and
 * axis definitions, interval, channel, record and the document-info parts) and copy unit, datum,
 * reference and version attributes. End tags copy the buffered text into the current object that
 * the element name selects, or that the tag code selects for shared names, and add finished
 * children to their parent's list. Current objects and lists are local variables replaced at each
 * container start, so nested items attach to the parent opened last. Any failure surfaces as
 * ApplicationException.
 */
package com.bribevex.databind.version141.unmarshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.realtime.Channel;
import com.bribevex.core.bo.realtime.ChannelDefinition;
import com.bribevex.core.bo.realtime.GroupDefinition;
import com.bribevex.core.bo.realtime.Interval;
import com.bribevex.core.bo.realtime.RealTime;
import com.bribevex.core.bo.realtime.RealTimeHeader;
import com.bribevex.core.bo.realtime.RealTimes;
import com.bribevex.core.bo.realtime.Record;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * This class is used to convert RealTime XML to POJO using STAX Parser.
 */
public class RealTimeStaxParser {

	/**
	 * This method converts RealTime XML to POJO using STAX Parser.
	 * 
	 * @param xmlObj
	 * @param option
	 * @return convertedObject of RealTimes instance type.
	 */
	public RealTimes readRealTimeXmlData(String xmlObj, String option) {
		// docInfo, tags and the realtime list are attached only at END_DOCUMENT. Input that
		// fails part-way, or a null xmlObj, throws ApplicationException from the catch below.
		RealTimes realTimesObj = new RealTimes();
		// Every current object and list starts null and is created only by its container's start
		// tag, so an element or end tag that needs a container that has not started hits a null
		// and ends in the ApplicationException below.
		List<RealTime> realTimeList = null;
		RealTime realTimeObj = null;
		CommonData commonData = null;
		DocumentInfo docInfo = null;
		DocumentFileCreation docCreation = null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;
		ExtensionNameValue extensionNameValue = null;
		RealTimeHeader realTimeHeader = null;
		GroupDefinition groupDefinition = null;
		ChannelDefinition channelDefinition = null;
		Interval interval = null;
		AxisDefinition axisDefinition = null;
		Channel channel = null;
		Record record = null;
		// Holds the trimmed text of the most recent CHARACTERS event. End-tag handlers read it, so
		// a stored value is the last text seen before that end tag. Whitespace between
		// elements and each start tag reset it to an empty string.
		String tagContent = null;
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		List<Channel> channelList = null;
		List<Record> recordList = null;
		List<GroupDefinition> groupDefinitionList = null;
		List<ChannelDefinition> channelDefinitionList = null;
		List<AxisDefinition> axisDefinitionList = null;
		// Always passed to setTags at END_DOCUMENT, so it is empty rather than null when option is
		// not getFromStore.
		List<String> tagList = new ArrayList<String>();
		// Records the container most recently opened: 1 realtime, 2 realtimeheader, 3
		// groupdefinition, 4 channeldefinition, 5 channel, 6 record, 7 extensionNameValue, 8
		// documentInfo, 9 fileCreationInformation, 10 securityInformation, 11 event. Child names
		// shared by several containers (md, value, id, comment, dTim, mnemonic, description) are
		// routed by it. The ends of fileCreationInformation, securityInformation and auditTrail
		// set it back to 8. It is reset on no other end tag, so after a channel closes, a later md
		// still goes to that channel until another container starts.
		int tag = 0;
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// External entities are not resolved, so entity references to outside resources are not
		// loaded into the parsed text.
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		// Coalescing merges adjacent text and CDATA into one CHARACTERS event; without it, a value
		// split across events would leave only its last piece in tagContent, because each
		// CHARACTERS event overwrites it.
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		// Set true when a channelDefinition closes and cleared when one starts. It decides whether an
		// interval end is attached to the group definition or to the channel definition.
		Boolean channelDefinitionClosed = false;
		try {
			// The reader reads the characters of the string directly, so no charset conversion
			// takes place.
			XMLStreamReader reader = xmlInputFactory
					.createXMLStreamReader(new StringReader(xmlObj));
			while (reader.hasNext()) {
				int event = reader.next();
				// With getFromStore, compared case-insensitively, each start element's local name
				// is appended in document order, repeats included; for example realtimes,
				// realtime, md gives three entries.
				if ("getFromStore".equalsIgnoreCase(option)) {
					if (event == XMLStreamConstants.START_ELEMENT) {
						tagList.add(reader.getLocalName());
					}
				}
				switch (event) {
				// Start tags are compared case-insensitively, but the END_ELEMENT switch compares
				// exact names, so <RealTime> creates a realtime here while its end tag matches no
				// case.
				case XMLStreamConstants.START_ELEMENT:
					// For an empty element such as <md/>, no CHARACTERS event follows, so its end
					// handler stores "" rather than text left over from an earlier element.
					tagContent = "";
					// Only this start creates realTimeList; a missing version attribute makes
					// getAttributeValue return null.
					if ("realtimes".equalsIgnoreCase(reader.getLocalName())) {
						realTimeList = new ArrayList<RealTime>();
						realTimesObj.setDocVersion(reader.getAttributeValue(
								null, "version"));
					}
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
						tag = 8;
					}
					// These three read namingSystem into docInfo, so a documentInfo start must
					// come before them.
					if ("documentName".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocumentNamingSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					if ("documentAlias".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocAliasSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					if ("documentClass".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocumentClassSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					if ("securityInformation".equalsIgnoreCase(reader.getLocalName())) {
						docSecurityInfo = new DocumentSecurityInfo();
						tag = 10;
					}
					if ("fileCreationInformation".equalsIgnoreCase(reader.getLocalName())) {
						docCreation = new DocumentFileCreation();
						tag = 9;
					}
					// auditTrail leaves tag as it was, normally 8, until an event start sets it to
					// 11.
					if ("auditTrail".equalsIgnoreCase(reader.getLocalName())) {
						docAudit = new DocumentAudit();
					}
					if ("event".equalsIgnoreCase(reader.getLocalName())) {
						docEvent = new DocumentEvent();
						tag = 11;
					}
					// Each realtime gets fresh channel and record lists, so channels and records
					// attach to the realtime whose start came last.
					if ("realtime".equalsIgnoreCase(reader.getLocalName())) {
						tag = 1;
						realTimeObj = new RealTime();
						channelList = new ArrayList<Channel>();
						recordList = new ArrayList<Record>();
						realTimeObj.setUidWell(reader.getAttributeValue(null,
								"uidWell"));
						realTimeObj.setUidWellBore(reader.getAttributeValue(
								null, "uidWellbore"));
						realTimeObj.setIdSub(reader.getAttributeValue(null,
								"idSub"));
					}
					// Codes 5 and 6 send later md, value, id and dTim to the new channel or
					// record.
					if ("channel".equalsIgnoreCase(reader.getLocalName())) {
						tag = 5;
						channel = new Channel();
					}
					if ("record".equalsIgnoreCase(reader.getLocalName())) {
						tag = 6;
						record = new Record();
					}
					if ("realtimeheader".equalsIgnoreCase(reader
							.getLocalName())) {
						tag = 2;
						realTimeHeader = new RealTimeHeader();
						groupDefinitionList = new ArrayList<GroupDefinition>();
					}
					// Each group definition gets its own channel-definition list, which is
					// attached to it when groupDefinition ends.
					if ("groupdefinition".equalsIgnoreCase(reader
							.getLocalName())) {
						tag = 3;
						groupDefinition = new GroupDefinition();
						channelDefinitionList = new ArrayList<ChannelDefinition>();
					}
					if ("channeldefinition".equalsIgnoreCase(reader
							.getLocalName())) {
						tag = 4;
						channelDefinitionClosed = false;
						channelDefinition = new ChannelDefinition();
						axisDefinitionList = new ArrayList<AxisDefinition>();
					}
					// Axis definitions and intervals leave tag unchanged; their children have
					// names of their own and go to the current object without a tag check.
					if ("axisdefinition".equalsIgnoreCase(reader
							.getLocalName())) {
						axisDefinition = new AxisDefinition();
					}
					if ("interval".equalsIgnoreCase(reader.getLocalName())) {
						interval = new Interval();
					}
					// These attribute reads go to the current groupDefinition, channelDefinition,
					// interval or channel; for example, timeInterval needs an interval start
					// before it.
					if ("persistedAsLog".equalsIgnoreCase(reader.getLocalName())) {
						groupDefinition.setPersistedAsLogUidRef(
								reader.getAttributeValue(null, "uidRef"));
					}
					if ("persistedAsWellLog".equalsIgnoreCase(reader.getLocalName())) {
						groupDefinition.setPersistedAsWellLogUidRef(
								reader.getAttributeValue(null, "uidRef"));
					}
					if ("sensorOffset".equalsIgnoreCase(reader.
							getLocalName())) {
						channelDefinition.setSensorOffsetUom(reader.getAttributeValue(null, "uom"));
					}
					if ("timeInterval".equalsIgnoreCase(reader.
							getLocalName())) {
						interval.setTimeIntervalUom(reader.getAttributeValue(null, "uom"));
					}
					if ("distanceInterval".equalsIgnoreCase(reader.
							getLocalName())) {
						interval.setDistanceIntervalUom(reader.getAttributeValue(null, "uom"));
					}
					if ("densData".equalsIgnoreCase(reader.
							getLocalName())) {
						channel.setDensDataUom(reader.getAttributeValue(null, "uom"));
					}
					if ("fet".equalsIgnoreCase(reader.
							getLocalName())) {
						channel.setFetUom(reader.getAttributeValue(null, "uom"));
					}
					// Units and datum go to the realtime, channel or record by tag, and under any
					// other code they are dropped; for example, a realtime-level md after
					// realtimeheader sees tag 2 to 4 and is ignored.
					if ("md".equalsIgnoreCase(reader.
							getLocalName())) {
						if (tag == 1) {
							realTimeObj.setMdUom(reader.getAttributeValue(null, "uom"));
							realTimeObj.setMdDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 5) {
							channel.setMdUom(reader.getAttributeValue(null, "uom"));
							channel.setMdDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 6) {
							record.setMdUom(reader.getAttributeValue(null, "uom"));
							record.setMdDatum(reader.getAttributeValue(null, "datum"));
						}
					}
					if ("value".equalsIgnoreCase(reader.
							getLocalName())) {
						if (tag == 5) {
							channel.setValueUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 6) {
							record.setValueUom(reader.getAttributeValue(null, "uom"));
						}
					}
					// Under code 7, the shared names md, value, id, dTim, mnemonic and description
					// are stored nowhere, and a comment goes to groupDefinition.
					if ("extensionNameValue".equalsIgnoreCase(reader.
							getLocalName())) {
						tag=7;
						extensionNameValue = new ExtensionNameValue();
						if ("uid".equalsIgnoreCase(reader.getLocalName())) {
							extensionNameValue.setUidExtensionNameValue(reader.getAttributeValue(null, "uid"));
						}
						if ("value".equalsIgnoreCase(reader.getLocalName())) {
							extensionNameValue.setValueUom(reader.getAttributeValue(null, "uom"));
						}
						if ("md".equalsIgnoreCase(reader.getLocalName())) {
							extensionNameValue.setMdUom(reader.getAttributeValue(null, "uom"));
							extensionNameValue.setMdDatum(reader.getAttributeValue(null, "Datum"));
						}						
					}
					break;
				case XMLStreamConstants.CHARACTERS:
					tagContent = reader.getText().trim();
					break;
				// This will determine the end tag
				case XMLStreamConstants.END_ELEMENT:
					// Names are compared exactly; an end tag with no case falls through without
					// effect.
					switch (reader.getLocalName()) {
					case "documentName":
						docInfo.setDocumentName(tagContent);
						break;
					case "documentAlias":
						docInfo.setDocumentAlias(tagContent);
						break;
					case "documentDate":
						docInfo.setDocumentDate(tagContent);
						break;
					case "documentClass":
						docInfo.setDocumentClass(tagContent);
						break;
					// Links file creation data only when a documentInfo was opened, and returns
					// tag to 8 so that later comments go to docInfo.
					case "fileCreationInformation":
						if (docInfo != null) {
							docInfo.setFileCreationInformation(docCreation);
						}
						tag = 8;
						break;
					// These three need a fileCreationInformation start before them.
					case "fileCreationDate":
						docCreation.setFileCreationDate(tagContent);
						break;
					case "softwareName":
						docCreation.setSoftwareName(tagContent);
						break;
					case "fileCreator":
						docCreation.setFileCreator(tagContent);
						break;
					case "disclaimer":
						docInfo.setDisclaimer(tagContent);
						break;
					case "owner":
						docInfo.setOwner(tagContent);
						break;
					// Target by tag: 8 docInfo, 9 file creation, 10 security info, 11 event, and
					// any other code the current group definition; for example, a comment inside
					// channelDefinition (tag 4) also lands on the group definition.
					case "comment":
						if (tag == 8) {
							docInfo.setComment(tagContent);
						} else if (tag == 9) {
							docCreation.setComment(tagContent);
						} else if (tag == 10) {
							docSecurityInfo.setSiComment(tagContent);
						} else if (tag == 11) {
							docEvent.setComment(tagContent);
						} else {
							groupDefinition.setComment(tagContent);	
						}
						
						break;
					// Returns tag to 8 after security info and starts a new
					// extensionNameValueList.
					case "securityInformation":
						if (docInfo != null) {
							docInfo.setSecurityInformation(docSecurityInfo);
						}
						tag = 8;
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						break;
					case "siClass":
						docSecurityInfo.setSiClass(tagContent);
						break;
					case "siSystem":
						docSecurityInfo.setSiSystem(tagContent);
						break;
					case "siEndDate":
						docSecurityInfo.setSiEndDate(tagContent);
						break;
					// uid text is stored only under code 10 and is ignored elsewhere.
					case "uid":
						if (tag == 10) {
							docSecurityInfo.setSecurityinfoUid(tagContent);
						}
						break;
					case "auditTrail":
						if (docInfo != null) {
							docInfo.setAuditTrail(docAudit);
						}
						tag = 8;
						break;
					// Links the finished event to an opened audit trail. tag stays 11 until
					// auditTrail ends, so a comment between events goes to the last event.
					case "event":
						if (docAudit != null) {
							docAudit.setEvent(docEvent);
						}
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						break;
					// Both spellings reach the same setter.
					case "eventdate":
					case "eventDate":
						docEvent.setEventDate(tagContent);
						break;
					case "eventtype":
					case "eventType":
						docEvent.setEventType(tagContent);
						break;
					case "responsibleParty":
						docEvent.setResponsibleParty(tagContent);
						break;
					// Attaches the channel and record lists made at this realtime's start.
					// realTimeList exists only if a realtimes start tag was seen earlier.
					case "realtime":
						realTimeObj.setChannelList(channelList);
						realTimeObj.setRecordList(recordList);
						realTimeList.add(realTimeObj);
						break;
					// channelList belongs to the realtime opened last and is null until any
					// realtime starts.
					case "channel":
						channelList.add(channel);
						break;
					case "record":
						recordList.add(record);
						break;
					// Goes to a group definition (3), channel (5) or record (6); under tag 4, for
					// example an id inside a channelDefinition, it is dropped.
					case "id":
						if (tag == 3) {
							groupDefinition.setId(tagContent);
						} else if (tag == 5) {
							channel.setId(tagContent);
						} else if (tag == 6) {
							record.setId(tagContent);
						}
						break;
					case "mnemonic":
						if (tag == 4) {
							channelDefinition.setMnemonic(tagContent);
						} else if (tag == 5) {
							channel.setMnemonic(tagContent);
						}
						break;
					// A realtime-level dTim is kept only while tag is still 1, that is before any
					// header, channel or record starts within that realtime.
					case "dTim":
						if (tag == 1) {
							realTimeObj.setDTim(tagContent);
						} else if (tag == 5) {
							channel.setDTim(tagContent);
						} else if (tag == 6) {
							record.setDTim(tagContent);
						}
						break;
					case "md":
						if (tag == 1) {
							realTimeObj.setMd(tagContent);
						} else if (tag == 5) {
							channel.setMd(tagContent);
						} else if (tag == 6) {
							record.setMd(tagContent);
						}
						break;
					case "value":
						if (tag == 5) {
							channel.setValue(tagContent);
						} else if (tag == 6) {
							record.setValue(tagContent);
						}
						break;
					// These four go to the current realtime whatever the tag.
					case "sequence":
						realTimeObj.setSequence(tagContent);
						break;
					case "activityCode":
						realTimeObj.setActivityCode(tagContent);
						break;
					case "detailActivity":
						realTimeObj.setDetailActivity(tagContent);
						break;
					case "dataGroup":
						realTimeObj.setDataGroup(tagContent);
						break;
					// Matches only this exact case; it attaches the group list to the header and
					// the header to the current realtime.
					case "realtimeHeader":
						realTimeHeader
								.setGroupDefinitionList(groupDefinitionList);
						realTimeObj.setRealTimeHeader(realTimeHeader);
						break;
					// The header description needs tag 2, which lasts only until the first
					// groupdefinition starts; a description after that and outside a channel
					// definition is dropped.
					case "description":
						if (tag == 2) {
							realTimeHeader.setDescription(tagContent);
						} else if (tag == 4) {
							channelDefinition.setDescription(tagContent);
						}
						break;
					// Header fields go to the current header whatever the tag.
					case "nameWell":
						realTimeHeader.setNameWell(tagContent);
						break;
					case "nameWellbore":
						realTimeHeader.setNameWellbore(tagContent);
						break;
					case "serviceCompany":
						realTimeHeader.setServiceCompany(tagContent);
						break;
					case "runNumber":
						realTimeHeader.setRunNumber(tagContent);
						break;
					case "bhaRunNumber":
						realTimeHeader.setBhaRunNumber(tagContent);
						break;
					case "pass":
						realTimeHeader.setPass(tagContent);
						break;
					case "creationDate":
						realTimeHeader.setCreationDate(tagContent);
						break;
					// groupDefinitionList must already exist from a realtimeheader start.
					case "groupDefinition":
						groupDefinition
								.setChannelDefinitionList(channelDefinitionList);
						groupDefinitionList.add(groupDefinition);
						break;
					case "multiplexed":
						groupDefinition.setMultiplexed(tagContent);
						break;
					case "persistedAsLog":
						groupDefinition.setPersistedAsLog(tagContent);
						break;
					case "persistedAsWellLog":
						groupDefinition.setPersistedAsWellLog(tagContent);
						break;
					// Sets the flag so that an interval ending before the next channelDefinition
					// start goes to the group.
					case "channelDefinition":
						channelDefinitionClosed = true;
						channelDefinition.setAxisDefinitionList(axisDefinitionList);
						channelDefinitionList.add(channelDefinition);
						break;
					case "dataType":
						channelDefinition.setDataType(tagContent);
						break;
					case "classWitsml":
						channelDefinition.setClassWitsml(tagContent);
						break;
					case "columnIndex":
						channelDefinition.setColumnIndex(tagContent);
						break;
					case "unit":
						channelDefinition.setUnit(tagContent);
						break;
					case "mnemAlias":
						channelDefinition.setMnemAlias(tagContent);
						break;
					// The unit for this value was read from the start tag's uom attribute.
					case "sensorOffset":
						channelDefinition.setSensorOffset(tagContent);
						break;
					case "dataSource":
						channelDefinition.setDataSource(tagContent);
						break;
					// An interval inside a channelDefinition goes to that definition; one after a
					// channelDefinition has closed, and before the next starts, goes to the current
					// group definition.
					case "interval":
						if (channelDefinitionClosed) {
							groupDefinition.setInterval(interval);
						} else {
							channelDefinition.setInterval(interval);
						}
						break;
					// Interval fields go to the interval created last, whichever container holds
					// it.
					case "type":
						interval.setType(tagContent);
						break;
					case "method":
						interval.setMethod(tagContent);
						break;
					case "timeInterval":
						interval.setTimeInterval(tagContent);
						break;
					case "distanceInterval":
						interval.setDistanceInterval(tagContent);
						break;
					// Adds to the axis list of the channel definition opened last.
					case "axisDefinition":
						axisDefinitionList.add(axisDefinition);
						break;
					case "order":
						axisDefinition.setOrder(tagContent);
						break;
					case "count":
						axisDefinition.setCount(tagContent);
						break;
					// Any name or uom end tag goes to the current axis definition, whatever
					// element encloses it.
					case "name":
						axisDefinition.setName(tagContent);
						break;
					case "propertyType":
						axisDefinition.setPropertyType(tagContent);
						break;
					case "uom":
						axisDefinition.setAdUom(tagContent);
						break;
					case "doubleValues":
						axisDefinition.setDoubleValues(tagContent);
						break;
					case "stringValues":
						axisDefinition.setStringValues(tagContent);
						break;
					// densData, qualData and fet go to the current channel and seq to the current
					// record, whatever the tag.
					case "densData":
						channel.setDensData(tagContent);
						break;
					case "qualData":
						channel.setQualData(tagContent);
						break;
					case "fet":
						channel.setFet(tagContent);
						break;
					case "seq":
						record.setSeq(tagContent);
						break;
					}
					break;
				// End of document: hand the collected data to the result
				case XMLStreamConstants.END_DOCUMENT:
					if (realTimesObj != null) {
						if (docInfo != null) {
							realTimesObj.setDocInfo(docInfo);
						}
						// Tags are always set; docInfo and the list are set only when their start
						// tags were seen.
						realTimesObj.setTags(tagList);
						if (realTimeList != null) {
							realTimesObj.setRealTimeList(realTimeList);
						}
					}
					break;
				}
			}
		} catch (Exception ee) {
			// Any exception, including a null current object reached by an out-of-place element,
			// becomes an ApplicationException that carries only its toString text.
			throw new ApplicationException(" Parsing error: " + ee.toString());
		}
		// Reached only when the whole stream was read without an exception.
		return realTimesObj;
	}
}
