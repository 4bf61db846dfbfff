/*
 * Serializes a Logs query result into an XML string. An element is written only when its name is
 * in the request's tag list and its value is non-null. writeLogXmlForGet is the public entry
 * point. It opens a UTF-8 StAX writer over an in-memory buffer and has writeHeader emit the
 * declaration and the open logs root. When tags were requested, it then writes the document info
 * and one log element per GroupLog before ending the document. writeLogXml passes the same writer
 * through writeLogParam, writeLogCurveInfo, writeLogData and the inherited common-data writer, and
 * the private helpers return the writer they were given. Calls must stay in document order because
 * StAX writes strictly forward and an element's attributes must directly follow its start tag.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogParam;
import com.bribevex.core.bo.log.Logs;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringUtils;

/**
 * <code>LogRequestedXmlConverter</code>
 *
 */
public class LogRequestedXmlConverter extends BaseRequestedXmlConverter {

	/**
	 * @param logs : Logs
	 * @return String
	 * @throws FileNotFoundException : FileNotFoundExceptions
	 */
	public String writeLogXmlForGet(Logs logs) throws FileNotFoundException {

		// A new factory and buffer are created on each call, so each invocation builds an
		// independent document.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		ByteArrayOutputStream outPut = null;

		// This is set only once the whole document is written. On a failure the catch below
		// throws instead.
		String outPutXml = new String();

		try {
			outPut = new ByteArrayOutputStream();

			// writeHeader leaves the logs start element open, so everything written after it lands
			// inside that root.
			XMLStreamWriter wr = writeHeader(xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8"));

			List<String> requestedTags = logs.getTagList();

			// With a null or empty tag list, neither document info nor any log is written, so the
			// result is the declaration and an empty logs root that carries only its version and
			// namespace attributes.
			if (null != requestedTags && requestedTags.size() > 0) {
				wr = this.writeDocumentInfo(logs.getDocInfo(), wr, requestedTags);
				wr = this.writeLogXml(logs, wr, requestedTags);
			}
			// writeEndDocument closes every start element still open, which here is the logs root
			// opened in writeHeader.
			wr.writeEndDocument();
			// The writer is flushed before the buffer is read so that any characters it still
			// holds reach the byte stream.
			wr.flush();
			wr.close();

			// Decoding with UTF-8 matches the encoding the writer was created with; any other
			// charset would garble non-ASCII text.
			outPutXml = outPut.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			throw new ApplicationException(" Generic Application Exception: " + e.toString());
		}

		return outPutXml;

	}

	/**
	 * @param wr
	 *            : XMLStream Writer
	 * @return XMLStreamWriter
	 * @throws XMLStreamException : XMLStreamException
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) throws XMLStreamException {

		// A newline follows the declaration so that the root element starts on its own line.
		wr.writeStartDocument("UTF-8", "1.0");
		wr.writeCharacters("\n");

		wr.writeStartElement("logs");
		// Attributes can only be written while the start tag is still open, that is, before the
		// first writeCharacters call below.
		wr.writeAttribute("version", "1.3.1.1");
		wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");
		// setDefaultNamespace only binds the default namespace in the writer's context;
		// writeDefaultNamespace is the call that actually emits the xmlns attribute on the logs
		// element.
		wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
		wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
		// The trailing newline and tab indent the first child of the root.
		wr.writeCharacters("\n\t");
		return wr;
	}

	/**
	 * @param logs : Logs
	 * @param wr : XMLStream writer
	 * @param tags : List<String>
	 * @return XMLStreamWriter
	 * @throws XMLStreamException : XMLStreamException
	 */
	private XMLStreamWriter writeLogXml(Logs logs, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {

		// A null or empty log list writes nothing and returns the writer unchanged.
		if (null != logs.getLogList() && logs.getLogList().size() > 0) {
			for (GroupLog log : logs.getLogList()) {

				wr.writeCharacters("\t");

				// A log element is written for every GroupLog, even when none of its children are
				// requested.
				wr.writeStartElement("log");

				// All three identifying attributes depend on the "log" tag rather than on tags
				// named after the attributes; a null value omits only that attribute.
				if (tags.contains("log") && null != log.getUidWell()) {
					wr.writeAttribute("uidWell", log.getUidWell());
				}
				if (tags.contains("log") && null != log.getUidWellBore()) {
					wr.writeAttribute("uidWellbore", log.getUidWellBore());
				}

				if (tags.contains("log") && null != log.getUidLog()) {
					wr.writeAttribute("uid", log.getUidLog());
				}

				wr.writeCharacters("\n");

				// Every simple child follows the same pattern: it is written only when its tag is
				// requested and its value is non-null, indented by two tabs and followed by a
				// newline. Because of the outer null check, the empty-string fallback inside is
				// never reached.
				if (tags.contains("nameWell") && null != log.getNameWell()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("nameWell");
					wr.writeCharacters(null == log.getNameWell() ? "" : log.getNameWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("nameWellbore") && null != log.getNameWellBore()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("nameWellbore");
					wr.writeCharacters(null == log.getNameWellBore() ? "" : log.getNameWellBore());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("name") && null != log.getNameLog()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("name");
					wr.writeCharacters(null == log.getNameLog() ? "" : log.getNameLog());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("objectGrowing") && null != log.getObjectGrowing()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("objectGrowing");
					wr.writeCharacters(null == log.getObjectGrowing() ? "" : log.getObjectGrowing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// The tag key and the element name are both the literal "dataUpateRate", and the
				// request's key must match it exactly.
				if (tags.contains("dataUpateRate") && null != log.getDataUpateRate()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dataUpateRate");
					wr.writeCharacters(null == log.getDataUpateRate() ? "" : log.getDataUpateRate());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("requestLatestValue") && null != log.getRequestLatestValue()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("requestLatestValue");
					wr.writeCharacters(null == log.getRequestLatestValue() ? "" : log.getRequestLatestValue());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("curveSensorsAligned") && null != log.getCurveSensorsAligned()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("curveSensorsAligned");
					wr.writeCharacters(null == log.getCurveSensorsAligned() ? "" : log.getCurveSensorsAligned());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("dataGroup") && null != log.getDataGroup()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dataGroup");
					wr.writeCharacters(null == log.getDataGroup() ? "" : log.getDataGroup());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("dataDelimiter") && null != log.getDataDelimiter()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dataDelimiter");
					wr.writeCharacters(null == log.getDataDelimiter() ? "" : log.getDataDelimiter());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("serviceCompany") && null != log.getServiceCompany()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("serviceCompany");
					wr.writeCharacters(null == log.getServiceCompany() ? "" : log.getServiceCompany());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("runNumber") && null != log.getRunNumber()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("runNumber");
					wr.writeCharacters(null == log.getRunNumber() ? "" : log.getRunNumber());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("description") && null != log.getDescription()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(null == log.getDescription() ? "" : log.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("indexType") && null != log.getIndexType()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("indexType");
					wr.writeCharacters(null == log.getIndexType() ? "" : log.getIndexType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The comparison is exact and case-sensitive. "measured depth" writes startIndex
				// and endIndex with optional uom attributes, while "date time" writes the
				// date-time pair. Any other value, or null, writes neither pair; for example,
				// "Measured Depth" produces no index elements at all.
				if ("measured depth".equals(log.getIndexType())) {
					if (tags.contains("startIndex") && null != log.getStartIndex()) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("startIndex");
						// The uom attribute is added only when a unit is present; the outer
						// condition already guarantees that startIndex is non-null.
						if (null != log.getStartIndexUom()) {
							if (null != log.getStartIndex()) {
								wr.writeAttribute("uom", null == log.getStartIndexUom() ? "" : log.getStartIndexUom());
							}
						}
						wr.writeCharacters(null == log.getStartIndex() ? "" : log.getStartIndex());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("endIndex") && null != log.getEndIndex()) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("endIndex");
						if ((tags.contains("endIndex") && null != log.getEndIndexUom())) {
							wr.writeAttribute("uom", null == log.getEndIndexUom() ? "" : log.getEndIndexUom());
						}
						wr.writeCharacters(null == log.getEndIndex() ? "" : log.getEndIndex());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
				} else if ("date time".equals(log.getIndexType())) {
					if (tags.contains("startDateTimeIndex") && null != log.getStartDateTimeIndex()) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("startDateTimeIndex");
						wr.writeCharacters(null == log.getStartDateTimeIndex() ? "" : log.getStartDateTimeIndex());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("endDateTimeIndex") && null != log.getEndDateTimeIndex()) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("endDateTimeIndex");
						wr.writeCharacters(null == log.getEndDateTimeIndex() ? "" : log.getEndDateTimeIndex());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
				}

				// stepIncrement can carry up to three attributes (uom, numerator and denominator),
				// and each is omitted separately when its value is null. All of them must be
				// written before the text value.
				if (tags.contains("stepIncrement") && null != log.getStepIncrement()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("stepIncrement");

					if ((tags.contains("stepIncrement") && null != log.getStepIncrementUom())) {
						wr.writeAttribute("uom", null == log.getStepIncrementUom() ? "" : log.getStepIncrementUom());
					}
					if ((tags.contains("stepIncrement") && null != log.getStepIncrementNumerator())) {

						wr.writeAttribute("numerator",
								null == log.getStepIncrementNumerator() ? "" : log.getStepIncrementNumerator());
					}
					if ((tags.contains("stepIncrement") && null != log.getStepIncrementDenominator())) {
						wr.writeAttribute("denominator",
								null == log.getStepIncrementDenominator() ? "" : log.getStepIncrementDenominator());
					}

					wr.writeCharacters(null == log.getStepIncrement() ? "" : log.getStepIncrement());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("direction") && null != log.getDirection()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("direction");
					wr.writeCharacters(null == log.getDirection() ? "" : log.getDirection());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The columnIndex attribute comes from getColumnindex and is gated by the same
				// "indexCurve" tag as the element itself.
				if (tags.contains("indexCurve") && null != log.getIndexCurve()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("indexCurve");
					if ((tags.contains("indexCurve") && null != log.getColumnindex())) {
						wr.writeAttribute("columnIndex", null == log.getColumnindex() ? "" : log.getColumnindex());
					}
					wr.writeCharacters(null == log.getIndexCurve() ? "" : log.getIndexCurve());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nullValue") && null != log.getNullValue()) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("nullValue");
					wr.writeCharacters(null == log.getNullValue() ? "" : log.getNullValue());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// Params, curve info, data and common data follow the scalar children in this
				// fixed order.
				if (null != log.getLogParamList() && log.getLogParamList().size() > 0) {

					wr = writeLogParam(log, wr, tags);

				}

				// writeLogCurveInfo is reached only with a non-null, non-empty list, and it relies
				// on this because it calls size() without checking for null.
				if (null != log.getCurvInfoList()) {

					List<LogCurveInfo> curvInfoList = log.getCurvInfoList();
					if (curvInfoList.size() > 0) {
						wr = writeLogCurveInfo(log, wr, tags);
					}
				}

				// writeLogData needs a non-null logData, and it writes nothing unless "logData" is
				// requested.
				if (null != log.getLogData()) {
					wr = writeLogData(log, wr, tags);
				}
				// The common data is handed to the base class writer together with the same tag
				// list.
				if (null != log.getCommonData()) {
					wr = writeCommonDataXMl(log.getCommonData(), wr, tags);
				}
				// The tab goes before the closing tag, and closing log here leaves the writer back
				// at the logs level for the next iteration.
				wr.writeCharacters("\t");
				wr.writeEndElement();
			}
		}
		return wr;
	}

	/**
	 * @param log : GroupLog
	 * @param xmlStreamWriter : XMLStreamWriter
	 * @param tags : List<String>
	 * @return xmlStreamWriter  XMLStreamWriter
	 * @throws XMLStreamException : XMLStreamException
	 */
	private XMLStreamWriter writeLogParam(GroupLog log, XMLStreamWriter xmlStreamWriter, List<String> tags)
			throws XMLStreamException {

		// A logParam element is written only when "logParam" is requested and the param has a
		// value, and its four attributes are each optional. Unlike the other children, these
		// elements get no indentation or trailing newline, so consecutive params are emitted next
		// to each other.
		if (null != log.getLogParamList() && log.getLogParamList().size() > 0) {

			for (LogParam param : log.getLogParamList()) {
				if (tags.contains("logParam") && null != param.getParamValue()) {
					xmlStreamWriter.writeStartElement("logParam");

					if ((tags.contains("logParam") && null != param.getUomParam())) {
						xmlStreamWriter.writeAttribute("uom", null == param.getUomParam() ? "" : param.getUomParam());
					}
					if ((tags.contains("logParam") && null != param.getDescriptionParam())) {
						xmlStreamWriter.writeAttribute("description",
								null == param.getDescriptionParam() ? "" : param.getDescriptionParam());
					}

					if ((tags.contains("logParam") && null != param.getNameParam())) {
						xmlStreamWriter.writeAttribute("name", null == param.getNameParam() ? "" : param.getNameParam());
					}
					if ((tags.contains("logParam") && null != param.getIndexParam())) {
						xmlStreamWriter.writeAttribute("index",
								null == param.getIndexParam() ? "" : param.getIndexParam());
					}

					// The value is written after all the attributes because attributes cannot be
					// added once content has been written.
					xmlStreamWriter.writeCharacters(null == param.getParamValue() ? "" : param.getParamValue());

					xmlStreamWriter.writeEndElement();
				}
			}

		}
		return xmlStreamWriter;
	}

	/**
	 * @param log : GroupLog
	 * @param wr : XMLStreamWriter
	 * @param tags : List<String>
	 * @return XMLStreamWriter
	 * @throws XMLStreamException : XMLStreamException
	 */
	private XMLStreamWriter writeLogCurveInfo(GroupLog log, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {

		List<LogCurveInfo> curvInfoList = log.getCurvInfoList();
		if (curvInfoList.size() > 0) {

			for (LogCurveInfo curveInfo : curvInfoList) {
				// Only the two-tab indent depends on the logCurveInfo tag and the uid. The element
				// and its uid attribute below are written for every entry, with the uid as an
				// empty string when it is null.
				if (tags.contains("logCurveInfo") && null != curveInfo.getLogcurveinfoUid()) {
					wr.writeCharacters("\t\t");
				}
				wr.writeStartElement("logCurveInfo");

				wr.writeAttribute("uid", null == curveInfo.getLogcurveinfoUid() ? "" : curveInfo.getLogcurveinfoUid());

				// The newline after the start tag puts each child on its own line, indented by
				// three tabs.
				wr.writeCharacters("\n");

				if (tags.contains("mnemonic") && null != curveInfo.getMnemonic()) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mnemonic");
					wr.writeCharacters(null == curveInfo.getMnemonic() ? "" : curveInfo.getMnemonic());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("classWitsml") && null != curveInfo.getClassWitsml()) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("classWitsml");
					wr.writeCharacters(null == curveInfo.getClassWitsml() ? "" : curveInfo.getClassWitsml());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

					if (tags.contains("classIndex") && null != curveInfo.getClassIndex()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("classIndex");
						wr.writeCharacters(null == curveInfo.getClassIndex() ? "" : curveInfo.getClassIndex());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("mnemAlias") && null != curveInfo.getMnemAlias()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("mnemAlias");
						// The namingSystem attribute is optional and must precede the alias text.
						if ((tags.contains("mnemAlias") && null != curveInfo.getMnemAliasNamingSystem())) {
							wr.writeAttribute("namingSystem",
									null == curveInfo.getMnemAliasNamingSystem() ? "" : curveInfo.getMnemAliasNamingSystem());
						}
						wr.writeCharacters(null == curveInfo.getMnemAlias() ? "" : curveInfo.getMnemAlias());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("unit") && null != curveInfo.getUnit()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("unit");
						wr.writeCharacters(null == curveInfo.getUnit() ? "" : curveInfo.getUnit());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// This shares the "nullValue" key with the log-level element, so requesting it
					// enables both.
					if (tags.contains("nullValue") && null != curveInfo.getNullValue()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("nullValue");
						wr.writeCharacters(null == curveInfo.getNullValue() ? "" : curveInfo.getNullValue());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The min and max pair is chosen from the parent log's indexType using the
					// same exact strings as writeLogXml, so a curve's index elements are of the
					// same kind as its log's.
					if ("measured depth".equals(log.getIndexType())) {
						if (tags.contains("minIndex") && null != curveInfo.getMinIndex()) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("minIndex");

							if ((tags.contains("minIndex") && null != curveInfo.getMinIndexUom())) {
								wr.writeAttribute("uom", null == curveInfo.getMinIndexUom() ? "" : curveInfo.getMinIndexUom());
							}
							wr.writeCharacters(null == curveInfo.getMinIndex() ? "" : curveInfo.getMinIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("maxIndex") && null != curveInfo.getMaxIndex()) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("maxIndex");

							if ((tags.contains("maxIndex") && null != curveInfo.getMaxIndexUom())) {
								wr.writeAttribute("uom", null == curveInfo.getMaxIndexUom() ? "" : curveInfo.getMaxIndexUom());
							}
							wr.writeCharacters(null == curveInfo.getMaxIndex() ? "" : curveInfo.getMaxIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					} else if ("date time".equals(log.getIndexType())) {
						if (tags.contains("minDateTimeIndex") && null != curveInfo.getMinDateTimeIndex()) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("minDateTimeIndex");
							wr.writeCharacters(null == curveInfo.getMinDateTimeIndex() ? "" : curveInfo.getMinDateTimeIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("maxDateTimeIndex") && null != curveInfo.getMaxDateTimeIndex()) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("maxDateTimeIndex");
							wr.writeCharacters(null == curveInfo.getMaxDateTimeIndex() ? "" : curveInfo.getMaxDateTimeIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}
					if (tags.contains("curveDescription") && null != curveInfo.getCurveDescription()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("curveDescription");
						wr.writeCharacters(null == curveInfo.getCurveDescription() ? "" : curveInfo.getCurveDescription());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("sensorOffset") && null != curveInfo.getSensorOffset()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("sensorOffset");

						if ((tags.contains("sensorOffset") && null != curveInfo.getSensorOffsetUom())) {
							wr.writeAttribute("uom",
									null == curveInfo.getSensorOffsetUom() ? "" : curveInfo.getSensorOffsetUom());
						}

						wr.writeCharacters(null == curveInfo.getSensorOffset() ? "" : curveInfo.getSensorOffset());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("traceState") && null != curveInfo.getTraceState()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("traceState");
						wr.writeCharacters(null == curveInfo.getTraceState() ? "" : curveInfo.getTraceState());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("typeLogData") && null != curveInfo.getTypeLogData()) {
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("typeLogData");
						wr.writeCharacters(null == curveInfo.getTypeLogData() ? "" : curveInfo.getTypeLogData());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// The dotted key "curveInfo.extensionNameValue" is checked literally, and the
					// entry list is passed as the getter returns it to the inherited writer.
					if (tags.contains("curveInfo.extensionNameValue")) {
						wr = writeExtensionNameValueXMl(curveInfo.getLciExtensionNameValueList(), wr, tags);
					}
				// every started logCurveInfo element is closed here
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
			}

		}
		return wr;
	}

	/**
	 * @param log : GroupLog
	 * @param wr : XMLStreamWriter
	 * @param tags : List<String>
	 * @return XMLStreamWriter
	 * @throws XMLStreamException : XMLStreamException
	 */
	private XMLStreamWriter writeLogData(GroupLog log, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {

		// The list is fetched before the tag check, so getLogData() must be non-null, which the
		// caller ensures. dataList must also be non-null once "logData" is requested, because
		// iterator() is called on it.
		List<Data> dataList = log.getLogData().getDataList();

		Data dataRow = null;
		// When logData is not requested, nothing is written and the writer is returned as it came
		// in.
		if (tags.contains("logData")) {

			wr.writeCharacters("\t\t");
			wr.writeStartElement("logData");

			for (Iterator<Data> itrData = dataList.iterator(); itrData.hasNext();) {
				// A null row produces an empty data element instead of being skipped.
				dataRow = itrData.next();
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("data");
				// The row values are joined with the log's dataDelimiter when that element is written
				// above, else with a comma. For example, with a comma 1.0, 2.5 and 3 become "1.0,2.5,3".
				wr.writeCharacters(null == dataRow ? "" : StringUtils.join(dataRow.getData(),
						tags.contains("dataDelimiter") && StringUtils.isNotBlank(log.getDataDelimiter())
								? log.getDataDelimiter() : ","));
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// logData is closed only after every row, and its closing tag is indented to the same
			// level as its start tag.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
		}
		return wr;
	}
}
