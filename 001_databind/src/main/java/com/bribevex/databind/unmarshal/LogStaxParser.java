/*
 * Converts a log XML string into a Logs object in one pass over StAX events. Start tags create the
 * log, parameter, curve info, axis definition, log data and data row objects and copy their
 * attributes. Text goes into one buffer, and each end tag stores that buffer in whichever object
 * is current before the buffer is cleared. An integer level sends shared element names such as
 * name and nullValue to the right object. Results are attached to the Logs object when the
 * document ends, and failures surface as WITSMLExceptions with code -302 or -399.
 */
package com.bribevex.databind.unmarshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.LogParam;
import com.bribevex.core.bo.log.Logs;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

public class LogStaxParser {

	BaseLogger logger = BaseLogger.getLogger(LogStaxParser.class);

	/**
	 * Parses xmlObj and returns the filled Logs. When option equals getFromStore, ignoring case,
	 * every start tag name is recorded and data rows are neither parsed nor kept; any other
	 * option, null included, parses rows.
	 */
	public Logs readXMLData(String xmlObj, String option) {

		CommonData commonData = null;
		DocumentInfo docInfo = null;
		Logs logs = new Logs();

		GroupLog currentLog = null;
		LogParam param = null;
		LogCurveInfo curveInfo = null;
		AxisDefinition axisDefinition = null;
		LogData logData = null;
		Data data = null;

		// Text buffer for the element being closed. It is cleared only at end tags, so text a
		// parent holds before its first child start tag would be joined to that child's text.
		String tagContent = "";

		// Each finished log is appended here when its end tag is read.
		List<GroupLog> logList = new ArrayList<GroupLog>();
		List<LogParam> paramList = null;
		List<LogCurveInfo> curveInfoList = null;
		List<AxisDefinition> axisDefinitionList = null;
		List<String> tagList = new ArrayList<String>();

		// Current nesting: 1 = log, 2 = logCurveInfo, 3 = axisDefinition
		int tag = 0;

		final XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		try {

			// A character reader is used, so the string is parsed as it is, with no charset
			// decoding.
			final XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(new StringReader(xmlObj));
			while (reader.hasNext()) {
				final int event = reader.next();

				// Start tag names, the root included, are recorded in document order before the
				// switch, and only in getFromStore mode.
				if ("getFromStore".equalsIgnoreCase(option) && event == XMLStreamConstants.START_ELEMENT) {
					tagList.add(reader.getLocalName());

				}

				switch (event) {
				case XMLEvent.START_ELEMENT:

					// A commonData object is made wherever the element appears, but it reaches a
					// log only through the commonData end tag below.
					if ("commonData".equals(reader.getLocalName()))
						commonData = new CommonData();

					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
					}

					if ("logs".equals(reader.getLocalName())) {
						logs.setDocumentVerion(reader.getAttributeValue(null, "version"));

					}

					// Each log starts with fresh lists and a null logData, so a log with no
					// logData element ends with null log data. Level 1 routes name and nullValue
					// to the log.
					if ("log".equals(reader.getLocalName())) {
						paramList = new ArrayList<LogParam>();
						curveInfoList = new ArrayList<LogCurveInfo>();
						logData = null;
						currentLog = new GroupLog();
						tag = 1;
						currentLog.setUidWell(reader.getAttributeValue(null, "uidWell"));
						currentLog.setUidWellBore(reader.getAttributeValue(null, "uidWellbore"));
						currentLog.setUidLog(reader.getAttributeValue(null, "uid"));
					}

					// This and the later currentLog, curveInfo and commonData uses assume the
					// enclosing element was opened first; otherwise the NullPointerException is
					// caught below and reported as -399.
					if ("startIndex".equals(reader.getLocalName()))
						currentLog.setStartIndexUom(reader.getAttributeValue(null, "uom"));

					if ("endIndex".equals(reader.getLocalName()))
						currentLog.setEndIndexUom(reader.getAttributeValue(null, "uom"));

					if ("stepIncrement".equals(reader.getLocalName())) {
						currentLog.setStepIncrementUom(reader.getAttributeValue(null, "uom"));
						currentLog.setStepIncrementNumerator(reader.getAttributeValue(null, "numerator"));
						currentLog.setStepIncrementDenominator(reader.getAttributeValue(null, "denominator"));
					}

					if ("indexCurve".equals(reader.getLocalName()))
						currentLog.setColumnindex(reader.getAttributeValue(null, "columnIndex"));

					if ("logParam".equalsIgnoreCase(reader.getLocalName())) {
						param = new LogParam();
						param.setDescriptionParam(reader.getAttributeValue(null, "description"));
						param.setNameParam(reader.getAttributeValue(null, "name"));
						param.setUomParam(reader.getAttributeValue(null, "uom"));
						param.setIndexParam(reader.getAttributeValue(null, "index"));
					}

					// Each curve gets its own axis list, and level 2 routes nullValue to the
					// curve.
					if ("logCurveInfo".equalsIgnoreCase(reader.getLocalName())) {
						curveInfo = new LogCurveInfo();
						axisDefinitionList = new ArrayList<AxisDefinition>();
						tag = 2;
						curveInfo.setLogcurveinfoUid(reader.getAttributeValue(null, "uid"));
					}

					// Level 3 routes name to the axis definition.
					if ("axisDefinition".equalsIgnoreCase(reader.getLocalName())) {
						axisDefinition = new AxisDefinition();
						tag = 3;
						axisDefinition.setUid(reader.getAttributeValue(null, "uid"));
					}
					if ("wellDatum".equalsIgnoreCase(reader.getLocalName())) {
						curveInfo.setWelldatumUidref(reader.getAttributeValue(null, "uidRef"));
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
					// Every data row carries the well, wellbore and log ids of the log it sits in.
					if ("data".equalsIgnoreCase(reader.getLocalName())) {
						data = new Data();
						data.setUidWell(currentLog.getUidWell());
						data.setUidWellBore(currentLog.getUidWellBore());
						data.setUidLog(currentLog.getUidLog());

					}
					break;
				case XMLEvent.CHARACTERS:
					// The factory coalesces text, so an element's text arrives whole; it is trimmed
					// and joined until the element closes. Whitespace between tags adds nothing.
					tagContent = tagContent.concat(reader.getText().trim());
					break;

				case XMLEvent.END_ELEMENT:

					// Names not listed here store nothing; the buffer is still cleared after the
					// switch.
					switch (reader.getLocalName()) {

					case "DocumentName":
						docInfo.setDocumentName(tagContent);
						break;

					case "FileCreationDate":
						docInfo.setFileCreationDate(tagContent);
						break;

					case "SoftwareName":
						docInfo.setSoftwareName(tagContent);
						break;

					case "FileCreator":
						docInfo.setFileCreator(tagContent);
						break;

					case "nameWell":
						currentLog.setNameWell(tagContent);
						break;

					case "nameWellbore":
						currentLog.setNameWellBore(tagContent);
						break;

					// At level 2, inside a curve but outside an axis definition, the name text is
					// dropped.
					case "name":

						if (tag == 1)
							currentLog.setNameLog(tagContent);

						else if (tag == 3)
							axisDefinition.setName(tagContent);

						break;

					case "dataRowCount":
						currentLog.setDataRowCount(tagContent);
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

					case "description":
						currentLog.setDescription(tagContent);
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

					case "startDateTimeIndex":
						currentLog.setStartDateTimeIndex(tagContent);
						break;

					case "endDateTimeIndex":
						currentLog.setEndDateTimeIndex(tagContent);
						break;

					case "direction":
						currentLog.setDirection(tagContent);
						break;

					case "indexCurve":
						currentLog.setIndexCurve(tagContent);
						break;

					// At level 3 the value is dropped.
					case "nullValue":
						if (tag == 1)
							currentLog.setNullValue(tagContent);

						else if (tag == 2)
							curveInfo.setNullValue(tagContent);

						break;

					// Closing a log attaches its data and lists, stores the log and returns the
					// level to 0.
					case "log":
						currentLog.setLogData(logData);
						currentLog.setLogParamList(paramList);
						currentLog.setCurvInfoList(curveInfoList);
						logList.add(currentLog);
						tag = 0;
						break;

					// The parameter's value is the element's own text; its attributes were read at
					// the start tag.
					case "logParam":
						param.setParamValue(tagContent);
						paramList.add(param);
						break;

					// Back to level 1, so a following name or nullValue goes to the log again.
					case "logCurveInfo":
						curveInfo.setAxisDefinitionList(axisDefinitionList);
						curveInfoList.add(curveInfo);
						tag = 1;
						break;

					// Back to level 2, the enclosing curve.
					case "axisDefinition":
						axisDefinitionList.add(axisDefinition);
						tag = 2;
						break;

					case "logData":
						currentLog.setLogData(logData);
						break;

					case "data":

						// Empty rows are skipped, and in getFromStore mode rows are neither parsed
						// nor kept.
						if (tagContent != null && !"".equals(tagContent)) {
							if (!"getFromStore".equalsIgnoreCase(option)) {
								// A limit of -1 keeps trailing empty fields: "1500.5,,7," splits
								// into four values, "1500.5", "", "7" and "", and the first
								// becomes the key.
								data.setData(tagContent.split(",", -1));
								data.setKeyData(data.getData()[0]);
								// These four index types treat the key as a number, so "1500.5"
								// becomes 1500.5f; a non-numeric key throws NumberFormatException
								// and ends the parse with -399.
								if ("measured depth".equalsIgnoreCase(currentLog.getIndexType())
										|| "vertical depth".equalsIgnoreCase(currentLog.getIndexType())
										|| "length".equalsIgnoreCase(currentLog.getIndexType())
										|| "elapsed time".equalsIgnoreCase(currentLog.getIndexType())) {
									data.setDepthData(Float.valueOf(data.getData()[0]));
								} else {
									
									// Parse string to date format
									SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
									// Any other index is read as a UTC timestamp with
									// milliseconds and a literal Z. Any other layout throws
									// ParseException, which ends the parse with -399.
									sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
									data.setTimeData(sdf.parse(data.getData()[0]));

								}
								// Rows are kept only when a logData element was opened in this
								// log; otherwise logData is null and the parse fails with -399.
								logData.getDataList().add(data);
							}
						}
						break;

					case "mnemonic":
						curveInfo.setMnemonic(tagContent);
						break;

					case "classWitsml":
						curveInfo.setClassWitsml(tagContent);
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
					case "columnIndex":
						curveInfo.setColumnIndex(tagContent);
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
					// Any uom element goes to the current axis definition whatever the level, as
					// do order, count and the value lists.
					case "uom":
						axisDefinition.setAdUom(tagContent);
						break;
					case "doubleValues":
						axisDefinition.setDoubleValues(tagContent);
						break;
					case "stringValues":
						axisDefinition.setStringValues(tagContent);
						break;

					// The commonData goes to the most recently opened log, even if that log has
					// already closed; one closed before any log opened is dropped.
					case "commonData":
						if (currentLog != null) {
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

					case "comments":
						commonData.setComments(tagContent);
						break;

					}

					// Cleared after every end tag, matched or not, so each element's text starts
					// empty.
					tagContent = "";
					break;

				// Results are attached only here, so docInfo is set only if a documentInfo element
				// was seen.
				case XMLStreamReader.END_DOCUMENT:
					if (docInfo != null) {
						logs.setDocInfo(docInfo);
					}
					logs.setTagList(tagList);
					if (logList != null) {
						logs.setLogList(logList);
					}

				}

			}

		} catch (XMLStreamException ex) {
			// StAX stream errors, such as malformed XML, become code -302, and the cause is logged
			// only at debug level.
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new WITSMLExceptions((short) -302);
			
		} catch (Exception ee) {
			// Everything else, including number and date parse failures and null objects, becomes
			// -399.
			logger.debug(" Default Exception: " + ee.toString());
			throw new WITSMLExceptions((short) -399);
		}

		return logs;

	}

}
