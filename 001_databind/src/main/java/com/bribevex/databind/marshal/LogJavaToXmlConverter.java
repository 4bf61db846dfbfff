/*
 * Serializes a Logs object graph into an indented XML string in the WITSML 1.3.1 logs layout,
 * using a single StAX writer over an in-memory byte buffer. writeXML walks the graph top-down: an
 * optional documentInfo block, then one log element per GroupLog, holding its scalar fields,
 * parameters, curve definitions with nested axis definitions, data rows and commonData. Each
 * optional value becomes an element or attribute only when it is non-null, and indentation is
 * produced by explicit tab and newline text between elements. The buffer is decoded as UTF-8 only
 * after the writer has been flushed, and every failure is rethrown as a WITSMLExceptions carrying
 * a short error code.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogParam;
import com.bribevex.core.bo.log.Logs;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringUtils;

/**
 * <h1>This class is used to convert Data in Java object to xml object</h1>
 * <p>
 * This class is used to convert Data in JAVA object ('Logs.java') to xml object
 * 
 */
public class LogJavaToXmlConverter {

	/**
	 * 
	 * This method is used to write data in xml from java object
	 * 
	 * @param logs
	 *            an object of Logs
	 * @return it returns the values from java object in xml format
	 */
	public String writeXML(Logs logs) {
		// A new factory is obtained on every call, so no writer state is shared between calls or
		// threads.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		// Declared outside the try so the bytes can still be read after the try block ends; the
		// per-item variables below are reassigned on every loop pass rather than kept.
		ByteArrayOutputStream outPut = null;
		GroupLog log = null;
		LogCurveInfo curveInfo = null;
		AxisDefinition axDefn = null;
		Data dataRow = null;
		LogParam lParam = null;
		List<GroupLog> logList = null;
		List<LogCurveInfo> curveInfoList = null;
		List<AxisDefinition> axDefnList = null;
		List<LogParam> lParamList = null;
		List<Data> logDataList = null;

		try {
			outPut = new ByteArrayOutputStream();
			// The encoding given here must match the charset used to decode the buffer at the end;
			// both are UTF-8, so non-ASCII text survives the round trip.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,
					"UTF-8");

			//START LOG
			wr.writeStartDocument("UTF-8", "1.0");
			// Indentation is written as ordinary character content, so the tabs and newlines
			// become part of the document. The tab count equals the nesting depth: one for root
			// children, two inside log, three inside logCurveInfo, four inside axisDefinition.
			wr.writeCharacters("\n");
			// Attributes can only be added while a start tag is still open, so every
			// writeAttribute below must come directly after its writeStartElement and before any
			// writeCharacters on that element.
			wr.writeStartElement("logs");
			// The namespace declarations are written as literal attributes. setDefaultNamespace
			// further down only records the binding in the writer's namespace context and emits no
			// attribute of its own.
			wr.writeAttribute("xmlns",
					"http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute(
					"xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_log.xsd");
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeAttribute("version",
					"1.3.1.1");
			wr.writeCharacters("\n");

			//start document info
			if (logs.getDocInfo() != null) {
				wr.writeCharacters("\t");
				wr.writeStartElement("documentInfo");
				wr.writeCharacters("\n");
				DocumentInfo docInfo = logs.getDocInfo();
				if (docInfo.getDocumentName() != null) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("DocumentName");
					wr.writeCharacters(docInfo.getDocumentName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// FileCreationInformation is emitted whenever documentInfo exists, even when all
				// three of its children are null, which leaves an element holding only whitespace.
				wr.writeCharacters("\t\t");
				wr.writeStartElement("FileCreationInformation");
				wr.writeCharacters("\n");
				if (docInfo.getFileCreationDate() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreationDate");
					wr.writeCharacters(docInfo.getFileCreationDate());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (docInfo.getSoftwareName() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("SoftwareName");
					wr.writeCharacters(docInfo.getSoftwareName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (docInfo.getFileCreator() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreator");
					wr.writeCharacters(docInfo.getFileCreator());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// Each writeEndElement closes the innermost open element, so every start must be
				// matched inside the same conditional block. An unmatched start would make every
				// later end close the wrong element.
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeCharacters("\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			//START LOGS
			if (logs.getLogList() != null) {
				logList = logs.getLogList();
				Iterator<GroupLog> itrLog = logList.iterator();
				while (itrLog.hasNext()) {
					// Each GroupLog becomes one log element. Its children appear in exactly the
					// order of the blocks below, so moving a block changes the element order in
					// the output.
					log = itrLog.next();
//					start Logs
					wr.writeCharacters("\t");
					wr.writeStartElement("log");

					// The identifiers go on the log start tag and must be written before the
					// newline that follows, because writing text closes the start tag.
					if (log.getUidWell() != null)
						wr.writeAttribute(
								"uidWell",
								log.getUidWell());

					if (log.getUidWellBore() != null)
						wr.writeAttribute(
								"uidWellbore",
								log.getUidWellBore());

					if (log.getUidLog() != null)
						wr.writeAttribute("uid",
								log.getUidLog());

					wr.writeCharacters("\n");

					// Each scalar field follows the same pattern: a null value omits the element
					// entirely, while a non-null value, even an empty string, is written as text
					// with markup characters escaped by the writer.
					if (log.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(log.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					
					if (log.getNameWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(log.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					
					if (log.getNameLog() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(log.getNameLog());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getObjectGrowing() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(log.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getDataRowCount() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dataRowCount");
						wr.writeCharacters(log.getDataRowCount());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getServiceCompany() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("serviceCompany");
						wr.writeCharacters(log.getServiceCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getRunNumber() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("runNumber");
						wr.writeCharacters(log.getRunNumber());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getBhaRunNumber() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("bhaRunNumber");
						wr.writeCharacters(log.getBhaRunNumber());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (log.getPass() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("pass");
						wr.writeCharacters(log.getPass());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (log.getCreationDate() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("creationDate");
						wr.writeCharacters(log.getCreationDate());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (log.getDescription() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("description");
						wr.writeCharacters(log.getDescription());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (log.getIndexType() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("indexType");
						wr.writeCharacters(log.getIndexType());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The index range depends on an exact, case-sensitive match on indexType.
					// "measured depth" writes startIndex and endIndex with optional uom, "date
					// time" writes the date-time pair, and any other value, null included, writes
					// no range at all.
					if ("measured depth".equals(log
							.getIndexType())) {

						if (log.getStartIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("startIndex");
							if (log.getStartIndexUom() != null)
								wr.writeAttribute(
										"uom",
										log.getStartIndexUom());

							wr.writeCharacters(log.getStartIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (log.getEndIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("endIndex");

							if (log.getEndIndexUom() != null)
								wr.writeAttribute(
										"uom",
										log.getEndIndexUom());

							wr.writeCharacters(log.getEndIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

					} else if ("date time".equals(log
							.getIndexType())) {
						if (log.getStartDateTimeIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("startDateTimeIndex");

							wr.writeCharacters(log.getStartDateTimeIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (log.getEndDateTimeIndex() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("endDateTimeIndex");

							wr.writeCharacters(log.getEndDateTimeIndex());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

					}

					// stepIncrement is written whenever its value is set, independent of
					// indexType. uom, numerator and denominator are each added as attributes only
					// when present.
					if (log.getStepIncrement() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("stepIncrement");

						if (log.getStepIncrementUom() != null)
							wr.writeAttribute(
									"uom",
									log.getStepIncrementUom());
						if (log.getStepIncrementNumerator() != null)
							wr.writeAttribute(
									"numerator",
									log.getStepIncrementNumerator());
						if (log.getStepIncrementDenominator() != null)
							wr.writeAttribute(
									"denominator",
									log.getStepIncrementDenominator());

						wr.writeCharacters(log.getStepIncrement());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getDirection() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("direction");
						wr.writeCharacters(log.getDirection());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// The column index is carried as a columnIndex attribute on indexCurve, and it
					// is written only when indexCurve itself is non-null.
					if (log.getIndexCurve() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("indexCurve");
						if (log.getColumnindex() != null)
							wr.writeAttribute(
									"columnIndex",
									log.getColumnindex());
						wr.writeCharacters(log.getIndexCurve());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (log.getNullValue() != null
							) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nullValue");
						wr.writeCharacters(log.getNullValue());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// A null parameter list skips the block, while an empty list writes nothing,
					// since no element wraps the parameters.
					if (log.getLogParamList() != null) {
						lParamList = log.getLogParamList();
						Iterator<LogParam> itrParam = lParamList.iterator();
						while (itrParam.hasNext()) {
							lParam = itrParam.next();
							// A parameter whose value is null is dropped entirely, even if its
							// uom, description, name or index are set. For example, a param with
							// name "BS" and a null value produces no logParam element.
							if (lParam
									.getParamValue() != null) {
								wr.writeCharacters("\t\t");
								wr.writeStartElement("logParam");
								if (lParam.getUomParam() != null)
									wr.writeAttribute(
											"uom",
											lParam.getUomParam());
								if (lParam
										.getDescriptionParam() != null)
									wr.writeAttribute(
											"description",
											lParam.getDescriptionParam());
								if (lParam
										.getNameParam() != null)
									wr.writeAttribute(
											"name",
											lParam.getNameParam());
								if (lParam
										.getIndexParam() != null)
									wr.writeAttribute(
											"index",
											lParam.getIndexParam());

								wr.writeCharacters(lParam
										.getParamValue());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						}
					}

					// Each curve opens a logCurveInfo element whose uid attribute must be set
					// before the newline below closes the start tag. The element is closed at the
					// end of this loop body after all of its children.
					if (log.getCurvInfoList() != null) {
						curveInfoList = log.getCurvInfoList();
						Iterator<LogCurveInfo> itrCurve = curveInfoList
								.iterator();
						while (itrCurve.hasNext()) {
							curveInfo = itrCurve.next();
							wr.writeCharacters("\t\t");
							wr.writeStartElement("logCurveInfo");
							if (curveInfo
									.getLogcurveinfoUid() != null)
								wr.writeAttribute(
										"uid",
										curveInfo.getLogcurveinfoUid());
							wr.writeCharacters("\n");

							if (curveInfo
									.getMnemonic() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mnemonic");
								wr.writeCharacters(curveInfo
										.getMnemonic());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getClassWitsml() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("classWitsml");
								wr.writeCharacters(curveInfo
										.getClassWitsml());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getUnit() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("unit");
								wr.writeCharacters(curveInfo
										.getUnit());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getMnemAlias() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mnemAlias");
								wr.writeCharacters(curveInfo
										.getMnemAlias());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getNullValue() != null
									) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("nullValue");
								wr.writeCharacters(curveInfo
										.getNullValue());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getAlternateIndex() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("alternateIndex");
								wr.writeCharacters(curveInfo
										.getAlternateIndex());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getWelldatum() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("wellDatum");
								if (curveInfo
										.getWelldatumUidref() != null)
									wr.writeAttribute(
											"uidRef",
											curveInfo.getWelldatumUidref());
								wr.writeCharacters(curveInfo
										.getWelldatum());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// The curve range uses the same indexType test as the log-level range,
							// so for a given log, curves always carry the same kind of range as
							// the log: min/max depth with uom, or min/max date-time.
							if ("measured depth".equals(log.getIndexType())) {

								if (curveInfo
										.getMinIndex() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("minIndex");
									if (curveInfo
											.getMinIndexUom() != null)
										wr.writeAttribute(
												"uom",
												curveInfo
														.getMinIndexUom());
									wr.writeCharacters(curveInfo
											.getMinIndex());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (curveInfo
										.getMaxIndex() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("maxIndex");

									if (curveInfo.getMaxIndexUom() != null)
										wr.writeAttribute(
												"uom",
												curveInfo.getMaxIndexUom());

									wr.writeCharacters(curveInfo.getMaxIndex());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							
							} else if ("date time".equals(log.getIndexType())) {
								if (curveInfo
										.getMinDateTimeIndex() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("minDateTimeIndex");

									wr.writeCharacters(curveInfo
											.getMinDateTimeIndex());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (curveInfo
										.getMaxDateTimeIndex() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("maxDateTimeIndex");
									wr.writeCharacters(curveInfo.getMaxDateTimeIndex());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}
							if (curveInfo
									.getColumnIndex() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("columnIndex");
								wr.writeCharacters(curveInfo
										.getColumnIndex());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getCurveDescription() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("curveDescription");
								wr.writeCharacters(curveInfo
										.getCurveDescription());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getSensorOffset() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("sensorOffset");
								if (curveInfo
										.getSensorOffsetUom() != null)
									wr.writeAttribute(
											"uom",
											curveInfo
													.getSensorOffsetUom());
								wr.writeCharacters(curveInfo
										.getSensorOffset());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getDataSource() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("dataSource");
								wr.writeCharacters(curveInfo
										.getDataSource());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getDensData() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("densData");
								if (curveInfo
										.getDensDataUom() != null)
									wr.writeAttribute(
											"uom",
											curveInfo
													.getDensDataUom());
								wr.writeCharacters(curveInfo
										.getDensData());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getTraceState() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("traceState");
								wr.writeCharacters(curveInfo
										.getTraceState());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getTraceOrigin() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("traceOrigin");
								wr.writeCharacters(curveInfo
										.getTraceOrigin());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (curveInfo
									.getTypeLogData() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("typeLogData");
								wr.writeCharacters(curveInfo
										.getTypeLogData());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// Axis definitions are nested inside the current logCurveInfo, one
							// indentation level deeper, and each one is closed before the next
							// iteration opens another.
							if (curveInfo
									.getAxisDefinitionList() != null) {
								axDefnList = curveInfo
										.getAxisDefinitionList();
								Iterator<AxisDefinition> itraxdefn = axDefnList
										.iterator();
								while (itraxdefn.hasNext()) {
									axDefn = itraxdefn.next();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("axisDefinition");
									if (axDefn.getUid() != null)
										wr.writeAttribute(
												"uid",
												axDefn.getUid());
									wr.writeCharacters("\n");
									if (axDefn.getOrder() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("order");
										wr.writeCharacters(axDefn.getOrder());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (axDefn.getCount() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("count");
										wr.writeCharacters(axDefn.getCount());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (axDefn.getName() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("name");
										wr.writeCharacters(axDefn.getName());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (axDefn.getPropertyType() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("propertyType");
										wr.writeCharacters(axDefn
												.getPropertyType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (axDefn.getAdUom() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("uom");
										wr.writeCharacters(axDefn.getAdUom());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									// Only one value list is written per axis: when both
									// doubleValues and stringValues are set, doubleValues wins and
									// stringValues is skipped.
									if (axDefn.getDoubleValues() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("doubleValues");
										wr.writeCharacters(axDefn
												.getDoubleValues());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									} else if (axDefn.getStringValues() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("stringValues");
										wr.writeCharacters(axDefn
												.getStringValues());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									// Closes the axisDefinition opened at the top of this loop
									// pass.
									wr.writeCharacters("\t\t\t");
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}
							// Closes the logCurveInfo for this curve after its optional axis
							// definitions.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
					}

					// logData is written only when both the holder and its list are non-null. An
					// empty list still produces a logData element that contains only whitespace.
					if (log.getLogData() != null
							&& log.getLogData().getDataList() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("logData");
						wr.writeCharacters("\n");

						logDataList = log.getLogData().getDataList();

						Iterator<Data> itrData = logDataList.iterator();

						while (itrData.hasNext()) {
							dataRow = itrData.next();
							// Rows whose data is null are skipped, so the number of data elements
							// can be smaller than the list size.
							if(dataRow.getData() != null){
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("data");

								// Joins the row's values with commas into one text node;
								// commons-lang turns null entries into empty strings. For values
								// 1200, 45.6 and null, the text is "1200,45.6,".
								wr.writeCharacters(StringUtils.join(
										dataRow.getData(), ","));
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							
						}

						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// commonData is written last among the log's children, after logData, and each
					// of its fields is emitted only when non-null.
					if (null != log.getCommonData()) {
						CommonData commonData = log.getCommonData();
						wr.writeCharacters("\t\t");
						wr.writeStartElement("commonData");
						if (commonData.getSourceName() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("sourceName");
							wr.writeCharacters(commonData.getSourceName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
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
						if (commonData.getItemState() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("itemState");
							wr.writeCharacters(commonData.getItemState());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (commonData.getComments() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("comments");
							wr.writeCharacters(commonData.getComments());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}


					// Closes the log element for this GroupLog before the next one is started.
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

			}
	
			// Closes the root logs element. writeEndDocument then ends the document with no start
			// tags left open.
			wr.writeEndElement();
			wr.writeEndDocument();

			// Flushing pushes any buffered output into the byte stream before it is read. Closing
			// the StAX writer does not close the underlying stream, and a ByteArrayOutputStream
			// stays readable in any case.
			wr.flush();
			wr.close();
		}catch (XMLStreamException xe) {
			// Any StAX failure while writing is rethrown as a WITSMLExceptions built from code
			// -302. Because writeXML declares no throws clause, WITSMLExceptions has to be an
			// unchecked exception.
			WITSMLExceptions witsmlEx = new WITSMLExceptions(
					"XMLStreamException occured");
			throw new WITSMLExceptions(
					(short) -302);
		} catch (IndexOutOfBoundsException e) {
			// This handler must stay ahead of the catch of Exception, since Java rejects a
			// subclass catch placed after its superclass. Any IndexOutOfBoundsException raised
			// during the walk is reported as -304.
			WITSMLExceptions witsmlEx = new WITSMLExceptions(
					"IndexOutOfBoundsException while processing the xml");
			throw new WITSMLExceptions(
					(short) -304);
		} catch (Exception e) {
			// Every other exception ends up here as -203. That includes the NullPointerException
			// raised at the first getDocInfo call when logs is null, and any runtime exception
			// thrown by a getter.
			WITSMLExceptions witsmlEx = new WITSMLExceptions(
					"Unable to process the Logs java to xml");
			throw new WITSMLExceptions(
					(short) -203);
		}
		// This line is reached only after a complete write, because every catch rethrows. The
		// bytes are decoded with the same UTF-8 charset the writer used, so the returned string
		// matches the declared encoding.
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		return outPutXml;
	}

}
