/*
 * Turns a mud-log XML string into a MudLogs object graph in one StAX pass over the text. A single
 * method walks the event stream. Start tags create the object for a container element and read its
 * uom, datum and uid attributes. Character events hold the trimmed text, and end tags copy that
 * text into the open object it belongs to and hang finished children onto their parents. A shared
 * element name such as mdTop, description or comment is routed by an int context code kept in
 * local state, and results reach the returned MudLogs only at the document end, with any exception
 * rethrown as ApplicationException.
 */
package com.bribevex.databind.version141.unmarshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.mudlog.Chromatograph;
import com.bribevex.core.bo.mudlog.CommonTime;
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
import javax.xml.stream.XMLStreamReader;

/**
 * Holds no parse state in fields; everything lives in locals of the one method, so each call
 * starts from empty state.
 */
public class MudLogStaxParser { 

	/**
	 * Used only for the debug message written just before a parse failure is rethrown.
	 */
	BaseLogger logger = BaseLogger.getLogger(MudLogStaxParser.class);
/**
 * Parses xmlObj and returns the MudLogs it describes. When option equals getFromStore, ignoring
 * case, the local name of every start element is appended to the tag list in document order; a
 * null or other option skips this. Separately, and for any option, some end tags append qualified
 * names such as geologyInterval.mdTop. Elements must arrive in their expected nesting, because
 * child handlers dereference objects their parents created; a child seen before its parent throws
 * NullPointerException, which surfaces as ApplicationException.
 */
public MudLogs readMudLogXmlData(String xmlObj, String option) {

		// Created before parsing starts, so an input with no mudlog content still yields an
		// object; its lists and document info are filled only when the document end is reached.
		MudLogs mudlogs = new MudLogs();
		// Stays null until a mudlogs start tag is seen, so a mudLog closing before that fails on
		// the add at its end tag.
		List<MudLog> mudlogList = null;
		// The mudlog being built. Parameters and geology intervals copy its well, wellbore and
		// mudlog uids when they start, so its start tag must come before theirs.
		MudLog currentMudlog = null;
		CommonData commonData = null;
		DocumentInfo docInfo = null;
		// Replaced at each commonData start; each acquisitionTimeZone end tag appends one entry,
		// and the list is attached when commonData closes.
		ArrayList<String> acquisitionTimeZoneList=null;
		MudLogParameter mudLogParameter = null;
		GeologyInterval geologyInterval = null;
		Chromatograph chromatograph = null;
		MudGas mudGas = null;
		Show show=null;
		Lithology lithology=null;
		Qualifier qualifier=null;
		RelatedLog relatedLog=null;
		CommonTime commonTime=null;
		DocumentFileCreation docCreation=null;
		DocumentSecurityInfo docSecurityInfo = null; 
		DocumentAudit docAudit = null; 
		DocumentEvent docEvent = null;
        // Holds one entry between its start and end tags; the name, value, index, md, dataType and
        // measureClass end tags write into whichever entry was created last.
        ExtensionNameValue extensionNameValue=null;
        
		// The list the next closing extensionNameValue joins. It is replaced with a fresh list at
		// each commonData, parameter, geologyInterval, lithology and qualifier start, and also at
		// the securityInformation, event and lithology ends, so entries of one owner are not mixed
		// into another's list.
		ArrayList<ExtensionNameValue>  extensionNameValueList=null;
		// Parks the enclosing lithology's list while a qualifier collects its own entries; the
		// qualifier end tag puts it back so later lithology entries join the same list as earlier
		// ones.
		ArrayList<ExtensionNameValue>  lithologyExtensionNameValueList=null;
		// Child lists of the current mudlog, replaced at each mudlog start and attached at its
		// end, so children of one mudlog never land in another's lists.
		List<MudLogParameter> mudLogParameterList = null;
		List<GeologyInterval> geologyIntervalList = null;
		// Replaced at each geologyInterval start and handed to the interval at its end; the
		// nameFormation, lithostratigraphic and chronostratigraphic end tags append to them, so
		// repeated elements are all kept in document order.
		List<String> geologyIntervalNameFormationList=null;
		List<String> geologyIntervalLithostratigraphicList=null;
		List<String> geologyIntervalChronoStratigraphicList=null;
		List<Lithology> geologyIntervalLithologyList=null;
		List<Qualifier> qualifierList = null;
		List<RelatedLog> relatedLogList = null;

		// Never null and always set on the result at the document end; when option is not
		// getFromStore it holds only the qualified names added by end tags.
		List<String> tagList = new ArrayList<String>();

		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// With DTD support off the factory does not process a DOCTYPE's DTD, and with external
		// entities off no entity is fetched from outside the string.
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		// Coalescing delivers an element's adjacent text and CDATA as one CHARACTERS event. The
		// CHARACTERS case overwrites tagContent instead of appending, so without this a value
		// split by a CDATA section or an entity would keep only its last piece.
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		// Values given to tag in this method: 1 parameter, 2 chromatograph, 3 qualifier, 4
		// geologyInterval, 5 lithology, 6 commonData, 7 mudlog, 8 extensionNameValue, 9
		// documentInfo, 10 fileCreationInformation, 11 securityInformation.
		int tag = 0;
	    int parentTag=0;
		// Saves tag when an extensionNameValue opens and restores it when the entry closes, so the
		// end handler knows which owner receives the list. Example: inside a qualifier the value 3
		// is saved, tag becomes 8 for the entry's children, and the entry's end sets tag back to 3
		// and hands the list to the qualifier.
		int extensionParentTag = 0;
		// Holds one value at a time and is read by the very next end tag, so an element's text
		// must be the last character data before its end tag. For a container element, the
		// whitespace after its last child overwrites the child's text.
		String tagContent = null;
		// Every failure inside is turned into ApplicationException by the catch below. This
		// includes a null xmlObj, which already fails in the StringReader constructor, and
		// XMLStreamException for malformed XML.
		try {
			// The reader reads the characters of the string directly, so no charset conversion
			// takes place.
			Reader is = new StringReader(xmlObj);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(is);
			// Pulls one event per pass; hasNext turns false once END_DOCUMENT has been returned,
			// so the END_DOCUMENT case runs once for a well-formed input.
			while (reader.hasNext()) {
				int event = reader.next();
				// Recording happens before the switch, so every start element is listed, including
				// container names such as mudLog and names no handler uses.
				if ("getFromStore".equalsIgnoreCase(option)
						&& event == XMLStreamConstants.START_ELEMENT) {
					tagList.add(reader.getLocalName());
				}
				// Other event types, such as comments, processing instructions and the document
				// start, pass through the switch with no effect.
				switch (event) {
				case XMLStreamConstants.START_ELEMENT:
					tagContent = "";
					// The checks below are independent if statements, not an else chain, so all of
					// them run for each start tag, and every comparison ignores case. Each name
					// matches one check at most; densShale is checked twice but split by tag.
					if ("mudlogs".equalsIgnoreCase(reader.getLocalName())) {
						mudlogList = new ArrayList<MudLog>();
						mudlogs.setDocVersion(reader.getAttributeValue(null,"version"));
					}
					// Value 9 routes later comment end tags to the document info; nested
					// fileCreationInformation and securityInformation switch to 10 or 11, and
					// their end tags set 9 again.
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
						tag = 9;
					}
					// documentName, documentAlias and documentClass read only their namingSystem
					// attribute here and get their text at the end tag; all of them need
					// documentInfo to have opened first.
					if ("documentName".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocumentNamingSystem(reader.getAttributeValue(null,"namingSystem"));
					}
					if ("documentAlias".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocAliasSystem(reader.getAttributeValue(null,"namingSystem"));
					}
					if ("documentClass".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocumentClassSystem(reader.getAttributeValue(null,"namingSystem"));
					}
					if ("securityInformation".equalsIgnoreCase(reader.getLocalName())) {
						docSecurityInfo = new DocumentSecurityInfo();
						tag = 11;
					}
					if ("fileCreationInformation".equalsIgnoreCase(reader.getLocalName())) {
						docCreation = new DocumentFileCreation();
						tag = 10;
					}
					// Unlike its siblings this start leaves tag alone; the event start below sets
					// tag to 0, so a comment inside an event falls to the last branch of the
					// comment handler and goes to the event.
					if ("auditTrail".equalsIgnoreCase(reader.getLocalName())) {
						docAudit = new DocumentAudit();
					}
					if ("event".equalsIgnoreCase(reader.getLocalName())) {
						tag = 0;
						docEvent = new DocumentEvent();
					}
					  
					// Value 6 sends comments, dTimCreation and dTimLastChange to commonData.
					// Nothing resets tag when commonData closes, so 6 stays until another
					// container start or end changes it.
					if ("commonData".equalsIgnoreCase(reader.getLocalName())) {
						tag = 6;
						commonData = new CommonData();
						acquisitionTimeZoneList = new ArrayList<String>();
					    extensionNameValueList  =new ArrayList<ExtensionNameValue>();
					}
					// Matches mudLog in any letter case. The three child lists are replaced and
					// the uid attributes read; parameters and intervals started later copy these
					// uids.
					if ("mudlog".equalsIgnoreCase(reader.getLocalName())) {
						tag = 7;
						parentTag = 7;
						currentMudlog = new MudLog();
						mudLogParameterList = new ArrayList<MudLogParameter>();
						geologyIntervalList = new ArrayList<GeologyInterval>();
						relatedLogList = new ArrayList<RelatedLog>();
						currentMudlog.setUidWell(reader.getAttributeValue(null,"uidWell"));
						currentMudlog.setUidWellBore(reader.getAttributeValue(null,"uidWellbore"));
						currentMudlog.setUidMudLog(reader.getAttributeValue(null,"uid"));
					}
					// Only the uom and datum attributes are taken here; the depth text is set at
					// the end tag. Both startMd and endMd write to the current mudlog whatever the
					// tag.
					if ("startMd".equalsIgnoreCase(reader.getLocalName())) {
						currentMudlog.setStartMdUom(reader.getAttributeValue(null,"uom"));
						currentMudlog.setStartMdDatum(reader.getAttributeValue(null,"datum"));
					}

					if ("endMd".equalsIgnoreCase(reader.getLocalName())) {
						currentMudlog.setEndMdUom(reader.getAttributeValue(null,"uom"));
						currentMudlog.setEndMdDatum(reader.getAttributeValue(null,"datum"));
					}
					// The uidRef attribute is read now; the object joins relatedLogList only at
					// its end tag, after its text has been set.
					if ("relatedLog".equalsIgnoreCase(reader.getLocalName())) {
						relatedLog = new RelatedLog();
						relatedLog.setRelatedLogUidRef(reader.getAttributeValue(null,"uidRef"));
					}
					// Value 1 routes mdTop, mdBottom, type and commonTime to the parameter. The
					// mudlog uids are copied at start, so a parameter with no mudlog started yet
					// fails here on currentMudlog.
					if ("parameter".equalsIgnoreCase(reader.getLocalName())) {
						tag = 1;
						parentTag=1;
						mudLogParameter = new MudLogParameter();
						mudLogParameter.setUidWell(currentMudlog.getUidWell());
						mudLogParameter.setUidWellBore(currentMudlog.getUidWellBore());
						mudLogParameter.setUidMudLog(currentMudlog.getUidMudLog());
						mudLogParameter.setUidMudLogParameter(reader.getAttributeValue(null,"uid"));
						extensionNameValueList=new ArrayList<ExtensionNameValue>();
					}
					// Value 4; the four per-interval lists and the extension list are replaced, so
					// nothing from a previous interval carries over. The uids are copied from the
					// mudlog exactly as for parameters.
					if ("geologyInterval".equalsIgnoreCase(reader.getLocalName())) {
						tag = 4;
						parentTag=4;
						geologyIntervalNameFormationList=new ArrayList<String>();
						geologyIntervalLithostratigraphicList=new ArrayList<String>();
						geologyIntervalChronoStratigraphicList=new ArrayList<String>();
						geologyIntervalLithologyList=new ArrayList<Lithology>();
						geologyInterval = new GeologyInterval();
						geologyInterval.setUidWell(currentMudlog.getUidWell());
						geologyInterval.setUidWellBore(currentMudlog.getUidWellBore());
						geologyInterval.setUidMudLog(currentMudlog.getUidMudLog());
						geologyInterval.setUidGeologyInterval(reader.getAttributeValue(null,"uid"));
						extensionNameValueList=new ArrayList<ExtensionNameValue>();
					}
					
					// show and mudGas leave tag at 4, so shared names such as mdTop inside them
					// still go to the geology interval. chromatograph sets 2, and each of the
					// three end tags sets 4.
					if ("show".equalsIgnoreCase(reader.getLocalName())) {
						show=new Show();
					}
					if ("chromatograph".equalsIgnoreCase(reader.getLocalName())){
						tag=2;
						chromatograph=new Chromatograph();
					}
					if ("mudGas".equalsIgnoreCase(reader.getLocalName())){
						mudGas=new MudGas();
					}
					// Value 5 routes description, type and densShale to the lithology. A lithology
					// before any geology interval builds here but fails at its end tag, where
					// geologyIntervalLithologyList is still null.
					if ("lithology".equalsIgnoreCase(reader.getLocalName())){
						tag = 5;
						parentTag=5;
						qualifierList=new ArrayList<Qualifier>();
						lithology=new Lithology();
						lithology.setUidLithology(reader.getAttributeValue(null,"uid"));
						extensionNameValueList=new ArrayList<ExtensionNameValue>();
					}
					// The lithology's list is parked and a fresh one started, so extension entries
					// inside the qualifier go to the qualifier alone. Trace of tag through a
					// nested qualifier: interval 4, lithology 5, qualifier 3, then 5 at the
					// qualifier end, 4 at the lithology end and 7 at the interval end.
					if ("qualifier".equalsIgnoreCase(reader.getLocalName())){
						tag=3;
						parentTag=3;
						qualifier=new Qualifier();
						qualifier.setUidQualifier(reader.getAttributeValue(null,"uid"));
						lithologyExtensionNameValueList=extensionNameValueList;
						extensionNameValueList=new ArrayList<ExtensionNameValue>();
					}
					// The tag picks the owner of the attributes; any tag other than 1 to 4, such
					// as 5 directly inside a lithology, reads nothing. The end handler makes the
					// same choice for the text.
					if ("mdTop".equalsIgnoreCase(reader.getLocalName())) {
					    if(tag == 1){
					    	mudLogParameter.setMdTopUom(reader.getAttributeValue(null,"uom"));
							mudLogParameter.setMdTopDatum(reader.getAttributeValue(null,"datum"));
			    		} 
					    else if(tag == 2){
					    	chromatograph.setMdTopUom(reader.getAttributeValue(null,"uom"));
							chromatograph.setMdTopDatum(reader.getAttributeValue(null,"datum"));
			    		}
					    else if(tag == 3){
					    	qualifier.setMdTopUom(reader.getAttributeValue(null,"uom"));
							qualifier.setMdTopDatum(reader.getAttributeValue(null,"datum"));
			    		}else if(tag == 4){
					    	geologyInterval.setMdTopUom(reader.getAttributeValue(null,"uom"));
							geologyInterval.setMdTopDatum(reader.getAttributeValue(null,"datum"));
			    		}
					}
					
					
					// Routed the same way as mdTop, and the end handler mirrors it, so the unit,
					// datum and value of one depth land on the same object.
					if ("mdBottom".equalsIgnoreCase(reader.getLocalName())) {
					    if(tag == 1){
					    	mudLogParameter.setMdBottomUom(reader.getAttributeValue(null,"uom"));
							mudLogParameter.setMdBottomDatum(reader.getAttributeValue(null,"datum"));
			    		} 
					    else if(tag == 2){
					    	chromatograph.setMdBottomUom(reader.getAttributeValue(null,"uom"));
							chromatograph.setMdBottomDatum(reader.getAttributeValue(null,"datum"));
			    		}
					    else if(tag == 3){
					    	qualifier.setMdBottomUom(reader.getAttributeValue(null,"uom"));
							qualifier.setMdBottomDatum(reader.getAttributeValue(null,"datum"));
			    		}else if(tag == 4){
					    	geologyInterval.setMdBottomUom(reader.getAttributeValue(null,"uom"));
							geologyInterval.setMdBottomDatum(reader.getAttributeValue(null,"datum"));
			    		}
					}
					
			
					// These unit-bearing names write to geologyInterval with no tag check, so they
					// need an interval to have been started; the value text is set by the matching
					// end tag.
					if ("tvdTop".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setTvdTopUom(reader.getAttributeValue(null,"uom"));
					    geologyInterval.setTvdTopDatum(reader.getAttributeValue(null,"datum"));
					}
					if ("tvdBase".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setTvdBaseUom(reader.getAttributeValue(null,"uom"));
					    geologyInterval.setTvdBaseDatum(reader.getAttributeValue(null,"datum"));
					}
					if ("ropAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setRopAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ropMn".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setRopMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ropMx".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setRopMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("wobAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setWobAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("tqAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setTqAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("currentAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setCurrentAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("rpmAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setRpmAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("wtMudAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setWtMudAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ecdTdAv".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setEcdTdAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("densBulk".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setDensBulkUom(reader.getAttributeValue(null,"uom"));
					}
					// densShale exists on both geology intervals and lithologies, so the start and
					// end handlers check tag: 4 for the interval, 5 for the lithology. Any other
					// context ignores the element.
					if ("densShale".equalsIgnoreCase(reader.getLocalName()) && tag == 4) {
					    geologyInterval.setDensShaleUom(reader.getAttributeValue(null,"uom"));
					}
					if ("calcite".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setCalciteUom(reader.getAttributeValue(null,"uom"));
					}
					if ("dolomite".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setDolomiteUom(reader.getAttributeValue(null,"uom"));
					}
					if ("cec".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setCecUom(reader.getAttributeValue(null,"uom"));
					}
					if ("qft".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setQftUom(reader.getAttributeValue(null,"uom"));
					}
					if ("calcStab".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setCalcStabUom(reader.getAttributeValue(null,"uom"));
					}
					if ("sizeMn".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setSizeMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("sizeMx".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setSizeMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("lenPlug".equalsIgnoreCase(reader.getLocalName())) {
					    geologyInterval.setLenPlugUom(reader.getAttributeValue(null,"uom"));
					}
					// lithPc goes to the lithology, abundance to the qualifier and the stain and
					// fluorescence percentages to the show, each by name alone with no tag check.
					if ("lithPc".equalsIgnoreCase(reader.getLocalName())) {
					    lithology.setLithPcUom(reader.getAttributeValue(null,"uom"));
					}
					if ("densShale".equalsIgnoreCase(reader.getLocalName()) && tag == 5) {
					    lithology.setDensShaleUom(reader.getAttributeValue(null,"uom"));
					}
					if ("abundance".equalsIgnoreCase(reader.getLocalName())) {
					    qualifier.setAbundanceUom(reader.getAttributeValue(null,"uom"));
					}
					if ("stainPc".equalsIgnoreCase(reader.getLocalName())) {
					    show.setStainPcUom(reader.getAttributeValue(null,"uom"));
					}
					if ("natFlorPc".equalsIgnoreCase(reader.getLocalName())) {
					    show.setNatFlorPcUom(reader.getAttributeValue(null,"uom"));
					}
					// Chromatograph and mud gas units are read by name alone and written to the
					// objects created at the most recent chromatograph and mudGas starts.
					if ("wtMudIn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setWtMudInUom(reader.getAttributeValue(null,"uom"));
					}
					if ("wtMudOut".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setWtMudOutUom(reader.getAttributeValue(null,"uom"));
					}
					if ("eTimChromCycle".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setETimChromCycleUom(reader.getAttributeValue(null,"uom"));
					}
					
					if ("methAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setMethAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("methMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setMethMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("methMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setMethMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ethAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setEthAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ethMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setEthMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ethMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setEthMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("propAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setPropAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("propMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setPropMnUom(reader.getAttributeValue(null,"uom"));
					}

					if ("propMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setPropMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ibutAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIbutAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ibutMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIbutMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ibutMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIbutMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("nbutAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNbutAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("nbutMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNbutMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("nbutMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNbutMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ipentAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIpentAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ipentMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIpentMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ipentMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIpentMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("npentAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNpentAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("npentMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNpentMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("npentMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNpentMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("epentAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setEpentAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("epentMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setEpentMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("epentMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setEpentMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ihexAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIhexAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ihexMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIhexMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("ihexMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setIhexMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("nhexAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNhexAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("nhexMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNhexMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("nhexMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setNhexMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("co2Av".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setCo2AvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("co2Mn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setCo2MnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("co2Mx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setCo2MxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("h2sAv".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setH2sAvUom(reader.getAttributeValue(null,"uom"));
					}

					if ("h2sMn".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setH2sMnUom(reader.getAttributeValue(null,"uom"));
					}
					if ("h2sMx".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setH2sMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("acetylene".equalsIgnoreCase(reader.getLocalName())) {
					    chromatograph.setAcetyleneUom(reader.getAttributeValue(null,"uom"));
					}
					if ("gasAv".equalsIgnoreCase(reader.getLocalName())) {
					    mudGas.setGasAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("gasPeak".equalsIgnoreCase(reader.getLocalName())) {
					    mudGas.setGasPeakUom(reader.getAttributeValue(null,"uom"));
					}
					if ("gasBackgnd".equalsIgnoreCase(reader.getLocalName())) {
					    mudGas.setGasBackgndUom(reader.getAttributeValue(null,"uom"));
					}
					if ("gasConAv".equalsIgnoreCase(reader.getLocalName())) {
					    mudGas.setGasConAvUom(reader.getAttributeValue(null,"uom"));
					}
					if ("gasConMx".equalsIgnoreCase(reader.getLocalName())) {
					    mudGas.setGasConMxUom(reader.getAttributeValue(null,"uom"));
					}
					if ("gasTrip".equalsIgnoreCase(reader.getLocalName())) {
					    mudGas.setGasTripUom(reader.getAttributeValue(null,"uom"));
					}
					// These four unit attributes go to the current parameter with no tag check.
					if ("force".equalsIgnoreCase(reader.getLocalName())) {
					    mudLogParameter.setForceUom(reader.getAttributeValue(null,"uom"));
					}
					if ("concentration".equalsIgnoreCase(reader.getLocalName())) {
					    mudLogParameter.setConcentrationUom(reader.getAttributeValue(null,"uom"));
					}
					if ("equivalentMudWeight".equalsIgnoreCase(reader.getLocalName())) {
					    mudLogParameter.setEquivalentMudWeightUom(reader.getAttributeValue(null,"uom"));
					}
					if ("pressureGradient".equalsIgnoreCase(reader.getLocalName())) {
					    mudLogParameter.setPressureGradientUom(reader.getAttributeValue(null,"uom"));
					}
					
					// A fresh CommonTime per element. Its dTimCreation and dTimLastChange arrive
					// while tag is not 6, and its end tag attaches it to the interval or the
					// parameter by tag.
					if ("commonTime".equalsIgnoreCase(reader.getLocalName())) {
						commonTime= new CommonTime();	
					}
					// The uidRef attribute is read here and the text at the end tag, both on
					// commonData, so a defaultDatum needs a commonData to have opened earlier.
					if ("defaultDatum".equalsIgnoreCase(reader.getLocalName())) {
						commonData.setDatumUidRef(reader.getAttributeValue(null, "uidRef"));
					}
					// While tag is 8, name, description, dTim, value and md close into this entry.
					// Only one previous tag is saved, so the saved value is that of the owner that
					// was open when the entry started.
					if ("extensionNameValue".equalsIgnoreCase(reader.getLocalName())) {
						extensionParentTag = tag;
						tag = 8;
						extensionNameValue = new ExtensionNameValue();
						extensionNameValue.setUidExtensionNameValue(reader.getAttributeValue(null, "uid"));
					}
					// value and md read attributes only inside an entry; with any other tag these
					// names read nothing.
					if ("value".equalsIgnoreCase(reader.getLocalName()) && tag == 8) {
						extensionNameValue.setValueUom(reader.getAttributeValue(null, "uom"));
					}
					if ("md".equalsIgnoreCase(reader.getLocalName()) && tag == 8) {
						extensionNameValue.setMdUom(reader.getAttributeValue(null, "uom"));
						extensionNameValue.setMdDatum(reader.getAttributeValue(null, "datum"));
					}
					
					
					break;

				case XMLStreamConstants.END_ELEMENT:
					// Names here are matched exactly, unlike the case-insensitive start checks, so
					// a differently cased end tag reaches no handler. eventDate and eventType are
					// the only names accepted in two spellings; unknown names fall through with no
					// effect.
					switch (reader.getLocalName()) {
					// These document-info setters need documentInfo to be open; a documentName
					// outside it throws NullPointerException and ends the parse.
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

					// Attaches the block to the document info if one exists and sets tag to 9, so
					// a later comment goes to the document info again.
					case "fileCreationInformation":
						if (docInfo != null)
							docInfo.setFileCreationInformation(docCreation);
						tag = 9;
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
					// The branch follows tag: document info, file creation or security info. Every
					// other tag, including 0 inside an audit event, goes to docEvent, so that path
					// needs an event to have been started.
					case "comment":
						if (tag == 9) {
							docInfo.setComment(tagContent);
						} else if (tag == 10) {
							docCreation.setComment(tagContent);
						} else if (tag == 11) {
							docSecurityInfo.setSiComment(tagContent);
						} else {
							docEvent.setComment(tagContent);
						}
						break;
					// Besides setting tag to 9, this starts a new extension list, so entries after
					// this block are kept apart from any collected before it.
					case "securityInformation":
						if (docInfo != null)
							docInfo.setSecurityInformation(docSecurityInfo);
						tag = 9;
						extensionNameValueList  =new ArrayList<ExtensionNameValue>();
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
					// A uid element's text counts only inside security information; elsewhere it
					// is ignored.
					case "uid":
						if (tag == 11) {
							docSecurityInfo.setSecurityinfoUid(tagContent);
						}
						break;
					// Sets tag to 9 so later document-info comments route correctly after the
					// audit trail.
					case "auditTrail":
						if (docInfo != null)
							docInfo.setAuditTrail(docAudit);
						tag = 9;
						break;
					// Hands the event to the audit trail if one exists and starts a new extension
					// list. tag is not restored here; it stays 0 until auditTrail closes.
					case "event":
						if (docAudit != null)
							docAudit.setEvent(docEvent);
						extensionNameValueList  =new ArrayList<ExtensionNameValue>();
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

					// Appends to the current mudlog's parameter list and sets 7 again, so a name
					// or dTim closing next goes to the mudlog.
					case "parameter": {
						mudLogParameterList.add(mudLogParameter);
						tag = 7;
						break;
					}
					// The interval is added to the mudlog's list only after its name, stratigraphy
					// and lithology lists are attached. The extension list passed on is the
					// interval's own, started again at each lithology end.
					case "geologyInterval": {
						
						geologyInterval.setGeologyIntervalNameFormationList(geologyIntervalNameFormationList);
						geologyInterval.setGeologyIntervalLithostratigraphicList(geologyIntervalLithostratigraphicList);
						geologyInterval.setGeologyIntervalChronoStratigraphicList(geologyIntervalChronoStratigraphicList);
						geologyInterval.setLithologyList(geologyIntervalLithologyList);
						geologyIntervalList.add(geologyInterval);
						geologyInterval.setGiExtensionNameValueList(extensionNameValueList);
						// Back to 7, so the following mudlog-level names resolve to the mudlog.
						tag = 7;
						break;
					}
					// Qualifiers are added to qualifierList as they close, so by the time the
					// enclosing lithology closes the list is complete. qualifierList is replaced
					// at each lithology start. A new extension list is started for the
					// interval's own entries after its lithologies.
					case "lithology": {
						lithology.setLithologyQualifierList(qualifierList);
						geologyIntervalLithologyList.add(lithology); 
						extensionNameValueList=new ArrayList<ExtensionNameValue>();
						tag = 4;
						break;
					}
					// Restoring the parked list means a lithology entry after the qualifier joins
					// the same list as the entries before it.
					case "qualifier": {
						qualifierList.add(qualifier);
						extensionNameValueList=lithologyExtensionNameValueList;
						tag = 5;
						break;
					}
					// Each of these three children is set on the current interval when it closes,
					// and tag returns to 4; for show and mudGas it was already 4.
					case "show": {
						geologyInterval.setShow(show);
						tag = 4;
						break;
					}
					case "chromatograph": {
						geologyInterval.setChromatograph(chromatograph);
						tag = 4;
						break;
					}
					case "mudGas": {
						geologyInterval.setMudGas(mudGas);
						tag = 4;
						break;
					}
					// The three lists built since the mudlog start are attached and the mudlog
					// appended. With tag at 0, a name closing afterwards is not taken as the
					// mudlog's.
					case "mudLog": {
						currentMudlog.setRelatedLogList(relatedLogList);
						currentMudlog.setMudLogParameterList(mudLogParameterList);
						currentMudlog.setGeologyIntervalList(geologyIntervalList);
						mudlogList.add(currentMudlog);
						tag = 0;
						break;
					}
					// Each branch also appends a qualified name such as lithology.description to
					// tagList, whatever the option. Inside a parameter (1) or chromatograph (2) a
					// description is dropped.
					case "description": {
						if (tag == 3) {
							qualifier.setDescription(tagContent);
							tagList.add("qualifier.description");
						} else if (tag == 4) {
							geologyInterval.setDescription(tagContent);
							tagList.add("geologyInterval.description");
						} else if (tag == 5) {
							lithology.setDescription(tagContent);
							tagList.add("lithology.description");
						} else if (tag == 8) {
							extensionNameValue.setDescription(tagContent);
							tagList.add("extensionNameValue.description");
						}
						break;
					}
					
					
					// Only geology intervals (4) and commonData (6) take this plural element,
					// which is separate from the singular comment handled earlier.
					case "comments": {
						if (tag == 4) {
							geologyInterval.setComments(tagContent);
							tagList.add("geologyInterval.comments");
						} else if (tag == 6) {
							commonData.setComments(tagContent);
							tagList.add("commonData.comments");
						}
						break;
					}
					
					// Example: a dTim directly under mudLog arrives with tag 7 and is recorded as
					// mudLog.dTim; once a parameter closes, tag is 7 again, so a dTim after
					// parameters behaves the same.
					case "dTim": {
						if (tag == 2) {
							chromatograph.setDTim(tagContent);
							tagList.add("chromatograph.dTim");
						} else if (tag == 4) {
							geologyInterval.setDTim(tagContent);
							tagList.add("geologyInterval.dTim");
						} else if (tag == 7) {
							currentMudlog.setDTim(tagContent);
							tagList.add("mudLog.dTim");
						} else if (tag == 8) {
							extensionNameValue.setDTim(tagContent);
							tagList.add("extensionNameValue.dTim");
						}
						break;
					}
					// Writes the depth text to the same owner whose attributes were read at the
					// start tag, and records the qualified name.
					case "mdTop": {
					    if(tag == 1){
					    	mudLogParameter.setMdTop(tagContent);
							tagList.add("mudLogParameter.mdTop");
			    		} 
					    else if(tag == 2){
					    	chromatograph.setMdTop(tagContent);
							tagList.add("chromatograph.mdTop");
			    		}
					    else if(tag == 3){
					    	qualifier.setMdTop(tagContent);
							tagList.add("qualifier.mdTop");
			    		} 
					    else if(tag == 4){
					    	geologyInterval.setMdTop(tagContent);
							tagList.add("geologyInterval.mdTop");
			    		}
						break;
					}
					case "mdBottom": {
					    if(tag == 1){
					    	mudLogParameter.setMdBottom(tagContent);
							tagList.add("mudLogParameter.mdBottom");
			    		} 
					    else if(tag == 2){
					    	chromatograph.setMdBottom(tagContent);
							tagList.add("chromatograph.mdBottom");
			    		}
					    else if(tag == 3){
					    	qualifier.setMdBottom(tagContent);
							tagList.add("qualifier.mdBottom");
			    		} 
					    else if(tag == 4){
					    	geologyInterval.setMdBottom(tagContent);
							tagList.add("geologyInterval.mdBottom");
			    		}
						break;
					}
					// Tag 1, 3 or 5 decides the owner; a type closing in an interval or an
					// extension entry is dropped.
					case "type": {
					    if(tag == 1){
					    	mudLogParameter.setType(tagContent);
							tagList.add("mudLogParameter.type");
			    		} 
					    else if(tag == 3){
					    	qualifier.setType(tagContent);
							tagList.add("qualifier.type");
			    		}
					    else if(tag == 5){
					    	lithology.setType(tagContent);
							tagList.add("lithology.type");
			    		}
						break;
					}
					case "nameWell": {
						currentMudlog.setNameWell(tagContent);
						break;
					}
					case "nameWellbore": {
						currentMudlog.setNameWellBore(tagContent);
						break;
					}
					
					// Any tag other than 7 treats the name as an extension entry's name, so it
					// writes into the most recently created entry, or fails if none exists yet.
					case "name":
					{
							if (tag == 7) {
								currentMudlog.setName(tagContent);
							} else {
								extensionNameValue.setExtensionName(tagContent);
							}
						break;
					}
					
					// Mudlog-level fields are written to the current mudlog by name alone.
					case "objectGrowing": {
						currentMudlog.setObjectGrowing(tagContent);
						break;
					}
					case "mudLogCompany": {
						currentMudlog.setMudLogCompany(tagContent);
						break;
					}
					case "mudLogEngineers": {
						currentMudlog.setMudLogEngineers(tagContent);
						break;
					}
					case "startMd": {
						currentMudlog.setStartMd(tagContent);
						break;
					}
					case "endMd": {
						currentMudlog.setEndMd(tagContent);
						break;
					}
					// The text completes the object whose uidRef was read at the start, which then
					// joins the mudlog's list.
					case "relatedLog": {
						relatedLog.setRelatedLog(tagContent);
						relatedLogList.add(relatedLog);
						break;
					}

					// The value halves of the interval fields whose units were read at the start
					// tags; each writes the trimmed text to the current interval. dxcAv has no
					// start handler, so no unit is read for it.
					case "typeLithology": {
						geologyInterval.setTypeLithology(tagContent);
						break;
					}
					case "tvdTop": {
						geologyInterval.setTvdTop(tagContent);
						break;
					}
					case "tvdBase": {
						geologyInterval.setTvdBase(tagContent);
						break;
					}
					case "ropAv": {
						geologyInterval.setRopAv(tagContent);
						break;
					}
					case "ropMn": {
						geologyInterval.setRopMn(tagContent);
						break;
					}
					case "ropMx": {
						geologyInterval.setRopMx(tagContent);
						break;
					}
					case "wobAv": {
						geologyInterval.setWobAv(tagContent);
						break;
					}
					case "tqAv": {
						geologyInterval.setTqAv(tagContent);
						break;
					}
					case "currentAv": {
						geologyInterval.setCurrentAv(tagContent);
						break;
					}
					case "rpmAv": {
						geologyInterval.setRpmAv(tagContent);
						break;
					}
					case "wtMudAv": {
						geologyInterval.setWtMudAv(tagContent);
						break;
					}
					case "ecdTdAv": {
						geologyInterval.setEcdTdAv(tagContent);
						break;
					}
					case "dxcAv": {
						geologyInterval.setDxcAv(tagContent);
						break;
					}
					case "densBulk": {
						geologyInterval.setDensBulk(tagContent);
						break;
					}
					case "calcite": {
						geologyInterval.setCalcite(tagContent);
						break;
					}
					case "dolomite": {
						geologyInterval.setDolomite(tagContent);
						break;
					}
					case "cec": {
						geologyInterval.setCec(tagContent);
						break;
					}
					case "qft": {
						geologyInterval.setQft(tagContent);
						break;
					}
					case "calcStab": {
						geologyInterval.setCalcStab(tagContent);
						break;
					}
					// Appends rather than sets, so each repeated element adds one entry.
					case "nameFormation": {
						geologyIntervalNameFormationList.add(tagContent);
						break;
					}
					case "lithostratigraphic": {
						geologyIntervalLithostratigraphicList.add(tagContent);
						break;
					}
					case "chronostratigraphic": {
						geologyIntervalChronoStratigraphicList.add(tagContent);
						break;
					}
					case "sizeMn": {
						geologyInterval.setSizeMn(tagContent);
						break;
					}
					case "sizeMx": {
						geologyInterval.setSizeMx(tagContent);
						break;
					}
					case "lenPlug": {
						geologyInterval.setLenPlug(tagContent);
						break;
					}
					case "cuttingFluid": {
						geologyInterval.setCuttingFluid(tagContent);
						break;
					}
					case "cleaningMethod": {
						geologyInterval.setCleaningMethod(tagContent);
						break;
					}
					case "dryingMethod": {
						geologyInterval.setDryingMethod(tagContent);
						break;
					}
					// Lithology fields are written by name alone. Qualifiers have no handlers of
					// their own for these names, so the text goes to the enclosing lithology.
					case "codeLith": {
						lithology.setCodeLith(tagContent);
						break;
					}
					case "lithPc": {
						lithology.setLithPc(tagContent);
						break;
					}
					case "lithClass": {
						lithology.setLithClass(tagContent);
						break;
					}
					case "grainType": {
						lithology.setGrainType(tagContent);
						break;
					}
					case "dunhamClass": {
						lithology.setDunhamClass(tagContent);
						break;
					}
					case "color": {
						lithology.setColor(tagContent);
						break;
					}
					case "texture": {
						lithology.setTexture(tagContent);
						break;
					}
					case "hardness": {
						lithology.setHardness(tagContent);
						break;
					}
					case "compaction": {
						lithology.setCompaction(tagContent);
						break;
					}
					case "sizeGrain": {
						lithology.setSizeGrain(tagContent);
						break;
					}
					case "roundness": {
						lithology.setRoundness(tagContent);
						break;
					}
					case "sphericity": {
						lithology.setSphericity(tagContent);
						break;
					}
					case "sorting": {
						lithology.setSorting(tagContent);
						break;
					}
					case "matrixCement": {
						lithology.setMatrixCement(tagContent);
						break;
					}
					case "porosityVisible": {
						lithology.setPorosityVisible(tagContent);
						break;
					}
					case "porosityFabric": {
						lithology.setPorosityFabric(tagContent);
						break;
					}
					case "permeability": {
						lithology.setPermeability(tagContent);
						break;
					}
					case "densShale": {
						if (tag == 4) {
							geologyInterval.setDensShale(tagContent);
						} else if (tag == 5) {
							lithology.setDensShale(tagContent);
						}
						break;
					}
					// Value and code go to the current qualifier whatever the tag.
					case "abundance": {
						qualifier.setAbundance(tagContent);
						break;
					}
					case "abundanceCode": {
						qualifier.setAbundanceCode(tagContent);
						break;
					}
					// Show fields are written by name to the show created at the latest show
					// start.
					case "showRat": {
						show.setShowRat(tagContent);
						break;
					}
					case "stainColor": {
						show.setStainColor(tagContent);
						break;
					}
					case "stainDistr": {
						show.setStainDistr(tagContent);
						break;
					}
					case "stainPc": {
						show.setStainPc(tagContent);
						break;
					}
					case "natFlorColor": {
						show.setNatFlorColor(tagContent);
						break;
					}
					case "natFlorPc": {
						show.setNatFlorPc(tagContent);
						break;
					}
					case "natFlorLevel": {
						show.setNatFlorLevel(tagContent);
						break;
					}
					case "natFlorDesc": {
						show.setNatFlorDesc(tagContent);
						break;
					}
					case "cutColor": {
						show.setCutColor(tagContent);
						break;
					}
					case "cutSpeed": {
						show.setCutSpeed(tagContent);
						break;
					}
					case "cutStrength": {
						show.setCutStrength(tagContent);
						break;
					}
					case "cutForm": {
						show.setCutForm(tagContent);
						break;
					}
					case "cutLevel": {
						show.setCutLevel(tagContent);
						break;
					}
					case "cutFlorColor": {
						show.setCutFlorColor(tagContent);
						break;
					}
					case "cutFlorSpeed": {
						show.setCutFlorSpeed(tagContent);
						break;
					}
					case "cutFlorStrength": {
						show.setCutFlorStrength(tagContent);
						break;
					}
					case "cutFlorForm": {
						show.setCutFlorForm(tagContent);
						break;
					}
					case "cutFlorLevel": {
						show.setCutFlorLevel(tagContent);
						break;
					}
					case "residueColor": {
						show.setResidueColor(tagContent);
						break;
					}
					case "showDesc": {
						show.setShowDesc(tagContent);
						break;
					}
					case "impregnatedLitho": {
						show.setImpregnatedLitho(tagContent);
						break;
					}
					case "odor": {
						show.setOdor(tagContent);
						break;
					}
					// Chromatograph values go to the object from the latest chromatograph start,
					// pairing with the units read there.
					case "wtMudIn": {
						chromatograph.setWtMudIn(tagContent);
						break;
					}
					case "wtMudOut": {
						chromatograph.setWtMudOut(tagContent);
						break;
					}
					case "chromType": {
						chromatograph.setChromType(tagContent);
						break;
					}
					case "eTimChromCycle": {
						chromatograph.setETimChromCycle(tagContent);
						break;
					}
					case "chromIntRpt": {
						chromatograph.setChromIntRpt(tagContent);
						break;
					}
					case "methAv": {
						chromatograph.setMethAv(tagContent);
						break;
					}
					case "methMn": {
						chromatograph.setMethMn(tagContent);
						break;
					}
					case "methMx": {
						chromatograph.setMethMx(tagContent);
						break;
					}
					case "ethAv": {
						chromatograph.setEthAv(tagContent);
						break;
					}
					case "ethMn": {
						chromatograph.setEthMn(tagContent);
						break;
					}
					case "ethMx": {
						chromatograph.setEthMx(tagContent);
						break;
					}
					case "propAv": {
						chromatograph.setPropAv(tagContent);
						break;
					}
					case "propMn": {
						chromatograph.setPropMn(tagContent);
						break;
					}
					case "propMx": {
						chromatograph.setPropMx(tagContent);
						break;
					}
					case "ibutAv": {
						chromatograph.setIbutAv(tagContent);
						break;
					}
					case "ibutMn": {
						chromatograph.setIbutMn(tagContent);
						break;
					}
					case "ibutMx": {
						chromatograph.setIbutMx(tagContent);
						break;
					}
					case "nbutAv": {
						chromatograph.setNbutAv(tagContent);
						break;
					}
					case "nbutMn": {
						chromatograph.setNbutMn(tagContent);
						break;
					}
					case "nbutMx": {
						chromatograph.setNbutMx(tagContent);
						break;
					}
					case "ipentAv": {
						chromatograph.setIpentAv(tagContent);
						break;
					}
					case "ipentMn": {
						chromatograph.setIpentMn(tagContent);
						break;
					}
					case "ipentMx": {
						chromatograph.setIpentMx(tagContent);
						break;
					}
					case "npentAv": {
						chromatograph.setNpentAv(tagContent);
						break;
					}
					case "npentMn": {
						chromatograph.setNpentMn(tagContent);
						break;
					}
					case "npentMx": {
						chromatograph.setNpentMx(tagContent);
						break;
					}
					case "epentAv": {
						chromatograph.setEpentAv(tagContent);
						break;
					}
					case "epentMn": {
						chromatograph.setEpentMn(tagContent);
						break;
					}
					case "epentMx": {
						chromatograph.setEpentMx(tagContent);
						break;
					}
					case "ihexAv": {
						chromatograph.setIhexAv(tagContent);
						break;
					}
					case "ihexMn": {
						chromatograph.setIhexMn(tagContent);
						break;
					}
					case "ihexMx": {
						chromatograph.setIhexMx(tagContent);
						break;
					}
					case "nhexAv": {
						chromatograph.setNhexAv(tagContent);
						break;
					}
					case "nhexMn": {
						chromatograph.setNhexMn(tagContent);
						break;
					}
					case "nhexMx": {
						chromatograph.setNhexMx(tagContent);
						break;
					}
					case "co2Av": {
						chromatograph.setCo2Av(tagContent);
						break;
					}
					case "co2Mn": {
						chromatograph.setCo2Mn(tagContent);
						break;
					}
					case "co2Mx": {
						chromatograph.setCo2Mx(tagContent);
						break;
					}
					case "h2sAv": {
						chromatograph.setH2sAv(tagContent);
						break;
					}
					case "h2sMn": {
						chromatograph.setH2sMn(tagContent);
						break;
					}
					case "h2sMx": {
						chromatograph.setH2sMx(tagContent);
						break;
					}
					case "acetylene": {
						chromatograph.setAcetylene(tagContent);
						break;
					}
					// Mud gas values pair with the units read at the start tags; gasPeakType has
					// no start handler and carries no unit.
					case "gasAv": {
						mudGas.setGasAv(tagContent);
						break;
					}
					case "gasPeak": {
						mudGas.setGasPeak(tagContent);
						break;
					}
					case "gasPeakType": {
						mudGas.setGasPeakType(tagContent);
						break;
					}
					case "gasBackgnd": {
						mudGas.setGasBackgnd(tagContent);
						break;
					}
					case "gasConAv": {
						mudGas.setGasConAv(tagContent);
						break;
					}
					case "gasConMx": {
						mudGas.setGasConMx(tagContent);
						break;
					}
					case "gasTrip": {
						mudGas.setGasTrip(tagContent);
						break;
					}
					// dTime, spelled with a final e, is a parameter field separate from the dTim
					// case above.
					case "dTime": {
						mudLogParameter.setDTime(tagContent);
						break;
					}
					case "force": {
						mudLogParameter.setForce(tagContent);
						break;
					}
					case "concentration": {
						mudLogParameter.setConcentration(tagContent);
						break;
					}
					case "equivalentMudWeight": {
						mudLogParameter.setEquivalentMudWeight(tagContent);
						break;
					}
					case "pressureGradient": {
						mudLogParameter.setPressureGradient(tagContent);
						break;
					}
					// The text element's content goes to the current parameter.
					case "text": {
						mudLogParameter.setText(tagContent);
						break;
					}
				
					// The time zone and extension lists are attached only when a mudlog has
					// started, so a commonData before any mudlog is built and then dropped.
					case "commonData": {
						if (currentMudlog != null) {
							commonData.setExtensionNameValueList(extensionNameValueList);
							commonData.setAcquisitionTimeZone(acquisitionTimeZoneList);
							currentMudlog.setCommonData(commonData);
						}
						break;
					}
					case "sourceName": {
						commonData.setSourceName(tagContent);
						break;
					}
					
					// Tag 6 means inside commonData; any other value writes to the CommonTime from
					// the latest commonTime start.
					case "dTimCreation":
					{
						if (tag == 6) {
							commonData.setdTimCreation(tagContent);							
						} else {
							commonTime.setdTimCreation(tagContent);
						}
						break;
					}
					
					case "dTimLastChange":
					{
						if (tag == 6) {
							commonData.setdTimLastChange(tagContent);							
						} else {
							commonTime.setdTimLastChange(tagContent);
						}
						break;
					}
		
		
					case "itemState": {
						commonData.setItemState(tagContent);
						break;
					}
					case "serviceCategory": {
						commonData.setServiceCategory(tagContent);
						break;
					}
					// Appends, so several zones in one commonData are all kept.
					case "acquisitionTimeZone": {
						acquisitionTimeZoneList.add(tagContent);
						break;
					}
					case "defaultDatum": {
						commonData.setDefaultDatum(tagContent);
						break;
					}
					case "privateGroupOnly": {
						commonData.setPrivateGroupOnly(tagContent);
						break;
					}
					case "extensionAny": {
						commonData.setExtensionAny(tagContent);
						break;
					}
					// The entry joins the current list and tag returns to the saved owner. For 1,
					// 3, 4 and 5 the list is set on that owner at once; commonData picks its list
					// up at its own end tag, and other owners get nothing here. Example: two
					// entries in one parameter join the same list, which is set on the parameter
					// twice.
					case "extensionNameValue": {
						extensionNameValueList.add(extensionNameValue);
						tag = extensionParentTag;
						if (tag == 4) {
							geologyInterval.setGiExtensionNameValueList(extensionNameValueList);
						}
						else if (tag == 1) {
							mudLogParameter
									.setMlpExtensionNameValueList(extensionNameValueList);
						} else if (tag == 5) {
							lithology
									.setLiExtensionNameValueList(extensionNameValueList);
						} else if (tag == 3) {
							qualifier
									.setQualExtensionNameValueList(extensionNameValueList);
						}
						break;
					}
					
					// Entry fields below are written by name with no tag check, into the most
					// recently created entry.
					case "dataType": {
						extensionNameValue.setDataType(tagContent);
						break;
					}
					
		
					// Unlike the start handler, this runs for any value element whatever the tag.
					case "value":// extensionNameValue value
					{
						extensionNameValue.setValue(tagContent);	
						break;
					}
					case "index": {
						extensionNameValue.setIndex(tagContent);
						break;
					}
					case "md": {
						if (tag == 8)
							extensionNameValue.setMd(tagContent);
						break;
					}
					
					case "measureClass": {
						extensionNameValue.setMeasureClass(tagContent);
						break;
					}
					
			
					// Attached by tag: 4 to the interval, 1 to the parameter. In any other context
					// the CommonTime is built but not attached.
					case "commonTime": {
						if (tag == 4)
							geologyInterval.setCommonTime(commonTime);
						else if (tag == 1)
							mudLogParameter.setMlpCommonTime(commonTime);
						break;
					}
					}
					break;

				// text content of the current element
				case XMLStreamConstants.CHARACTERS:
					// Whitespace between elements also arrives as CHARACTERS, so indentation sets
					// tagContent to an empty string. Every start tag clears tagContent, so an end
					// tag with no text of its own gets an empty string.
					tagContent = reader.getText().trim();
					break;

				// Doc info, the tag list and the mudlog list are attached only when END_DOCUMENT
				// is reached. If parsing stops early, the catch below throws ApplicationException.
				case XMLStreamConstants.END_DOCUMENT:
					// mudLogList is set only if a mudlogs start was seen, and docInfo only if
					// documentInfo appeared.
					if (mudlogs != null) {
						if (docInfo != null)
							mudlogs.setDocInfo(docInfo);
						mudlogs.setTagList(tagList);
						if (mudlogList != null)
							mudlogs.setMudLogList(mudlogList);
					}
					break;
				}
			}
		} catch (Exception ee) {
			// The stack trace goes to standard error and the message to the debug log. The new
			// exception carries only the original's toString text, not the original exception as
			// its cause.
			ee.printStackTrace();
			logger.debug(" Parsing error: " + ee.toString());
			throw new ApplicationException(" Parsing error: " + ee.toString());
		}
		// Reached only when the loop ends without an exception.
		return mudlogs;
	}
}
