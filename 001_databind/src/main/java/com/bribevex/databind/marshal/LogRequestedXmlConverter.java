/*
 * Builds a WITSML log response as a UTF-8 string from a Logs object, writing only the elements
 * whose names appear in the request's tag list. writeLogXmlForGet creates one StAX writer over an
 * in-memory byte buffer and passes it through writeHeader, writeDocumentInfo and writeLogXml.
 * writeLogXml in turn hands each GroupLog to writeLogParam, writeLogCurveInfo, writeLogData and
 * writeCommonData. Every helper writes to that same writer and returns it. An element is usually
 * written when its tag is requested and its value is non-null, though a few fields are written on
 * value alone. Stream failures become WITSMLExceptions with code -301, and other failures become
 * code -202.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogParam;
import com.bribevex.core.bo.log.Logs;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields, so all state lives in the writer passed between the methods, and one instance
 * can serve repeated calls.
 */
public class LogRequestedXmlConverter {
	/**
	 * Returns the serialized document. When the tag list is null or empty, document info and log
	 * bodies are skipped, so the result holds only the declaration and an empty logs root.
	 */
	public String writeLogXmlForGet(Logs logs) {
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		ByteArrayOutputStream outPut = null;
		String outPutXml = new String();
		try {
			outPut = new ByteArrayOutputStream();
			// writeHeader leaves the logs root open, and everything written below nests inside it
			// until writeEndDocument.
			XMLStreamWriter wr = writeHeader(xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8"));
			List<String> requestedTags = logs.getTagList();
			// The tag list drives every filter below. It is fetched once here and passed to
			// writeLogXml, while writeDocumentInfo reads it again from logs.
			if (requestedTags != null && requestedTags.size() > 0) {
				wr = writeDocumentInfo(logs, wr);
				wr = writeLogXml(logs, wr, requestedTags);
			}
			// writeEndDocument closes every start tag still open, including the logs root opened
			// in writeHeader, so the root needs no explicit writeEndElement.
			wr.writeEndDocument();
			// Flush and close must come before reading the buffer, or content still held by the
			// writer would be missing from the returned string.
			wr.flush();
			wr.close();
			// Decodes with the same charset the writer encoded with, so non-ASCII values come back
			// intact.
			outPutXml = outPut.toString("UTF-8");
		} catch (WITSMLExceptions we) {
			// WITSMLExceptions raised by the helpers, whatever their code, are replaced by a new
			// one carrying WITSMLExceptions.CODE. The helpers throw it without a throws clause, so
			// the type is unchecked.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			// Stream errors raised directly here, such as from createXMLStreamWriter,
			// writeEndDocument or close, map to -301. Any other exception, such as a
			// NullPointerException from a null logs argument, maps to -202.
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return outPutXml;
	}

	/**
	 * Writes the XML declaration, then opens the logs root with version, namespace and
	 * schema-location attributes. The root is left open for the caller to fill.
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) {

		try {
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			wr.writeStartElement("logs");
			wr.writeAttribute("version", "1.3.1.1");
			// Namespaces are written as ordinary attributes. setDefaultNamespace afterwards only
			// records the binding in the writer's context and writes nothing itself, so elements
			// below are written by local name alone.
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_log.xsd");
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			// Indentation is written as character data, so these tabs and newlines become text
			// nodes in the output.
			wr.writeCharacters("\n\t");
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * Writes documentInfo only when the Logs carries one and "documentInfo" is among the tags.
	 * Each child also needs its own tag and a non-null value.
	 */
	private XMLStreamWriter writeDocumentInfo(Logs logs, XMLStreamWriter wr) {
		if (null != logs.getDocInfo() && logs.getTagList() != null) {
			List<String> tags = logs.getTagList();
			if (tags.size() > 0 && tags.contains("documentInfo")) {
				DocumentInfo docInfo = new DocumentInfo();
				docInfo = logs.getDocInfo();
				try {

					wr.writeCharacters("\t");
					wr.writeStartElement("documentInfo");

					// Each leaf follows one pattern: indent, start tag, text, end tag, newline.
					// writeCharacters escapes markup characters such as < and &, so values need no
					// escaping beforehand.
					if (tags.contains("DocumentName") && docInfo.getDocumentName() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("DocumentName");
						wr.writeCharacters(docInfo.getDocumentName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// FileCreationInformation is opened whenever its tag is requested, even if
					// none of its three children qualify. In that case it is written empty apart
					// from whitespace.
					if (tags.contains("FileCreationInformation")) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("FileCreationInformation");
						wr.writeCharacters("\n");
						if (tags.contains("FileCreationDate") && docInfo.getFileCreationDate() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("FileCreationDate");
							wr.writeCharacters(docInfo.getFileCreationDate());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("SoftwareName") && docInfo.getSoftwareName() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("SoftwareName");
							wr.writeCharacters(docInfo.getSoftwareName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("FileCreator") && docInfo.getFileCreator() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("FileCreator");
							wr.writeCharacters(docInfo.getFileCreator());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// The closing indent goes before writeEndElement so the end tag lines up
						// with its start tag.
						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");

				} catch (XMLStreamException e) {
					throw new WITSMLExceptions((short) -301);
				} catch (Exception e) {
					throw new WITSMLExceptions((short) -202);
				}

			}
		}
		return wr;
	}

	/**
	 * Writes one log element per GroupLog in list order, each filtered by the same flat tag list.
	 * A null or empty log list adds nothing inside the root.
	 */
	private XMLStreamWriter writeLogXml(Logs logs, XMLStreamWriter wr, List<String> tags) {

		if (logs.getLogList() != null && logs.getLogList().size() > 0) {
			for (GroupLog log : logs.getLogList()) {
				try {
					wr.writeCharacters("\t");
					// The log element and its uid attributes are written for every GroupLog,
					// whether or not any child tag was requested. Only the attributes need
					// non-null values.
					wr.writeStartElement("log");
					if (log.getUidWell() != null)
						wr.writeAttribute("uidWell", log.getUidWell());
					if (log.getUidWellBore() != null)
						wr.writeAttribute("uidWellbore", log.getUidWellBore());
					if (log.getUidLog() != null)
						wr.writeAttribute("uid", log.getUidLog());
					wr.writeCharacters("\n");

					// Tag names are matched without regard to nesting, so one entry enables the
					// element at every level that uses it. For example, "nullValue" turns on both
					// the log's nullValue and each curve's nullValue.
					if (tags.contains("nameWell") && log.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(log.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("nameWellbore") && log.getNameWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(log.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("name") && log.getNameLog() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(log.getNameLog());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("objectGrowing") && log.getObjectGrowing() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(log.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("dataRowCount") && log.getDataRowCount() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dataRowCount");
						wr.writeCharacters(log.getDataRowCount());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("serviceCompany") && log.getServiceCompany() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("serviceCompany");
						wr.writeCharacters(log.getServiceCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("runNumber") && log.getRunNumber() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("runNumber");
						wr.writeCharacters(log.getRunNumber());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("bhaRunNumber") && log.getBhaRunNumber() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("bhaRunNumber");
						wr.writeCharacters(log.getBhaRunNumber());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("pass") && log.getPass() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("pass");
						wr.writeCharacters(log.getPass());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("creationDate") && log.getCreationDate() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("creationDate");
						wr.writeCharacters(log.getCreationDate());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("description") && log.getDescription() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("description");
						wr.writeCharacters(log.getDescription());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// indexType is written whenever it is non-null, without a tag check.
					if (log.getIndexType() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("indexType");
						wr.writeCharacters(log.getIndexType());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The index pair depends on an exact, case-sensitive match of indexType.
					// "measured depth" selects startIndex and endIndex with their uom, and "date
					// time" selects the date-time pair. Any other value, including null, writes
					// neither pair.
					if ("measured depth".equals(log.getIndexType())) {
						if (tags.contains("startIndex") && log.getStartIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("startIndex");
							// Attributes must be written right after writeStartElement and before
							// any text, because StAX accepts attributes only while the start tag
							// is open. The same order holds for every uom and similar attribute
							// below.
							if (log.getStartIndexUom() != null)
								wr.writeAttribute("uom", log.getStartIndexUom());
							wr.writeCharacters(log.getStartIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("endIndex") && log.getEndIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("endIndex");
							if (log.getEndIndexUom() != null)
								wr.writeAttribute("uom", log.getEndIndexUom());
							wr.writeCharacters(log.getEndIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					} else if ("date time".equals(log.getIndexType())) {
						if (tags.contains("startDateTimeIndex") && log.getStartDateTimeIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("startDateTimeIndex");
							wr.writeCharacters(log.getStartDateTimeIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("endDateTimeIndex") && log.getEndDateTimeIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("endDateTimeIndex");
							wr.writeCharacters(log.getEndDateTimeIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}
					// stepIncrement takes up to three optional attributes, each added only when
					// its value is non-null, all before the text.
					if (tags.contains("stepIncrement") && log.getStepIncrement() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("stepIncrement");
						if (log.getStepIncrementUom() != null)
							wr.writeAttribute("uom", log.getStepIncrementUom());
						if (log.getStepIncrementNumerator() != null)
							wr.writeAttribute("numerator", log.getStepIncrementNumerator());
						if (log.getStepIncrementDenominator() != null)
							wr.writeAttribute("denominator", log.getStepIncrementDenominator());
						wr.writeCharacters(log.getStepIncrement());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("direction") && log.getDirection() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("direction");
						wr.writeCharacters(log.getDirection());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("indexCurve") && log.getIndexCurve() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("indexCurve");
						// The columnIndex attribute comes from the log itself and is not
						// tag-gated. The indexCurve tag alone decides whether this element
						// appears.
						if (log.getColumnindex() != null) {
							wr.writeAttribute("columnIndex", log.getColumnindex());
						}
						wr.writeCharacters(log.getIndexCurve());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("nullValue") && log.getNullValue() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nullValue");
						wr.writeCharacters(log.getNullValue());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The nested sections follow in a fixed order: parameters, curve definitions,
					// data rows, then common data. Each helper writes into this open log element
					// and returns the same writer.
					if (log.getLogParamList() != null && log.getLogParamList().size() > 0)
						wr = writeLogParam(log, wr, tags);
					if (log.getCurvInfoList() != null) {
						List<LogCurveInfo> curvInfoList = log.getCurvInfoList();
						if (curvInfoList.size() > 0)
							wr = writeLogCurveInfo(log, wr, tags);
					}
					// writeLogData is entered for any non-null log data and decides from the tags
					// whether anything is written.
					if (log.getLogData() != null)
						wr = writeLogData(log, wr, tags);

					if (log.getCommonData() != null) {
						wr = writeCommonData(log, wr, tags);
					}
					wr.writeCharacters("\t");
					wr.writeEndElement();
				} catch (WITSMLExceptions we) {
					// Failures from the nested helpers arrive as WITSMLExceptions and are replaced
					// by one carrying WITSMLExceptions.CODE. The first failing log ends the loop,
					// so later logs are not written.
					throw new WITSMLExceptions(WITSMLExceptions.CODE);
				} catch (XMLStreamException e) {
					throw new WITSMLExceptions((short) -301);
				} catch (Exception e) {
					throw new WITSMLExceptions((short) -202);
				}

			}
		}
		return wr;
	}

	/**
	 * Writes one logParam element per parameter whose value is non-null, provided "logParam" is
	 * requested. uom, description, name and index become attributes, and the value becomes the
	 * text.
	 */
	private XMLStreamWriter writeLogParam(GroupLog log, XMLStreamWriter wr, List<String> tags) {

		try {
			if (log.getLogParamList() != null && log.getLogParamList().size() > 0) {
				for (LogParam param : log.getLogParamList()) {
					if (tags.contains("logParam") && param.getParamValue() != null) {
						wr.writeStartElement("logParam");
						if (param.getUomParam() != null)
							wr.writeAttribute("uom", param.getUomParam());
						if (param.getDescriptionParam() != null)
							wr.writeAttribute("description", param.getDescriptionParam());
						if (param.getNameParam() != null)
							wr.writeAttribute("name", param.getNameParam());
						if (param.getIndexParam() != null)
							wr.writeAttribute("index", param.getIndexParam());

						wr.writeCharacters(param.getParamValue());
						wr.writeEndElement();
					}
				}

			}
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * Writes one logCurveInfo element per curve that has a uid, when "logCurveInfo" is requested.
	 * The uid is required because it is written as an attribute without a further check. The list
	 * must be non-null, which writeLogXml checks before calling.
	 */
	private XMLStreamWriter writeLogCurveInfo(GroupLog log, XMLStreamWriter wr, List<String> tags) {
		List<LogCurveInfo> curvInfoList = log.getCurvInfoList();
		if (curvInfoList.size() > 0) {
			for (LogCurveInfo curveInfo : curvInfoList) {
				if (tags.contains("logCurveInfo") && curveInfo.getLogcurveinfoUid() != null) {
					// The try sits inside the loop, but any failure still leaves the method by
					// throwing, so no later curve is written.
					try {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("logCurveInfo");
						wr.writeAttribute("uid", curveInfo.getLogcurveinfoUid());
						wr.writeCharacters("\n");

						if (tags.contains("mnemonic") && curveInfo.getMnemonic() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("mnemonic");
							wr.writeCharacters(curveInfo.getMnemonic());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("classWitsml") && curveInfo.getClassWitsml() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("classWitsml");
							wr.writeCharacters(curveInfo.getClassWitsml());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("unit") && curveInfo.getUnit() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("unit");
							wr.writeCharacters(curveInfo.getUnit());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("mnemAlias") && curveInfo.getMnemAlias() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("mnemAlias");
							wr.writeCharacters(curveInfo.getMnemAlias());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("nullValue") && curveInfo.getNullValue() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("nullValue");
							wr.writeCharacters(curveInfo.getNullValue());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("alternateIndex") && curveInfo.getAlternateIndex() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("alternateIndex");
							wr.writeCharacters(curveInfo.getAlternateIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("wellDatum") && curveInfo.getWelldatum() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("wellDatum");
							if (curveInfo.getWelldatumUidref() != null)
								wr.writeAttribute("uidRef", curveInfo.getWelldatumUidref());
							wr.writeCharacters(curveInfo.getWelldatum());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// Curve index ranges follow the parent log's indexType, with the same
						// exact-match rule as the log-level indexes. minIndex and maxIndex are
						// used for "measured depth", and the date-time pair for "date time".
						if ("measured depth".equals(log.getIndexType())) {
							if (tags.contains("minIndex") && curveInfo.getMinIndex() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("minIndex");
								if (curveInfo.getMinIndexUom() != null)
									wr.writeAttribute("uom", curveInfo.getMinIndexUom());
								wr.writeCharacters(curveInfo.getMinIndex());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (tags.contains("maxIndex") && curveInfo.getMaxIndex() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("maxIndex");
								if (curveInfo.getMaxIndexUom() != null)
									wr.writeAttribute("uom", curveInfo.getMaxIndexUom());
								wr.writeCharacters(curveInfo.getMaxIndex());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						} else if ("date time".equals(log.getIndexType())) {
							if (tags.contains("minDateTimeIndex") && curveInfo.getMinDateTimeIndex() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("minDateTimeIndex");
								wr.writeCharacters(curveInfo.getMinDateTimeIndex());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (tags.contains("maxDateTimeIndex") && curveInfo.getMaxDateTimeIndex() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("maxDateTimeIndex");
								wr.writeCharacters(curveInfo.getMaxDateTimeIndex());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						}

						if (tags.contains("columnIndex") && curveInfo.getColumnIndex() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("columnIndex");
							wr.writeCharacters(curveInfo.getColumnIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("curveDescription") && curveInfo.getCurveDescription() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("curveDescription");
							wr.writeCharacters(curveInfo.getCurveDescription());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("sensorOffset") && curveInfo.getSensorOffset() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("sensorOffset");
							if (curveInfo.getSensorOffsetUom() != null)
								wr.writeAttribute("uom", curveInfo.getSensorOffsetUom());
							wr.writeCharacters(curveInfo.getSensorOffset());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("dataSource") && curveInfo.getDataSource() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("dataSource");
							wr.writeCharacters(curveInfo.getDataSource());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("densData") && curveInfo.getDensData() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("densData");
							if (curveInfo.getDensDataUom() != null)
								wr.writeAttribute("uom", curveInfo.getDensDataUom());
							wr.writeCharacters(curveInfo.getDensData());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("traceState") && curveInfo.getTraceState() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("traceState");
							wr.writeCharacters(curveInfo.getTraceState());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("traceOrigin") && curveInfo.getTraceOrigin() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("traceOrigin");
							wr.writeCharacters(curveInfo.getTraceOrigin());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("typeLogData") && curveInfo.getTypeLogData() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("typeLogData");
							wr.writeCharacters(curveInfo.getTypeLogData());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						wr.writeCharacters("\t\t");
						wr.writeEndElement();
					} catch (XMLStreamException e) {
						throw new WITSMLExceptions((short) -301);
					} catch (Exception e) {
						throw new WITSMLExceptions((short) -202);
					}
				}

			}

		}
		return wr;
	}

	/**
	 * Writes logData with one data element per row, each row's values joined with commas. For
	 * example, values "1.0", "2.5" and "3" give the text 1.0,2.5,3, and a null middle value gives
	 * 1.0,,3.
	 */
	private XMLStreamWriter writeLogData(GroupLog log, XMLStreamWriter wr, List<String> tags) {
		// getDataList() must return a non-null list when "logData" is requested. Otherwise
		// iteration raises a NullPointerException, which the catch below reports as -202.
		List<Data> dataList = log.getLogData().getDataList();
		Data dataRow = null;
		if (tags.contains("logData")) {
			try {
				wr.writeCharacters("\t\t");
				wr.writeStartElement("logData");
				// Rows are written in the list's iteration order, and an empty list yields an
				// empty logData element.
				for (Iterator<Data>itrData = dataList.iterator();itrData.hasNext();) {
					dataRow = itrData.next();
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("data");
					wr.writeCharacters(StringUtils.join(dataRow.getData(),","));
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
			} catch (XMLStreamException e) {
				throw new WITSMLExceptions((short) -301);
			} catch (Exception e) {
				throw new WITSMLExceptions((short) -202);
			}
		}

		return wr;
	}

	/**
	 * Writes commonData whenever the log carries one, even if no child tag was requested, so the
	 * element may be empty apart from whitespace.
	 */
	private XMLStreamWriter writeCommonData(GroupLog log, XMLStreamWriter wr, List<String> tags) {

		CommonData commonData = log.getCommonData();
		try {
			wr.writeCharacters("\t\t");
			wr.writeStartElement("commonData");

			if (tags.contains("sourceName") && commonData.getSourceName() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sourceName");
				wr.writeCharacters(commonData.getSourceName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// dTimCreation and dTimLastChange are written whenever non-null, with no tag check,
			// unlike sourceName, itemState and comments.
			if (commonData.getdTimCreation() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimCreation");
				wr.writeCharacters(commonData.getdTimCreation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (commonData.getdTimLastChange() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimLastChange");
				wr.writeCharacters(commonData.getdTimLastChange());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("itemState") && commonData.getItemState() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("itemState");
				wr.writeCharacters(commonData.getItemState());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("comments") && commonData.getComments() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("comments");
				wr.writeCharacters(commonData.getComments());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}
}
