/*
 * Converts a mud-log XML string into a MudLogs object graph in one forward pass of a StAX pull
 * reader. Start tags create holder objects (mud log, parameter, geology interval, lithology,
 * qualifier, show, chromatograph, mud gas, related log, common data) and read their uid, uom and
 * datum attributes. End tags copy the text collected since the last start tag into the holder
 * chosen by an integer context, then append finished children to their parent's list. The result
 * is filled in only at the end-of-document event. Exceptions raised while parsing are logged and
 * rethrown as WITSMLExceptions carrying a numeric code.
 */
package com.bribevex.databind.unmarshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.mudlog.Chromatograph;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.Lithology;
import com.bribevex.core.bo.mudlog.MudGas;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogParameter;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.mudlog.Qualifier;
import com.bribevex.core.bo.mudlog.RelatedLog;
import com.bribevex.core.bo.mudlog.Show;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Apart from the logger, the class keeps no state: each call builds its whole result from local
 * variables, so repeated calls do not see each other's data.
 */
public class MudLogStaxParser {

	/**
	 * Receives the messages written by the catch blocks at the end of readMudLogXmlData before
	 * each exception is rethrown.
	 */
	BaseLogger logger = BaseLogger.getLogger(MudLogStaxParser.class);

	/**
	 * Parses xmlObj and returns a MudLogs holding the document version, document info, tag list
	 * and mud logs. The option string only matters when it equals "getFromStore", ignoring case;
	 * the tag list then also records the name of every start element. Elements must nest in their
	 * usual order: a child element met while its enclosing holder is still null raises a
	 * NullPointerException. The last catch turns that exception into code -399.
	 */
	public MudLogs readMudLogXmlData(String xmlObj, String option) {
		// Created up front and never reassigned, so the method returns this same object even when
		// the document has no mudlogs root.
		MudLogs mudlogs = new MudLogs();
		List<MudLog> mudlogList = null;
		// Only one holder of each kind is live at a time. A start tag replaces the holder, and the
		// matching end tag (or the parent's end tag) links it into the graph. Nested objects of
		// the same kind therefore cannot be tracked at once.
		MudLog currentMudlog = null;
		// Starts as a non-null instance, so commonData text read before any commonData start tag
		// goes into this object rather than failing. The object is attached to a mud log only at a
		// commonData end tag.
		CommonData commonData = new CommonData();
		DocumentInfo docInfo = null;
		MudLogParameter mudLogParameter = null;
		GeologyInterval geologyInterval = null;
		Chromatograph chromatograph = null;
		MudGas mudGas = null;
		Show show = null;
		Lithology lithology = null;
		Qualifier qualifier = null;
		RelatedLog relatedLog = null;

		// Each list is created when its parent's start tag arrives and handed to the parent when
		// that parent's end tag arrives. Children are kept in document order, and duplicates are
		// kept.
		List<MudLogParameter> mudLogParameterList = null;
		List<GeologyInterval> geologyIntervalList = null;
		List<String> geologyIntervalNameFormationList = null;
		List<String> geologyIntervalLithostratigraphicList = null;
		List<String> geologyIntervalChronoStratigraphicList = null;
		List<Lithology> geologyIntervalLithologyList = null;
		List<Qualifier> qualifierList = null;
		List<RelatedLog> relatedLogList = null;
		// Always created, so the returned tag list is non-null whenever parsing reaches the end of
		// the document. Dotted entries such as "qualifier.mdTop" are added for some end tags
		// whatever the option is.
		List<String> tagList = new ArrayList<String>();
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// DTD processing is switched off and external entities are not resolved, so the reader
		// never fetches outside content named by the document.
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		// Coalescing makes the reader report adjacent character data as a single event. This
		// matters because tagContent keeps only the last text event, so text split into pieces
		// would otherwise keep only its final piece.
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		/*
		 * Current element context: 0=none, 1=parameter, 2=chromatograph,
		 * 3=qualifier, 4=geologyInterval, 5=lithology, 6=commonData, 7=mudLog.
		 */
		int tag = 0;
		// Holds only the most recent trimmed text event. Every start tag clears it to "", so an
		// element with no text of its own gets "" rather than the previous element's text.
		String tagContent = null;
		try {
			// A null xmlObj makes the StringReader constructor throw a NullPointerException, which
			// the general catch below reports as code -399.
			Reader is = new StringReader(xmlObj);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(is);
			while (reader.hasNext()) {
				// Pull parsing: each next() call advances to the next event. The loop ends after
				// the end-of-document event, the last one hasNext() allows.
				int event = reader.next();
				// for getFromStore requests, record every element name that was sent
				if ("getFromStore".equalsIgnoreCase(option) && event == XMLStreamConstants.START_ELEMENT) {
					tagList.add(reader.getLocalName());
				}
				switch (event) {
				// Start-tag handling only creates holders, sets the context and reads attributes.
				// Text values are not available yet and are read at the matching end tag. Names
				// are compared ignoring case and without any namespace prefix.
				case XMLStreamConstants.START_ELEMENT:
					// Clearing here stops an element with no text of its own from inheriting the
					// text of the element read before it.
					tagContent = "";
					if ("mudlogs".equalsIgnoreCase(reader.getLocalName())) {
						// The mud-log list exists only after this root element is seen. A mudLog
						// end tag without it fails with a NullPointerException.
						mudlogList = new ArrayList<MudLog>();
						// getAttributeValue with a null namespace matches the attribute by local
						// name alone, and returns null when the attribute is absent. Absent
						// attributes therefore become null fields throughout this method.
						mudlogs.setDocVersion(reader.getAttributeValue(null, "version"));
					}
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
					}
					// Context 7 marks direct children of a mud log. The fresh lists stop
					// parameters, intervals and related logs from one mud log leaking into the
					// next.
					if ("mudlog".equalsIgnoreCase(reader.getLocalName())) {
						tag = 7;
						currentMudlog = new MudLog();
						mudLogParameterList = new ArrayList<MudLogParameter>();
						geologyIntervalList = new ArrayList<GeologyInterval>();
						relatedLogList = new ArrayList<RelatedLog>();
						// These uids are read before any child starts, because the parameter and
						// geologyInterval branches copy them from currentMudlog into every child.
						currentMudlog.setUidWell(reader.getAttributeValue(null, "uidWell"));
						currentMudlog.setUidWellBore(reader.getAttributeValue(null, "uidWellbore"));
						currentMudlog.setUidMudLog(reader.getAttributeValue(null, "uid"));

					}
					// Context 6 lets the comments end tag tell commonData comments apart from
					// geology-interval comments.
					if ("commonData".equalsIgnoreCase(reader.getLocalName())) {
						tag = 6;
						commonData = new CommonData();
					}
					// Only the unit and datum attributes are read here. The depth value itself is
					// set from the element's text at the startMd end tag, and the same split holds
					// for endMd.
					if ("startMd".equalsIgnoreCase(reader.getLocalName())) {
						currentMudlog.setStartMdUom(reader.getAttributeValue(null, "uom"));
						currentMudlog.setStartMdDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("endMd".equalsIgnoreCase(reader.getLocalName())) {
						currentMudlog.setEndMdUom(reader.getAttributeValue(null, "uom"));
						currentMudlog.setEndMdDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("relatedLog".equalsIgnoreCase(reader.getLocalName())) {
						// The uidRef attribute is kept on the new object until the relatedLog end
						// tag adds its text and appends it to the mud log's list.
						relatedLog = new RelatedLog();
						relatedLog.setRelatedLogUidRef(reader.getAttributeValue(null, "uidRef"));
					}
					if ("parameter".equalsIgnoreCase(reader.getLocalName())) {
						// Context 1 sends the shared element names mdTop, mdBottom and type to
						// this parameter. The parameter inherits the well, wellbore and mud-log
						// uids of the enclosing mud log.
						tag = 1;
						mudLogParameter = new MudLogParameter();
						mudLogParameter.setUidWell(currentMudlog.getUidWell());
						mudLogParameter.setUidWellBore(currentMudlog.getUidWellBore());
						mudLogParameter.setUidMudLog(currentMudlog.getUidMudLog());
						mudLogParameter.setUidMudLogParameter(reader.getAttributeValue(null, "uid"));
					}
					if ("geologyInterval".equalsIgnoreCase(reader.getLocalName())) {
						// Context 4 marks geology-interval content. Four fresh lists collect
						// formation names, lithostratigraphic and chronostratigraphic units and
						// lithologies until the interval's end tag attaches them.
						tag = 4;
						geologyIntervalNameFormationList = new ArrayList<String>();
						geologyIntervalLithostratigraphicList = new ArrayList<String>();
						geologyIntervalChronoStratigraphicList = new ArrayList<String>();
						geologyIntervalLithologyList = new ArrayList<Lithology>();
						geologyInterval = new GeologyInterval();
						geologyInterval.setUidWell(currentMudlog.getUidWell());
						geologyInterval.setUidWellBore(currentMudlog.getUidWellBore());
						geologyInterval.setUidMudLog(currentMudlog.getUidMudLog());
						geologyInterval.setUidGeologyInterval(reader.getAttributeValue(null, "uid"));
					}
					if ("show".equalsIgnoreCase(reader.getLocalName())) {
						// Unlike most holders, show and mudGas leave the context unchanged, so
						// their text is routed by name alone while the context stays at 4 from the
						// enclosing interval.
						show = new Show();
					}
					if ("chromatograph".equalsIgnoreCase(reader.getLocalName())) {
						// Context 2 makes mdTop, mdBottom and dTim inside a chromatograph go to
						// the chromatograph rather than to the surrounding interval.
						tag = 2;
						chromatograph = new Chromatograph();
					}
					if ("mudGas".equalsIgnoreCase(reader.getLocalName())) {
						mudGas = new MudGas();
					}
					if ("lithology".equalsIgnoreCase(reader.getLocalName())) {
						// Context 5 marks lithology content. The qualifier list is reset for each
						// lithology, so qualifiers attach only to the lithology that contains
						// them.
						tag = 5;
						qualifierList = new ArrayList<Qualifier>();
						lithology = new Lithology();
						lithology.setUidLithology(reader.getAttributeValue(null, "uid"));
					}
					if ("qualifier".equalsIgnoreCase(reader.getLocalName())) {
						// Context 3 makes mdTop, mdBottom, type and description go to this
						// qualifier until its end tag restores context 5.
						tag = 3;
						qualifier = new Qualifier();
						qualifier.setUidQualifier(reader.getAttributeValue(null, "uid"));
					}

					// mdTop appears in several objects, so the context picks the owner. For
					// example, inside qualifier, inside lithology, inside geologyInterval the
					// context is 3, and the units go to the qualifier. Contexts 0, 5, 6 and 7 drop
					// the attributes.
					if ("mdTop".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 1) {
							mudLogParameter.setMdTopUom(reader.getAttributeValue(null, "uom"));
							mudLogParameter.setMdTopDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 2) {
							chromatograph.setMdTopUom(reader.getAttributeValue(null, "uom"));
							chromatograph.setMdTopDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 3) {
							qualifier.setMdTopUom(reader.getAttributeValue(null, "uom"));
							qualifier.setMdTopDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 4) {
							geologyInterval.setMdTopUom(reader.getAttributeValue(null, "uom"));
							geologyInterval.setMdTopDatum(reader.getAttributeValue(null, "datum"));
						}
					}

					if ("mdBottom".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 1) {
							mudLogParameter.setMdBottomUom(reader.getAttributeValue(null, "uom"));
							mudLogParameter.setMdBottomDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 2) {
							chromatograph.setMdBottomUom(reader.getAttributeValue(null, "uom"));
							chromatograph.setMdBottomDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 3) {
							qualifier.setMdBottomUom(reader.getAttributeValue(null, "uom"));
							qualifier.setMdBottomDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 4) {
							geologyInterval.setMdBottomUom(reader.getAttributeValue(null, "uom"));
							geologyInterval.setMdBottomDatum(reader.getAttributeValue(null, "datum"));
						}
					}

					// densShale occurs both directly in an interval (context 4) and in a lithology
					// (context 5). Other contexts ignore its unit.
					if ("densShale".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 4) {
							geologyInterval.setDensShaleUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 5) {
							lithology.setDensShaleUom(reader.getAttributeValue(null, "uom"));
						}
					}

					// From here on, each unit attribute goes to a single holder type chosen by
					// element name alone, whatever the context, so that holder must already exist.
					if ("tvdTop".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setTvdTopUom(reader.getAttributeValue(null, "uom"));
						geologyInterval.setTvdTopDatum(reader.getAttributeValue(null, "datum"));
					}

					if ("tvdBase".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setTvdBaseUom(reader.getAttributeValue(null, "uom"));
						geologyInterval.setTvdBaseDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("ropAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setRopAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ropMn".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setRopMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ropMx".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setRopMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("wobAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setWobAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("tqAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setTqAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("currentAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setCurrentAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("rpmAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setRpmAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("wtMudAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setWtMudAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ecdTdAv".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setEcdTdAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("densBulk".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setDensBulkUom(reader.getAttributeValue(null, "uom"));
					}
					if ("calcite".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setCalciteUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dolomite".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setDolomiteUom(reader.getAttributeValue(null, "uom"));
					}
					if ("cec".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setCecUom(reader.getAttributeValue(null, "uom"));
					}
					if ("qft".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setQftUom(reader.getAttributeValue(null, "uom"));
					}
					if ("calcStab".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setCalcStabUom(reader.getAttributeValue(null, "uom"));
					}
					if ("sizeMn".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setSizeMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("sizeMx".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setSizeMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("lenPlug".equalsIgnoreCase(reader.getLocalName())) {
						geologyInterval.setLenPlugUom(reader.getAttributeValue(null, "uom"));
					}

					/*
					 * Lithology UOMS
					 */

					if ("lithPc".equalsIgnoreCase(reader.getLocalName())) {
						lithology.setLithPcUom(reader.getAttributeValue(null, "uom"));
					}

					/*
					 * Qualifier UOM
					 */
					if ("abundance".equalsIgnoreCase(reader.getLocalName())) {
						// abundance units always go to the most recently started qualifier.
						qualifier.setAbundanceUom(reader.getAttributeValue(null, "uom"));
					}

					/*
					 * Show UOM
					 */
					if ("stainPc".equalsIgnoreCase(reader.getLocalName())) {
						// Show units require a show start tag earlier in the document, because
						// show begins as null.
						show.setStainPcUom(reader.getAttributeValue(null, "uom"));
					}
					if ("natFlorPc".equalsIgnoreCase(reader.getLocalName())) {
						show.setNatFlorPcUom(reader.getAttributeValue(null, "uom"));
					}

					/*
					 * Chromatograph UOM
					 */
					if ("wtMudIn".equalsIgnoreCase(reader.getLocalName())) {
						// Each chromatograph unit goes to the chromatograph object created by the
						// latest chromatograph start tag.
						chromatograph.setWtMudInUom(reader.getAttributeValue(null, "uom"));
					}
					if ("wtMudOut".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setWtMudOutUom(reader.getAttributeValue(null, "uom"));
					}
					if ("eTimChromCycle".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setETimChromCycleUom(reader.getAttributeValue(null, "uom"));
					}
					if ("methAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setMethAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("methMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setMethMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("methMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setMethMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ethAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setEthAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ethMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setEthMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ethMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setEthMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("propAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setPropAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("propMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setPropMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("propMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setPropMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ibutAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIbutAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ibutMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIbutMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ibutMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIbutMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("nbutAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNbutAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("nbutMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNbutMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("nbutMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNbutMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ipentAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIpentAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ipentMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIpentMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ipentMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIpentMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("npentAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNpentAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("npentMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNpentMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("npentMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNpentMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("epentAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setEpentAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("epentMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setEpentMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("epentMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setEpentMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ihexAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIhexAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ihexMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIhexMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ihexMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setIhexMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("nhexAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNhexAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("nhexMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNhexMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("nhexMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setNhexMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("co2Av".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setCo2AvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("co2Mn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setCo2MnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("co2Mx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setCo2MxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("h2sAv".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setH2sAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("h2sMn".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setH2sMnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("h2sMx".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setH2sMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("acetylene".equalsIgnoreCase(reader.getLocalName())) {
						chromatograph.setAcetyleneUom(reader.getAttributeValue(null, "uom"));
					}

					/*
					 * Mudgas UOMs
					 */

					if ("gasAv".equalsIgnoreCase(reader.getLocalName())) {
						// Gas units need a mudGas start tag first. Their values are read at the
						// matching end tags further down.
						mudGas.setGasAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gasPeak".equalsIgnoreCase(reader.getLocalName())) {
						mudGas.setGasPeakUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gasBackgnd".equalsIgnoreCase(reader.getLocalName())) {
						mudGas.setGasBackgndUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gasConAv".equalsIgnoreCase(reader.getLocalName())) {
						mudGas.setGasConAvUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gasConMx".equalsIgnoreCase(reader.getLocalName())) {
						mudGas.setGasConMxUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gasTrip".equalsIgnoreCase(reader.getLocalName())) {
						mudGas.setGasTripUom(reader.getAttributeValue(null, "uom"));
					}

					/*
					 * Mudlog Parameter UOMs
					 */

					if ("force".equalsIgnoreCase(reader.getLocalName())) {
						mudLogParameter.setForceUom(reader.getAttributeValue(null, "uom"));
					}

					if ("concentration".equalsIgnoreCase(reader.getLocalName())) {
						mudLogParameter.setConcentrationUom(reader.getAttributeValue(null, "uom"));
					}

					if ("equivalentMudWeight".equalsIgnoreCase(reader.getLocalName())) {
						mudLogParameter.setEquivalentMudWeightUom(reader.getAttributeValue(null, "uom"));
					}

					if ("pressureGradient".equalsIgnoreCase(reader.getLocalName())) {
						mudLogParameter.setPressureGradientUom(reader.getAttributeValue(null, "uom"));
					}

					break;

				case XMLStreamConstants.CHARACTERS:
					// Each text event replaces the previous one instead of appending. With
					// coalescing on, a plain text value arrives whole. Whitespace between child
					// elements also lands here, trimmed to "", so a parent end tag normally sees
					// "" rather than a child's text.
					tagContent = reader.getText().trim();
					break;

				// End tags are matched by exact, case-sensitive name, so an element takes effect
				// here only when its spelling matches a case label exactly. Names with no case
				// label are ignored.
				case XMLStreamConstants.END_ELEMENT:
					switch (reader.getLocalName()) {
					// Document-info values need the documentInfo start tag first, because docInfo
					// begins as null. Each value is also printed to standard output.
					case "DocumentName":
						docInfo.setDocumentName(tagContent);
						System.out.println(tagContent);
						break;
					case "FileCreationDate":
						docInfo.setFileCreationDate(tagContent);
						System.out.println(tagContent);
						break;
					case "SoftwareName":
						System.out.println(tagContent);
						docInfo.setSoftwareName(tagContent);
						break;
					case "FileCreator":
						System.out.println(tagContent);
						docInfo.setFileCreator(tagContent);
						break;
					// Appends the finished parameter and returns the context to 7, the mud-log
					// level, so later shared names route to the mud log.
					case "parameter":
						mudLogParameterList.add(mudLogParameter);
						tag = 7;
						break;
					// Attaches the four lists gathered since the interval's start tag, then
					// appends the interval. Resetting to context 7 hands later dTim values to the
					// mud log.
					case "geologyInterval":
						geologyInterval.setGeologyIntervalNameFormationList(geologyIntervalNameFormationList);
						geologyInterval
								.setGeologyIntervalLithostratigraphicList(geologyIntervalLithostratigraphicList);
						geologyInterval
								.setGeologyIntervalChronoStratigraphicList(geologyIntervalChronoStratigraphicList);
						geologyInterval.setLithologyList(geologyIntervalLithologyList);
						geologyIntervalList.add(geologyInterval);
						tag = 7;
						break;
					case "lithology":
						// Hands the qualifier list to the lithology and appends it to the
						// interval. Context 4 returns routing to the enclosing interval.
						lithology.setLithologyQualifierList(qualifierList);
						geologyIntervalLithologyList.add(lithology);
						tag = 4;
						break;
					case "qualifier":
						// Appends the qualifier and restores context 5 so that the next
						// description or type goes to the surrounding lithology.
						qualifierList.add(qualifier);
						tag = 5;
						break;
					case "show":
						// A second show in one interval replaces the first, because the interval
						// holds a single show. The same applies to chromatograph and mudGas below.
						geologyInterval.setShow(show);
						tag = 4;
						break;
					case "chromatograph":
						geologyInterval.setChromatograph(chromatograph);
						tag = 4;
						break;
					case "mudGas":
						geologyInterval.setMudGas(mudGas);
						tag = 4;
						break;
					// Completes the mud log by attaching its three lists and appending it to the
					// result list. Context 0 then stops shared names such as dTim from routing
					// anywhere until the next mud log.
					case "mudLog":
						currentMudlog.setRelatedLogList(relatedLogList);
						currentMudlog.setMudLogParameterList(mudLogParameterList);
						currentMudlog.setGeologyIntervalList(geologyIntervalList);
						mudlogList.add(currentMudlog);
						tag = 0;

						break;
					// description is shared by qualifier (3), interval (4) and lithology (5).
					// Contexts 1, 2, 6 and 7 drop the text. Each accepted value also adds a dotted
					// entry to the tag list, whatever the option.
					case "description":
						if (tag == 3) {
							qualifier.setDescription(tagContent);
							tagList.add("qualifier.description");
						} else if (tag == 4) {
							geologyInterval.setDescription(tagContent);
							tagList.add("geologyInterval.description");
						} else if (tag == 5) {
							lithology.setDescription(tagContent);
							tagList.add("lithology.description");
						}
						break;
					case "comments":
						// comments belong to the interval under context 4 or to common data under
						// context 6. Other contexts discard them.
						if (tag == 4) {
							geologyInterval.setComments(tagContent);
							tagList.add("geologyInterval.comments");
						} else if (tag == 6) {
							commonData.setComments(tagContent);
							tagList.add("commonData.comments");
						}
						break;

					case "dTim":
						// dTim is routed by context to chromatograph (2), interval (4) or mud log
						// (7). This is separate from the parameter's dTime further down.
						if (tag == 2) {
							chromatograph.setDTim(tagContent);
							tagList.add("chromatograph.dTim");
						} else if (tag == 4) {
							geologyInterval.setDTim(tagContent);
							tagList.add("geologyInterval.dTim");
						} else if (tag == 7) {
							currentMudlog.setDTim(tagContent);
							tagList.add("mudlog.dTim");
						}
						break;

					// The depth text goes to the same owner that received the uom and datum at the
					// start tag, because both sides switch on the same context values.
					case "mdTop":
						if (tag == 1) {
							mudLogParameter.setMdTop(tagContent);
							tagList.add("mudLogParameter.mdTop");
						} else if (tag == 2) {
							chromatograph.setMdTop(tagContent);
							tagList.add("chromatograph.mdTop");
						} else if (tag == 3) {
							qualifier.setMdTop(tagContent);
							tagList.add("qualifier.mdTop");
						} else if (tag == 4) {
							geologyInterval.setMdTop(tagContent);
							tagList.add("geologyInterval.mdTop");
						}
						break;

					case "mdBottom":
						if (tag == 1) {
							mudLogParameter.setMdBottom(tagContent);
							tagList.add("mudLogParameter.mdBottom");
						} else if (tag == 2) {
							chromatograph.setMdBottom(tagContent);
							tagList.add("chromatograph.mdBottom");
						} else if (tag == 3) {
							qualifier.setMdBottom(tagContent);
							tagList.add("qualifier.mdBottom");
						} else if (tag == 4) {
							geologyInterval.setMdBottom(tagContent);
							tagList.add("geologyInterval.mdBottom");
						}
						break;
					case "type":
						// type applies to parameter (1), qualifier (3) and lithology (5). Show,
						// chromatograph and interval contexts drop it.
						if (tag == 1) {
							mudLogParameter.setType(tagContent);
							tagList.add("mudLogParameter.type");
						} else if (tag == 3) {
							qualifier.setType(tagContent);
							tagList.add("qualifier.type");
						} else if (tag == 5) {
							lithology.setType(tagContent);
							tagList.add("lithology.type");
						}
						break;

					// Same context split as the densShale start tag, so value and unit stay on the
					// same object.
					case "densShale":
						if (tag == 4) {
							geologyInterval.setDensShale(tagContent);
							tagList.add("geologyInterval.densShale");
						} else if (tag == 5) {
							lithology.setDensShale(tagContent);
							tagList.add("lithology.densShale");
						}
						break;

					// Mud-log header values are written to currentMudlog with no context check, so
					// they need an open mud log.
					case "nameWell":
						currentMudlog.setNameWell(tagContent);
						break;
					case "nameWellbore":
						currentMudlog.setNameWellBore(tagContent);
						break;

					case "name":
						currentMudlog.setName(tagContent);
						break;

					case "objectGrowing":
						currentMudlog.setObjectGrowing(tagContent);
						break;

					case "mudLogCompany":
						currentMudlog.setMudLogCompany(tagContent);
						break;

					case "mudLogEngineers":
						currentMudlog.setMudLogEngineers(tagContent);
						break;

					case "startMd":
						currentMudlog.setStartMd(tagContent);
						break;

					case "endMd":
						currentMudlog.setEndMd(tagContent);
						break;
					case "relatedLog":
						// Completes the related log whose uidRef was read at its start tag, and
						// appends it. It needs an open mud log, whose start tag created
						// relatedLogList.
						relatedLog.setRelatedLog(tagContent);
						relatedLogList.add(relatedLog);
						break;

					// Interval values are written to the current interval by name alone. A name
					// seen after the interval ends overwrites that last interval.
					case "typeLithology":
						geologyInterval.setTypeLithology(tagContent);
						break;

					case "tvdTop":
						geologyInterval.setTvdTop(tagContent);
						break;

					case "tvdBase":
						geologyInterval.setTvdBase(tagContent);
						break;

					case "ropAv":
						geologyInterval.setRopAv(tagContent);
						break;

					case "ropMn":
						geologyInterval.setRopMn(tagContent);
						break;

					case "ropMx":
						geologyInterval.setRopMx(tagContent);
						break;

					case "wobAv":
						geologyInterval.setWobAv(tagContent);
						break;

					case "tqAv":
						geologyInterval.setTqAv(tagContent);
						break;

					case "currentAv":
						geologyInterval.setCurrentAv(tagContent);
						break;

					case "rpmAv":
						geologyInterval.setRpmAv(tagContent);
						break;

					case "wtMudAv":
						geologyInterval.setWtMudAv(tagContent);
						break;

					case "ecdTdAv":
						geologyInterval.setEcdTdAv(tagContent);
						break;

					case "dxcAv":
						geologyInterval.setDxcAv(tagContent);
						break;

					case "densBulk":
						geologyInterval.setDensBulk(tagContent);
						break;

					case "calcite":
						geologyInterval.setCalcite(tagContent);
						break;

					case "dolomite":
						geologyInterval.setDolomite(tagContent);
						break;

					case "cec":
						geologyInterval.setCec(tagContent);
						break;

					case "qft":
						geologyInterval.setQft(tagContent);
						break;

					case "calcStab":
						geologyInterval.setCalcStab(tagContent);
						break;

					case "nameFormation":
						// Formation, lithostratigraphic and chronostratigraphic values accumulate
						// in order. An interval with none still receives an empty list at its end
						// tag.
						geologyIntervalNameFormationList.add(tagContent);
						break;

					case "lithostratigraphic":
						geologyIntervalLithostratigraphicList.add(tagContent);
						break;

					case "chronostratigraphic":
						geologyIntervalChronoStratigraphicList.add(tagContent);
						break;

					case "sizeMn":
						geologyInterval.setSizeMn(tagContent);
						break;

					case "sizeMx":
						geologyInterval.setSizeMx(tagContent);
						break;

					case "lenPlug":
						geologyInterval.setLenPlug(tagContent);
						break;

					case "cuttingFluid":
						geologyInterval.setCuttingFluid(tagContent);
						break;

					case "cleaningMethod":
						geologyInterval.setCleaningMethod(tagContent);
						break;

					case "dryingMethod":
						geologyInterval.setDryingMethod(tagContent);
						break;

					/*
					 * Lithology
					 */

					case "codeLith":
						lithology.setCodeLith(tagContent);
						break;

					case "lithPc":
						lithology.setLithPc(tagContent);
						break;

					case "lithClass":
						lithology.setLithClass(tagContent);
						break;

					case "grainType":
						lithology.setGrainType(tagContent);
						break;

					case "dunhamClass":
						lithology.setDunhamClass(tagContent);
						break;

					case "color":
						lithology.setColor(tagContent);
						break;

					case "texture":
						lithology.setTexture(tagContent);
						break;

					case "hardness":
						lithology.setHardness(tagContent);
						break;

					case "sizeGrain":
						lithology.setSizeGrain(tagContent);
						break;

					case "roundness":
						lithology.setRoundness(tagContent);
						break;

					case "sorting":
						lithology.setSorting(tagContent);
						break;

					case "matrixCement":
						lithology.setMatrixCement(tagContent);
						break;

					case "porosityVisible":
						lithology.setPorosityVisible(tagContent);
						break;

					case "permeability":
						lithology.setPermeability(tagContent);
						break;

					/*
					 * Qualifiers
					 */
					case "abundance":
						// Qualifier abundance values go to the most recently started qualifier.
						qualifier.setAbundance(tagContent);
						break;

					case "abundanceCode":
						qualifier.setAbundanceCode(tagContent);
						break;

					/*
					 * Show
					 */

					case "showRat":
						// Show values are set by name alone. The show is linked to its interval at
						// the show end tag.
						show.setShowRat(tagContent);
						break;

					case "stainColor":
						show.setStainColor(tagContent);
						break;

					case "stainDistr":
						show.setStainDistr(tagContent);
						break;

					case "stainPc":
						show.setStainPc(tagContent);
						break;

					case "natFlorColor":
						show.setNatFlorColor(tagContent);
						break;

					case "natFlorPc":
						show.setNatFlorPc(tagContent);
						break;

					case "natFlorLevel":
						show.setNatFlorLevel(tagContent);
						break;

					case "natFlorDesc":
						show.setNatFlorDesc(tagContent);
						break;

					case "cutColor":
						show.setCutColor(tagContent);
						break;

					case "cutSpeed":
						show.setCutSpeed(tagContent);
						break;

					case "cutStrength":
						show.setCutStrength(tagContent);
						break;

					case "cutForm":
						show.setCutForm(tagContent);
						break;

					case "cutLevel":
						show.setCutLevel(tagContent);
						break;

					case "cutFlorColor":
						show.setCutFlorColor(tagContent);
						break;

					case "cutFlorSpeed":
						show.setCutFlorSpeed(tagContent);
						break;

					case "cutFlorStrength":
						show.setCutFlorStrength(tagContent);
						break;

					case "cutFlorForm":
						show.setCutFlorForm(tagContent);
						break;

					case "cutFlorLevel":
						show.setCutFlorLevel(tagContent);
						break;

					case "residueColor":
						show.setResidueColor(tagContent);
						break;

					case "showDesc":
						show.setShowDesc(tagContent);
						break;

					case "impregnatedLitho":
						show.setImpregnatedLitho(tagContent);
						break;

					case "odor":
						show.setOdor(tagContent);
						break;

					/*
					 * chromatograph
					 */

					case "wtMudIn":
						// Chromatograph values go by name to the chromatograph that is later
						// linked to the interval at its end tag.
						chromatograph.setWtMudIn(tagContent);
						break;

					case "wtMudOut":
						chromatograph.setWtMudOut(tagContent);
						break;

					case "chromType":
						chromatograph.setChromType(tagContent);
						break;

					case "eTimChromCycle":
						chromatograph.setETimChromCycle(tagContent);
						break;

					case "chromIntRpt":
						chromatograph.setChromIntRpt(tagContent);
						break;

					case "methAv":
						chromatograph.setMethAv(tagContent);
						break;

					case "methMn":
						chromatograph.setMethMn(tagContent);
						break;

					case "methMx":
						chromatograph.setMethMx(tagContent);
						break;

					case "ethAv":
						chromatograph.setEthAv(tagContent);
						break;

					case "ethMn":
						chromatograph.setEthMn(tagContent);
						break;

					case "ethMx":
						chromatograph.setEthMx(tagContent);
						break;

					case "propAv":
						chromatograph.setPropAv(tagContent);
						break;

					case "propMn":
						chromatograph.setPropMn(tagContent);
						break;

					case "propMx":
						chromatograph.setPropMx(tagContent);
						break;

					case "ibutAv":
						chromatograph.setIbutAv(tagContent);
						break;

					case "ibutMn":
						chromatograph.setIbutMn(tagContent);
						break;

					case "ibutMx":
						chromatograph.setIbutMx(tagContent);
						break;

					case "nbutAv":
						chromatograph.setNbutAv(tagContent);
						break;

					case "nbutMn":
						chromatograph.setNbutMn(tagContent);
						break;

					case "nbutMx":
						chromatograph.setNbutMx(tagContent);
						break;

					case "ipentAv":
						chromatograph.setIpentAv(tagContent);
						break;

					case "ipentMn":
						chromatograph.setIpentMn(tagContent);
						break;

					case "ipentMx":
						chromatograph.setIpentMx(tagContent);
						break;

					case "npentAv":
						chromatograph.setNpentAv(tagContent);
						break;

					case "npentMn":
						chromatograph.setNpentMn(tagContent);
						break;

					case "npentMx":
						chromatograph.setNpentMx(tagContent);
						break;

					case "epentAv":
						chromatograph.setEpentAv(tagContent);
						break;

					case "epentMn":
						chromatograph.setEpentMn(tagContent);
						break;

					case "epentMx":
						chromatograph.setEpentMx(tagContent);
						break;

					case "ihexAv":
						chromatograph.setIhexAv(tagContent);
						break;

					case "ihexMn":
						chromatograph.setIhexMn(tagContent);
						break;

					case "ihexMx":
						chromatograph.setIhexMx(tagContent);
						break;

					case "nhexAv":
						chromatograph.setNhexAv(tagContent);
						break;

					case "nhexMn":
						chromatograph.setNhexMn(tagContent);
						break;

					case "nhexMx":
						chromatograph.setNhexMx(tagContent);
						break;

					case "co2Av":
						chromatograph.setCo2Av(tagContent);
						break;

					case "co2Mn":
						chromatograph.setCo2Mn(tagContent);
						break;

					case "co2Mx":
						chromatograph.setCo2Mx(tagContent);
						break;

					case "h2sAv":
						chromatograph.setH2sAv(tagContent);
						break;

					case "h2sMn":
						chromatograph.setH2sMn(tagContent);
						break;

					case "h2sMx":
						chromatograph.setH2sMx(tagContent);
						break;

					case "acetylene":
						chromatograph.setAcetylene(tagContent);
						break;

					/*
					 * mudgas
					 */

					case "gasAv":
						// Mud-gas values fill the current MudGas, which the mudGas end tag then
						// attaches to the interval.
						mudGas.setGasAv(tagContent);
						break;

					case "gasPeak":
						mudGas.setGasPeak(tagContent);
						break;

					case "gasPeakType":
						mudGas.setGasPeakType(tagContent);
						break;

					case "gasBackgnd":
						mudGas.setGasBackgnd(tagContent);
						break;

					case "gasConAv":
						mudGas.setGasConAv(tagContent);
						break;

					case "gasConMx":
						mudGas.setGasConMx(tagContent);
						break;

					case "gasTrip":
						mudGas.setGasTrip(tagContent);
						break;

					/*
					 * Mudlog parameter
					 */

					case "dTime":
						// dTime (with a trailing e) is the parameter's own time field and needs an
						// open parameter.
						mudLogParameter.setDTime(tagContent);
						break;

					case "force":
						mudLogParameter.setForce(tagContent);
						break;

					case "concentration":
						mudLogParameter.setConcentration(tagContent);
						break;

					case "equivalentMudWeight":
						mudLogParameter.setEquivalentMudWeight(tagContent);
						break;

					case "pressureGradient":
						mudLogParameter.setPressureGradient(tagContent);
						break;

					case "text":
						// text is treated as a parameter field only. Anywhere else it still writes
						// to the last parameter, or fails if no parameter has started.
						mudLogParameter.setText(tagContent);
						break;

					/*
					 * common Data
					 */

					case "commonData":
						// Each commonData start tag opens a new CommonData, so every mudlog keeps
						// its own.
						tag = 6;
						// Links the common data to the mud log at the element's end, so its values
						// must all have been read inside it. A commonData element outside any mud
						// log fails because currentMudlog is null.
						currentMudlog.setCommonData(commonData);
						break;

					case "dTimCreation":
						// These common-data values write into whichever CommonData object is
						// current, the initial one if no commonData start tag has been seen yet.
						commonData.setdTimCreation(tagContent);
						break;

					case "dTimLastChange":
						commonData.setdTimLastChange(tagContent);
						break;

					case "itemState":
						commonData.setItemState(tagContent);
						break;

					}
					
					// Leaves the outer switch. Without this, handling would fall through into the
					// end-of-document case at every end tag.
					break;

				// The result is filled in only here. Document info and the mud-log list stay unset
				// when their elements never appeared, while the tag list is always set.
				case XMLStreamConstants.END_DOCUMENT:
					if (mudlogs != null) {
						if (docInfo != null) {
							mudlogs.setDocInfo(docInfo);
						}
						mudlogs.setTagList(tagList);
						if (mudlogList != null) {
							mudlogs.setMudLogList(mudlogList);
						}
					}
					break;
				}
			}
		} catch (WITSMLExceptions we) {
			logger.error(" WITSMLExceptions: " + we.toString());
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException ex) {
			// Malformed XML and reader failures become code -302.
			logger.error(" XML streaming Exception: " + ex.toString());
			throw new WITSMLExceptions((short) -302);
		} catch (Exception ee) {
			// Any other exception, such as a NullPointerException from an element outside its
			// expected parent, becomes code -399.
			logger.error(" Default Exception: " + ee.toString());
			throw new WITSMLExceptions((short) -399);
		}
		// Reached only when the whole stream was read without an exception, so the end-of-document
		// fields have been set.
		return mudlogs;
	}

}
