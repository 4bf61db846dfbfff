/*
 * Turns one XML string of log documents into a Logs object in a single StAX pass, keeping each
 * object under construction (document info, log, curve, axis, extension entry, common data) in a
 * local variable. A START_ELEMENT creates the matching object and reads its attributes, a
 * CHARACTERS event stores the trimmed text, and an END_ELEMENT writes that text into whichever
 * open object owns the element name, then attaches finished children to their parents. The int tag
 * decides the owner of names shared by several parents. At END_DOCUMENT the document info, the
 * element-name list and the finished logs are placed on the returned Logs.
 */
package com.bribevex.databind.version141.unmarshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.LogParam;
import com.bribevex.core.bo.log.Logs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 
 * The purpose of the LogStaxParser class is to parse xml into corresponding
 * object.
 * 
 */
public class LogStaxParser {
	/**
	 * Used only in the catch blocks, to record the exception text at debug level before it is
	 * rethrown.
	 */
	BaseLogger logger = BaseLogger.getLogger(LogStaxParser.class);

	// read XML file
	public Logs readXMLData(String xmlObj, String option) {
		// Tells which open parent owns children with shared names such as name, comment,
		// description, nullValue and uid: 0 none, 1 log, 2 logCurveInfo, 3 axisDefinition, 4
		// extensionNameValue, 5 documentInfo, 6 fileCreationInformation, 7 securityInformation.
		int tag = 0;
		// Saves the tag value open when an extensionNameValue starts, so its end can hand control
		// back to that parent; it holds one value, not a stack.
		int extensionParentTag = 0;
		CommonData commonData = null;
		ArrayList<String> acquisitionTimeZoneList = null;
		// Current destination for extension entries; it is replaced by a fresh list at the start
		// of commonData, logCurveInfo and axisDefinition, and at the end of securityInformation
		// and event.
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		// Parks the curve's extension list while an axisDefinition is open, so the axis gets its
		// own list and the curve's list is restored at the axis end.
		ArrayList<ExtensionNameValue> curveExtensionNameValueList = null;
		ExtensionNameValue extensionNameValue = null;
		DocumentInfo docInfo = null;
		DocumentFileCreation docCreation = null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;
		Logs logs = new Logs();
		// Stays set after its log ends, so later elements such as commonData attach to the most
		// recently started log.
		GroupLog currentLog = null;
		LogParam param = null;
		LogCurveInfo curveInfo = null;
		AxisDefinition axisDefinition = null;

		// Reset to null at every log start, so a log with no logData element ends up with a null
		// LogData rather than the previous log's.
		LogData logData = null;
		Data data = null;
		// Reset to a comma at every log start, so one log's custom delimiter never carries over to
		// the next log.
		String dataDelimiter = ",";
		// Holds only the trimmed text of the most recent CHARACTERS event. Every START_ELEMENT
		// clears it, so an element with no text of its own gets an empty string.
		String tagContent = null;
		List<GroupLog> logList = new ArrayList<GroupLog>();
		List<LogParam> paramList = null;
		List<LogCurveInfo> curveInfoList = null;
		List<AxisDefinition> axisDefinitionList = null;
		// Filled only when option is getFromStore (any case); it gets every element local name in
		// document order, duplicates included, otherwise it stays empty.
		List<String> tagList = new ArrayList<String>();
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// External entities are off, so the parser will not resolve entity references that point
		// outside the string.
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		// Coalescing makes adjacent text and CDATA arrive as one CHARACTERS event; without it
		// tagContent would keep only the last fragment of a split text.
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);

		try {

			// The string is handed to the parser as characters, so no byte encoding step applies.
			Reader is = new StringReader(xmlObj);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(is);
			while (reader.hasNext()) {
				int event = reader.next();

				// equalsIgnoreCase on the constant side means a null option simply skips name
				// collection.
				if ("getFromStore".equalsIgnoreCase(option)) {
					if (event == XMLStreamConstants.START_ELEMENT) {

						tagList.add(reader.getLocalName());
					}
				}

				switch (event) {
				case XMLStreamConstants.START_ELEMENT:
					// Clearing here keeps a previous element's text from leaking into an element
					// that has no text of its own.
					tagContent = "";
					// Creates the CommonData together with its time-zone and extension lists; the
					// extension list created here is the one handed to CommonData when commonData
					// ends.
					if ("commonData".equals(reader.getLocalName())) {

						commonData = new CommonData();
						acquisitionTimeZoneList = new ArrayList<String>();
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
					}

					// Only the uidRef attribute is read at the start; the element text is stored
					// when defaultDatum ends, and both need a commonData already started.
					if ("defaultDatum".equalsIgnoreCase(reader.getLocalName())) {

						commonData.setDatumUidRef(reader.getAttributeValue(null, "uidRef"));

					}

					// tag 5 makes a later comment element go to the document info.
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();

						tag = 5;
					}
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
						tag = 7;
					}

					if ("fileCreationInformation".equalsIgnoreCase(reader.getLocalName())) {
						docCreation = new DocumentFileCreation();
						tag = 6;
					}

					// tag 0 sends comment elements inside audit events to the current event,
					// through the final branch of the comment case.
					if ("auditTrail".equalsIgnoreCase(reader.getLocalName())) {
						docAudit = new DocumentAudit();
						tag = 0;

					}
					if ("event".equalsIgnoreCase(reader.getLocalName())) {
						docEvent = new DocumentEvent();

					}

					if ("logs".equals(reader.getLocalName())) {
						logs.setDocumentVerion(reader.getAttributeValue(null, "version"));
					}

					// A new log gets fresh parameter and curve lists, tag 1 so name, description
					// and nullValue go to the log, and its well, wellbore and log uids from
					// attributes.
					if ("log".equals(reader.getLocalName())) {
						paramList = new ArrayList<LogParam>();
						curveInfoList = new ArrayList<LogCurveInfo>();
						logData = null;
						currentLog = new GroupLog();
						tag = 1;
						dataDelimiter = ",";

						currentLog.setUidWell(reader.getAttributeValue(null, "uidWell"));
						currentLog.setUidWellBore(reader.getAttributeValue(null, "uidWellbore"));
						currentLog.setUidLog(reader.getAttributeValue(null, "uid"));
					}

					// The unit comes from the attribute here; the index value itself is set when
					// the element ends.
					if ("startIndex".equals(reader.getLocalName())) {
						currentLog.setStartIndexUom(reader.getAttributeValue(null, "uom"));
					}

					if ("endIndex".equals(reader.getLocalName())) {
						currentLog.setEndIndexUom(reader.getAttributeValue(null, "uom"));
					}

					if ("stepIncrement".equals(reader.getLocalName())) {
						currentLog.setStepIncrementUom(reader.getAttributeValue(null, "uom"));
						currentLog.setStepIncrementNumerator(reader.getAttributeValue(null, "numerator"));
						currentLog.setStepIncrementDenominator(reader.getAttributeValue(null, "denominator"));
					}

					if ("indexCurve".equals(reader.getLocalName())) {
						currentLog.setColumnindex(reader.getAttributeValue(null, "columnIndex"));
					}

					// Description, name, uom and index come from attributes; the value is the
					// element text and is set at the end.
					if ("logParam".equalsIgnoreCase(reader.getLocalName())) {

						param = new LogParam();
						param.setDescriptionParam(reader.getAttributeValue(null, "description"));
						param.setNameParam(reader.getAttributeValue(null, "name"));
						param.setUomParam(reader.getAttributeValue(null, "uom"));
						param.setIndexParam(reader.getAttributeValue(null, "index"));

					}

					// tag 2 routes nullValue and extension entries to this curve, and the fresh
					// extension list keeps its entries apart from commonData's.
					if ("logCurveInfo".equalsIgnoreCase(reader.getLocalName())) {
						curveInfo = new LogCurveInfo();
						axisDefinitionList = new ArrayList<AxisDefinition>();
						tag = 2;
						extensionNameValueList = new ArrayList<ExtensionNameValue>();

						curveInfo.setLogcurveinfoUid(reader.getAttributeValue(null, "uid"));

					}

					// tag 3 routes name and extension entries to the axis; the curve's extension
					// list is parked and a new list takes its place.
					if ("axisDefinition".equalsIgnoreCase(reader.getLocalName())) {
						axisDefinition = new AxisDefinition();
						tag = 3;
						axisDefinition.setUid(reader.getAttributeValue(null, "uid"));
						curveExtensionNameValueList = extensionNameValueList;
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
					}

					// LogCurveInfo attribute

					if ("wellDatum".equalsIgnoreCase(reader.getLocalName())) {

						curveInfo.setWelldatumUidref(reader.getAttributeValue(null, "uidRef"));

					}

					if ("minIndex".equalsIgnoreCase(reader.getLocalName())) {

						curveInfo.setMinIndexUom(reader.getAttributeValue(null, "uom"));

					}

					if ("maxIndex".equalsIgnoreCase(reader.getLocalName())) {

						curveInfo.setMaxIndexUom(reader.getAttributeValue(null, "uom"));

					}

					if ("sensorOffset".equalsIgnoreCase(reader.getLocalName())) {
						curveInfo.setSensorOffsetUom(reader.getAttributeValue(null, "uom"));

					}
					if ("densData".equalsIgnoreCase(reader.getLocalName())) {
						curveInfo.setDensDataUom(reader.getAttributeValue(null, "uom"));

					}

					if ("logData".equalsIgnoreCase(reader.getLocalName())) {
						logData = new LogData();

					}

					// Each data row copies the uids of the open log, so a data element needs a log
					// started before it.
					if ("data".equalsIgnoreCase(reader.getLocalName())) {

						data = new Data();

						data.setUidWell(currentLog.getUidWell());
						data.setUidWellBore(currentLog.getUidWellBore());
						data.setUidLog(currentLog.getUidLog());

					}

					// The current tag is saved before switching to 4, so name, description, value
					// and md inside the entry go to it.
					if ("extensionNameValue".equalsIgnoreCase(reader.getLocalName())) {
						extensionParentTag = tag;
						tag = 4;
						extensionNameValue = new ExtensionNameValue();

						extensionNameValue.setUidExtensionNameValue(reader.getAttributeValue(null, "uid"));

					}

					// value and md are checked against tag 4 so that same-named elements elsewhere
					// do not touch the extension entry.
					if ("value".equalsIgnoreCase(reader.getLocalName()) && tag == 4) {

						extensionNameValue.setValueUom(reader.getAttributeValue(null, "uom"));
					}

					if ("md".equalsIgnoreCase(reader.getLocalName()) && tag == 4) {

						extensionNameValue.setMdUom(reader.getAttributeValue(null, "uom"));
						extensionNameValue.setMdDatum(reader.getAttributeValue(null, "datum"));

					}

					break;

				case XMLStreamConstants.CHARACTERS:

					// Whitespace between elements also arrives here, and END_ELEMENT does not
					// clear tagContent, so a closing tag that directly follows another closing tag
					// still sees the earlier child's text.
					tagContent = reader.getText().trim();

					break;

				case XMLStreamConstants.END_ELEMENT:

					// Names here match case-sensitively, unlike several start checks; only
					// eventDate and eventType also accept an all-lower-case form.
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

					// Hands the creation info to the document info, then tag returns to 5 so later
					// comment elements go to the document info.
					case "fileCreationInformation":
						if (docInfo != null)
							docInfo.setFileCreationInformation(docCreation);
						tag = 5;
						break;

					case "fileCreationDate":
						docCreation.setFileCreationDate(tagContent);
						break;

					case "softwareName":
						docCreation.setSoftwareName(tagContent);
						break;

					case "fileCreator":
						docCreation.setFileCreator(tagContent);
						break;

					// tag 5 targets the document info, 6 the creation info, 7 the security info;
					// any other value, such as the 0 set by auditTrail, targets the current event.
					case "comment":
						if (tag == 5)
							docInfo.setComment(tagContent);
						else if (tag == 6)
							docCreation.setComment(tagContent);
						else if (tag == 7)
							docSecurityInfo.setSiComment(tagContent);
						else
							docEvent.setComment(tagContent);

						break;

					// Besides returning to tag 5, a fresh extension list is started so entries
					// read after this point are not added to an older list.
					case "securityInformation":
						if (docInfo != null)
							docInfo.setSecurityInformation(docSecurityInfo);
						tag = 5;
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

					// A uid element's text is kept only inside securityInformation; elsewhere it
					// is ignored.
					case "uid":

						if (tag == 7)
							docSecurityInfo.setSecurityinfoUid(tagContent);
						break;

					case "auditTrail":
						if (docInfo != null)
							docInfo.setAuditTrail(docAudit);
						tag = 5;
						break;

					// The event is set on the audit trail if one was started, and the extension
					// list is replaced for the same reason as at the end of securityInformation.
					case "event":
						if (docAudit != null)
							docAudit.setEvent(docEvent);
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						break;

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

					case "disclaimer":
						docInfo.setDisclaimer(tagContent);
						break;

					case "owner":
						docInfo.setOwner(tagContent);
						break;

					case "nameWell":
						currentLog.setNameWell(tagContent);
						break;

					case "nameWellbore":
						currentLog.setNameWellBore(tagContent);
						break;

					// tag 1 targets the log, 3 the axis, and every other value the current
					// extension entry.
					case "name":

						if (tag == 1)
							currentLog.setNameLog(tagContent);
						else if (tag == 3)
							axisDefinition.setName(tagContent);
						else
							extensionNameValue.setExtensionName(tagContent);
						break;

					case "objectGrowing":
						currentLog.setObjectGrowing(tagContent);
						break;

					case "dataUpateRate":
						currentLog.setDataUpateRate(tagContent);
						break;

					case "requestLatestValue":
						currentLog.setRequestLatestValue(tagContent);
						break;

					case "curveSensorsAligned":
						currentLog.setCurveSensorsAligned(tagContent);
						break;

					case "dataGroup":
						currentLog.setDataGroup(tagContent);
						break;

					// The raw text is stored on the log even when empty, but only non-empty text
					// replaces the delimiter used to split data rows.
					case "dataDelimiter":
						currentLog.setDataDelimiter(tagContent);
						if (!tagContent.isEmpty())
							dataDelimiter = tagContent;
						break;

					case "serviceCompany":
						currentLog.setServiceCompany(tagContent);
						break;

					case "runNumber":
						currentLog.setRunNumber(tagContent);
						break;

					case "bhaRunNumber":
						currentLog.setBhaRunNumber(tagContent);
						break;

					case "pass":
						currentLog.setPass(tagContent);
						break;

					case "creationDate":
						currentLog.setCreationDate(tagContent);
						break;

					// Only tag 1 (log) and tag 4 (extension entry) keep a description; other
					// parents drop it.
					case "description":
						if (tag == 1)
							currentLog.setDescription(tagContent);
						if (tag == 4)
							extensionNameValue.setDescription(tagContent);
						break;

					case "indexType":
						currentLog.setIndexType(tagContent);
						break;

					case "startIndex":
						currentLog.setStartIndex(tagContent);
						break;

					case "endIndex":
						currentLog.setEndIndex(tagContent);
						break;

					case "stepIncrement":
						currentLog.setStepIncrement(tagContent);
						break;

					case "direction":
						currentLog.setDirection(tagContent);
						break;

					case "indexCurve":
						currentLog.setIndexCurve(tagContent);
						break;

					case "nullValue":
						if (tag == 1)
							currentLog.setNullValue(tagContent);
						else if (tag == 2)
							curveInfo.setNullValue(tagContent);
						break;

					// The parameter's value is its element text; the parameter joins the log's
					// list only here, at its end.
					case "logParam":
						param.setParamValue(tagContent);
						paramList.add(param);
						break;

					// The finished axis list is attached, the curve joins the log's list, and tag
					// returns to 1 for the log's own elements.
					case "logCurveInfo":
						curveInfo.setAxisDefinitionList(axisDefinitionList);
						curveInfoList.add(curveInfo);
						tag = 1;
						break;

					// The parked curve extension list is restored and tag returns to 2, so later
					// extension entries belong to the curve again.
					case "axisDefinition":
						axisDefinitionList.add(axisDefinition);
						extensionNameValueList = curveExtensionNameValueList;
						tag = 2;
						break;

					// The log end also sets logData, so either point leaves the same object on the
					// log.
					case "logData":

						currentLog.setLogData(logData);
						break;

					case "mnemonicList":

						logData.setMnemonicList(tagContent);
						break;

					case "unitList":
						logData.setUnitList(tagContent);
						break;

					case "data":
						// Splits the row on the log's data delimiter, a comma by default. For
						// example, "10.5,200,ok" gives three strings. Trailing empty fields are
						// kept, so "1,2,," gives four, and empty text gives one empty string.
						data.setData(tagContent.split(Pattern.quote(dataDelimiter), -1));
						logData.getDataList().add(data);
						break;

					case "mnemonic":
						curveInfo.setMnemonic(tagContent);
						break;

					case "classWitsml":
						curveInfo.setClassWitsml(tagContent);
						break;

					case "classIndex":
						curveInfo.setClassIndex(tagContent);
						break;

					case "unit":
						curveInfo.setUnit(tagContent);
						break;

					case "mnemAlias":
						curveInfo.setMnemAlias(tagContent);
						break;

					case "alternateIndex":
						curveInfo.setAlternateIndex(tagContent);
						break;

					case "wellDatum":
						curveInfo.setWelldatum(tagContent);
						break;

					case "minIndex":
						curveInfo.setMinIndex(tagContent);
						break;

					case "maxIndex":
						curveInfo.setMaxIndex(tagContent);
						break;

					case "minDateTimeIndex":
						curveInfo.setMinDateTimeIndex(tagContent);
						break;

					case "maxDateTimeIndex":
						curveInfo.setMaxDateTimeIndex(tagContent);
						break;

					case "curveDescription":
						curveInfo.setCurveDescription(tagContent);
						break;

					case "sensorOffset":
						curveInfo.setSensorOffset(tagContent);
						break;

					case "dataSource":
						curveInfo.setDataSource(tagContent);
						break;

					case "densData":
						curveInfo.setDensData(tagContent);
						break;

					case "traceState":
						curveInfo.setTraceState(tagContent);
						break;

					case "traceOrigin":
						curveInfo.setTraceOrigin(tagContent);
						break;

					case "typeLogData":
						curveInfo.setTypeLogData(tagContent);
						break;

					case "order":
						axisDefinition.setOrder(tagContent);
						break;

					case "count":
						axisDefinition.setCount(tagContent);
						break;

					case "propertyType":
						axisDefinition.setPropertyType(tagContent);
						break;

					// A uom element's text always goes to the current axis definition, whatever
					// tag is open.
					case "uom":
						axisDefinition.setAdUom(tagContent);
						break;

					case "doubleValues":
						axisDefinition.setDoubleValues(tagContent);
						break;

					case "stringValues":
						axisDefinition.setStringValues(tagContent);
						break;

					// Collects the log's parameters, curves and data onto it and adds it to the
					// result; tag 0 marks that no log is open.
					case "log":
						currentLog.setLogData(logData);
						currentLog.setLogParamList(paramList);
						currentLog.setCurvInfoList(curveInfoList);
						logList.add(currentLog);
						tag = 0;
						break;

					// CommonData and its lists go to the last started log; a commonData that ends
					// before any log started is dropped.
					case "commonData":
						if (currentLog != null) {

							commonData.setExtensionNameValueList(extensionNameValueList);
							commonData.setAcquisitionTimeZone(acquisitionTimeZoneList);
							currentLog.setCommonData(commonData);
						}
						break;

					case "dTimCreation":
						commonData.setdTimCreation(tagContent);

						break;

					case "dTimLastChange":
						commonData.setdTimLastChange(tagContent);

						break;

					case "itemState":
						commonData.setItemState(tagContent);

						break;

					case "serviceCategory":
						commonData.setServiceCategory(tagContent);

						break;

					// Each acquisitionTimeZone element adds one entry, so repeats all survive in
					// order.
					case "acquisitionTimeZone":
						acquisitionTimeZoneList.add(tagContent);

						break;

					case "defaultDatum":
						commonData.setDefaultDatum(tagContent);

						break;

					case "privateGroupOnly":
						commonData.setPrivateGroupOnly(tagContent);

						break;

					case "comments":
						commonData.setComments(tagContent);

						break;

					case "extensionAny":

						commonData.setExtensionAny(tagContent);

						break;

					case "extensionNameValue":

						// The entry is added to the current extension list, and tag goes back to the
						// parent that was open at the extension's start.
						extensionNameValueList.add(extensionNameValue);
						// With tag 2 the whole list is set again on the curve after every entry,
						// and with tag 3 on the axis; for other parents the list only reaches
						// commonData when commonData ends.
						tag = extensionParentTag;
						if (tag == 2) {
							curveInfo.setLciExtensionNameValueList(extensionNameValueList);
						} else if (tag == 3) {

							axisDefinition.setAdExtensionNameValueList(extensionNameValueList);
						}
						break;

					case "dataType":
						extensionNameValue.setDataType(tagContent);

						break;

					case "value":
						extensionNameValue.setValue(tagContent);

						break;

					case "md":
						if (tag == 4)
							extensionNameValue.setMd(tagContent);

						break;

					case "dTim":
						extensionNameValue.setDTim(tagContent);

						break;

					case "index":
						extensionNameValue.setIndex(tagContent);

						break;

					case "measureClass":
						extensionNameValue.setMeasureClass(tagContent);

						break;

					}

					break;
				case XMLStreamConstants.START_DOCUMENT:

					break;

				// The result is assembled only here, so a stream that ends early through an
				// exception returns nothing.
				case XMLStreamConstants.END_DOCUMENT:
					if (docInfo != null)
						logs.setDocInfo(docInfo);
					logs.setTagList(tagList);
					if (logList != null)
						logs.setLogList(logList);
					break;

				}

			}
		}

		catch (XMLStreamException ex) {

			// A malformed stream is reported as ApplicationException carrying the parser's
			// message.
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new ApplicationException(" XML streaming Exception: " + ex.toString());

		} catch (Exception ee) {
			// Any other failure, such as a child element appearing without its parent so that a
			// null object is used, is also reported as ApplicationException.
			logger.debug(" Default Exception: " + ee.toString());
			throw new ApplicationException(" Generic Application Exception: " + ee.toString());
		}

		// Reached only after END_DOCUMENT, so the returned Logs holds the document info, the name
		// list and all logs that ended.
		return logs;

	}

}
