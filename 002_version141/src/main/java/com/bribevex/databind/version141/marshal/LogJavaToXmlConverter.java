/*
 * Serializes a Logs object graph into one XML string by streaming StAX events into an in-memory
 * byte buffer and decoding it as UTF-8 at the end. writeXML opens the root logs element with
 * namespace and schema attributes and hands document info to an inherited helper. It then walks
 * each GroupLog and writes, in order, optional header elements, the index range, log parameters,
 * curve infos with nested extension name-values and axis definitions, delimited data rows, and
 * common data through a second inherited helper. Most elements appear only when their source value
 * is non-null. Stream errors are rethrown as ApplicationException.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogParam;
import com.bribevex.core.bo.log.Logs;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields, so every call builds its own factory, buffer and writer and nothing is shared
 * between calls; the two section writers it calls for document info and common data are inherited
 * from the base converter.
 */
public class LogJavaToXmlConverter extends BaseJavaToXmlConverter {

    /**
     * Returns the complete document as a String and needs a non-null logs argument, because
     * logs.getDocInfo() is called without a check. ApplicationException is thrown without a throws
     * clause, so the language requires it to be unchecked, and callers are not forced to catch it.
     */
    public String writeXML(Logs logs) throws FileNotFoundException {
        // The same encoding name goes to both the writer factory and the XML declaration, and the
        // final decode uses UTF-8 too; keeping all three the same is what makes the declared
        // encoding match the bytes actually produced.
        String CHARACTER_ENCODING_UTF_8 = "UTF-8";
        String XML_VERSION_1_0 = "1.0";
        XMLStreamWriter wr;
        // These cursors and list holders are reassigned on every pass of their loops and refer
        // only to the element currently being written; no value in them is carried over from one
        // log to the next.
        GroupLog log = null;
        LogCurveInfo curveInfo = null;
        AxisDefinition axDefn = null;
        Data dataRow = null;
        LogParam lParam = null;
        DocumentFileCreation docFileCreation = null;
        DocumentSecurityInfo docSecurityInfo = null;
        DocumentAudit docAudit = null;
        DocumentEvent docEvent = null;
        List<GroupLog> logList = null;
        List<LogCurveInfo> curveInfoList = null;
        List<AxisDefinition> axDefnList = null;
        List<LogParam> lParamList = null;
        List<Data> logDataList = null;
        // This one list variable is shared by the curve-level and the axis-level extension loops;
        // each loop reassigns it just before iterating, so neither loop ever reads the other's
        // list.
        ArrayList<ExtensionNameValue> extensionNameValueList = null;
        ArrayList<String> acquisitionTimeZone = null;

        // newInstance picks whatever StAX implementation the platform's lookup finds; because a
        // fresh factory is made per call, no writer configuration leaks between calls.
        XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
        String outPutXml = new String();
        // outPut is assigned first inside the try, so it is non-null when it is read at the end.
        ByteArrayOutputStream outPut = null;

        try {

            // The whole document is held in memory until the method returns, so memory use grows
            // with the number of logs, curves and data rows written.
            outPut = new ByteArrayOutputStream();
            // The writer encodes every character it receives into UTF-8 bytes as it appends them
            // to outPut, which is why the buffer can later be decoded with the same charset.
            wr = xmlOutputFactory.createXMLStreamWriter(outPut,
                    CHARACTER_ENCODING_UTF_8);
            // The XML declaration must be the first thing written; any element written before it
            // would leave the declaration in an illegal position.
            wr.writeStartDocument(CHARACTER_ENCODING_UTF_8, XML_VERSION_1_0);
            // The writer adds no indentation of its own, so every tab and newline in the output is
            // written explicitly as character data like this one.
            wr.writeCharacters("\n");
            // Attributes can be added only while this start tag is still open, so the attribute
            // and namespace calls below must stay directly after it and before any writeCharacters
            // call.
            wr.writeStartElement("logs");
            // The xsi prefix is declared as an ordinary attribute with the literal name xmlns:xsi,
            // which gives the schemaLocation attribute that follows a bound prefix in the output
            // document.
            wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");
            // setDefaultNamespace only records the binding inside the writer, while
            // writeDefaultNamespace emits the xmlns attribute itself; without the emitted
            // attribute the unprefixed elements written later would carry no namespace in the
            // resulting document.
            wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
            wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
            // This is the last attribute of the root element; the newline text that follows closes
            // the start tag, so an extra root attribute would have to be inserted above it.
            wr.writeAttribute("version", "1.3.1.1");
            // Ends the root start tag with a newline so each log element begins on its own line.
            wr.writeCharacters("\n");

            // Document info is optional; when present it is written first so it becomes the first
            // child of the root. The helper's return value replaces wr, and all later output goes
            // to that writer.
            if (logs.getDocInfo() != null) {
                wr = writeDocumentInfo(logs.getDocInfo(), wr);
            }

            // A null log list still yields a well-formed document: the root element is opened
            // above and closed below with no log children.
            if (logs.getLogList() != null) {
                logList = logs.getLogList();
                Iterator<GroupLog> itrLog = logList.iterator();
                while (itrLog.hasNext()) {
                    log = itrLog.next();

                    // Each log element is indented by one tab, its children by two and curve-info
                    // content by three; this whitespace changes the bytes of the output but not
                    // its element structure.
                    wr.writeCharacters("\t");
                    wr.writeStartElement("log");
                    // The three identity attributes are written for every log without a null
                    // check, unlike every child element below, which is skipped when its value is
                    // null.
                    wr.writeAttribute("uidWell", log.getUidWell());
                    wr.writeAttribute("uidWellbore",
                            log.getUidWellBore());
                    wr.writeAttribute("uid", log.getUidLog());
                    // This newline closes the log start tag, so no further attribute can be added
                    // to the log element after this point.
                    wr.writeCharacters("\n");

                    // Each optional element follows one pattern: skipped entirely when its getter
                    // returns null, otherwise written with the value as text. An empty string is
                    // not skipped, so a nameWell of "" still produces a nameWell element with no
                    // text.
                    if (log.getNameWell() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("nameWell");
                        wr.writeCharacters(log.getNameWell() == null ? ""
                                : log.getNameWell());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getNameWellBore() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("nameWellbore");
                        wr.writeCharacters(log.getNameWellBore() == null ? ""
                                : log.getNameWellBore());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // The log's own name is written under the element name "name", alongside
                    // nameWell and nameWellbore.
                    if (log.getNameLog() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("name");
                        wr.writeCharacters(log.getNameLog() == null ? "" : log
                                .getNameLog());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getObjectGrowing() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("objectGrowing");
                        wr.writeCharacters(log.getObjectGrowing() == null ? ""
                                : log.getObjectGrowing());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // The element name is written exactly as spelled here; any change to it
                    // changes the tag that consumers of the output see.
                    if (log.getDataUpateRate() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("dataUpateRate");
                        wr.writeCharacters(log.getDataUpateRate() == null ? ""
                                : log.getDataUpateRate());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getRequestLatestValue() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("requestLatestValue");
                        wr.writeCharacters(log.getRequestLatestValue() == null ? ""
                                : log.getRequestLatestValue());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getCurveSensorsAligned() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("curveSensorsAligned");
                        wr.writeCharacters(log.getCurveSensorsAligned() == null ? ""
                                : log.getCurveSensorsAligned());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // Text values are passed through writeCharacters, which escapes markup
                    // characters such as less-than and ampersand, so free-form strings cannot
                    // break the document structure.
                    if (log.getDataGroup() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("dataGroup");
                        wr.writeCharacters(log.getDataGroup() == null ? ""
                                : log.getDataGroup());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // The delimiter is written here as given, and the same getter is read again
                    // when the data rows are joined further down.
                    if (log.getDataDelimiter() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("dataDelimiter");
                        wr.writeCharacters(log.getDataDelimiter() == null ? ""
                                : log.getDataDelimiter());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getServiceCompany() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("serviceCompany");
                        wr.writeCharacters(log.getServiceCompany() == null ? ""
                                : log.getServiceCompany());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getRunNumber() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("runNumber");
                        wr.writeCharacters(log.getRunNumber() == null ? ""
                                : log.getRunNumber());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getBhaRunNumber() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("bhaRunNumber");
                        wr.writeCharacters(log.getBhaRunNumber() == null ? ""
                                : log.getBhaRunNumber());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    if (log.getPass() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("pass");
                        wr.writeCharacters(log.getPass() == null ? "" : log
                                .getPass());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // The creation date is written as the stored string with no formatting or
                    // parsing applied, so its format is whatever the GroupLog holds.
                    if (log.getCreationDate() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("creationDate");
                        wr.writeCharacters(log.getCreationDate() == null ? ""
                                : log.getCreationDate());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }

                    if (log.getDescription() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("description");
                        wr.writeCharacters(log.getDescription() == null ? ""
                                : log.getDescription());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }

                    // indexType is written as text here and then read again to decide which
                    // index-range elements follow.
                    if (log.getIndexType() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("indexType");
                        wr.writeCharacters(log.getIndexType() == null ? ""
                                : log.getIndexType());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }

                    // Calling equals on the literal lets a null indexType fall through both
                    // branches without an exception. The match is exact and case-sensitive:
                    // "measured depth" writes startIndex and endIndex, while "Measured Depth" or
                    // any other value writes no index range at all.
                    if ("measured depth".equals(log.getIndexType())) {
                        // startIndex and endIndex are tested separately, so either can appear
                        // without the other.
                        if (log.getStartIndex() != null) {
                            wr.writeCharacters("\t\t");
                            wr.writeStartElement("startIndex");
                            // The uom attribute is optional but must be written before the
                            // element's text, since writing characters closes the start tag.
                            if (log.getStartIndexUom() != null) {
                                wr.writeAttribute(
                                        "uom",
                                        log.getStartIndexUom() == null ? ""
                                                : log.getStartIndexUom());
                            }

                            wr.writeCharacters(log.getStartIndex() == null ? ""
                                    : log.getStartIndex());
                            wr.writeEndElement();
                            wr.writeCharacters("\n");
                        }

                        // endIndex uses its own uom value, so the start and end of the range may
                        // carry different units.
                        if (log.getEndIndex() != null) {
                            wr.writeCharacters("\t\t");
                            wr.writeStartElement("endIndex");
                            if (log.getEndIndexUom() != null) {
                                wr.writeAttribute(
                                        "uom",
                                        log.getEndIndexUom() == null ? ""
                                                : log.getEndIndexUom());
                            }

                            wr.writeCharacters(log.getEndIndex() == null ? ""
                                    : log.getEndIndex());
                            wr.writeEndElement();
                            wr.writeCharacters("\n");
                        }
                    } else if ("date time".equals(log.getIndexType())) {
                        // The date-time range has no uom attribute; only the two value elements
                        // are written, each when its getter is non-null.
                        if (log.getStartDateTimeIndex() != null) {
                            wr.writeCharacters("\t\t");
                            wr.writeStartElement("startDateTimeIndex");
                            wr.writeCharacters(log.getStartDateTimeIndex() == null ? ""
                                    : log.getStartDateTimeIndex());
                            wr.writeEndElement();
                            wr.writeCharacters("\n");
                        }
                        if (log.getEndDateTimeIndex() != null) {
                            wr.writeCharacters("\t\t");
                            wr.writeStartElement("endDateTimeIndex");
                            wr.writeCharacters(log.getEndDateTimeIndex() == null ? ""
                                    : log.getEndDateTimeIndex());
                            wr.writeEndElement();
                            wr.writeCharacters("\n");
                        }
                    }

                    // stepIncrement is written regardless of index type and may carry up to three
                    // independent attributes, always in the order uom, numerator, denominator.
                    if (log.getStepIncrement() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("stepIncrement");

                        if (log.getStepIncrementUom() != null) {
                            wr.writeAttribute(
                                    "uom",
                                    log.getStepIncrementUom() == null ? ""
                                            : log.getStepIncrementUom());
                        }
                        // numerator and denominator are written separately; either one can appear
                        // without the other.
                        if (log.getStepIncrementNumerator() != null) {
                            wr.writeAttribute(
                                    "numerator",
                                    log.getStepIncrementNumerator() == null ? ""
                                            : log.getStepIncrementNumerator());
                        }
                        if (log.getStepIncrementDenominator() != null) {
                            wr.writeAttribute(
                                    "denominator",
                                    log.getStepIncrementDenominator() == null ? ""
                                            : log.getStepIncrementDenominator());
                        }

                        // The step value is written as text only after all three optional
                        // attributes, because the start tag has to remain open while they are
                        // added.
                        wr.writeCharacters(log.getStepIncrement() == null ? ""
                                : log.getStepIncrement());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // direction is written as given, with no check against a set of allowed
                    // values.
                    if (log.getDirection() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("direction");
                        wr.writeCharacters(log.getDirection() == null ? ""
                                : log.getDirection());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // indexCurve may carry a columnIndex attribute, taken from its own getter and
                    // written only when that value is non-null.
                    if (log.getIndexCurve() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("indexCurve");
                        if (log.getColumnindex() != null) {
                            wr.writeAttribute(
                                    "columnIndex",
                                    log.getColumnindex() == null ? ""
                                            : log.getColumnindex());
                        }
                        wr.writeCharacters(log.getIndexCurve() == null ? ""
                                : log.getIndexCurve());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }

                    // This is the log-level null marker; each curve info may also write its own
                    // nullValue element further down.
                    if (log.getNullValue() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("nullValue");
                        wr.writeCharacters(log.getNullValue() == null ? ""
                                : log.getNullValue());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                    // Parameters are written in list order, each as one logParam element at
                    // two-tab depth.
                    if (log.getLogParamList() != null) {
                        lParamList = log.getLogParamList();
                        Iterator<LogParam> itrParam = lParamList.iterator();

                        while (itrParam.hasNext()) {
                            lParam = itrParam.next();
                            // A parameter whose value is null is dropped completely, attributes
                            // included; for example a parameter with a name and a uom but no value
                            // produces no element at all.
                            if (lParam.getParamValue() != null) {
                                wr.writeCharacters("\t\t");
                                wr.writeStartElement("logParam");
                                // Up to four attributes are written in the fixed order uom,
                                // description, name, index, each only when its value is non-null.
                                if (lParam.getUomParam() != null) {
                                    wr.writeAttribute(
                                            "uom",
                                            lParam.getUomParam() == null ? ""
                                                    : lParam.getUomParam());
                                }
                                if (lParam.getDescriptionParam() != null) {
                                    wr.writeAttribute(
                                            "description",
                                            lParam.getDescriptionParam() == null ? ""
                                                    : lParam.getDescriptionParam());
                                }
                                if (lParam.getNameParam() != null) {
                                    wr.writeAttribute(
                                            "name",
                                            lParam.getNameParam() == null ? ""
                                                    : lParam.getNameParam());
                                }
                                if (lParam.getIndexParam() != null) {
                                    wr.writeAttribute(
                                            "index",
                                            lParam.getIndexParam() == null ? ""
                                                    : lParam.getIndexParam());
                                }
                                // The parameter value becomes the element's text after all
                                // attributes have been written.
                                wr.writeCharacters(lParam.getParamValue() == null ? ""
                                        : lParam.getParamValue());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }
                        }
                    }
                    // Every entry in the curve list produces a logCurveInfo element, even one
                    // whose fields are all null; entries must be non-null, because their getters
                    // are called without a check.
                    if (log.getCurvInfoList() != null) {
                        curveInfoList = log.getCurvInfoList();

                        Iterator<LogCurveInfo> itrCurve = curveInfoList
                                .iterator();

                        while (itrCurve.hasNext()) {
                            curveInfo = itrCurve.next();

                            // Curve-info start tags and their child elements are both indented by
                            // three tabs.
                            wr.writeCharacters("\t\t\t");
                            wr.writeStartElement("logCurveInfo");
                            // The uid attribute has to be written before the newline below, since
                            // that text closes the start tag. When uid is null no newline is
                            // written, so the first child's indentation follows directly on the
                            // start tag's line.
                            if (curveInfo.getLogcurveinfoUid() != null) {
                                if (curveInfo.getLogcurveinfoUid() != null) {
                                    wr.writeAttribute(
                                            "uid",
                                            curveInfo.getLogcurveinfoUid() == null ? ""
                                                    : curveInfo
                                                            .getLogcurveinfoUid());
                                }
                                wr.writeCharacters("\n");
                            }

                            // Each curve field below follows the same pattern: an element is
                            // written only when its getter returns non-null, in the fixed order
                            // shown.
                            if (curveInfo.getMnemonic() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("mnemonic");
                                wr.writeCharacters(curveInfo.getMnemonic() == null ? ""
                                        : curveInfo.getMnemonic());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }
                            if (curveInfo.getClassWitsml() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("classWitsml");
                                wr.writeCharacters(curveInfo.getClassWitsml() == null ? ""
                                        : curveInfo.getClassWitsml());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }
                            if (curveInfo.getClassIndex() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("classIndex");
                                wr.writeCharacters(curveInfo.getClassIndex() == null ? ""
                                        : curveInfo.getClassIndex());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            if (curveInfo.getUnit() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("unit");
                                wr.writeCharacters(curveInfo.getUnit() == null ? ""
                                        : curveInfo.getUnit());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // mnemAlias is written as plain text with no attributes.
                            if (curveInfo.getMnemAlias() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("mnemAlias");
                                wr.writeCharacters(curveInfo.getMnemAlias() == null ? ""
                                        : curveInfo.getMnemAlias());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // Curve-level nullValue is written independently of the log-level
                            // nullValue above, so a curve can carry its own marker.
                            if (curveInfo.getNullValue() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("nullValue");
                                wr.writeCharacters(curveInfo.getNullValue() == null ? ""
                                        : curveInfo.getNullValue());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // alternateIndex is written as plain text with no attributes.
                            if (curveInfo.getAlternateIndex() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("alternateIndex");
                                wr.writeCharacters(curveInfo
                                        .getAlternateIndex() == null ? ""
                                        : curveInfo.getAlternateIndex());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // wellDatum may carry a uidRef attribute, and that attribute can only
                            // be written before the element's text.
                            if (curveInfo.getWelldatum() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("wellDatum");
                                if (curveInfo.getWelldatumUidref() != null) {
                                    wr.writeAttribute(
                                            "uidRef",
                                            curveInfo.getWelldatumUidref() == null ? ""
                                                    : curveInfo
                                                            .getWelldatumUidref());
                                }
                                wr.writeCharacters(curveInfo.getWelldatum() == null ? ""
                                        : curveInfo.getWelldatum());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // The curve range follows the parent log's indexType, not a value on
                            // the curve, so with "measured depth" every curve writes minIndex and
                            // maxIndex with optional uom, and with "date time" every curve writes
                            // the date-time pair.
                            if ("measured depth".equals(log.getIndexType())) {
                                // minIndex and maxIndex are tested separately and each carries its
                                // own uom value.
                                if (curveInfo.getMinIndex() != null) {
                                    wr.writeCharacters("\t\t\t");
                                    wr.writeStartElement("minIndex");
                                    if (curveInfo.getMinIndexUom() != null) {
                                        wr.writeAttribute(
                                                "uom",
                                                curveInfo.getMinIndexUom() == null ? ""
                                                        : curveInfo
                                                                .getMinIndexUom());
                                    }

                                    wr.writeCharacters(curveInfo.getMinIndex() == null ? ""
                                            : curveInfo.getMinIndex());
                                    wr.writeEndElement();
                                    wr.writeCharacters("\n");
                                }

                                if (curveInfo.getMaxIndex() != null) {
                                    wr.writeCharacters("\t\t\t");
                                    wr.writeStartElement("maxIndex");
                                    if (curveInfo.getMaxIndexUom() != null) {
                                        wr.writeAttribute(
                                                "uom",
                                                curveInfo.getMaxIndexUom() == null ? ""
                                                        : curveInfo
                                                                .getMaxIndexUom());
                                    }

                                    wr.writeCharacters(curveInfo.getMaxIndex() == null ? ""
                                            : curveInfo.getMaxIndex());
                                    wr.writeEndElement();
                                    wr.writeCharacters("\n");
                                }
                            } else if ("date time".equals(log
                                    .getIndexType())) {
                                // The date-time bounds carry no uom attribute, matching the
                                // log-level date-time range.
                                if (curveInfo.getMinDateTimeIndex() != null) {
                                    wr.writeCharacters("\t\t\t");
                                    wr.writeStartElement("minDateTimeIndex");
                                    wr.writeCharacters(curveInfo.getMinDateTimeIndex() == null ? ""
                                            : curveInfo.getMinDateTimeIndex());
                                    wr.writeEndElement();
                                    wr.writeCharacters("\n");
                                }
                                if (curveInfo.getMaxDateTimeIndex() != null) {
                                    wr.writeCharacters("\t\t\t");
                                    wr.writeStartElement("maxDateTimeIndex");
                                    wr.writeCharacters(curveInfo.getMaxDateTimeIndex() == null ? ""
                                            : curveInfo.getMaxDateTimeIndex());
                                    wr.writeEndElement();
                                    wr.writeCharacters("\n");
                                }
                            }

                            // The elements from here on are written regardless of index type.
                            if (curveInfo.getCurveDescription() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("curveDescription");
                                wr.writeCharacters(curveInfo
                                        .getCurveDescription() == null ? ""
                                        : curveInfo.getCurveDescription());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }
                            // sensorOffset may carry a uom attribute, written before its text.
                            if (curveInfo.getSensorOffset() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("sensorOffset");
                                if (curveInfo.getSensorOffsetUom() != null) {
                                    wr.writeAttribute(
                                            "uom",
                                            curveInfo.getSensorOffsetUom() == null ? ""
                                                    : curveInfo
                                                            .getSensorOffsetUom());
                                }

                                wr.writeCharacters(curveInfo.getSensorOffset() == null ? ""
                                        : curveInfo.getSensorOffset());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            if (curveInfo.getDataSource() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("dataSource");
                                wr.writeCharacters(curveInfo.getDataSource() == null ? ""
                                        : curveInfo.getDataSource());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // densData may carry a uom attribute, written before its text.
                            if (curveInfo.getDensData() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("densData");
                                if (curveInfo.getDensDataUom() != null) {
                                    wr.writeAttribute(
                                            "uom",
                                            curveInfo.getDensDataUom() == null ? ""
                                                    : curveInfo
                                                            .getDensDataUom());
                                }
                                wr.writeCharacters(curveInfo.getDensData() == null ? ""
                                        : curveInfo.getDensData());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            if (curveInfo.getTraceState() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("traceState");
                                wr.writeCharacters(curveInfo.getTraceState() == null ? ""
                                        : curveInfo.getTraceState());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }
                            if (curveInfo.getTraceOrigin() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("traceOrigin");
                                wr.writeCharacters(curveInfo.getTraceOrigin() == null ? ""
                                        : curveInfo.getTraceOrigin());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // typeLogData is written as stored, with no check against allowed data
                            // types.
                            if (curveInfo.getTypeLogData() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("typeLogData");
                                wr.writeCharacters(curveInfo.getTypeLogData() == null ? ""
                                        : curveInfo.getTypeLogData());
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }

                            // Each extension entry opens an extensionNameValue wrapper that is
                            // closed at the end of the same iteration whether or not any of its
                            // fields are set, so an entry with all fields null still yields an
                            // empty wrapper.
                            if (curveInfo.getLciExtensionNameValueList() != null) {
                                ExtensionNameValue extensionNameValue = null;
                                extensionNameValueList = curveInfo
                                        .getLciExtensionNameValueList();
                                Iterator<ExtensionNameValue> itrExtNameValue = extensionNameValueList
                                        .iterator();
                                while (itrExtNameValue.hasNext()) {
                                    extensionNameValue = itrExtNameValue.next();
                                    // The wrapper's own indentation is two tabs, while its
                                    // children use three.
                                    wr.writeCharacters("\t\t");
                                    wr.writeStartElement("extensionNameValue");
                                    // This newline closes the wrapper's start tag; the wrapper
                                    // itself never carries attributes.
                                    wr.writeCharacters("\n");
                                    // The extension name is written under the element name "name".
                                    if (extensionNameValue.getExtensionName() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("name");
                                        wr.writeCharacters(extensionNameValue.getExtensionName() == null ? ""
                                                : extensionNameValue
                                                        .getExtensionName());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    if (extensionNameValue.getDataType() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("dataType");
                                        wr.writeCharacters(extensionNameValue.getDataType() == null ? ""
                                                : extensionNameValue
                                                        .getDataType());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // value may carry a uom attribute, written before the value
                                    // text.
                                    if (extensionNameValue.getValue() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("value");
                                        if (extensionNameValue.getValueUom() != null) {
                                            wr.writeAttribute(
                                                    "uom",
                                                    extensionNameValue
                                                            .getValueUom() == null ? ""
                                                            : extensionNameValue
                                                                    .getValueUom());
                                        }

                                        wr.writeCharacters(extensionNameValue.getValue() == null ? ""
                                                : extensionNameValue.getValue());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // dTim is written as the stored string without any date
                                    // formatting.
                                    if (extensionNameValue.getDTim() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("dTim");
                                        wr.writeCharacters(extensionNameValue.getDTim() == null ? ""
                                                : extensionNameValue.getDTim());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // md may carry both uom and datum attributes; both must be
                                    // written before the md text, in that order.
                                    if (extensionNameValue.getMd() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("md");
                                        if (extensionNameValue.getMdUom() != null) {
                                            wr.writeAttribute(
                                                    "uom",
                                                    extensionNameValue
                                                            .getMdUom() == null ? ""
                                                            : extensionNameValue
                                                                    .getMdUom());
                                        }

                                        if (extensionNameValue.getMdDatum() != null) {
                                            wr.writeAttribute(
                                                    "datum",
                                                    extensionNameValue
                                                            .getMdDatum() == null ? ""
                                                            : extensionNameValue
                                                                    .getMdDatum());
                                        }

                                        wr.writeCharacters(extensionNameValue.getMd() == null ? ""
                                                : extensionNameValue.getMd());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // index is written as plain text with no attributes.
                                    if (extensionNameValue.getIndex() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("index");
                                        wr.writeCharacters(extensionNameValue.getIndex() == null ? ""
                                                : extensionNameValue.getIndex());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // measureClass is written as plain text with no attributes.
                                    if (extensionNameValue.getMeasureClass() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("measureClass");
                                        wr.writeCharacters(extensionNameValue.getMeasureClass() == null ? ""
                                                : extensionNameValue
                                                        .getMeasureClass());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    if (extensionNameValue.getDescription() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("description");
                                        wr.writeCharacters(extensionNameValue.getDescription() == null ? ""
                                                : extensionNameValue
                                                        .getDescription());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }

                                    // uidExtensionNameValue is written as a child element that
                                    // holds its value in a uid attribute and has no text content.
                                    if (extensionNameValue
                                            .getUidExtensionNameValue() != null) {
                                        wr.writeCharacters("\t\t\t");
                                        wr.writeStartElement("uidExtensionNameValue");
                                        wr.writeAttribute(
                                                "uid",
                                                extensionNameValue
                                                        .getUidExtensionNameValue() == null ? ""
                                                        : extensionNameValue
                                                                .getUidExtensionNameValue());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // writeEndElement always closes the most recently opened
                                    // element, so this call ends the extensionNameValue wrapper
                                    // only because every child above was closed before it.
                                    wr.writeCharacters("\t\t");
                                    wr.writeEndElement();
                                    wr.writeCharacters("\n");
                                }
                            }

                            // Axis definitions follow the extension entries inside the same
                            // logCurveInfo element, so they always appear after them in the
                            // output.
                            if (curveInfo.getAxisDefinitionList() != null) {
                                axDefnList = curveInfo.getAxisDefinitionList();
                                Iterator<AxisDefinition> itraxdefn = axDefnList
                                        .iterator();

                                while (itraxdefn.hasNext()) {
                                    axDefn = itraxdefn.next();
                                    // Each axis definition produces an element even when all of
                                    // its fields are null.
                                    wr.writeCharacters("\t\t\t");
                                    wr.writeStartElement("axisDefinition");
                                    // As with logCurveInfo, the uid attribute must precede the
                                    // newline that closes the start tag, and with no uid the first
                                    // child's indentation follows directly on the start tag's
                                    // line.
                                    if (axDefn.getUid() != null) {
                                        wr.writeAttribute("uid",
                                                axDefn.getUid() == null ? ""
                                                        : axDefn.getUid());
                                        wr.writeCharacters("\n");
                                    }
                                    // Child elements of an axis definition are indented by four
                                    // tabs.
                                    if (axDefn.getOrder() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("order");
                                        wr.writeCharacters(axDefn.getOrder() == null ? ""
                                                : axDefn.getOrder());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    if (axDefn.getCount() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("count");
                                        wr.writeCharacters(axDefn.getCount() == null ? ""
                                                : axDefn.getCount());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    if (axDefn.getName() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("name");
                                        wr.writeCharacters(axDefn.getName() == null ? ""
                                                : axDefn.getName());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    if (axDefn.getPropertyType() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("propertyType");
                                        wr.writeCharacters(axDefn
                                                .getPropertyType() == null ? ""
                                                : axDefn.getPropertyType());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // The unit getter's value is written under the element name
                                    // "uom".
                                    if (axDefn.getAdUom() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("uom");
                                        wr.writeCharacters(axDefn.getAdUom() == null ? ""
                                                : axDefn.getAdUom());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }

                                    // doubleValues takes precedence over stringValues: when both
                                    // are set only doubleValues is written, and stringValues
                                    // appears only when doubleValues is null.
                                    if (axDefn.getDoubleValues() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("doubleValues");
                                        wr.writeCharacters(axDefn.getDoubleValues() == null ? ""
                                                : axDefn.getDoubleValues());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    } else if (axDefn.getStringValues() != null) {
                                        wr.writeCharacters("\t\t\t\t");
                                        wr.writeStartElement("stringValues");
                                        wr.writeCharacters(axDefn.getStringValues() == null ? ""
                                                : axDefn.getStringValues());
                                        wr.writeEndElement();
                                        wr.writeCharacters("\n");
                                    }
                                    // The axis-level extension block builds the same element
                                    // structure as the curve-level block above but is separate
                                    // code, so a change to one does not carry over to the other.
                                    if (axDefn.getAdExtensionNameValueList() != null) {
                                        ExtensionNameValue extensionNameValue = null;
                                        extensionNameValueList = axDefn
                                                .getAdExtensionNameValueList();
                                        Iterator<ExtensionNameValue> itrExtNameValue = extensionNameValueList
                                                .iterator();
                                        while (itrExtNameValue.hasNext()) {
                                            extensionNameValue = itrExtNameValue
                                                    .next();
                                            // Axis-level extension wrappers use the same two-tab
                                            // indentation as the curve-level ones.
                                            wr.writeCharacters("\t\t");
                                            wr.writeStartElement("extensionNameValue");
                                            wr.writeCharacters("\n");
                                            if (extensionNameValue
                                                    .getExtensionName() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("name");
                                                wr.writeCharacters(extensionNameValue.getExtensionName() == null ? ""
                                                        : extensionNameValue
                                                                .getExtensionName());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            if (extensionNameValue
                                                    .getDataType() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("dataType");
                                                wr.writeCharacters(extensionNameValue.getDataType() == null ? ""
                                                        : extensionNameValue
                                                                .getDataType());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            // value may carry a uom attribute, written before the
                                            // value text.
                                            if (extensionNameValue.getValue() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("value");
                                                if (extensionNameValue
                                                        .getValueUom() != null) {
                                                    wr.writeAttribute(
                                                            "uom",
                                                            extensionNameValue
                                                                    .getValueUom() == null ? ""
                                                                    : extensionNameValue
                                                                            .getValueUom());
                                                }

                                                wr.writeCharacters(extensionNameValue
                                                        .getValue() == null ? ""
                                                        : extensionNameValue
                                                                .getValue());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            if (extensionNameValue.getDTim() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("dTim");
                                                wr.writeCharacters(extensionNameValue
                                                        .getDTim() == null ? ""
                                                        : extensionNameValue
                                                                .getDTim());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            // md may carry uom and datum attributes, written in
                                            // that order before the text.
                                            if (extensionNameValue.getMd() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("md");
                                                if (extensionNameValue
                                                        .getMdUom() != null) {
                                                    wr.writeAttribute(
                                                            "uom",
                                                            extensionNameValue
                                                                    .getMdUom() == null ? ""
                                                                    : extensionNameValue
                                                                            .getMdUom());
                                                }

                                                if (extensionNameValue
                                                        .getMdDatum() != null) {
                                                    wr.writeAttribute(
                                                            "datum",
                                                            extensionNameValue
                                                                    .getMdDatum() == null ? ""
                                                                    : extensionNameValue
                                                                            .getMdDatum());
                                                }

                                                wr.writeCharacters(extensionNameValue
                                                        .getMd() == null ? ""
                                                        : extensionNameValue
                                                                .getMd());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            if (extensionNameValue.getIndex() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("index");
                                                wr.writeCharacters(extensionNameValue
                                                        .getIndex() == null ? ""
                                                        : extensionNameValue
                                                                .getIndex());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            if (extensionNameValue
                                                    .getMeasureClass() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("measureClass");
                                                wr.writeCharacters(extensionNameValue
                                                        .getMeasureClass() == null ? ""
                                                        : extensionNameValue
                                                                .getMeasureClass());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            if (extensionNameValue
                                                    .getDescription() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("description");
                                                wr.writeCharacters(extensionNameValue
                                                        .getDescription() == null ? ""
                                                        : extensionNameValue
                                                                .getDescription());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }

                                            // As in the curve-level block, the uid is carried as
                                            // an attribute of an element with no text.
                                            if (extensionNameValue
                                                    .getUidExtensionNameValue() != null) {
                                                wr.writeCharacters("\t\t\t");
                                                wr.writeStartElement("uidExtensionNameValue");
                                                wr.writeAttribute(
                                                        "uid",
                                                        extensionNameValue
                                                                .getUidExtensionNameValue() == null ? ""
                                                                : extensionNameValue
                                                                        .getUidExtensionNameValue());
                                                wr.writeEndElement();
                                                wr.writeCharacters("\n");
                                            }
                                            // Closes the axis-level extensionNameValue wrapper
                                            // opened at the start of this iteration.
                                            wr.writeCharacters("\t\t");
                                            wr.writeEndElement();
                                            wr.writeCharacters("\n");
                                        }
                                    }
                                    // Closes the axisDefinition element; each axis iteration opens
                                    // and closes exactly one.
                                    wr.writeCharacters("\t\t\t");
                                    wr.writeEndElement();
                                    wr.writeCharacters("\n");
                                }
                            }
                            // Closes logCurveInfo. Every start element in the curve loop is
                            // matched by exactly one end element, and removing any of them would
                            // make later end calls close the wrong elements.
                            wr.writeCharacters("\t\t");
                            wr.writeEndElement();
                            wr.writeCharacters("\n");

                        }
                    }

                    // logData is written only when both the data holder and its row list are
                    // non-null; an empty row list still produces a logData wrapper that contains
                    // no rows.
                    if (log.getLogData() != null
                            && log.getLogData().getDataList() != null) {
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("logData");
                        wr.writeCharacters("\n");
                        logDataList = log.getLogData()
                                .getDataList();

                        Iterator<Data> itrData = logDataList.iterator();

                        while (itrData.hasNext()) {
                            dataRow = itrData.next();
                            // Rows whose value collection is null are skipped and produce no data
                            // element.
                            if (dataRow.getData() != null) {
                                wr.writeCharacters("\t\t\t");
                                wr.writeStartElement("data");
                                // Each row's values are joined with the log's dataDelimiter, or a
                                // comma when it is null or blank. For example, with a comma the values
                                // 1200.5, 34.2 and -999.25 become the text "1200.5,34.2,-999.25".
                                // A null value inside a row becomes an empty field, as in
                                // "1200.5,,-999.25".
                                wr.writeCharacters(StringUtils.join(
                                        dataRow.getData(), StringUtils.isBlank(log.getDataDelimiter()) ? ","
                                                : log.getDataDelimiter()));
                                // Closes the data element for this row.
                                wr.writeEndElement();
                                wr.writeCharacters("\n");
                            }
                        }
                        // Closes the logData wrapper after all rows have been written.
                        wr.writeCharacters("\t\t");
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }

                    // Common data is written after the data rows, as the last child of the log;
                    // the helper's return value replaces wr for the rest of the document.
                    if (log.getCommonData() != null) {
                        wr = writeCommonDataXMl(log.getCommonData(), wr);
                    }
                    // Closes the log element opened at the start of this iteration.
                    wr.writeCharacters("\t");
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
            }
            // Closes the root logs element; writeEndDocument then ends the document and closes any
            // elements still open.
            wr.writeEndElement();
            wr.writeEndDocument();
            // flush pushes any text the writer still buffers into outPut, because the final
            // decode only sees bytes that reached the stream. close releases the writer but
            // leaves the underlying stream open and readable.
            wr.flush();
            wr.close();

        } catch (XMLStreamException | IndexOutOfBoundsException e) {
            // Only XMLStreamException and IndexOutOfBoundsException are caught here; the stack
            // trace goes to standard error, while other runtime exceptions, such as a
            // NullPointerException from a null argument, pass through unwrapped.
            e.printStackTrace();
            // Only the text of the caught exception, its class name and message, is passed into
            // the new exception. Since the method throws here, the partially filled buffer is
            // never decoded or returned.
            throw new ApplicationException(" XML streaming Exception: " + e.toString());
        }
        // toByteArray returns a copy of the buffered bytes, which are decoded with the same UTF-8
        // charset the writer used to encode them.
        outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
        return outPutXml;
    }
}
