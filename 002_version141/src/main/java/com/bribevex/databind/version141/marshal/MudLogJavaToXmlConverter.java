/*
 * Turns a MudLogs object graph into one indented XML string held in memory, using a StAX
 * XMLStreamWriter over a byte buffer. writeXML writes the root element with its version, schema
 * location and default namespace, and hands the document header to the inherited
 * writeDocumentInfo. It then walks each mud log and, nested inside it, its related logs,
 * parameters, geology intervals, lithologies, qualifiers, extension name-value entries and timing
 * blocks, and ends each mud log with the inherited writeCommonDataXMl. Most child elements are
 * written only when their getter returns non-null, and unit and datum attributes only when they
 * are set. Elements come out in exactly the order of the code blocks, and each opened element must
 * be closed in the same branch, because the writer always ends the element opened most recently.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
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

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds no fields of its own, so each writeXML call builds its document from scratch and calls
 * share no state. The document header and each mud log's common data are written by
 * writeDocumentInfo and writeCommonDataXMl, inherited from BaseJavaToXmlConverter, which take the
 * current writer and return the writer to use next.
 */
public class MudLogJavaToXmlConverter extends BaseJavaToXmlConverter{
	
	/**
	 * Builds the whole document in memory and returns it as a String. mudLogs must not be null,
	 * because its doc version is read before anything checks it. Stream errors are printed and
	 * thrown as ApplicationException, so the caller never gets an incomplete document.
	 */
	public String writeXML(MudLogs mudLogs) throws FileNotFoundException  {
		// A new factory is obtained on every call through the standard StAX lookup, so the writer
		// implementation is whichever one the runtime's factory discovery selects.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		// Replaced by the decoded buffer contents at the end; it only matters if the method
		// returns normally.
		String outPutXml = new String();
		// Created inside the try and read again after the catch. That later read is only reached
		// when the try block finished, so at that point it always holds the buffer.
		ByteArrayOutputStream outPut=null;
		DocumentInfo docInfo=null;
		// Working references that are reassigned on every pass of the matching loop. Each holds
		// the item currently being written, so the nested blocks read from the mud log, parameter,
		// interval, lithology or qualifier of the current iteration.
		MudLog mudLog = null;
		MudLogParameter mudLogParameter = null;
		GeologyInterval geologyInterval = null;
		Lithology lithology = null;
		Qualifier qualifier = null;
		Show show = null;
		Chromatograph chromatograph = null;
		MudGas mudGas = null;
		RelatedLog relatedLog = null;
		DocumentFileCreation docFileCreation = null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;
		// List references, each reassigned from the parent object before its loop starts. The same
		// variable is reused for every parent, so a list seen for one mud log is never carried
		// over to the next.
		List<RelatedLog> relatedLogList = null;
		List<MudLog> mudLogList = null;
		List<GeologyInterval> geologyIntervalList = null;
		List<Lithology> lithologyList = null;
		List<MudLogParameter> mudLogParameterList = null;
		List<Qualifier> qualifierList = null;
		List<String> geologyIntervalNameFormationList=null;
		List<String> geologyIntervalLithostratigraphicList=null;
		List<String> geologyIntervalChronoStratigraphicList=null;
		// A single variable shared by the four extension name-value blocks (parameter, lithology,
		// qualifier and geology interval). Because it is declared as ArrayList, each getter that
		// feeds it must return an ArrayList or a subclass, or the assignment will not compile.
		ArrayList<ExtensionNameValue> extensionNameValueList=null;
		ArrayList<String> acquisitionTimeZone=null;
		
		try {	
			// The whole document is collected in this in-memory buffer rather than streamed to a
			// file. Memory use therefore grows with the size of the mud logs, and the finished
			// text is held twice at the end: once as bytes and once as the decoded String.
			outPut =  new ByteArrayOutputStream();
			// The writer encodes characters as UTF-8 into the buffer. This encoding must stay the
			// same as the one named in the XML declaration below and the one used to decode the
			// buffer after the try block. If any of the three differs, the declared and actual
			// encodings no longer match.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(
					outPut, "UTF-8");
			// The declaration must be the first thing written. It states UTF-8 and version 1.0 so
			// that a reader decodes the bytes the same way the writer encoded them.
			wr.writeStartDocument("UTF-8", "1.0");
			// Puts the root element on its own line. Every newline and tab in this method is
			// written as ordinary character data, so it becomes whitespace text in the output and
			// carries no meaning for the structure.
			wr.writeCharacters("\n");
			// Opens the root element. Nothing in the method closes it with an explicit
			// writeEndElement; writeEndDocument closes it at the end, together with any other
			// start tags still open.
			wr.writeStartElement("mudLogs");
			// String concatenation turns whatever getDocVersion returns into its string form. A
			// null version therefore becomes the four-letter text null instead of an exception or
			// an empty value.
			wr.writeAttribute("version", ""+mudLogs.getDocVersion()); 
			// The xsi prefix is declared as a literal attribute rather than through the writer's
			// namespace methods. The writer writes it out as text and does not record the prefix
			// as bound, and the schemaLocation attribute on the next line uses that prefix.
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); 
			// The schemaLocation value pairs the namespace URI with a relative schema path,
			// separated by a space. A validator that uses it resolves the path against the
			// location of the XML file.
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");	
	        wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
	        // setDefaultNamespace binds the namespace in the writer's own context, so later
	        // unprefixed elements are treated as belonging to it. writeDefaultNamespace emits the
	        // xmlns declaration on the root tag. Both calls, like the attributes above, must come
	        // before any character data, because namespace declarations and attributes can only be
	        // added while the start tag is still open.
	        wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");
				
			// The header block is optional. When present it is written by the inherited helper as
			// the first child of the root, ahead of any mudLog element. The writer the helper
			// returns replaces wr, so every later write goes to that writer.
			if(mudLogs.getDocInfo()!=null){
				wr = writeDocumentInfo(mudLogs.getDocInfo(), wr);		
		    }
		
			//MudLogList
			if(mudLogs.getMudLogList() != null){
				// A null list and an empty list give the same result: no mudLog elements, so the
				// root holds only the header, if there is one. There is no wrapper element around
				// the mud logs; each one is a direct child of the root.
				mudLogList = mudLogs.getMudLogList();
				Iterator<MudLog> itrMdlog = mudLogList.iterator();
				while(itrMdlog.hasNext())
				{
					// Each mud log becomes one mudLog element. The elements appear in the order
					// the list's iterator returns them.
					mudLog=itrMdlog.next();
					
					// Indentation is a literal tab written as text before the tag. The number of
					// tabs in these calls is the only thing that controls the visual layout; it
					// has no effect on nesting, which depends only on the start and end calls.
					wr.writeCharacters("	");
					wr.writeStartElement("mudLog");
					// The three identity attributes are written for every mud log straight from
					// their getters. Unlike the uid attributes further down, there is no
					// empty-string substitution here.
					wr.writeAttribute("uidWell", mudLog.getUidWell()); 
					wr.writeAttribute("uidWellbore", mudLog.getUidWellBore()); 
					wr.writeAttribute("uid", mudLog.getUidMudLog()); 
					// The newline is written after the attributes on purpose. Once character data
					// is written the start tag is closed, and the writer would then reject any
					// further attribute for mudLog.
					wr.writeCharacters("\n");
					//nameWell
					if(mudLog.getNameWell()!=null)
					{
						// The pattern for a plain optional child: the element is left out entirely
						// when the getter returns null. Otherwise the string is written as it is,
						// with the writer escaping any markup characters in it. No trimming or
						// formatting is done.
						wr.writeCharacters("		");
						wr.writeStartElement("nameWell"); 
						wr.writeCharacters(mudLog.getNameWell()==null ? "":mudLog.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//nameWellbore
					if(mudLog.getNameWellBore()!=null){
						// The element name uses a lowercase b (nameWellbore) while the getter is
						// getNameWellBore. The output name comes only from this string literal, so
						// renaming the getter does not change the XML.
						wr.writeCharacters("		");
						wr.writeStartElement("nameWellbore"); 
						wr.writeCharacters(mudLog.getNameWellBore()==null ? "":mudLog.getNameWellBore());
						
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//name
					if(mudLog.getName()!=null){
						wr.writeCharacters("		");
						wr.writeStartElement("name"); 
						wr.writeCharacters(mudLog.getName()==null ? "":mudLog.getName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//objectGrowing
					if(mudLog.getObjectGrowing() != null){
						wr.writeCharacters("		");
						wr.writeStartElement("objectGrowing"); 
						wr.writeCharacters(mudLog.getObjectGrowing()==null ? "":mudLog.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//dTim
					if(mudLog.getDTim()!=null){
						// Date-time values are stored as strings and copied through without any
						// parsing or reformatting. The mud log's dTim therefore appears exactly as
						// the model holds it.
						wr.writeCharacters("		");
						wr.writeStartElement("dTim"); 
						wr.writeCharacters(mudLog.getDTim() ==null ? "": mudLog.getDTim());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//mudLogCompany
					if(mudLog.getMudLogCompany()!=null){
						wr.writeCharacters("		");
						wr.writeStartElement("mudLogCompany"); 
						wr.writeCharacters(mudLog.getMudLogCompany()==null ? "":mudLog.getMudLogCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//mudLogEngineers
					if(mudLog.getMudLogEngineers()!=null){
						wr.writeCharacters("		");
						wr.writeStartElement("mudLogEngineers"); 
						wr.writeCharacters(mudLog.getMudLogEngineers()==null ? "":mudLog.getMudLogEngineers());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//startMd
					if(mudLog.getStartMd()!= null){
						// A measured-depth element carries optional uom and datum attributes, each
						// written only when set. For example, a start depth of 1200 with uom m and
						// no datum gives startMd with uom="m" and the text 1200; with neither
						// attribute set, the element holds only the number.
						wr.writeCharacters("		");
						wr.writeStartElement("startMd"); 
						// Both attribute checks must stay between writeStartElement and
						// writeCharacters. Moving either one after the text would try to add an
						// attribute to a start tag that is already closed.
						if(mudLog.getStartMdUom()!=null)
						{
							wr.writeAttribute("uom",mudLog.getStartMdUom()==null ? "":mudLog.getStartMdUom());
						}
						if(mudLog.getStartMdDatum()!=null){
							wr.writeAttribute("datum",mudLog.getStartMdDatum()==null ? "":mudLog.getStartMdDatum());
						}
						wr.writeCharacters(mudLog.getStartMd()==null ? "":mudLog.getStartMd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//endMd
					if(mudLog.getEndMd()!= null){
						// The end depth is written in the same way as the start depth, using its
						// own unit and datum. No comparison is made between the two depths, so
						// their values go out exactly as stored.
						wr.writeCharacters("		");
						wr.writeStartElement("endMd"); 
						if(mudLog.getEndMdUom()!=null)
						{
							wr.writeAttribute("uom",mudLog.getEndMdUom()==null ? "":mudLog.getEndMdUom());
						}
						if(mudLog.getEndMdDatum()!=null){
							wr.writeAttribute("datum",mudLog.getEndMdDatum()==null ? "":mudLog.getEndMdDatum());
						}
						wr.writeCharacters(mudLog.getEndMd()==null ? "":mudLog.getEndMd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					//RelatedLogList
					if(mudLog.getRelatedLogList()!=null)
					{
						// Each related log becomes its own relatedLog element directly under
						// mudLog, with no wrapper. The loop writes nothing for an empty list.
						relatedLogList=mudLog.getRelatedLogList();
						 Iterator<RelatedLog> itrrelog = relatedLogList.iterator();
						  while(itrrelog.hasNext())
						  {
							  relatedLog=itrrelog.next();
							//relatedLog
							wr.writeCharacters("		");
							wr.writeStartElement("relatedLog"); 
							// Here, unlike the depth elements, uidRef is always written: a null
							// reference becomes an empty attribute value, and a null log name
							// becomes empty element text.
							wr.writeAttribute("uidRef",relatedLog.getRelatedLogUidRef()==null ? "":relatedLog.getRelatedLogUidRef());
							wr.writeCharacters(relatedLog.getRelatedLog()==null ? "":relatedLog.getRelatedLog());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						  }
						
					}
					//MudLogParameterList
					if(mudLog.getMudLogParameterList()!=null)
					{
						// Parameters come after related logs and before geology intervals in each
						// mud log. Each entry in the list gives one parameter element, in
						// iteration order.
						mudLogParameterList=mudLog.getMudLogParameterList();
						Iterator<MudLogParameter> itrMdlogprm = mudLogParameterList.iterator();
						while(itrMdlogprm.hasNext())
						{
							mudLogParameter=itrMdlogprm.next();
							wr.writeCharacters("		");
							wr.writeStartElement("parameter");
							// The parameter uid is optional and is left out when null. Geology
							// intervals, lithologies and qualifiers instead always carry a uid
							// attribute, written as empty when missing.
							if(mudLogParameter.getUidMudLogParameter()!= null){
								wr.writeAttribute("uid",mudLogParameter.getUidMudLogParameter()==null ? "":mudLogParameter.getUidMudLogParameter());
							}
							// This newline closes the parameter start tag. After it no more
							// attributes can be added to parameter, only child elements.
							wr.writeCharacters("\n");
							//type
							if(mudLogParameter.getType()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("type");
								wr.writeCharacters(mudLogParameter.getType()==null ? "":mudLogParameter.getType());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//dTime
							if(mudLogParameter.getDTime()!=null){
								wr.writeCharacters("			");
								wr.writeStartElement("dTime");
								wr.writeCharacters(mudLogParameter.getDTime()==null ? "":mudLogParameter.getDTime());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//mdTop
							if(mudLogParameter.getMdTop()!=null)
							{
								wr.writeCharacters("			");
								// The parameter's depth range uses the same uom and datum pattern
								// as the mud log depths. mdTop is written before mdBottom, and
								// each is left out on its own when its value is null.
								wr.writeStartElement("mdTop");
								if(mudLogParameter.getMdTopUom()!=null)
								{
									wr.writeAttribute("uom",mudLogParameter.getMdTopUom()==null ? "":mudLogParameter.getMdTopUom());
								}
								if(mudLogParameter.getMdTopDatum()!=null)
								{
									wr.writeAttribute("datum",mudLogParameter.getMdTopDatum()==null ? "":mudLogParameter.getMdTopDatum());
								}
								wr.writeCharacters(mudLogParameter.getMdTop()==null ? "":mudLogParameter.getMdTop());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//mdBottom
							if(mudLogParameter.getMdBottom()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("mdBottom");
								if(mudLogParameter.getMdBottomUom()!=null)
								{
									wr.writeAttribute("uom",mudLogParameter.getMdBottomUom()==null ? "":mudLogParameter.getMdBottomUom());
								}
								if(mudLogParameter.getMdBottomDatum()!=null)
								{
									wr.writeAttribute("datum",mudLogParameter.getMdBottomDatum()==null ? "":mudLogParameter.getMdBottomDatum());
								}
								wr.writeCharacters(mudLogParameter.getMdBottom()==null ? "":mudLogParameter.getMdBottom());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//force
							if(mudLogParameter.getForce()!=null)
							{
								wr.writeCharacters("			");
								// Force, concentration, equivalent mud weight and pressure
								// gradient carry only a uom attribute, with no datum. For example,
								// a force of 25 with uom klbf gives a force element with
								// uom="klbf" and the text 25.
								wr.writeStartElement("force");
								if(mudLogParameter.getForceUom()!=null)
								{
									wr.writeAttribute("uom",mudLogParameter.getForceUom()==null ? "":mudLogParameter.getForceUom());
								}
								wr.writeCharacters(mudLogParameter.getForce()==null ? "":mudLogParameter.getForce());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//concentration
							if(mudLogParameter.getConcentration()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("concentration");
								if(mudLogParameter.getConcentrationUom()!=null)
								{
									wr.writeAttribute("uom",mudLogParameter.getConcentrationUom()==null ? "":mudLogParameter.getConcentrationUom());
								}
								wr.writeCharacters(mudLogParameter.getConcentration()==null ? "":mudLogParameter.getConcentration());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//equivalentMudWeight
							if(mudLogParameter.getEquivalentMudWeight()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("equivalentMudWeight");
								if(mudLogParameter.getEquivalentMudWeightUom()!=null)
								{
									wr.writeAttribute("uom",mudLogParameter.getEquivalentMudWeightUom()==null ? "":mudLogParameter.getEquivalentMudWeightUom());
								}
								wr.writeCharacters(mudLogParameter.getEquivalentMudWeight()==null ? "":mudLogParameter.getEquivalentMudWeight());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//pressureGradient
							if(mudLogParameter.getPressureGradient()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("pressureGradient");
								if(mudLogParameter.getPressureGradientUom()!=null)
								{
									wr.writeAttribute("uom",mudLogParameter.getPressureGradientUom()==null ? "":mudLogParameter.getPressureGradientUom());
								}
								wr.writeCharacters(mudLogParameter.getPressureGradient()==null ? "":mudLogParameter.getPressureGradient());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//text
							if(mudLogParameter.getText()!=null)
							{
								// Free text for the parameter is written last among its simple
								// fields, after the measured values and before the extension
								// entries.
								wr.writeCharacters("			");
								wr.writeStartElement("text");
								wr.writeCharacters(mudLogParameter.getText()==null ? "":mudLogParameter.getText());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//MudLogParameterList ExtensionNameValueList
							if(mudLogParameter.getMlpExtensionNameValueList()!=null)
							{
								// Declared inside this block, so each extension block works with
								// its own item reference while the list variable is shared.
								ExtensionNameValue extensionNameValue= null;
								// Reuses the shared list variable. Its value from an earlier
								// parameter or interval is overwritten before the loop runs, so
								// entries never leak from one parent to another.
								extensionNameValueList = mudLogParameter.getMlpExtensionNameValueList();
								Iterator<ExtensionNameValue> itrmlpExtNameValue = extensionNameValueList.iterator();
								while(itrmlpExtNameValue.hasNext())
								{
									extensionNameValue=itrmlpExtNameValue.next();
									//extensionNameValue
									wr.writeCharacters("		");
									// Each extension entry becomes an extensionNameValue element
									// whose children are all optional and written in a fixed
									// order: name, dataType, value, dTim, md, index, measureClass,
									// description, then the uid element.
									wr.writeStartElement("extensionNameValue"); 
									wr.writeCharacters("\n");
									//Name
									if(extensionNameValue.getExtensionName()!=null)
									{
										wr.writeCharacters("				");
										// The extension name is written into an element called
										// name, the same element name the mud log uses for its own
										// name. They are told apart only by their position in the
										// tree.
										wr.writeStartElement("name"); 
										wr.writeCharacters(extensionNameValue.getExtensionName()==null ? "":extensionNameValue.getExtensionName());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//dataType
									if(extensionNameValue.getDataType()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("dataType"); 
										wr.writeCharacters(extensionNameValue.getDataType()==null ? "":extensionNameValue.getDataType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//value
									if(extensionNameValue.getValue()!=null)
									{
										wr.writeCharacters("				");
										// The extension value carries only a uom attribute. For
										// example, value 3.5 with uom ppg gives a value element
										// with uom="ppg" and the text 3.5; without a unit it holds
										// just the text.
										wr.writeStartElement("value"); 
										if(extensionNameValue.getValueUom()!=null)
										{
											wr.writeAttribute("uom",extensionNameValue.getValueUom()==null ? "":extensionNameValue.getValueUom());
										}
										wr.writeCharacters(extensionNameValue.getValue()==null ? "":extensionNameValue.getValue());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//dTim
									if(extensionNameValue.getDTim()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("dTim"); 
										wr.writeCharacters(extensionNameValue.getDTim()==null ? "":extensionNameValue.getDTim());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//md
									if(extensionNameValue.getMd()!=null)
									{
										wr.writeCharacters("				");
										// The extension depth uses both uom and datum. As with the
										// other depths, the attributes have to be written before
										// the depth text is written.
										wr.writeStartElement("md"); 
										if(extensionNameValue.getMdUom()!=null)
										{
										wr.writeAttribute("uom",extensionNameValue.getMdUom()==null ? "":extensionNameValue.getMdUom());
										}
										if(extensionNameValue.getMdDatum()!=null)
										{
										wr.writeAttribute("datum",extensionNameValue.getMdDatum()==null ? "":extensionNameValue.getMdDatum());
										}
										wr.writeCharacters(extensionNameValue.getMd()==null ? "":extensionNameValue.getMd());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//index
									if(extensionNameValue.getIndex()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("index"); 
										wr.writeCharacters(extensionNameValue.getIndex()==null ? "":extensionNameValue.getIndex());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//measureClass
									if(extensionNameValue.getMeasureClass()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("measureClass"); 
										wr.writeCharacters(extensionNameValue.getMeasureClass()==null ? "":extensionNameValue.getMeasureClass());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//description
									if(extensionNameValue.getDescription()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("description"); 
										wr.writeCharacters(extensionNameValue.getDescription()==null ? "":extensionNameValue.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//uidExtensionNameValue
									if(extensionNameValue.getUidExtensionNameValue()!=null)
									{
										wr.writeCharacters("				");
										// The uid is carried as an attribute on an otherwise empty
										// child element, not on extensionNameValue itself. The
										// element is opened, given the attribute and closed
										// straight away with no text.
										wr.writeStartElement("uidExtensionNameValue");
										wr.writeAttribute("uid",extensionNameValue.getUidExtensionNameValue()==null ? "":extensionNameValue.getUidExtensionNameValue());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									wr.writeCharacters("		");
									// Closes the extensionNameValue opened at the top of this
									// iteration. It has to run on every pass, whichever optional
									// children were written, or the next entry would be nested
									// inside this one.
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}	
						// The parameter's common-time block is written after all of its extension
						// entries and before the parameter is closed, so it is the last child of
						// each parameter.
						if(mudLogParameter.getMlpCommonTime()!=null)
						{
							CommonTime commonTime = null;
							commonTime=mudLogParameter.getMlpCommonTime();
							wr.writeCharacters("			");
							// The commonTime container is written whenever the object exists, even
							// if both of its timestamps are null. In that case it holds only
							// whitespace.
							wr.writeStartElement("commonTime");
							wr.writeCharacters("\n");
							// Creation time comes before last-change time. Each is left out on its
							// own when null, and the strings are copied without any date parsing.
							if(commonTime.getdTimCreation()!= null){
								wr.writeCharacters("			");
								wr.writeStartElement("dTimCreation"); 
								wr.writeCharacters(commonTime.getdTimCreation() ==null ? "": commonTime.getdTimCreation());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if(commonTime.getdTimLastChange()!= null){
								wr.writeCharacters("			");
								wr.writeStartElement("dTimLastChange");
								wr.writeCharacters(commonTime.getdTimLastChange() ==null ? "": commonTime.getdTimLastChange());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							wr.writeCharacters("			");
							// Closes commonTime. It is the innermost open element at this point,
							// because both timestamp elements were already closed.
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
							wr.writeCharacters("		");
							// Closes the parameter element. This end call sits inside the
							// parameter loop, so each parameter gets its own end tag, even though
							// the indentation of the source makes it look like it is outside the
							// loop.
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}
					//GeologyIntervalList
					if(mudLog.getGeologyIntervalList()!= null){
						// Geology intervals are written in list order. Each one opens an element
						// whose uid attribute is written as an empty string when the interval
						// has none.
						geologyIntervalList =mudLog.getGeologyIntervalList();
						// Geology intervals follow the parameters within each mud log, one
						// geologyInterval element per list entry.
						Iterator<GeologyInterval> itrgeoint = geologyIntervalList.iterator();
						while(itrgeoint.hasNext())
						{
							geologyInterval=itrgeoint.next();
						
							wr.writeCharacters("		");
							wr.writeStartElement("geologyInterval");
							wr.writeAttribute("uid",geologyInterval.getUidGeologyInterval()==null ? "":geologyInterval.getUidGeologyInterval());
							wr.writeCharacters("\n");
							//typeLithology
							if(geologyInterval.getTypeLithology()!=null)
							{
								// The lithology type is written first in each interval, before its
								// depth range.
								wr.writeCharacters("			");
								wr.writeStartElement("typeLithology");
								wr.writeCharacters(geologyInterval.getTypeLithology()==null ? "":geologyInterval.getTypeLithology());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//mdTop
							if(geologyInterval.getMdTop()!=null)
							{
								// Measured-depth range of the interval, written with the usual
								// optional uom and datum attributes, top before bottom.
								wr.writeCharacters("			");
								wr.writeStartElement("mdTop");
								if(geologyInterval.getMdTopUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getMdTopUom()==null ? "":geologyInterval.getMdTopUom());
								}
								if(geologyInterval.getMdTopDatum()!=null)
								{
									wr.writeAttribute("datum",geologyInterval.getMdTopDatum()==null ? "":geologyInterval.getMdTopDatum());
								}
								wr.writeCharacters(geologyInterval.getMdTop()==null ? "":geologyInterval.getMdTop());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//mdBottom
							if(geologyInterval.getMdBottom()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("mdBottom");
								if(geologyInterval.getMdBottomUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getMdBottomUom()==null ? "":geologyInterval.getMdBottomUom());
								}
								if(geologyInterval.getMdBottomDatum()!=null)
								{
									wr.writeAttribute("datum",geologyInterval.getMdBottomDatum()==null ? "":geologyInterval.getMdBottomDatum());
								}
								wr.writeCharacters(geologyInterval.getMdBottom()==null ? "":geologyInterval.getMdBottom());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//dTim
							if(geologyInterval.getDTim()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("dTim");
								wr.writeCharacters(geologyInterval.getDTim()==null ? "":geologyInterval.getDTim());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//tvdTop
							if(geologyInterval.getTvdTop()!=null)
							{
								// The true vertical depth range comes after dTim and uses the same
								// uom and datum pattern as the measured depths. The top is written
								// before the base.
								wr.writeCharacters("			");
								wr.writeStartElement("tvdTop");
								if(geologyInterval.getTvdTopUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getTvdTopUom()==null ? "":geologyInterval.getTvdTopUom());
								}
								if(geologyInterval.getTvdTopDatum()!=null)
								{
									wr.writeAttribute("datum",geologyInterval.getTvdTopDatum()==null ? "":geologyInterval.getTvdTopDatum());
								}
								wr.writeCharacters(geologyInterval.getTvdTop()==null ? "":geologyInterval.getTvdTop());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//tvdBase
							if(geologyInterval.getTvdBase()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("tvdBase");
								if(geologyInterval.getTvdBaseUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getTvdBaseUom()==null ? "":geologyInterval.getTvdBaseUom());
								}
								if(geologyInterval.getTvdBaseDatum()!=null)
								{
									wr.writeAttribute("datum",geologyInterval.getTvdBaseDatum()==null ? "":geologyInterval.getTvdBaseDatum());
								}
								wr.writeCharacters(geologyInterval.getTvdBase()==null ? "":geologyInterval.getTvdBase());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//ropAv
							if(geologyInterval.getRopAv()!=null)
							{
								// The drilling averages and ranges that follow each carry an
								// optional uom only. The rate-of-penetration average, minimum and
								// maximum are written in that order, each left out on its own when
								// null.
								wr.writeCharacters("			");
								wr.writeStartElement("ropAv");
								if(geologyInterval.getRopAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getRopAvUom()==null ? "":geologyInterval.getRopAvUom());
								}
								wr.writeCharacters(geologyInterval.getRopAv()==null ? "":geologyInterval.getRopAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//ropMn
							if(geologyInterval.getRopMn()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("ropMn");
								if(geologyInterval.getRopMnUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getRopMnUom()==null ? "":geologyInterval.getRopMnUom());
								}
								wr.writeCharacters(geologyInterval.getRopMn()==null ? "":geologyInterval.getRopMn());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//ropMx
							if(geologyInterval.getRopMx()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("ropMx");
								if(geologyInterval.getRopMxUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getRopMxUom()==null ? "":geologyInterval.getRopMxUom());
								}
								wr.writeCharacters(geologyInterval.getRopMx()==null ? "":geologyInterval.getRopMx());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//wobAv
							if(geologyInterval.getWobAv()!=null)
							{
								wr.writeCharacters("			");
								// Weight on bit, torque, current, rotary speed, mud weight and ECD
								// are written as averages only, each with an optional uom.
								wr.writeStartElement("wobAv");
								if(geologyInterval.getWobAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getWobAvUom()==null ? "":geologyInterval.getWobAvUom());
								}
								wr.writeCharacters(geologyInterval.getWobAv()==null ? "":geologyInterval.getWobAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//tqAv
							if(geologyInterval.getTqAv()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("tqAv");
								if(geologyInterval.getTqAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getTqAvUom()==null ? "":geologyInterval.getTqAvUom());
								}
								wr.writeCharacters(geologyInterval.getTqAv()==null ? "":geologyInterval.getTqAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//currentAv
							if(geologyInterval.getCurrentAv()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("currentAv");
								if(geologyInterval.getCurrentAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getCurrentAvUom()==null ? "":geologyInterval.getCurrentAvUom());
								}
								wr.writeCharacters(geologyInterval.getCurrentAv()==null ? "":geologyInterval.getCurrentAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//rpmAv
							if(geologyInterval.getRpmAv()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("rpmAv");
								if(geologyInterval.getRpmAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getRpmAvUom()==null ? "":geologyInterval.getRpmAvUom());
								}
								wr.writeCharacters(geologyInterval.getRpmAv()==null ? "":geologyInterval.getRpmAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//wtMudAv
							if(geologyInterval.getWtMudAv()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("wtMudAv");
								if(geologyInterval.getWtMudAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getWtMudAvUom()==null ? "":geologyInterval.getWtMudAvUom());
								}
								wr.writeCharacters(geologyInterval.getWtMudAv()==null ? "":geologyInterval.getWtMudAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//ecdTdAv
							if(geologyInterval.getEcdTdAv()!=null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("ecdTdAv");
								if(geologyInterval.getEcdTdAvUom()!=null)
								{
									wr.writeAttribute("uom",geologyInterval.getEcdTdAvUom()==null ? "":geologyInterval.getEcdTdAvUom());
								}
								wr.writeCharacters(geologyInterval.getEcdTdAv()==null ? "":geologyInterval.getEcdTdAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//dxcAv
							if(geologyInterval.getDxcAv()!=null)
							{
								// This value is written with no unit attribute at all, even when
								// the model has a unit for it. Only the bare text is written.
								wr.writeCharacters("			");
								wr.writeStartElement("dxcAv");
								wr.writeCharacters(geologyInterval.getDxcAv()==null ? "":geologyInterval.getDxcAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");									
							}
							//LithologyList
							if(geologyInterval.getLithologyList()!=null)
							{
								// Each lithology in the interval becomes one lithology element,
								// written after the interval's drilling values and before show,
								// chromatograph and mud gas.
								lithologyList = geologyInterval.getLithologyList();
								Iterator<Lithology> itrlith = lithologyList.iterator();
								while(itrlith.hasNext())
								{
									lithology=itrlith.next();
									//lithology
									wr.writeCharacters("			");
									wr.writeStartElement("lithology");
									// The lithology uid is always written, as an empty string when
									// null, the same as the geology interval uid.
									wr.writeAttribute("uid",lithology.getUidLithology()==null ? "":lithology.getUidLithology());
									// The newline closes the lithology start tag, so the uid
									// written above is the only attribute a lithology ever gets.
									wr.writeCharacters("\n");
									//type
									if(lithology.getType()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("type");
										wr.writeCharacters(lithology.getType()==null ? "":lithology.getType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//codeLith
									if(lithology.getCodeLith()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("codeLith");
										wr.writeCharacters(lithology.getCodeLith()==null ? "":lithology.getCodeLith());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//lithPc
									if(lithology.getLithPc()!=null)
									{
										// The lithology percentage carries an optional uom. For
										// example, 60 with uom % gives a lithPc element with
										// uom="%" and the text 60.
										wr.writeCharacters("				");
										wr.writeStartElement("lithPc");
										if(lithology.getLithPcUom()!=null)
										{
											wr.writeAttribute("uom",lithology.getLithPcUom()==null ? "":lithology.getLithPcUom());
										}
										wr.writeCharacters(lithology.getLithPc()==null ? "":lithology.getLithPc());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}				
									//description
									if(lithology.getDescription()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("description");
										wr.writeCharacters(lithology.getDescription()==null ? "":lithology.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//lithClass
									if(lithology.getLithClass()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("lithClass");
										wr.writeCharacters(lithology.getLithClass()==null ? "":lithology.getLithClass());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}	
									//grainType
									if(lithology.getGrainType()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("grainType");
										wr.writeCharacters(lithology.getGrainType()==null ? "":lithology.getGrainType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//dunham
									if(lithology.getDunhamClass()!=null)
									{
										// The element is named dunhamClass and is filled from
										// getDunhamClass. The output name comes only from the
										// string literal.
										wr.writeCharacters("				");
										wr.writeStartElement("dunhamClass");
										wr.writeCharacters(lithology.getDunhamClass()==null ? "":lithology.getDunhamClass());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}		
									//color
									if(lithology.getColor()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("color");
										wr.writeCharacters(lithology.getColor()==null ? "":lithology.getColor());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}	
									//texture
									if(lithology.getTexture()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("texture");
										wr.writeCharacters(lithology.getTexture()==null ? "":lithology.getTexture());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//hardness
									if(lithology.getHardness()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("hardness");
										wr.writeCharacters(lithology.getHardness()==null ? "":lithology.getHardness());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}	
									//compaction
									if(lithology.getCompaction()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("compaction");
										wr.writeCharacters(lithology.getCompaction()==null ? "":lithology.getCompaction());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//sphericity
									if(lithology.getSphericity()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("sphericity");
										wr.writeCharacters(lithology.getSphericity()==null ? "":lithology.getSphericity());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//sizeGrain
									if(lithology.getSizeGrain()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("sizeGrain");
										wr.writeCharacters(lithology.getSizeGrain()==null ? "":lithology.getSizeGrain());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//roundness
									if(lithology.getRoundness()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("roundness");
										wr.writeCharacters(lithology.getRoundness()==null ? "":lithology.getRoundness());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//sorting
									if(lithology.getSorting()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("sorting");
										wr.writeCharacters(lithology.getSorting()==null ? "":lithology.getSorting());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//matrixCement
									if(lithology.getMatrixCement()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("matrixCement");
										wr.writeCharacters(lithology.getMatrixCement()==null ? "":lithology.getMatrixCement());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//porosityVisible
									if(lithology.getPorosityVisible()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("porosityVisible");
										wr.writeCharacters(lithology.getPorosityVisible()==null ? "":lithology.getPorosityVisible());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//porosityFabric
									if(lithology.getPorosityFabric()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("porosityFabric");
										wr.writeCharacters(lithology.getPorosityFabric()==null ? "":lithology.getPorosityFabric());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//permeability
									if(lithology.getPermeability()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("permeability");
										wr.writeCharacters(lithology.getPermeability()==null ? "":lithology.getPermeability());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//densShale
									if(lithology.getDensShale()!=null)
									{
										wr.writeCharacters("				");
										// Uses the same densShale element name and the same uom
										// pattern as the interval-level shale density written
										// later, but here it sits inside the lithology element.
										wr.writeStartElement("densShale");
										if(lithology.getDensShaleUom()!=null)
										{
											wr.writeAttribute("uom",lithology.getDensShaleUom()==null ? "":lithology.getDensShaleUom());
										}
										wr.writeCharacters(lithology.getDensShale()==null ? "":lithology.getDensShale());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//LithologyExtensionNameValueList
									if(lithology.getLiExtensionNameValueList() != null)
									{
										// Extension entries of a lithology are written after its
										// descriptive fields and before its qualifiers. They have
										// the same child order as the parameter extension block.
										ExtensionNameValue extensionNameValue= null;
										extensionNameValueList = lithology.getLiExtensionNameValueList();
										Iterator<ExtensionNameValue> itrliExtNameValue = extensionNameValueList.iterator();	
										while(itrliExtNameValue.hasNext())
										{
											extensionNameValue=itrliExtNameValue.next();
											//extensionNameValue
											wr.writeCharacters("		");
											// Every optional child of the entry goes inside this
											// element, and the matching end call after the uid
											// check closes it on every pass.
											wr.writeStartElement("extensionNameValue"); 
											wr.writeCharacters("\n");
											//Name
											if(extensionNameValue.getExtensionName()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("name"); 
												wr.writeCharacters(extensionNameValue.getExtensionName()==null ? "":extensionNameValue.getExtensionName());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//dataType
											if(extensionNameValue.getDataType()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("dataType"); 
												wr.writeCharacters(extensionNameValue.getDataType()==null ? "":extensionNameValue.getDataType());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//value
											if(extensionNameValue.getValue()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("value"); 
												if(extensionNameValue.getValueUom()!=null)
												{
													wr.writeAttribute("uom",extensionNameValue.getValueUom()==null ? "":extensionNameValue.getValueUom());
												}
												wr.writeCharacters(extensionNameValue.getValue()==null ? "":extensionNameValue.getValue());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//dTim
											if(extensionNameValue.getDTim()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("dTim"); 
												wr.writeCharacters(extensionNameValue.getDTim()==null ? "":extensionNameValue.getDTim());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//md
											if(extensionNameValue.getMd()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("md"); 
												if(extensionNameValue.getMdUom()!=null)
												{
													wr.writeAttribute("uom",extensionNameValue.getMdUom()==null ? "":extensionNameValue.getMdUom());
												}
												if(extensionNameValue.getMdDatum()!=null)
												{
													wr.writeAttribute("datum",extensionNameValue.getMdDatum()==null ? "":extensionNameValue.getMdDatum());
												}
												wr.writeCharacters(extensionNameValue.getMd()==null ? "":extensionNameValue.getMd());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//index
											if(extensionNameValue.getIndex()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("index"); 
												wr.writeCharacters(extensionNameValue.getIndex()==null ? "":extensionNameValue.getIndex());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//measureClass
											if(extensionNameValue.getMeasureClass()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("measureClass"); 
												wr.writeCharacters(extensionNameValue.getMeasureClass()==null ? "":extensionNameValue.getMeasureClass());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//description
											if(extensionNameValue.getDescription()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("description"); 
												wr.writeCharacters(extensionNameValue.getDescription()==null ? "":extensionNameValue.getDescription());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//uidExtensionNameValue
											if(extensionNameValue.getUidExtensionNameValue()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("uidExtensionNameValue");
												wr.writeAttribute("uid",extensionNameValue.getUidExtensionNameValue()==null ? "":extensionNameValue.getUidExtensionNameValue());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											wr.writeCharacters("		");
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
									}	
									//LithologyQualifierList
									if(lithology.getLithologyQualifierList() != null)
									{
										// Qualifiers are nested inside their lithology, after the
										// lithology's extension entries. Each becomes a qualifier
										// element whose uid attribute is always written, as empty
										// when null.
										qualifierList = lithology.getLithologyQualifierList();
										Iterator<Qualifier> itrQual = qualifierList.iterator();	
										while(itrQual.hasNext())
										{
											qualifier = itrQual.next(); 
											//qualifier
											wr.writeCharacters("				");
											wr.writeStartElement("qualifier");
											wr.writeAttribute("uid",qualifier.getUidQualifier()==null ? "":qualifier.getUidQualifier());
											wr.writeCharacters("\n");
											//type
											if(qualifier.getType()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("type");
												wr.writeCharacters(qualifier.getType()==null ? "":qualifier.getType());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//mdTop
											if(qualifier.getMdTop()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("mdTop");
												// The qualifier's depth range uses the same optional
												// uom and datum pattern as the interval's.
												if(qualifier.getMdTopUom()!=null)
												{
													wr.writeAttribute("uom",qualifier.getMdTopUom()==null ? "":qualifier.getMdTopUom());
												}
												if(qualifier.getMdTopDatum()!=null)
												{
													wr.writeAttribute("datum",qualifier.getMdTopDatum()==null ? "":qualifier.getMdTopDatum());
												}
												wr.writeCharacters(qualifier.getMdTop()==null ? "":qualifier.getMdTop());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//mdBottom
											if(qualifier.getMdBottom()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("mdBottom");
												if(qualifier.getMdBottomUom()!=null)
												{
													wr.writeAttribute("uom",qualifier.getMdBottomUom()==null ? "":qualifier.getMdBottomUom());
												}
												if(qualifier.getMdBottomDatum()!=null)
												{
													wr.writeAttribute("datum",qualifier.getMdBottomDatum()==null ? "":qualifier.getMdBottomDatum());
												}
												wr.writeCharacters(qualifier.getMdBottom()==null ? "":qualifier.getMdBottom());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//abundance
											if(qualifier.getAbundance()!=null)
											{
												wr.writeCharacters("					");
												// The abundance carries only a uom. The abundance
												// code after it is a separate element holding bare
												// text.
												wr.writeStartElement("abundance");
												if(qualifier.getAbundanceUom()!=null)
												{
													wr.writeAttribute("uom",qualifier.getAbundanceUom()==null ? "":qualifier.getAbundanceUom());
												}
												wr.writeCharacters(qualifier.getAbundance()==null ? "":qualifier.getAbundance());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//abundanceCode
											if(qualifier.getAbundanceCode()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("abundanceCode");
												wr.writeCharacters(qualifier.getAbundanceCode()==null ? "":qualifier.getAbundanceCode());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//description
											if(qualifier.getDescription()!=null)
											{
												wr.writeCharacters("					");
												wr.writeStartElement("description");
												wr.writeCharacters(qualifier.getDescription()==null ? "":qualifier.getDescription());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											//QualifierExtensionNameValueList
											if(qualifier.getQualExtensionNameValueList() != null)
											{
												// Qualifier extension entries are the deepest
												// nesting in the document: mudLog, geologyInterval,
												// lithology, qualifier, then extensionNameValue.
												// Their children follow the same fixed order as the
												// other extension blocks.
												ExtensionNameValue extensionNameValue= null;
												extensionNameValueList = qualifier.getQualExtensionNameValueList();
												Iterator<ExtensionNameValue> itrqExtNameValue = extensionNameValueList.iterator();	
												while(itrqExtNameValue.hasNext())
												{
													extensionNameValue=itrqExtNameValue.next();
													wr.writeCharacters("					");
													wr.writeStartElement("extensionNameValue");
													wr.writeCharacters("\n");
													//Name
													if(extensionNameValue.getExtensionName()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("name"); 
														wr.writeCharacters(extensionNameValue.getExtensionName()==null ? "":extensionNameValue.getExtensionName());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//dataType
													if(extensionNameValue.getDataType()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("dataType"); 
														wr.writeCharacters(extensionNameValue.getDataType()==null ? "":extensionNameValue.getDataType());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//value
													if(extensionNameValue.getValue()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("value"); 
														if(extensionNameValue.getValueUom()!=null)
														{
															wr.writeAttribute("uom",extensionNameValue.getValueUom()==null ? "":extensionNameValue.getValueUom());
														}
														wr.writeCharacters(extensionNameValue.getValue()==null ? "":extensionNameValue.getValue());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//dTim
													if(extensionNameValue.getDTim()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("dTim"); 
														wr.writeCharacters(extensionNameValue.getDTim()==null ? "":extensionNameValue.getDTim());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//md
													if(extensionNameValue.getMd()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("md"); 
														if(extensionNameValue.getMdUom()!=null)
														{
															wr.writeAttribute("uom",extensionNameValue.getMdUom()==null ? "":extensionNameValue.getMdUom());
														}
														if(extensionNameValue.getMdDatum()!=null)
														{
															wr.writeAttribute("datum",extensionNameValue.getMdDatum()==null ? "":extensionNameValue.getMdDatum());
														}
														wr.writeCharacters(extensionNameValue.getMd()==null ? "":extensionNameValue.getMd());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//index
													if(extensionNameValue.getIndex()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("index"); 
														wr.writeCharacters(extensionNameValue.getIndex()==null ? "":extensionNameValue.getIndex());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//measureClass
													if(extensionNameValue.getMeasureClass()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("measureClass"); 
														wr.writeCharacters(extensionNameValue.getMeasureClass()==null ? "":extensionNameValue.getMeasureClass());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//description
													if(extensionNameValue.getDescription()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("description"); 
														wr.writeCharacters(extensionNameValue.getDescription()==null ? "":extensionNameValue.getDescription());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													//uidExtensionNameValue
													if(extensionNameValue.getUidExtensionNameValue()!=null)
													{
														wr.writeCharacters("						");
														wr.writeStartElement("uidExtensionNameValue");
														wr.writeAttribute("uid",extensionNameValue.getUidExtensionNameValue()==null ? "":extensionNameValue.getUidExtensionNameValue());
														wr.writeEndElement();
														wr.writeCharacters("\n");
													}
													wr.writeCharacters("					");
													// Closes this qualifier-level extension entry. It
													// must stay inside the entry loop so that each entry
													// ends before the next one starts.
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
											}										
											wr.writeCharacters("				");
											// Closes the qualifier opened at the top of the
											// qualifier loop. It runs after that qualifier's
											// extension entries, so they stay nested inside it.
											wr.writeEndElement();
											wr.writeCharacters("\n");
											}	
										}								
									wr.writeCharacters("			");
									// Closes the lithology. Its qualifiers and extension entries
									// were all written before this point, so they end up nested
									// inside it.
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}								
							//Show
							if(geologyInterval.getShow()!=null)
							{
								// The show is a single object, not a list, so an interval has at
								// most one show element. The container is written whenever the
								// object exists, even if every field in it is null.
								show=geologyInterval.getShow();
								wr.writeCharacters("			");
								wr.writeStartElement("show");
								wr.writeCharacters("\n");
								//showRat
								if(show.getShowRat()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("showRat");
									wr.writeCharacters(show.getShowRat()==null ? "":show.getShowRat());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								//stainColor
								if(show.getStainColor()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("stainColor");
									wr.writeCharacters(show.getStainColor()==null ? "":show.getStainColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								//stainDistr
								if(show.getStainDistr()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("stainDistr");
									wr.writeCharacters(show.getStainDistr()==null ? "":show.getStainDistr());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								//stainPc
								if(show.getStainPc()!=null)
								{
									// The stain percentage and the natural fluorescence percentage
									// are the only show fields with a uom. All other show fields
									// are written as bare text.
									wr.writeCharacters("				");
									wr.writeStartElement("stainPc");
									if(show.getStainPcUom()!=null)
									{
										wr.writeAttribute("uom",show.getStainPcUom()==null ? "":show.getStainPcUom());
									}
									
									wr.writeCharacters(show.getStainPc()==null ? "":show.getStainPc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//natFlorColor
								if(show.getNatFlorColor()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("natFlorColor");
									wr.writeCharacters(show.getNatFlorColor()==null ? "":show.getNatFlorColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//natFlorPc
								if(show.getNatFlorPc()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("natFlorPc");
									if(show.getNatFlorPcUom()!=null)
									{
										wr.writeAttribute("uom",show.getNatFlorPcUom()==null ? "":show.getNatFlorPcUom());
									}
									wr.writeCharacters(show.getNatFlorPc()==null ? "":show.getNatFlorPc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//natFlorLevel
								if(show.getNatFlorLevel()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("natFlorLevel");
									wr.writeCharacters(show.getNatFlorLevel()==null ? "":show.getNatFlorLevel());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//natFlorDesc
								if(show.getNatFlorDesc()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("natFlorDesc");
									wr.writeCharacters(show.getNatFlorDesc()==null ? "":show.getNatFlorDesc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutColor
								if(show.getCutColor()!=null)
								{
									// The cut fields (colour, speed, strength, form, level) are
									// followed by the matching cut fluorescence fields, and then
									// the residue colour. This order is copied directly into the
									// output.
									wr.writeCharacters("				");
									wr.writeStartElement("cutColor");
									wr.writeCharacters(show.getCutColor()==null ? "":show.getCutColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutSpeed
								if(show.getCutSpeed()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutSpeed");
									wr.writeCharacters(show.getCutSpeed()==null ? "":show.getCutSpeed());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutStrength
								if(show.getCutStrength()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutStrength");
									wr.writeCharacters(show.getCutStrength()==null ? "":show.getCutStrength());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutForm
								if(show.getCutForm()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutForm");
									wr.writeCharacters(show.getCutForm()==null ? "":show.getCutForm());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								
								//cutLevel
								if(show.getCutLevel()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutLevel");
									wr.writeCharacters(show.getCutLevel()==null ? "":show.getCutLevel());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutFlorColor
								if(show.getCutFlorColor()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutFlorColor");
									wr.writeCharacters(show.getCutFlorColor()==null ? "":show.getCutFlorColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutFlorSpeed
								if(show.getCutFlorSpeed()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutFlorSpeed");
									wr.writeCharacters(show.getCutFlorSpeed()==null ? "":show.getCutFlorSpeed());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutFlorStrength
								if(show.getCutFlorStrength()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutFlorStrength");
									wr.writeCharacters(show.getCutFlorStrength()==null ? "":show.getCutFlorStrength());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutFlorForm
								if(show.getCutFlorForm()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutFlorForm");
									wr.writeCharacters(show.getCutFlorForm()==null ? "":show.getCutFlorForm());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//cutFlorLevel
								if(show.getCutFlorLevel()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("cutFlorLevel");
									wr.writeCharacters(show.getCutFlorLevel()==null ? "":show.getCutFlorLevel());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//residueColor
								if(show.getResidueColor()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("residueColor");
									wr.writeCharacters(show.getResidueColor()==null ? "":show.getResidueColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//showDesc
								if(show.getShowDesc()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("showDesc");
									wr.writeCharacters(show.getShowDesc()==null ? "":show.getShowDesc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//impregnatedLitho
								if(show.getImpregnatedLitho()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("impregnatedLitho");
									wr.writeCharacters(show.getImpregnatedLitho()==null ?"":show.getImpregnatedLitho());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								
								//odor
								if(show.getOdor()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("odor");
									wr.writeCharacters(show.getOdor()==null ? "":show.getOdor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}											
								wr.writeCharacters("			");
								// Closes the show element before the chromatograph starts, so the
								// two stay siblings inside the geology interval.
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//Chromatograph
							if(geologyInterval.getChromatograph()!=null)
							{
								// Like show, the chromatograph is a single optional object per
								// interval, and its container is written whenever the object
								// exists.
								chromatograph=geologyInterval.getChromatograph();
								wr.writeCharacters("			");
								wr.writeStartElement("chromatograph");
								wr.writeCharacters("\n");
								//dTim
								if(chromatograph.getDTim()!=null)
								{
									// The chromatograph's own time and depth range come first,
									// with the same uom and datum pattern used elsewhere for
									// depths.
									wr.writeCharacters("				");
									wr.writeStartElement("dTim");
									wr.writeCharacters(chromatograph.getDTim()==null ? "":chromatograph.getDTim());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								//mdTop
								if(chromatograph.getMdTop()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("mdTop");
									if(chromatograph.getMdTopUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getMdTopUom()==null ? "":chromatograph.getMdTopUom());
									}
									if(chromatograph.getMdTopDatum()!=null)
									{
										wr.writeAttribute("datum",chromatograph.getMdTopDatum()==null ? "":chromatograph.getMdTopDatum());
									}
									wr.writeCharacters(chromatograph.getMdTop()==null ? "":chromatograph.getMdTop());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							  //mdBottom
								if(chromatograph.getMdBottom()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("mdBottom");
									if(chromatograph.getMdBottomUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getMdBottomUom()==null ? "":chromatograph.getMdBottomUom());
									}
									if(chromatograph.getMdBottomDatum()!=null)
									{
										wr.writeAttribute("datum",chromatograph.getMdBottomDatum()==null ? "":chromatograph.getMdBottomDatum());
									}
									wr.writeCharacters(chromatograph.getMdBottom()==null ? "":chromatograph.getMdBottom());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// wtMudIn
								if(chromatograph.getWtMudIn()!=null)
								{
									// Mud weight in and out each carry an optional uom, followed
									// by the chromatograph type as bare text.
									wr.writeCharacters("				");
									wr.writeStartElement("wtMudIn");
									if(chromatograph.getWtMudInUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getWtMudInUom()==null ? "":chromatograph.getWtMudInUom());
									}
									wr.writeCharacters(chromatograph.getWtMudIn()==null ? "":chromatograph.getWtMudIn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}								
								// wtMudOut
								if(chromatograph.getWtMudOut()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("wtMudOut");
									if(chromatograph.getWtMudOutUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getWtMudOutUom()==null ? "":chromatograph.getWtMudOutUom());
									}
									wr.writeCharacters(chromatograph.getWtMudOut()==null ? "":chromatograph.getWtMudOut());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}								
								// chromType
								if(chromatograph.getChromType()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("chromType");
									wr.writeCharacters(chromatograph.getChromType()==null ? "":chromatograph.getChromType());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}								
								// eTimChromCycle
								if(chromatograph.getETimChromCycle()!=null)
								{
									// The cycle time carries a uom. The reporting interval after
									// it does not.
									wr.writeCharacters("				");
									wr.writeStartElement("eTimChromCycle");
									if(chromatograph.getETimChromCycleUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getETimChromCycleUom()==null ? "":chromatograph.getETimChromCycleUom());
									}
									wr.writeCharacters(chromatograph.getETimChromCycle()==null ? "":chromatograph.getETimChromCycle());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// chromIntRpt
								if(chromatograph.getChromIntRpt()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("chromIntRpt");
									wr.writeCharacters(chromatograph.getChromIntRpt()==null ? "":chromatograph.getChromIntRpt());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
							// methAv
								if(chromatograph.getMethAv()!=null)
								{
									// Each gas component is written as an average, minimum and
									// maximum triple, each element with its own optional uom and
									// each left out on its own when null.
									wr.writeCharacters("				");
									wr.writeStartElement("methAv");
									if(chromatograph.getMethAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getMethAvUom()==null ? "":chromatograph.getMethAvUom());
									}
									wr.writeCharacters(chromatograph.getMethAv()==null ? "":chromatograph.getMethAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// methMn
								if(chromatograph.getMethMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("methMn");
									if(chromatograph.getMethMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getMethMnUom()==null ? "":chromatograph.getMethMnUom());
									}
									wr.writeCharacters(chromatograph.getMethMn()==null ? "":chromatograph.getMethMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// methMx
								if(chromatograph.getMethMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("methMx");
									if(chromatograph.getMethMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getMethMxUom()==null ? "":chromatograph.getMethMxUom());
									}
									wr.writeCharacters(chromatograph.getMethMx()==null ? "":chromatograph.getMethMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ethAv
								if(chromatograph.getEthAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ethAv");
									if(chromatograph.getEthAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getEthAvUom()==null ? "":chromatograph.getEthAvUom());
									}
									wr.writeCharacters(chromatograph.getEthAv()==null ? "":chromatograph.getEthAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ethMn
								if(chromatograph.getEthMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ethMn");
									if(chromatograph.getEthMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getEthMnUom()==null ? "":chromatograph.getEthMnUom());
									}
									wr.writeCharacters(chromatograph.getEthMn()==null ? "":chromatograph.getEthMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ethMx
								if(chromatograph.getEthMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ethMx");
									if(chromatograph.getEthMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getEthMxUom()==null ? "":chromatograph.getEthMxUom());
									}
									wr.writeCharacters(chromatograph.getEthMx()==null ? "":chromatograph.getEthMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// propAv
								if(chromatograph.getPropAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("propAv");
									if(chromatograph.getPropAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getPropAvUom()==null ? "":chromatograph.getPropAvUom());
									}
									wr.writeCharacters(chromatograph.getPropAv()==null ? "":chromatograph.getPropAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// propMn
								if(chromatograph.getPropMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("propMn");
									if(chromatograph.getPropMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getPropMnUom()==null ? "":chromatograph.getPropMnUom());
									}
									wr.writeCharacters(chromatograph.getPropMn()==null ? "":chromatograph.getPropMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// propMx
								if(chromatograph.getPropMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("propMx");
									if(chromatograph.getPropMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getPropMxUom()==null ? "":chromatograph.getPropMxUom());
									}
									wr.writeCharacters(chromatograph.getPropMx()==null ? "":chromatograph.getPropMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ibutAv
								if(chromatograph.getIbutAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ibutAv");
									if(chromatograph.getIbutAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIbutAvUom()==null ? "":chromatograph.getIbutAvUom());
									}
									wr.writeCharacters(chromatograph.getIbutAv()==null ? "":chromatograph.getIbutAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ibutMn
								if(chromatograph.getIbutMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ibutMn");
									if(chromatograph.getIbutMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIbutMnUom()==null ? "":chromatograph.getIbutMnUom());
									}
									wr.writeCharacters(chromatograph.getIbutMn()==null ? "":chromatograph.getIbutMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ibutMx
								if(chromatograph.getIbutMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ibutMx");
									if(chromatograph.getIbutMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIbutMxUom()==null ? "":chromatograph.getIbutMxUom());
									}
									wr.writeCharacters(chromatograph.getIbutMx()==null ? "":chromatograph.getIbutMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// nbutAv
								if(chromatograph.getNbutAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("nbutAv");
									if(chromatograph.getNbutAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNbutAvUom()==null ? "":chromatograph.getNbutAvUom());
									}
									wr.writeCharacters(chromatograph.getNbutAv()==null ? "":chromatograph.getNbutAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// nbutMn
								if(chromatograph.getNbutMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("nbutMn");
									if(chromatograph.getNbutMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNbutMnUom()==null ? "":chromatograph.getNbutMnUom());
									}
									wr.writeCharacters(chromatograph.getNbutMn()==null ? "":chromatograph.getNbutMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// nbutMx
								if(chromatograph.getNbutMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("nbutMx");
									if(chromatograph.getNbutMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNbutMxUom()==null ? "":chromatograph.getNbutMxUom());
									}
									wr.writeCharacters(chromatograph.getNbutMx()==null ? "":chromatograph.getNbutMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ipentAv
								if(chromatograph.getIpentAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ipentAv");
									if(chromatograph.getIpentAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIpentAvUom()==null ? "":chromatograph.getIpentAvUom());
									}
									wr.writeCharacters(chromatograph.getIpentAv()==null ? "":chromatograph.getIpentAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ipentMn
								if(chromatograph.getIpentMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ipentMn");
									if(chromatograph.getIpentMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIpentMnUom()==null ? "":chromatograph.getIpentMnUom());
									}
									wr.writeCharacters(chromatograph.getIpentMn()==null ? "":chromatograph.getIpentMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ipentMx
								if(chromatograph.getIpentMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ipentMx");
									if(chromatograph.getIpentMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIpentMxUom()==null ? "":chromatograph.getIpentMxUom());
									}
									wr.writeCharacters(chromatograph.getIpentMx()==null ? "":chromatograph.getIpentMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// npentAv
								if(chromatograph.getNpentAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("npentAv");
									if(chromatograph.getNpentAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNpentAvUom()==null ? "":chromatograph.getNpentAvUom());
									}
									wr.writeCharacters(chromatograph.getNpentAv()==null ? "":chromatograph.getNpentAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// npentMn
								if(chromatograph.getNpentMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("npentMn");
									if(chromatograph.getNpentMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNpentMnUom()==null ? "":chromatograph.getNpentMnUom());
									}
									wr.writeCharacters(chromatograph.getNpentMn()==null ? "":chromatograph.getNpentMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// npentMx
								if(chromatograph.getNpentMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("npentMx");
									if(chromatograph.getNpentMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNpentMxUom()==null ? "":chromatograph.getNpentMxUom());
									}
									wr.writeCharacters(chromatograph.getNpentMx()==null ? "":chromatograph.getNpentMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								
								
								//epentAv
								if(chromatograph.getEpentAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("epentAv");
									if(chromatograph.getEpentAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getEpentAvUom()==null ? "":chromatograph.getEpentAvUom());
									}
									wr.writeCharacters(chromatograph.getEpentAv()==null ? "":chromatograph.getEpentAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// epentMn
								if(chromatograph.getEpentMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("epentMn");
									if(chromatograph.getEpentMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getEpentMnUom()==null ? "":chromatograph.getEpentMnUom());
									}
									wr.writeCharacters(chromatograph.getEpentMn()==null ? "":chromatograph.getEpentMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// epentMx
								if(chromatograph.getEpentMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("epentMx");
									if(chromatograph.getEpentMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getEpentMxUom()==null ? "":chromatograph.getEpentMxUom());
									}
									wr.writeCharacters(chromatograph.getEpentMx()==null ? "":chromatograph.getEpentMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ihexAv
								if(chromatograph.getIhexAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ihexAv");
									if(chromatograph.getIhexAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIhexAvUom()==null ? "":chromatograph.getIhexAvUom());
									}
									wr.writeCharacters(chromatograph.getIhexAv()==null ? "":chromatograph.getIhexAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ihexMn
								if(chromatograph.getIhexMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ihexMn");
									if(chromatograph.getIhexMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIhexMnUom()==null ? "":chromatograph.getIhexMnUom());
									}
									wr.writeCharacters(chromatograph.getIhexMn()==null ? "":chromatograph.getIhexMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// ihexMx
								if(chromatograph.getIhexMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("ihexMx");
									if(chromatograph.getIhexMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getIhexMxUom()==null ? "":chromatograph.getIhexMxUom());
									}
									wr.writeCharacters(chromatograph.getIhexMx()==null ? "":chromatograph.getIhexMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// nhexAv
								if(chromatograph.getNhexAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("nhexAv");
									if(chromatograph.getNhexAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNhexAvUom()==null ? "":chromatograph.getNhexAvUom());
									}
									wr.writeCharacters(chromatograph.getNhexAv()==null ? "":chromatograph.getNhexAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// nhexMn
								if(chromatograph.getNhexMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("nhexMn");
									if(chromatograph.getNhexMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNhexMnUom()==null ? "":chromatograph.getNhexMnUom());
									}
									wr.writeCharacters(chromatograph.getNhexMn()==null ? "":chromatograph.getNhexMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// nhexMx
								if(chromatograph.getNhexMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("nhexMx");
									if(chromatograph.getNhexMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getNhexMxUom()==null ? "":chromatograph.getNhexMxUom());
									}
									wr.writeCharacters(chromatograph.getNhexMx()==null ? "":chromatograph.getNhexMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// co2Av
								if(chromatograph.getCo2Av()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("co2Av");
									if(chromatograph.getCo2AvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getCo2AvUom()==null ? "":chromatograph.getCo2AvUom());
									}
									wr.writeCharacters(chromatograph.getCo2Av()==null ? "":chromatograph.getCo2Av());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// co2Mn
								if(chromatograph.getCo2Mn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("co2Mn");
									if(chromatograph.getCo2MnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getCo2MnUom()==null ? "":chromatograph.getCo2MnUom());
									}
									wr.writeCharacters(chromatograph.getCo2Mn()==null ? "":chromatograph.getCo2Mn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// cO2Mx
								if(chromatograph.getCo2Mx()!=null)
								{
									wr.writeCharacters("				");
									// The element is named co2Mx with a lowercase c, and the
									// getter is getCo2Mx. Only the string literal decides the
									// output name.
									wr.writeStartElement("co2Mx");
									if(chromatograph.getCo2MxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getCo2MxUom()==null ? "":chromatograph.getCo2MxUom());
									}
									wr.writeCharacters(chromatograph.getCo2Mx()==null ? "":chromatograph.getCo2Mx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// h2sAv
								if(chromatograph.getH2sAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("h2sAv");
									if(chromatograph.getH2sAvUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getH2sAvUom()==null ? "":chromatograph.getH2sAvUom());
									}
									wr.writeCharacters(chromatograph.getH2sAv()==null ? "":chromatograph.getH2sAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// h2sMn
								if(chromatograph.getH2sMn()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("h2sMn");
									if(chromatograph.getH2sMnUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getH2sMnUom()==null ? "":chromatograph.getH2sMnUom());
									}
									wr.writeCharacters(chromatograph.getH2sMn()==null ? "":chromatograph.getH2sMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// h2sMx
								if(chromatograph.getH2sMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("h2sMx");
									if(chromatograph.getH2sMxUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getH2sMxUom()==null ? "":chromatograph.getH2sMxUom());
									}
									wr.writeCharacters(chromatograph.getH2sMx()==null ? "":chromatograph.getH2sMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}									
								// acetylene
								if(chromatograph.getAcetylene()!=null)
								{
									// Acetylene is a single value with an optional uom, not a
									// triple. It is the last child of the chromatograph.
									wr.writeCharacters("				");
									wr.writeStartElement("acetylene");
									if(chromatograph.getAcetyleneUom()!=null)
									{
										wr.writeAttribute("uom",chromatograph.getAcetyleneUom()==null ? "":chromatograph.getAcetyleneUom());
									}
									wr.writeCharacters(chromatograph.getAcetylene()==null ? "":chromatograph.getAcetylene());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								wr.writeCharacters("			");
								// Closes the chromatograph. It is the innermost open element here,
								// because each component element closed itself.
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//MudGas
							if(geologyInterval.getMudGas()!=null)
							{
								// Mud gas is a single optional object written after the
								// chromatograph. Its container is written whenever the object
								// exists.
								mudGas=geologyInterval.getMudGas();
								wr.writeCharacters("			");
								wr.writeStartElement("mudGas");
								wr.writeCharacters("\n");
								// gasAv
								if(mudGas.getGasAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("gasAv");
									if(mudGas.getGasAvUom()!=null)
									{
										wr.writeAttribute("uom",mudGas.getGasAvUom()==null ? "":mudGas.getGasAvUom());
									}
									wr.writeCharacters(mudGas.getGasAv()==null ? "":mudGas.getGasAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// gasPeak
								if(mudGas.getGasPeak()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("gasPeak");
									if(mudGas.getGasPeakUom()!=null)
									{
										wr.writeAttribute("uom",mudGas.getGasPeakUom()==null ? "":mudGas.getGasPeakUom());
									}
									wr.writeCharacters(mudGas.getGasPeak()==null ? "":mudGas.getGasPeak());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// gasPeakType
								if(mudGas.getGasPeakType()!=null)
								{
									// The peak type is bare text. The other mud gas values each
									// carry an optional uom.
									wr.writeCharacters("				");
									wr.writeStartElement("gasPeakType");
									wr.writeCharacters(mudGas.getGasPeakType()==null ? "":mudGas.getGasPeakType());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// gasBackgnd
								if(mudGas.getGasBackgnd()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("gasBackgnd");
									if(mudGas.getGasBackgndUom()!=null)
									{
										wr.writeAttribute("uom",mudGas.getGasBackgndUom()==null ? "":mudGas.getGasBackgndUom());
									}
									wr.writeCharacters(mudGas.getGasBackgnd()==null ? "":mudGas.getGasBackgnd());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								// gasConAv
								if(mudGas.getGasConAv()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("gasConAv");
									if(mudGas.getGasConAvUom()!=null)
									{
										wr.writeAttribute("uom",mudGas.getGasConAvUom()==null ? "":mudGas.getGasConAvUom());
									}
									wr.writeCharacters(mudGas.getGasConAv()==null ? "":mudGas.getGasConAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								//gasConMx
								if(mudGas.getGasConMx()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("gasConMx");
									if(mudGas.getGasConMxUom()!=null)
									{
										wr.writeAttribute("uom",mudGas.getGasConMxUom()==null ? "":mudGas.getGasConMxUom());
									}
									wr.writeCharacters(mudGas.getGasConMx()==null ? "":mudGas.getGasConMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}	
								//gasTrip
								if(mudGas.getGasTrip()!=null)
								{
									wr.writeCharacters("				");
									wr.writeStartElement("gasTrip");
									if(mudGas.getGasTripUom()!=null)
									{
										wr.writeAttribute("uom",mudGas.getGasTripUom()==null ? "":mudGas.getGasTripUom());
									}
									wr.writeCharacters(mudGas.getGasTrip()==null ? "":mudGas.getGasTrip());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								wr.writeCharacters("			");
								// Closes mudGas before the interval-level density and mineral
								// values that follow.
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//densBulk
							if(geologyInterval.getDensBulk()!= null)
							{
								// The density, mineral, cation-exchange and related interval
								// values each carry an optional uom and are written directly under
								// geologyInterval.
								wr.writeCharacters("			");
								wr.writeStartElement("densBulk");
								if(geologyInterval.getDensBulkUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getDensBulkUom()==null ? "":geologyInterval.getDensBulkUom());
								}
								wr.writeCharacters(geologyInterval.getDensBulk()==null ? "":geologyInterval.getDensBulk());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							
							//densShale
							if(geologyInterval.getDensShale()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("densShale");
								if(geologyInterval.getDensShaleUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getDensShaleUom()==null ? "":geologyInterval.getDensShaleUom());
								}
								wr.writeCharacters(geologyInterval.getDensShale()==null ? "":geologyInterval.getDensShale());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							
							//calcite
							if(geologyInterval.getCalcite()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("calcite");
								if(geologyInterval.getCalciteUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getCalciteUom()==null ? "":geologyInterval.getCalciteUom());
								}
								wr.writeCharacters(geologyInterval.getCalcite()==null ? "":geologyInterval.getCalcite());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							
							//dolomite
							if(geologyInterval.getDolomite()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("dolomite");
								if(geologyInterval.getDolomiteUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getDolomiteUom()==null ? "":geologyInterval.getDolomiteUom());
								}
								wr.writeCharacters(geologyInterval.getDolomite()==null ? "":geologyInterval.getDolomite());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//cec
							if(geologyInterval.getCec()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("cec");
								if(geologyInterval.getCecUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getCecUom()==null ? "":geologyInterval.getCecUom());
								}
								wr.writeCharacters(geologyInterval.getCec()==null ? "":geologyInterval.getCec());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//qft
							if(geologyInterval.getQft()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("qft");
								if(geologyInterval.getQftUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getQftUom()==null ? "":geologyInterval.getQftUom());
								}
								wr.writeCharacters(geologyInterval.getQft()==null ? "":geologyInterval.getQft());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//calcStab
							if(geologyInterval.getCalcStab()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("calcStab");
								if(geologyInterval.getCalcStabUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getCalcStabUom()==null ? "":geologyInterval.getCalcStabUom());
								}
								wr.writeCharacters(geologyInterval.getCalcStab()==null ? "":geologyInterval.getCalcStab());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							
							//nameFormation
							if(geologyInterval.getGeologyIntervalNameFormationList()!= null){
								// Each string in the list becomes its own nameFormation element.
								// Here a null entry is written as an empty element instead of
								// being skipped; for example, a list of "A" and null gives two
								// nameFormation elements, the second one empty.
								geologyIntervalNameFormationList=geologyInterval.getGeologyIntervalNameFormationList();
								Iterator<String> itrnmefrm = geologyIntervalNameFormationList.iterator();
								while(itrnmefrm.hasNext())
								{
									String nameFormation=itrnmefrm.next();
									wr.writeCharacters("			");
									wr.writeStartElement("nameFormation");
									wr.writeCharacters(nameFormation==null ? "":nameFormation);
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}
							//Lithostratigraphic
							if(geologyInterval.getGeologyIntervalLithostratigraphicList()!= null){
								// The lithostratigraphic names follow the same rule as formation
								// names: one element per entry, in list order, and a null entry
								// gives an empty element.
								geologyIntervalLithostratigraphicList=geologyInterval.getGeologyIntervalLithostratigraphicList();
								Iterator<String> itrLithstr = geologyIntervalLithostratigraphicList.iterator();
								while(itrLithstr.hasNext())
								{
									String lithostratigraphic=itrLithstr.next();
									wr.writeCharacters("			");
									wr.writeStartElement("lithostratigraphic");
									wr.writeCharacters(lithostratigraphic==null ? "":lithostratigraphic);
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}
							//chronostratigraphic
							if(geologyInterval.getGeologyIntervalChronoStratigraphicList()!= null){
								// Chronostratigraphic names are written last of the three name
								// lists, with the same one-element-per-entry rule.
								geologyIntervalChronoStratigraphicList=geologyInterval.getGeologyIntervalChronoStratigraphicList();
								Iterator<String> itrchrstr = geologyIntervalChronoStratigraphicList.iterator();
								while(itrchrstr.hasNext())
								{
									String chronostratigraphic=itrchrstr.next();
									wr.writeCharacters("			");
									wr.writeStartElement("chronostratigraphic");
									wr.writeCharacters(chronostratigraphic==null ? "":chronostratigraphic);
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}
							//sizeMn
							if(geologyInterval.getSizeMn()!= null)
							{
								// The grain size minimum and maximum and the plug length each
								// carry an optional uom.
								wr.writeCharacters("			");
								wr.writeStartElement("sizeMn");
								if(geologyInterval.getSizeMnUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getSizeMnUom()==null ? "":geologyInterval.getSizeMnUom());
								}
								wr.writeCharacters(geologyInterval.getSizeMn()==null ? "":geologyInterval.getSizeMn());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//sizeMx
							if(geologyInterval.getSizeMx()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("sizeMx");
								if(geologyInterval.getSizeMxUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getSizeMxUom()==null ? "":geologyInterval.getSizeMxUom());
								}
								wr.writeCharacters(geologyInterval.getSizeMx()==null ? "":geologyInterval.getSizeMx());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//lenPlug
							if(geologyInterval.getLenPlug()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("lenPlug");
								if(geologyInterval.getLenPlugUom()!= null)
								{
									wr.writeAttribute("uom",geologyInterval.getLenPlugUom()==null ? "":geologyInterval.getLenPlugUom());
								}
								wr.writeCharacters(geologyInterval.getLenPlug()==null ? "":geologyInterval.getLenPlug());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//description
							if(geologyInterval.getDescription()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("description");
								wr.writeCharacters(geologyInterval.getDescription()==null ? "":geologyInterval.getDescription());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//cuttingFluid
							if(geologyInterval.getCuttingFluid()!= null)
							{
								// The cutting fluid and the cleaning and drying methods are bare
								// text elements, written between the description and the comments.
								wr.writeCharacters("			");
								wr.writeStartElement("cuttingFluid");
								wr.writeCharacters(geologyInterval.getCuttingFluid()==null ? "":geologyInterval.getCuttingFluid());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//cleaningMethod
							if(geologyInterval.getCleaningMethod()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("cleaningMethod");
								wr.writeCharacters(geologyInterval.getCleaningMethod()==null ? "":geologyInterval.getCleaningMethod());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//dryingMethod
							if(geologyInterval.getDryingMethod()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("dryingMethod");
								wr.writeCharacters(geologyInterval.getDryingMethod()==null ? "":geologyInterval.getDryingMethod());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//comments
							if(geologyInterval.getComments()!= null)
							{
								wr.writeCharacters("			");
								wr.writeStartElement("comments");
								wr.writeCharacters(geologyInterval.getComments()==null ? "":geologyInterval.getComments());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							//GeologyIntervalExtensionNameValueList
							if(geologyInterval.getGiExtensionNameValueList() != null)
							{
								// The interval's own extension entries come after its comments and
								// before its common time. They reuse the shared list variable and
								// the same child order as the other extension blocks.
								ExtensionNameValue extensionNameValue= null;
								extensionNameValueList = geologyInterval.getGiExtensionNameValueList();
								Iterator<ExtensionNameValue> itrgiExtNameValue = extensionNameValueList.iterator();
								while(itrgiExtNameValue.hasNext())
								{
									extensionNameValue=itrgiExtNameValue.next();
									//extensionNameValue
									wr.writeCharacters("		");
									wr.writeStartElement("extensionNameValue"); 
									wr.writeCharacters("\n");
									//Name
									if(extensionNameValue.getExtensionName()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("name"); 
										wr.writeCharacters(extensionNameValue.getExtensionName()==null ? "":extensionNameValue.getExtensionName());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//dataType
									if(extensionNameValue.getDataType()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("dataType"); 
										wr.writeCharacters(extensionNameValue.getDataType()==null ? "":extensionNameValue.getDataType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//value
									if(extensionNameValue.getValue()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("value"); 
										if(extensionNameValue.getValueUom()!=null)
										{
											wr.writeAttribute("uom",extensionNameValue.getValueUom()==null ? "":extensionNameValue.getValueUom());
										}
										wr.writeCharacters(extensionNameValue.getValue()==null ? "":extensionNameValue.getValue());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//dTim
									if(extensionNameValue.getDTim()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("dTim"); 
										wr.writeCharacters(extensionNameValue.getDTim()==null ? "":extensionNameValue.getDTim());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//md
									if(extensionNameValue.getMd()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("md"); 
										if(extensionNameValue.getMdUom()!=null)
										{
										wr.writeAttribute("uom",extensionNameValue.getMdUom()==null ? "":extensionNameValue.getMdUom());
										}
										if(extensionNameValue.getMdDatum()!=null)
										{
										wr.writeAttribute("datum",extensionNameValue.getMdDatum()==null ? "":extensionNameValue.getMdDatum());
										}
										wr.writeCharacters(extensionNameValue.getMd()==null ? "":extensionNameValue.getMd());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//index
									if(extensionNameValue.getIndex()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("index"); 
										wr.writeCharacters(extensionNameValue.getIndex()==null ? "":extensionNameValue.getIndex());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//measureClass
									if(extensionNameValue.getMeasureClass()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("measureClass"); 
										wr.writeCharacters(extensionNameValue.getMeasureClass()==null ? "":extensionNameValue.getMeasureClass());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//description
									if(extensionNameValue.getDescription()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("description"); 
										wr.writeCharacters(extensionNameValue.getDescription()==null ? "":extensionNameValue.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//uidExtensionNameValue
									if(extensionNameValue.getUidExtensionNameValue()!=null)
									{
										wr.writeCharacters("				");
										wr.writeStartElement("uidExtensionNameValue");
										wr.writeAttribute("uid",extensionNameValue.getUidExtensionNameValue()==null ? "":extensionNameValue.getUidExtensionNameValue());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									wr.writeCharacters("		");
									// Closes this interval-level extension entry. It must run on
									// every pass to keep the entries as siblings.
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}	
							//GeologyIntervalCommonTime
							if(geologyInterval.getCommonTime()!= null)
							{
								// The interval's common time is its last child, written in the
								// same way as the parameter's common time.
								CommonTime commonTime = null;
								commonTime=geologyInterval.getCommonTime();
								wr.writeCharacters("			");
								wr.writeStartElement("commonTime");
								wr.writeCharacters("\n");
								if(commonTime.getdTimCreation()!= null){
									wr.writeCharacters("			");
									wr.writeStartElement("dTimCreation"); 
									wr.writeCharacters(commonTime.getdTimCreation() ==null ? "": commonTime.getdTimCreation());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if(commonTime.getdTimLastChange()!= null){
									wr.writeCharacters("			");
									wr.writeStartElement("dTimLastChange");
									wr.writeCharacters(commonTime.getdTimLastChange() ==null ? "": commonTime.getdTimLastChange());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								wr.writeCharacters("			");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							wr.writeCharacters("		");
							// Closes the geologyInterval. Everything written for this interval
							// since its start tag (lithologies, show, chromatograph, mud gas and
							// extensions) sits inside it.
							wr.writeEndElement();
							wr.writeCharacters("\n");
							
						}
					}
					//CommonData
					if(mudLog.getCommonData()!= null)
					{
						// Common data is written by the inherited helper as the last child of each
						// mud log, after all geology intervals. As with the header, the writer it
						// returns replaces wr for all later writes.
						wr = writeCommonDataXMl(mudLog.getCommonData(),wr);
					}
					
					 
					// Closes the mudLog. Every element opened for this mud log must already be
					// closed, otherwise this call would close the wrong element and mudLog would
					// stay open.
					wr.writeEndElement();
			        wr.writeCharacters("\n");
				}
			}
			// Ending the document also closes any start tags still open, which is how the root
			// mudLogs element gets its end tag.
			wr.writeEndDocument();
			// Flushing pushes any bytes the writer has buffered into the byte array. Without it,
			// the buffer read after the try block could be missing the end of the document.
			wr.flush();
			// Closing the stream writer releases its resources. The byte buffer stays readable and
			// is read below.
			wr.close();
					
			
			
		} catch (XMLStreamException | IndexOutOfBoundsException e) {
			// The exception is printed and rethrown, so the lines below run only after a normal
			// finish.
			e.printStackTrace();
			// Only the text of the original exception is passed on in the message; its stack trace
			// goes to standard error through the print above. Other runtime exceptions thrown
			// inside the try are not caught here and reach the caller unchanged.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}
		// This is read after the catch, and is reached only when the whole document was written.
		outPutXml=new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// The complete document is echoed to standard output on every successful call, so the size
		// of this output grows with the size of the mud logs.
		System.out.println(" OutPutXMl --> "+outPutXml);
		// The caller gets the full document as a String, including the XML declaration and all
		// indentation whitespace.
		return outPutXml;
	}

}
