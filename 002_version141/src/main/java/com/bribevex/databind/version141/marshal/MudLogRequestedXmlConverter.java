/*
 * Turns a MudLogs model into an XML string with a StAX stream writer, writing only the elements
 * whose keys appear in the request's tag list. writeMudLogXmlForGet makes the writer, writes the
 * declaration and the mudLogs root through writeHeader, then hands the same writer to
 * writeDocumentInfo and writeMudLogXml. From there, control descends by nesting: each mudLog goes
 * to the parameter and geologyInterval writers, and from an interval to lithology (then
 * qualifier), show, chromatograph, mudGas and commonTime. Only the writer and the tag list are
 * passed down, and each helper declared here returns the writer it was given. Element order comes
 * from the order of the code, not from the order of the tags.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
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
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Declares no fields. Every method works only on its arguments, so calls on one instance share
 * nothing. The writers declared here must each close every element they open, because every
 * closing step relies on that to end the right element.
 */
public class MudLogRequestedXmlConverter  extends BaseRequestedXmlConverter {
	
	/**
	 * Returns the whole document as a string. If any write throws XMLStreamException, it is
	 * thrown as ApplicationException, never returned as a partial document. A null or empty tag
	 * list still gives a valid document: the declaration and an empty mudLogs root.
	 */
	public String writeMudLogXmlForGet(MudLogs mudLogs) throws FileNotFoundException {
		 // A new factory and a new in-memory buffer are made on each call, so output from one
		 // request never mixes with output from another.
		 XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
        String outPutXml=new String();
        ByteArrayOutputStream outPut=null;
        try{
         // Bytes collect in memory only. A ByteArrayOutputStream needs no closing, and it is
         // decoded as UTF-8 only after the writer has been flushed and closed.
         outPut = new ByteArrayOutputStream(); 
        // The writer is created with UTF-8 so the bytes match both the declaration written by
        // writeHeader and the UTF-8 decoding at the end. writeHeader runs before the tag check,
        // which is why an empty request still yields the declaration and an open mudLogs root.
        XMLStreamWriter wr=writeHeader(xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8"));
        // This same list is what every nested writer consults. It is only checked for null or
        // emptiness here, so the deeper writers take it as non-null without checking again.
        List<String> requestedTags = mudLogs.getTagList();
        //check if requested tag list contains any element or not
        if(requestedTags!=null && requestedTags.size()>0){
        	//step 2 : writes document info
            wr=writeDocumentInfo(mudLogs.getDocInfo(),wr,requestedTags);
        	//step 3: writes MudLogs XMl from model data
        	wr= writeMudLogXml(mudLogs,wr);
        }
        // writeEndDocument closes every element still open. Here that is only the mudLogs root
        // started in writeHeader, and no explicit end tag for the root is written anywhere else.
        wr.writeEndDocument();
        // Flushing pushes any characters the writer still holds into outPut, so the later
        // toByteArray call sees the whole document rather than a truncated tail.
        wr.flush();
        // Per the XMLStreamWriter contract, close frees the writer but must not close the
        // underlying stream, so outPut can still be read afterwards.
        wr.close();
        // Only reached when every write above succeeded. A failure jumps to the catch, which
        // throws.
        outPutXml=new String(outPut.toByteArray(), StandardCharsets.UTF_8);
        // Each successful call prints the whole generated document to standard output before
        // returning it.
        System.out.println(" OutPutXMl --> "+outPutXml);
        }catch(XMLStreamException e){
            // The message goes to standard output and the stack trace to standard error, and then
            // the failure is rethrown.
            System.out.println(" Error occured duing xml parsing "+e);
            e.printStackTrace();
            // The cause travels only as the text of e.toString() inside the new exception. It is
            // not chained, so callers get the message but not the original exception object.
            throw new ApplicationException(" XML streaming Exception: " + e.toString());
        }
        return outPutXml;
    }

    /**
     * Writes the declaration and opens the mudLogs root with its fixed version, xsi and
     * schemaLocation attributes and its default namespace declaration. The root is left open on
     * purpose: the caller's writeEndDocument closes it after all the content.
     */
    private XMLStreamWriter writeHeader(XMLStreamWriter wr) throws XMLStreamException{
        // The encoding named in the declaration is the same UTF-8 passed to createXMLStreamWriter
        // and used for decoding, so a consumer reading the declaration decodes the bytes
        // correctly.
        wr.writeStartDocument("UTF-8", "1.0");
        wr.writeCharacters("\n");
        wr.writeStartElement("mudLogs");
        // Attributes and namespace declarations are only allowed while the start tag is still
        // open. All of them must come before the first writeCharacters, because that call ends the
        // start tag and any later attribute write would fail.
        wr.writeAttribute("version","1.3.1.1");
        // The xsi prefix is declared and used through plain attribute names instead of
        // writeNamespace, so the writer itself keeps no binding for that prefix.
        wr.writeAttribute("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance");
        wr.writeAttribute("xsi:schemaLocation","http://www.witsml.org/schemas/131  ../obj_mudLog.xsd");
        // setDefaultNamespace only records the binding in the writer's namespace context, and
        // writeDefaultNamespace puts the xmlns declaration on the root. Every child below is
        // started by local name alone, so in the output it sits in this namespace through the
        // root's default declaration.
        wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
        wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
        // A newline after the root start tag puts the first mudLog, indented with one tab, on its
        // own line.
        wr.writeCharacters("\n");
        return wr;
    }

    /**
     * Writes one mudLog element per model entry, but only when the model has a list and the mudLog
     * key is requested; otherwise nothing is written and the root stays empty. Inside each mudLog
     * the simple children come first, then relatedLog, parameter, geologyInterval and commonData,
     * always in that order.
     */
    private XMLStreamWriter writeMudLogXml(MudLogs mudLogs, XMLStreamWriter wr) throws XMLStreamException{
    	
    	// tags is known to be non-null and non-empty here, because writeMudLogXmlForGet only calls
    	// this method after checking it.
    	List<String> tags = mudLogs.getTagList();
         // Both conditions must hold. Requesting mudLog while the model has no list writes
         // nothing, and a list in the model is ignored unless mudLog itself is among the keys.
         if(mudLogs.getMudLogList()!=null && tags.contains("mudLog")){
        	MudLog mudLog = null;
			List<MudLog> mudLogList = mudLogs.getMudLogList();
			Iterator<MudLog> itrMudLog = mudLogList.iterator();
			while(itrMudLog.hasNext()){
				mudLog = itrMudLog.next();
				// Indentation is written by hand as tab characters: one tab for a mudLog, two for
				// its children, three for their children, four inside lithology, show,
				// chromatograph and mudGas, and five for qualifier children.
				wr.writeCharacters("\t");
				wr.writeStartElement("mudLog");
				// The three uid attributes are written on every mudLog, whatever the tag list
				// holds. Unlike the other attributes in this class, their getter values are passed
				// straight to writeAttribute with no null-to-empty substitution.
				wr.writeAttribute("uidWell",mudLog.getUidWell());
				wr.writeAttribute("uidWellbore",mudLog.getUidWellBore());
				wr.writeAttribute("uid",mudLog.getUidMudLog());
				wr.writeCharacters("\n");
				
				// Simple children all follow one pattern. If the key is requested, the element is
				// written with the getter's value, or an empty string when that is null, so a
				// requested but missing value still appears as an empty element. contains scans
				// the list, so duplicate keys in the request change nothing.
				if(tags.contains("nameWell")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("nameWell");
                    wr.writeCharacters(mudLog.getNameWell()==null?"":mudLog.getNameWell());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                if(tags.contains("nameWellbore")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("nameWellbore");
                    wr.writeCharacters(mudLog.getNameWellBore()==null?"":mudLog.getNameWellBore());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
              
                if(tags.contains("name")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("name");
                    wr.writeCharacters(mudLog.getName()==null?"":mudLog.getName());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                if(tags.contains("objectGrowing")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("objectGrowing");
                    wr.writeCharacters(mudLog.getObjectGrowing()==null?"":mudLog.getObjectGrowing());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                // The key is qualified because geologyInterval and chromatograph also write a dTim
                // element. Each has its own prefixed key, so requesting mudLog.dTim never emits
                // the other two.
                if(tags.contains("mudLog.dTim")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("dTim");
                    wr.writeCharacters(mudLog.getDTim()==null?"":mudLog.getDTim());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                if(tags.contains("mudLogCompany")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("mudLogCompany");
                    wr.writeCharacters(mudLog.getMudLogCompany()==null?"":mudLog.getMudLogCompany());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                if(tags.contains("mudLogEngineers")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("mudLogEngineers");
                    wr.writeCharacters(mudLog.getMudLogEngineers()==null?"":mudLog.getMudLogEngineers());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                
                // Measured-depth elements always carry uom and datum attributes once requested.
                // For example, with startMd, its uom and its datum all null, a requested startMd
                // is written with uom and datum both empty and no text.
                if(tags.contains("startMd")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("startMd");
                    wr.writeAttribute("uom",mudLog.getStartMdUom()==null?"":mudLog.getStartMdUom());
                    wr.writeAttribute("datum",mudLog.getStartMdDatum()==null?"":mudLog.getStartMdDatum());
                    wr.writeCharacters(mudLog.getStartMd()==null?"":mudLog.getStartMd());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                // endMd follows the same rule as startMd: its attributes are written even when
                // empty, and the value falls back to an empty string.
                if(tags.contains("endMd")){
                    wr.writeCharacters("\t\t");
                    wr.writeStartElement("endMd");
                    wr.writeAttribute("uom",mudLog.getEndMdUom()==null?"":mudLog.getEndMdUom());
                    wr.writeAttribute("datum",mudLog.getEndMdDatum()==null?"":mudLog.getEndMdDatum());
                    wr.writeCharacters(mudLog.getEndMd()==null?"":mudLog.getEndMd());
                    wr.writeEndElement();
                    wr.writeCharacters("\n");
                }
                
                // Writes one relatedLog element per list entry, in list order, each with a uidRef
                // attribute and the log value as text. An empty list writes nothing, and a null
                // list is skipped by the guard.
                if(tags.contains("relatedLog") && mudLog.getRelatedLogList()!=null){
                    List<RelatedLog> relatedLogList = mudLog.getRelatedLogList();
                    Iterator<RelatedLog> itrrelog = relatedLogList.iterator();
                    while(itrrelog.hasNext()){
                    	RelatedLog relatedLog = itrrelog.next();
                        wr.writeCharacters("\t\t");
                        wr.writeStartElement("relatedLog");
                        wr.writeAttribute("uidRef",relatedLog.getRelatedLogUidRef()==null?"":relatedLog.getRelatedLogUidRef());
                        wr.writeCharacters(relatedLog.getRelatedLog()==null?"":relatedLog.getRelatedLog());
                        wr.writeEndElement();
                        wr.writeCharacters("\n");
                    }
                }
                
                // The parameter writer is called only when the list is non-null and has at least
                // one entry, so an empty list produces no parameter element at all.
                if(tags.contains("parameter") && mudLog.getMudLogParameterList()!=null) {
                	if(mudLog.getMudLogParameterList().size()>0){
                		wr=writeMudLogParameterXML(mudLog,wr,tags);
                	}
                }
                
                // The same double guard as for parameter. writeGeologyIntervalXML depends on it
                // because it iterates the list with no null check of its own.
                if(tags.contains("geologyInterval") && mudLog.getGeologyIntervalList()!=null) {
                	 if(mudLog.getGeologyIntervalList().size()>0){
                		 wr=writeGeologyIntervalXML(mudLog,wr,tags);
                	 }
                }
                
				// commonData is written by a writer this class inherits, given the full tag list
				// so it can apply its own keys. A null commonData is skipped here, so that writer
				// always receives an object.
				if (tags.contains("commonData") && mudLog.getCommonData() != null) {
					wr = writeCommonDataXMl(mudLog.getCommonData(), wr, tags);
				}
                
                // writeEndElement closes the innermost open element. That is this mudLog only
                // because the relatedLog, parameter and geologyInterval steps above each close
                // everything they open.
                wr.writeCharacters("\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
         }
         return wr;
    }
    

	/**
	 * Writes one parameter element per entry of the mudLog's parameter list, which the caller has
	 * already checked is non-null and non-empty. Each parameter gets a uid attribute, empty when
	 * null, then the requested children at three tabs, and finally commonTime followed by
	 * extensionNameValue.
	 */
	private XMLStreamWriter writeMudLogParameterXML(MudLog mudLog, XMLStreamWriter wr,List<String> tags) throws XMLStreamException {
		
		MudLogParameter mudLogParameter = new MudLogParameter();
		List<MudLogParameter> mudLogParameterList = mudLog.getMudLogParameterList();
		Iterator<MudLogParameter> itrMdlogprm = mudLogParameterList.iterator();
		while(itrMdlogprm.hasNext()){
			mudLogParameter = itrMdlogprm.next();
			wr.writeCharacters("\t\t");
			wr.writeStartElement("parameter");
			// The uid attribute is written for every parameter, whatever the tag list holds, and
			// falls back to an empty string when the getter returns null.
			wr.writeAttribute("uid", mudLogParameter.getUidMudLogParameter()==null?"":mudLogParameter.getUidMudLogParameter());
			wr.writeCharacters("\n");
	
			// type is qualified because lithology and qualifier also write a type child. Each is
			// requested through its own prefixed key, so asking for one does not emit the others.
			if(tags.contains("mudLogParameter.type")){
				wr.writeCharacters("\t\t\t");
                wr.writeStartElement("type");
                wr.writeCharacters(mudLogParameter.getType()==null?"":mudLogParameter.getType());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // dTime is a plain key that only this writer checks. Note that it differs from the
            // dTim keys used for mudLog, geologyInterval and chromatograph.
            if(tags.contains("dTime")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("dTime");
                wr.writeCharacters(mudLogParameter.getDTime()==null?"":mudLogParameter.getDTime());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // mdTop and mdBottom use qualified keys, since geologyInterval, chromatograph and
            // qualifier write elements with the same names. Like all measured depths here, they
            // carry both uom and datum, with empty values when null.
            if(tags.contains("mudLogParameter.mdTop")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("mdTop");
                wr.writeAttribute("uom", mudLogParameter.getMdTopUom()==null?"":mudLogParameter.getMdTopUom());
                wr.writeAttribute("datum", mudLogParameter.getMdTopDatum()==null?"":mudLogParameter.getMdTopDatum());
                wr.writeCharacters(mudLogParameter.getMdTop()==null?"":mudLogParameter.getMdTop());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("mudLogParameter.mdBottom")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("mdBottom");
                wr.writeAttribute("uom", mudLogParameter.getMdBottomUom()==null?"":mudLogParameter.getMdBottomUom());
                wr.writeAttribute("datum", mudLogParameter.getMdBottomDatum()==null?"":mudLogParameter.getMdBottomDatum());
                wr.writeCharacters(mudLogParameter.getMdBottom()==null?"":mudLogParameter.getMdBottom());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // Single-value measures such as force, concentration, equivalentMudWeight and
            // pressureGradient carry a uom attribute only, with no datum. Their value and their
            // unit each fall back to an empty string on their own.
            if(tags.contains("force")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("force");
                wr.writeAttribute("uom",mudLogParameter.getForceUom()==null?"":mudLogParameter.getForceUom());
                wr.writeCharacters(mudLogParameter.getForce()==null?"":mudLogParameter.getForce());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("concentration")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("concentration");
                wr.writeAttribute("uom",mudLogParameter.getConcentrationUom()==null?"":mudLogParameter.getConcentrationUom());
                wr.writeCharacters(mudLogParameter.getConcentration()==null?"":mudLogParameter.getConcentration());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("equivalentMudWeight")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("equivalentMudWeight");
                wr.writeAttribute("uom",mudLogParameter.getEquivalentMudWeightUom()==null?"":mudLogParameter.getEquivalentMudWeightUom());
                wr.writeCharacters(mudLogParameter.getEquivalentMudWeight()==null?"":mudLogParameter.getEquivalentMudWeight());
                wr.writeEndElement();
                wr.writeCharacters("\n");
			}
			
			if(tags.contains("pressureGradient")){
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("pressureGradient");
				wr.writeAttribute("uom",mudLogParameter.getPressureGradientUom()==null?"":mudLogParameter.getPressureGradientUom());
				wr.writeCharacters(mudLogParameter.getPressureGradient()==null?"":mudLogParameter.getPressureGradient());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
            
            // text is a plain key checked only by this writer. Its value is written as character
            // data, so the writer escapes any markup characters in it.
            if(tags.contains("text")){
            	
                wr.writeCharacters("\t\t\t");
                 wr.writeStartElement("text");
                 wr.writeCharacters(mudLogParameter.getText()==null?"":mudLogParameter.getText());
                 wr.writeEndElement();
                 wr.writeCharacters("\n");
            }
            
            
             	//to write commontime
		        if(tags.contains("mudLogParameter.commonTime")){
		        	
		        	// dTimCreation and dTimLastChange are plain keys shared by every commonTime
		        	// this class writes. Requesting one for a geologyInterval therefore also
		        	// writes it in each parameter's commonTime, which then reads this parameter's
		        	// commonTime object.
		        	wr=writeCommonTimeXMl(mudLogParameter.getMlpCommonTime(),wr,tags);
		        }
		         
			 //to write extensionNameValue
			       
		         if(tags.contains("mudLogParameter.extensionNameValue")){
		          
		        	 // The parameter's extension list is handed as it is, with the full tag list,
		        	 // to the inherited writer. That writer decides what to emit for each entry.
		        	 wr=writeExtensionNameValueXMl(mudLogParameter.getMlpExtensionNameValueList(), wr, tags);
		         }
		         // Closes the parameter opened at the top of this loop. The two tabs line its end
		         // tag up with its start tag.
		         wr.writeCharacters("\t\t");
                 wr.writeEndElement();
                 wr.writeCharacters("\n");
            
		}
		return wr;
		
	}
	
	/**
	 * Writes one geologyInterval element per entry of the mudLog's interval list. The caller has
	 * already checked that the list is non-null and non-empty. The uid attribute is always
	 * written, and is empty when null. The children follow the
	 * tag list.
	 */
	private XMLStreamWriter writeGeologyIntervalXML(MudLog mudLog, XMLStreamWriter wr,List<String> tags) throws XMLStreamException {
		
		GeologyInterval geologyInterval = new GeologyInterval();
		List<GeologyInterval> geologyIntervalList = mudLog.getGeologyIntervalList();
		Iterator<GeologyInterval> itrgeoint=geologyIntervalList.iterator();
		// Each interval is written in full, children and nested groups included, before the next
		// one starts, so the output keeps the list order.
		while(itrgeoint.hasNext()){
			geologyInterval = itrgeoint.next();
			wr.writeCharacters("\t\t");
			wr.writeStartElement("geologyInterval");
			wr.writeAttribute("uid",geologyInterval.getUidGeologyInterval()==null?"":geologyInterval.getUidGeologyInterval());
			wr.writeCharacters("\n");
			
			// Keys in this writer are qualified where other objects share the element name, and
			// plain otherwise. densShale is the one plain key shared with another writer.
			if(tags.contains("typeLithology")){
				wr.writeCharacters("\t\t\t");
                wr.writeStartElement("typeLithology");
                wr.writeCharacters(geologyInterval.getTypeLithology()==null?"":geologyInterval.getTypeLithology());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // Measured depths on an interval carry uom and datum, with the geologyInterval prefix
            // keeping them apart from the parameter, chromatograph and qualifier depths.
            if(tags.contains("geologyInterval.mdTop")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("mdTop");
                wr.writeAttribute("uom",geologyInterval.getMdTopUom()==null?"":geologyInterval.getMdTopUom());
                wr.writeAttribute("datum",geologyInterval.getMdTopDatum()==null?"":geologyInterval.getMdTopDatum());
                wr.writeCharacters(geologyInterval.getMdTop()==null?"":geologyInterval.getMdTop());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("geologyInterval.mdBottom")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("mdBottom");
                wr.writeAttribute("uom",geologyInterval.getMdBottomUom()==null?"":geologyInterval.getMdBottomUom());
                wr.writeAttribute("datum",geologyInterval.getMdBottomDatum()==null?"":geologyInterval.getMdBottomDatum());
                wr.writeCharacters(geologyInterval.getMdBottom()==null?"":geologyInterval.getMdBottom());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // Qualified like mudLog.dTim, so the interval's time is requested independently of the
            // other dTim elements.
            if(tags.contains("geologyInterval.dTim")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("dTim");
                wr.writeCharacters(geologyInterval.getDTim()==null?"":geologyInterval.getDTim());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // The true vertical depths tvdTop and tvdBase carry both uom and datum, like the
            // measured depths above.
            if(tags.contains("tvdTop")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("tvdTop");
                wr.writeAttribute("uom",geologyInterval.getTvdTopUom()==null?"":geologyInterval.getTvdTopUom());
                wr.writeAttribute("datum",geologyInterval.getTvdTopDatum()==null?"":geologyInterval.getTvdTopDatum());
                wr.writeCharacters(geologyInterval.getTvdTop()==null?"":geologyInterval.getTvdTop());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("tvdBase")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("tvdBase");
                wr.writeAttribute("uom",geologyInterval.getTvdBaseUom()==null?"":geologyInterval.getTvdBaseUom());
                wr.writeAttribute("datum",geologyInterval.getTvdBaseDatum()==null?"":geologyInterval.getTvdBaseDatum());
                wr.writeCharacters(geologyInterval.getTvdBase()==null?"":geologyInterval.getTvdBase());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // The rop, wob, tq, current, rpm, wtMud and ecdTd elements in this run each carry only
            // a uom attribute, with empty fallbacks for both the unit and the value.
            if(tags.contains("ropAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("ropAv");
                wr.writeAttribute("uom",geologyInterval.getRopAvUom()==null?"":geologyInterval.getRopAvUom());
                wr.writeCharacters(geologyInterval.getRopAv()==null?"":geologyInterval.getRopAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("ropMn")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("ropMn");
                wr.writeAttribute("uom",geologyInterval.getRopMnUom()==null?"":geologyInterval.getRopMnUom());
                wr.writeCharacters(geologyInterval.getRopMn()==null?"":geologyInterval.getRopMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("ropMx")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("ropMx");
                wr.writeAttribute("uom",geologyInterval.getRopMxUom()==null?"":geologyInterval.getRopMxUom());
                wr.writeCharacters(geologyInterval.getRopMx()==null?"":geologyInterval.getRopMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("wobAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("wobAv");
                wr.writeAttribute("uom", geologyInterval.getWobAvUom()==null?"":geologyInterval.getWobAvUom());
                wr.writeCharacters(geologyInterval.getWobAv()==null?"":geologyInterval.getWobAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("tqAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("tqAv");
                wr.writeAttribute("uom", geologyInterval.getTqAvUom()==null?"":geologyInterval.getTqAvUom());
                wr.writeCharacters(geologyInterval.getTqAv()==null?"":geologyInterval.getTqAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("currentAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("currentAv");
                wr.writeAttribute("uom", geologyInterval.getCurrentAvUom()==null?"":geologyInterval.getCurrentAvUom());
                wr.writeCharacters(geologyInterval.getCurrentAv()==null?"":geologyInterval.getCurrentAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("rpmAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("rpmAv");
                wr.writeAttribute("uom", geologyInterval.getRpmAvUom()==null?"":geologyInterval.getRpmAvUom());
                wr.writeCharacters(geologyInterval.getRpmAv()==null?"":geologyInterval.getRpmAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("wtMudAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("wtMudAv");
                wr.writeAttribute("uom", geologyInterval.getWtMudAvUom()==null?"":geologyInterval.getWtMudAvUom());
                wr.writeCharacters(geologyInterval.getWtMudAv()==null?"":geologyInterval.getWtMudAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ecdTdAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("ecdTdAv");
                wr.writeAttribute("uom", geologyInterval.getEcdTdAvUom()==null?"":geologyInterval.getEcdTdAvUom());
                wr.writeCharacters(geologyInterval.getEcdTdAv()==null?"":geologyInterval.getEcdTdAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // dxcAv is the one element in this run written without any uom attribute.
            if(tags.contains("dxcAv")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("dxcAv");
                wr.writeCharacters(geologyInterval.getDxcAv()==null?"":geologyInterval.getDxcAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // The interval's lithology list is iterated without a null check. So when lithology is
            // requested, every interval must have a non-null list; an empty list simply writes
            // nothing.
            if(tags.contains("lithology")){
                wr=writeLithologyXML(geologyInterval,wr,tags);
            }
            //to write show
            if(tags.contains("show")){
            	 // show, chromatograph and mudGas are single nested objects. Each of their writers
            	 // writes nothing when the interval's object is null, even if the key is
            	 // requested.
            	 wr=writeShowXML(geologyInterval,wr,tags);
            }
            //to write chromatograph
            if(tags.contains("chromatograph")){
            	wr=writeChromatographXML(geologyInterval,wr,tags);
            }
            
            if(tags.contains("mudGas")){
            	// The nested groups always sit between dxcAv and densBulk. For example, with the
            	// tags densBulk and lithology, each lithology element still comes before densBulk,
            	// whatever the order of the request.
            	wr=writeMudGasXML(geologyInterval,wr,tags);
            }
            
            if(tags.contains("densBulk")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("densBulk");
                wr.writeAttribute("uom",geologyInterval.getDensBulkUom()==null?"":geologyInterval.getDensBulkUom());
                wr.writeCharacters(geologyInterval.getDensBulk()==null?"":geologyInterval.getDensBulk());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // densShale is a plain key that writeLithologyXML also checks. Requesting it writes a
            // densShale on the interval and one inside every lithology written under it.
            if(tags.contains("densShale")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("densShale");
                wr.writeAttribute("uom",geologyInterval.getDensShaleUom()==null?"":geologyInterval.getDensShaleUom());
                wr.writeCharacters(geologyInterval.getDensShale()==null?"":geologyInterval.getDensShale());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("calcite")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("calcite");
                wr.writeAttribute("uom",geologyInterval.getCalciteUom()==null?"":geologyInterval.getCalciteUom());
                wr.writeCharacters(geologyInterval.getCalcite()==null?"":geologyInterval.getCalcite());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("dolomite")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("dolomite");
                wr.writeAttribute("uom",geologyInterval.getDolomiteUom()==null?"":geologyInterval.getDolomiteUom());
                wr.writeCharacters(geologyInterval.getDolomite()==null?"":geologyInterval.getDolomite());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("cec")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("cec");
                wr.writeAttribute("uom",geologyInterval.getCecUom()==null?"":geologyInterval.getCecUom());
                wr.writeCharacters(geologyInterval.getCec()==null?"":geologyInterval.getCec());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("qft")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("qft");
                wr.writeAttribute("uom", geologyInterval.getQftUom()==null?"":geologyInterval.getQftUom());
                wr.writeCharacters(geologyInterval.getQft()==null?"":geologyInterval.getQft());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("calcStab")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("calcStab");
                wr.writeAttribute("uom", geologyInterval.getCalcStabUom()==null?"":geologyInterval.getCalcStabUom());
                wr.writeCharacters(geologyInterval.getCalcStab()==null?"":geologyInterval.getCalcStab());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // Writes one nameFormation element per string, in list order. A null entry becomes an
            // empty element, and a null list writes nothing.
            if(tags.contains("nameFormation") && geologyInterval.getGeologyIntervalNameFormationList()!=null){
            	List<String> geologyIntervalNameFormationList = geologyInterval.getGeologyIntervalNameFormationList();
				Iterator<String> itrnmefrm = geologyIntervalNameFormationList.iterator();
				while(itrnmefrm.hasNext()){
					String nameFormation = itrnmefrm.next();
					wr.writeCharacters("\t\t\t");
	                wr.writeStartElement("nameFormation");
	                wr.writeCharacters(nameFormation == null ? "" : nameFormation);
	                wr.writeEndElement();
	                wr.writeCharacters("\n");
				}
            	
            }
            
            // Same per-entry pattern as nameFormation: one element per string, empty for a null
            // entry, nothing for a null list.
            if(tags.contains("lithostratigraphic") && geologyInterval.getGeologyIntervalLithostratigraphicList()!=null){
            	List<String> geologyIntervalLithostratigraphicList = geologyInterval.getGeologyIntervalLithostratigraphicList();
				Iterator<String> itrLithstr = geologyIntervalLithostratigraphicList.iterator();
				while(itrLithstr.hasNext()){
					String lithostratigraphic = itrLithstr.next();
					wr.writeCharacters("\t\t\t");
	                wr.writeStartElement("lithostratigraphic");
	                wr.writeCharacters(lithostratigraphic== null ? "" : lithostratigraphic);
	                wr.writeEndElement();
	                wr.writeCharacters("\n");
				}
            	
            }
            // Same pattern again for the chronostratigraphic names, written after the
            // lithostratigraphic ones whatever the order of the request.
            if(tags.contains("chronostratigraphic") && geologyInterval.getGeologyIntervalChronoStratigraphicList()!=null){	
            	List<String> geologyIntervalChronoStratigraphicList = geologyInterval.getGeologyIntervalChronoStratigraphicList();
				Iterator<String> itrchrstr = geologyIntervalChronoStratigraphicList.iterator();
				while(itrchrstr.hasNext()){
					String chronostratigraphic = itrchrstr.next();
					wr.writeCharacters("\t\t\t");
	                wr.writeStartElement("chronostratigraphic");
	                wr.writeCharacters(chronostratigraphic == null ? "" : chronostratigraphic);
	                wr.writeEndElement();
	                wr.writeCharacters("\n");
				}
            	
            }
            
            // sizeMn, sizeMx and lenPlug carry a uom only. Unlike the depth elements, they have no
            // datum attribute.
            if(tags.contains("sizeMn")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("sizeMn");
                wr.writeAttribute("uom", geologyInterval.getSizeMnUom()==null?"":geologyInterval.getSizeMnUom());
                wr.writeCharacters(geologyInterval.getSizeMn()==null?"":geologyInterval.getSizeMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
			 }
			 
			 if(tags.contains("sizeMx")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("sizeMx");
                wr.writeAttribute("uom", geologyInterval.getSizeMxUom()==null?"":geologyInterval.getSizeMxUom());
                wr.writeCharacters(geologyInterval.getSizeMx()==null?"":geologyInterval.getSizeMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
             }
             
             if(tags.contains("lenPlug")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("lenPlug");
                wr.writeAttribute("uom", geologyInterval.getLenPlugUom()==null?"":geologyInterval.getLenPlugUom());
                wr.writeCharacters(geologyInterval.getLenPlug()==null?"":geologyInterval.getLenPlug());
                wr.writeEndElement();
                wr.writeCharacters("\n");
             }
             // description is qualified because the lithology and qualifier writers also emit a
             // description child.
             if(tags.contains("geologyInterval.description")){
            	 wr.writeCharacters("\t\t\t");
                 wr.writeStartElement("description");
                 wr.writeCharacters(geologyInterval.getDescription()==null?"":geologyInterval.getDescription());
                 wr.writeEndElement();
                 wr.writeCharacters("\n");
            }
            // cuttingFluid, cleaningMethod and dryingMethod are plain text elements with no
            // attributes.
            if(tags.contains("cuttingFluid")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("cuttingFluid");
                wr.writeCharacters(geologyInterval.getCuttingFluid()==null?"":geologyInterval.getCuttingFluid());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("cleaningMethod")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("cleaningMethod");
                wr.writeCharacters(geologyInterval.getCleaningMethod()==null?"":geologyInterval.getCleaningMethod());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("dryingMethod")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("dryingMethod");
                wr.writeCharacters(geologyInterval.getDryingMethod()==null?"":geologyInterval.getDryingMethod());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            			
            // comments also uses a qualified key, although it is the only comments element this
            // class writes.
            if(tags.contains("geologyInterval.comments")){
            	wr.writeCharacters("\t\t\t");
                wr.writeStartElement("comments");
                wr.writeCharacters(geologyInterval.getComments()==null?"":geologyInterval.getComments());
	            wr.writeEndElement();
	            wr.writeCharacters("\n");
            }
				
			
			 //to write extensionNameValue
		     if(tags.contains("geologyInterval.extensionNameValue")){
		         
		        // Here extension values are written before commonTime. That is the reverse of the
		        // order used in the parameter writer, so the two owners lay out these trailing
		        // children differently.
		        wr=writeExtensionNameValueXMl(geologyInterval.getGiExtensionNameValueList(), wr, tags);
		            
		     }
             
             //to write commontime
             if(tags.contains("geologyInterval.commonTime")){
            	 
            	 // The null rule for commonTime in writeCommonTimeXMl applies here. A requested
            	 // commonTime with dTimCreation or dTimLastChange also requested needs the
            	 // interval's commonTime to be non-null.
            	 wr=writeCommonTimeXMl(geologyInterval.getCommonTime(),wr,tags);
             }
            
			// Closes this geologyInterval. It is the innermost open element only because every
			// nested writer called above has closed its own elements.
			wr.writeCharacters("\t\t");
            wr.writeEndElement();
            wr.writeCharacters("\n");
		}
		return wr;
		
	}

	/**
	 * Writes the interval's single mudGas element when the interval has one, with requested
	 * children at four tabs. A null mudGas writes nothing. A present mudGas with none of its child
	 * keys requested still yields an empty mudGas element.
	 */
	private XMLStreamWriter writeMudGasXML(GeologyInterval geologyInterval, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
		
		MudGas mudGas = new MudGas();
		mudGas = geologyInterval.getMudGas();
		// The new instance made above is replaced by the getter's value, so this check sees
		// exactly what the interval holds.
		if(mudGas !=null){
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("mudGas");
			wr.writeCharacters("\n");
			
			// gasPeakType is the only mudGas child written without a uom attribute; every other
			// child here carries one.
			if(tags.contains("gasAv")){
				wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasAv");
                wr.writeAttribute("uom", mudGas.getGasAvUom()==null?"":mudGas.getGasAvUom());
                wr.writeCharacters(mudGas.getGasAv()==null?"":mudGas.getGasAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("gasPeak")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasPeak");
                wr.writeAttribute("uom", mudGas.getGasPeakUom()==null?"":mudGas.getGasPeakUom());
                wr.writeCharacters(mudGas.getGasPeak()==null?"":mudGas.getGasPeak());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("gasPeakType")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasPeakType");
                wr.writeCharacters(mudGas.getGasPeakType()==null?"":mudGas.getGasPeakType());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("gasBackgnd")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasBackgnd");
                wr.writeAttribute("uom", mudGas.getGasBackgndUom()==null?"":mudGas.getGasBackgndUom());
                wr.writeCharacters(mudGas.getGasBackgnd()==null?"":mudGas.getGasBackgnd());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("gasConAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasConAv");
                wr.writeAttribute("uom", mudGas.getGasConAvUom()==null?"":mudGas.getGasConAvUom());
                wr.writeCharacters(mudGas.getGasConAv()==null?"":mudGas.getGasConAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("gasConMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasConMx");
                wr.writeAttribute("uom",mudGas.getGasConMxUom()==null?"":mudGas.getGasConMxUom());
                wr.writeCharacters(mudGas.getGasConMx()==null?"":mudGas.getGasConMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("gasTrip")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("gasTrip");
                wr.writeAttribute("uom", mudGas.getGasTripUom()==null?"":mudGas.getGasTripUom());
                wr.writeCharacters(mudGas.getGasTrip()==null?"":mudGas.getGasTrip());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // The end tag is written at three tabs, level with the mudGas start tag.
            wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
			return wr;
		
	}

	/**
	 * Writes the interval's single chromatograph element when present, with requested children at
	 * four tabs. A null chromatograph writes nothing, even when the key is requested. Children
	 * follow the fixed order of the code: times and depths, mud weights, cycle details, then the
	 * per-component values.
	 */
	private XMLStreamWriter writeChromatographXML(GeologyInterval geologyInterval, XMLStreamWriter wr,List<String> tags) throws XMLStreamException {
		Chromatograph chromatograph= new Chromatograph();
		chromatograph = geologyInterval.getChromatograph();
		if(chromatograph != null){
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("chromatograph");
			wr.writeCharacters("\n");
			// Qualified key, so the chromatograph's time is requested apart from the mudLog and
			// interval times.
			if(tags.contains("chromatograph.dTim")){
				wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("dTim");
                wr.writeCharacters(chromatograph.getDTim()==null?"":chromatograph.getDTim());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // Depths here carry uom and datum, as on the interval, and use chromatograph-prefixed
            // keys.
            if(tags.contains("chromatograph.mdTop")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("mdTop");
                wr.writeAttribute("uom", chromatograph.getMdTopUom()==null?"":chromatograph.getMdTopUom());
                wr.writeAttribute("datum", chromatograph.getMdTopDatum()==null?"":chromatograph.getMdTopDatum());
                wr.writeCharacters(chromatograph.getMdTop()==null?"":chromatograph.getMdTop());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("chromatograph.mdBottom")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("mdBottom");
                wr.writeAttribute("uom",chromatograph.getMdBottomUom()==null?"":chromatograph.getMdBottomUom());
                wr.writeAttribute("datum",chromatograph.getMdBottomDatum()==null?"":chromatograph.getMdBottomDatum());
                wr.writeCharacters(chromatograph.getMdBottom()==null?"":chromatograph.getMdBottom());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // wtMudIn and wtMudOut carry a uom only.
            if(tags.contains("wtMudIn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("wtMudIn");
                wr.writeAttribute("uom",chromatograph.getWtMudInUom()==null?"":chromatograph.getWtMudInUom());
                wr.writeCharacters(chromatograph.getWtMudIn()==null?"":chromatograph.getWtMudIn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("wtMudOut")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("wtMudOut");
                wr.writeAttribute("uom", chromatograph.getWtMudOutUom()==null?"":chromatograph.getWtMudOutUom());
                wr.writeCharacters(chromatograph.getWtMudOut()==null?"":chromatograph.getWtMudOut());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // chromType and chromIntRpt are plain text with no attributes. eTimChromCycle, between
            // them, carries a uom.
            if(tags.contains("chromType")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("chromType");
                wr.writeCharacters(chromatograph.getChromType()==null?"":chromatograph.getChromType());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("eTimChromCycle")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("eTimChromCycle");
                wr.writeAttribute("uom", chromatograph.getETimChromCycleUom()==null?"":chromatograph.getETimChromCycleUom());
                wr.writeCharacters(chromatograph.getETimChromCycle()==null?"":chromatograph.getETimChromCycle());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("chromIntRpt")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("chromIntRpt");
                wr.writeCharacters(chromatograph.getChromIntRpt()==null?"":chromatograph.getChromIntRpt());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // From here on, keys come in Av, Mn and Mx triples, one triple per component, each
            // element with its own uom attribute. The keys are plain because no other writer in
            // this class uses these names.
            if(tags.contains("methAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("methAv");
                wr.writeAttribute("uom",chromatograph.getMethAvUom()==null?"":chromatograph.getMethAvUom());
                wr.writeCharacters(chromatograph.getMethAv()==null?"":chromatograph.getMethAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("methMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("methMn");
                wr.writeAttribute("uom",chromatograph.getMethMnUom()==null?"":chromatograph.getMethMnUom());
                wr.writeCharacters(chromatograph.getMethMn()==null?"":chromatograph.getMethMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("methMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("methMx");
                wr.writeAttribute("uom",chromatograph.getMethMxUom()==null?"":chromatograph.getMethMxUom());
                wr.writeCharacters(chromatograph.getMethMx()==null?"":chromatograph.getMethMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ethAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ethAv");
                wr.writeAttribute("uom",chromatograph.getEthAvUom()==null?"":chromatograph.getEthAvUom());
                wr.writeCharacters(chromatograph.getEthAv()==null?"":chromatograph.getEthAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ethMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ethMn");
                wr.writeAttribute("uom",chromatograph.getEthMnUom()==null?"":chromatograph.getEthMnUom());
                wr.writeCharacters(chromatograph.getEthMn()==null?"":chromatograph.getEthMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ethMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ethMx");
                wr.writeAttribute("uom",chromatograph.getEthMxUom()==null?"":chromatograph.getEthMxUom());
                wr.writeCharacters(chromatograph.getEthMx()==null?"":chromatograph.getEthMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("propAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("propAv");
                wr.writeAttribute("uom",chromatograph.getPropAvUom()==null?"":chromatograph.getPropAvUom());
                wr.writeCharacters(chromatograph.getPropAv()==null?"":chromatograph.getPropAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("propMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("propMn");
                wr.writeAttribute("uom",chromatograph.getPropMnUom()==null?"":chromatograph.getPropMnUom());
                wr.writeCharacters(chromatograph.getPropMn()==null?"":chromatograph.getPropMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("propMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("propMx");
                wr.writeAttribute("uom",chromatograph.getPropMxUom()==null?"":chromatograph.getPropMxUom());
                wr.writeCharacters(chromatograph.getPropMx()==null?"":chromatograph.getPropMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ibutAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ibutAv");
                wr.writeAttribute("uom",chromatograph.getIbutAvUom()==null?"":chromatograph.getIbutAvUom());
                wr.writeCharacters(chromatograph.getIbutAv()==null?"":chromatograph.getIbutAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ibutMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ibutMn");
                wr.writeAttribute("uom",chromatograph.getIbutMnUom()==null?"":chromatograph.getIbutMnUom());
                wr.writeCharacters(chromatograph.getIbutMn()==null?"":chromatograph.getIbutMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ibutMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ibutMx");
                wr.writeAttribute("uom",chromatograph.getIbutMxUom()==null?"":chromatograph.getIbutMxUom());
                wr.writeCharacters(chromatograph.getIbutMx()==null?"":chromatograph.getIbutMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("nbutAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("nbutAv");
                wr.writeAttribute("uom",chromatograph.getNbutAvUom()==null?"":chromatograph.getNbutAvUom());
                wr.writeCharacters(chromatograph.getNbutAv()==null?"":chromatograph.getNbutAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("nbutMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("nbutMn");
                wr.writeAttribute("uom",chromatograph.getNbutMnUom()==null?"":chromatograph.getNbutMnUom());
                wr.writeCharacters(chromatograph.getNbutMn()==null?"":chromatograph.getNbutMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("nbutMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("nbutMx");
                wr.writeAttribute("uom",chromatograph.getNbutMxUom()==null?"":chromatograph.getNbutMxUom());
                wr.writeCharacters(chromatograph.getNbutMx()==null?"":chromatograph.getNbutMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ipentAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ipentAv");
                wr.writeAttribute("uom",chromatograph.getIpentAvUom()==null?"":chromatograph.getIpentAvUom());
                wr.writeCharacters(chromatograph.getIpentAv()==null?"":chromatograph.getIpentAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ipentMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ipentMn");
                wr.writeAttribute("uom",chromatograph.getIpentMnUom()==null?"":chromatograph.getIpentMnUom());
                wr.writeCharacters(chromatograph.getIpentMn()==null?"":chromatograph.getIpentMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ipentMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ipentMx");
                wr.writeAttribute("uom",chromatograph.getIpentMxUom()==null?"":chromatograph.getIpentMxUom());
                wr.writeCharacters(chromatograph.getIpentMx()==null?"":chromatograph.getIpentMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("npentAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("npentAv");
                wr.writeAttribute("uom",chromatograph.getNpentAvUom()==null?"":chromatograph.getNpentAvUom());
                wr.writeCharacters(chromatograph.getNpentAv()==null?"":chromatograph.getNpentAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("npentMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("npentMn");
                wr.writeAttribute("uom",chromatograph.getNpentMnUom()==null?"":chromatograph.getNpentMnUom());
                wr.writeCharacters(chromatograph.getNpentMn()==null?"":chromatograph.getNpentMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("npentMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("npentMx");
                wr.writeAttribute("uom",chromatograph.getNpentMxUom()==null?"":chromatograph.getNpentMxUom());
                wr.writeCharacters(chromatograph.getNpentMx()==null?"":chromatograph.getNpentMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("epentAv")){
            	 wr.writeCharacters("\t\t\t\t");
                 wr.writeStartElement("epentAv");
                 wr.writeAttribute("uom",chromatograph.getEpentAvUom()==null?"":chromatograph.getEpentAvUom());
                 wr.writeCharacters(chromatograph.getEpentAv()==null?"":chromatograph.getEpentAv());
                 wr.writeEndElement();
                 wr.writeCharacters("\n");
            }
            if(tags.contains("epentMn")){
            	wr.writeCharacters("\t\t\t\t");
            	wr.writeStartElement("epentMn");
            	wr.writeAttribute("uom",chromatograph.getEpentMnUom()==null?"":chromatograph.getEpentMnUom());
            	wr.writeCharacters(chromatograph.getEpentMn()==null?"":chromatograph.getEpentMn());
            	wr.writeEndElement();
            	wr.writeCharacters("\n");
            }
            if(tags.contains("epentMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("epentMx");
                wr.writeAttribute("uom",chromatograph.getEpentMxUom()==null?"":chromatograph.getEpentMxUom());
                wr.writeCharacters(chromatograph.getEpentMx()==null?"":chromatograph.getEpentMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ihexAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ihexAv");
                wr.writeAttribute("uom",chromatograph.getIhexAvUom()==null?"":chromatograph.getIhexAvUom());
                wr.writeCharacters(chromatograph.getIhexAv()==null?"":chromatograph.getIhexAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ihexMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ihexMn");
                wr.writeAttribute("uom",chromatograph.getIhexMnUom()==null?"":chromatograph.getIhexMnUom());
                wr.writeCharacters(chromatograph.getIhexMn()==null?"":chromatograph.getIhexMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("ihexMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("ihexMx");
                wr.writeAttribute("uom",chromatograph.getIhexMxUom()==null?"":chromatograph.getIhexMxUom());
                wr.writeCharacters(chromatograph.getIhexMx()==null?"":chromatograph.getIhexMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("nhexAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("nhexAv");
                wr.writeAttribute("uom",chromatograph.getNhexAvUom()==null?"":chromatograph.getNhexAvUom());
                wr.writeCharacters(chromatograph.getNhexAv()==null?"":chromatograph.getNhexAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("nhexMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("nhexMn");
                wr.writeAttribute("uom",chromatograph.getNhexMnUom()==null?"":chromatograph.getNhexMnUom());
                wr.writeCharacters(chromatograph.getNhexMn()==null?"":chromatograph.getNhexMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("nhexMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("nhexMx");
                wr.writeAttribute("uom",chromatograph.getNhexMxUom()==null?"":chromatograph.getNhexMxUom());
                wr.writeCharacters(chromatograph.getNhexMx()==null?"":chromatograph.getNhexMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("co2Av")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("co2Av");
                wr.writeAttribute("uom",chromatograph.getCo2AvUom()==null?"":chromatograph.getCo2AvUom());
                wr.writeCharacters(chromatograph.getCo2Av()==null?"":chromatograph.getCo2Av());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("co2Mn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("co2Mn");
                wr.writeAttribute("uom",chromatograph.getCo2MnUom()==null?"":chromatograph.getCo2MnUom());
                wr.writeCharacters(chromatograph.getCo2Mn()==null?"":chromatograph.getCo2Mn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("co2Mx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("co2Mx");
                wr.writeAttribute("uom",chromatograph.getCo2MxUom()==null?"":chromatograph.getCo2MxUom());
                wr.writeCharacters(chromatograph.getCo2Mx()==null?"":chromatograph.getCo2Mx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("h2sAv")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("h2sAv");
                wr.writeAttribute("uom",chromatograph.getH2sAvUom()==null?"":chromatograph.getH2sAvUom());
                wr.writeCharacters(chromatograph.getH2sAv()==null?"":chromatograph.getH2sAv());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("h2sMn")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("h2sMn");
                wr.writeAttribute("uom",chromatograph.getH2sMnUom()==null?"":chromatograph.getH2sMnUom());
                wr.writeCharacters(chromatograph.getH2sMn()==null?"":chromatograph.getH2sMn());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("h2sMx")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("h2sMx");
                wr.writeAttribute("uom",chromatograph.getH2sMxUom()==null?"":chromatograph.getH2sMxUom());
                wr.writeCharacters(chromatograph.getH2sMx()==null?"":chromatograph.getH2sMx());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
          	// acetylene is a single value with a uom, not part of an Av, Mn and Mx triple.
          	if(tags.contains("acetylene")){
          		
          		wr.writeCharacters("\t\t\t\t");
            	wr.writeStartElement("acetylene");
            	wr.writeAttribute("uom",chromatograph.getAcetyleneUom()==null?"":chromatograph.getAcetyleneUom());
            	wr.writeCharacters(chromatograph.getAcetylene()==null?"":chromatograph.getAcetylene());
            	wr.writeEndElement();
            	wr.writeCharacters("\n");
            }
				
			// Closes chromatograph at three tabs, level with its start tag.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		return wr;
		
	}

	/**
	 * Writes the interval's single show element when present, with requested children at four
	 * tabs. A null show writes nothing. Only stainPc and natFlorPc carry a uom attribute; every
	 * other show child is plain text.
	 */
	private XMLStreamWriter writeShowXML(GeologyInterval geologyInterval, XMLStreamWriter wr,List<String> tags) throws XMLStreamException {
		Show show = new Show();
		show = geologyInterval.getShow();
		// Replacing the placeholder with the getter's value means this check tests the interval's
		// own show.
		if(show !=null){
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("show");
			wr.writeCharacters("\n");
			if(tags.contains("showRat")){
				wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("showRat");
                wr.writeCharacters(show.getShowRat()==null?"":show.getShowRat());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("stainColor")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("stainColor");
                wr.writeCharacters(show.getStainColor()==null?"":show.getStainColor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("stainDistr")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("stainDistr");
                wr.writeCharacters(show.getStainDistr()==null?"":show.getStainDistr());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // One of the two show children with a uom; the unit and the value fall back to an
            // empty string independently.
            if(tags.contains("stainPc")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("stainPc");
                wr.writeAttribute("uom",show.getStainPcUom()==null?"":show.getStainPcUom());
                wr.writeCharacters(show.getStainPc()==null?"":show.getStainPc());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("natFlorColor")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("natFlorColor");
                wr.writeCharacters(show.getNatFlorColor()==null?"":show.getNatFlorColor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("natFlorPc")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("natFlorPc");
                wr.writeAttribute("uom",show.getNatFlorPcUom()==null?"":show.getNatFlorPcUom());
                wr.writeCharacters(show.getNatFlorPc()==null?"":show.getNatFlorPc());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("natFlorLevel")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("natFlorLevel");
                wr.writeCharacters(show.getNatFlorLevel()==null?"":show.getNatFlorLevel());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("natFlorDesc")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("natFlorDesc");
                wr.writeCharacters(show.getNatFlorDesc()==null?"":show.getNatFlorDesc());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutColor")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutColor");
                wr.writeCharacters(show.getCutColor()==null?"":show.getCutColor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutSpeed")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutSpeed");
                wr.writeCharacters(show.getCutSpeed()==null?"":show.getCutSpeed());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutStrength")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutStrength");
                wr.writeCharacters(show.getCutStrength()==null?"":show.getCutStrength());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutForm")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutForm");
                wr.writeCharacters(show.getCutForm()==null?"":show.getCutForm());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutLevel")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutLevel");
                wr.writeCharacters(show.getCutLevel()==null?"":show.getCutLevel());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutFlorColor")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutFlorColor");
                wr.writeCharacters(show.getCutFlorColor()==null?"":show.getCutFlorColor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutFlorSpeed")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutFlorSpeed");
                wr.writeCharacters(show.getCutFlorSpeed()==null?"":show.getCutFlorSpeed());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutFlorStrength")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutFlorStrength");
                wr.writeCharacters(show.getCutFlorStrength()==null?"":show.getCutFlorStrength());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutFlorForm")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutFlorForm");
                wr.writeCharacters(show.getCutFlorForm()==null?"":show.getCutFlorForm());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("cutFlorLevel")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("cutFlorLevel");
                wr.writeCharacters(show.getCutFlorLevel()==null?"":show.getCutFlorLevel());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("residueColor")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("residueColor");
                wr.writeCharacters(show.getResidueColor()==null?"":show.getResidueColor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("showDesc")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("showDesc");
                wr.writeCharacters(show.getShowDesc()==null?"":show.getShowDesc());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("impregnatedLitho")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("impregnatedLitho");
                wr.writeCharacters(show.getImpregnatedLitho()==null?"":show.getImpregnatedLitho());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("odor")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("odor");
                wr.writeCharacters(show.getOdor()==null?"":show.getOdor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
				
			// The end tag sits at three tabs, matching the show start tag.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		return wr;
		
	}

	/**
	 * Writes one lithology element per entry of the interval's list, each with a uid attribute and
	 * requested children at four tabs. The list must be non-null, because it is iterated without a
	 * check. Qualifiers and extension values come last inside each lithology.
	 */
	private XMLStreamWriter writeLithologyXML(GeologyInterval geologyInterval, XMLStreamWriter wr,List<String> tags) throws XMLStreamException {
		Lithology lithology = new Lithology();
		List<Lithology> lithologyList = geologyInterval.getLithologyList();
		Iterator<Lithology> itrlith = lithologyList.iterator();
		while(itrlith.hasNext()){
			lithology = itrlith.next();
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("lithology");
			// The uid is written for every lithology, empty when null, whatever the tag list
			// holds.
			wr.writeAttribute("uid",lithology.getUidLithology()==null?"":lithology.getUidLithology());
			wr.writeCharacters("\n");
			// type and description use lithology-prefixed keys because the parameter, qualifier
			// and interval writers have children with the same names.
			if(tags.contains("lithology.type")){
				wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("type");
                wr.writeCharacters(lithology.getType()==null?"":lithology.getType());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("codeLith")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("codeLith");
                wr.writeCharacters(lithology.getCodeLith()==null?"":lithology.getCodeLith());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            if(tags.contains("lithPc")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("lithPc");
                wr.writeAttribute("uom",lithology.getLithPcUom()==null?"":lithology.getLithPcUom());
                wr.writeCharacters(lithology.getLithPc()==null?"":lithology.getLithPc());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("lithology.description")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("description");
                wr.writeCharacters(lithology.getDescription()==null?"":lithology.getDescription());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            // The descriptive children from lithClass through permeability are plain text with no
            // attributes, each written empty when its value is null.
            if(tags.contains("lithClass")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("lithClass");
                wr.writeCharacters(lithology.getLithClass()==null?"":lithology.getLithClass());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("grainType")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("grainType");
                wr.writeCharacters(lithology.getGrainType()==null?"":lithology.getGrainType());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("dunhamClass")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("dunhamClass");
                wr.writeCharacters(lithology.getDunhamClass()==null?"":lithology.getDunhamClass());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("color")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("color");
                wr.writeCharacters(lithology.getColor()==null?"":lithology.getColor());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("texture")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("texture");
                wr.writeCharacters(lithology.getTexture()==null?"":lithology.getTexture());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("hardness")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("hardness");
                wr.writeCharacters(lithology.getHardness()==null?"":lithology.getHardness());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("compaction")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("compaction");
                wr.writeCharacters(lithology.getCompaction()==null?"":lithology.getCompaction());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("sizeGrain")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("sizeGrain");
                wr.writeCharacters(lithology.getSizeGrain()==null?"":lithology.getSizeGrain());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("roundness")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("roundness");
                wr.writeCharacters(lithology.getRoundness()==null?"":lithology.getRoundness());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("sphericity")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("sphericity");
                wr.writeCharacters(lithology.getSphericity()==null?"":lithology.getSphericity());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("sorting")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("sorting");
                wr.writeCharacters(lithology.getSorting()==null?"":lithology.getSorting());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("matrixCement")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("matrixCement");
                wr.writeCharacters(lithology.getMatrixCement()==null?"":lithology.getMatrixCement());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("porosityVisible")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("porosityVisible");
                wr.writeCharacters(lithology.getPorosityVisible()==null?"":lithology.getPorosityVisible());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("porosityFabric")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("porosityFabric");
                wr.writeCharacters(lithology.getPorosityFabric()==null?"":lithology.getPorosityFabric());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            if(tags.contains("permeability")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("permeability");
                wr.writeCharacters(lithology.getPermeability()==null?"":lithology.getPermeability());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            // The same plain densShale key as on the interval, so one request key writes both.
            if(tags.contains("densShale")){
            	wr.writeCharacters("\t\t\t\t");
                wr.writeStartElement("densShale");
                wr.writeAttribute("uom", lithology.getDensShaleUom()==null?"":lithology.getDensShaleUom());
                wr.writeCharacters(lithology.getDensShale()==null?"":lithology.getDensShale());
                wr.writeEndElement();
                wr.writeCharacters("\n");
            }
            
            
            //to write qualifier
             if(tags.contains("qualifier")){ 
                 // The lithology's qualifier list is iterated without a null check, so requesting
                 // qualifier requires a non-null list on every lithology written. Qualifiers nest
                 // inside their own lithology element.
                 wr=writeQualifierXML(lithology,wr,tags);
             }
			 //to write extensionNameValue
		     if(tags.contains("lithology.extensionNameValue")){   

			     // The extension values of this lithology go to the inherited writer, together
			     // with the full tag list.
			     wr = writeExtensionNameValueXMl(lithology.getLiExtensionNameValueList(), wr, tags);		             
		     }
       // Closes the lithology at three tabs, after its qualifiers and extensions have closed their
       // own elements.
       wr.writeCharacters("\t\t\t");
       wr.writeEndElement();
       wr.writeCharacters("\n");
		}
		return wr;
		
	}

	/**
	 * Writes one qualifier element per entry of the lithology's list, each with a uid attribute
	 * and requested children at five tabs. The caller passes the list unchecked, so it must be
	 * non-null, and an empty list writes nothing.
	 */
	private XMLStreamWriter writeQualifierXML(Lithology lithology, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
		
		Qualifier qualifier = new Qualifier();
		List<Qualifier> qualifierList = lithology.getLithologyQualifierList();
		Iterator<Qualifier> itrQual = qualifierList.iterator();
		while(itrQual.hasNext()){
			qualifier = itrQual.next();
		
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("qualifier");
			 
			// The uid is written for every qualifier, empty when null.
			wr.writeAttribute("uid",qualifier.getUidQualifier()==null?"":qualifier.getUidQualifier());
			wr.writeCharacters("\n");
			// type, mdTop, mdBottom and description carry the qualifier prefix, so they are
			// requested apart from the same-named children of other writers.
			if(tags.contains("qualifier.type")){
				 wr.writeCharacters("\t\t\t\t\t");
	             wr.writeStartElement("type");
	             wr.writeCharacters(qualifier.getType()==null?"":qualifier.getType());
	             wr.writeEndElement();
	             wr.writeCharacters("\n");
             }
             if(tags.contains("qualifier.mdTop")){
            	 wr.writeCharacters("\t\t\t\t\t");
	             wr.writeStartElement("mdTop");
	             wr.writeAttribute("uom",qualifier.getMdTopUom()==null?"":qualifier.getMdTopUom());
	             wr.writeAttribute("datum",qualifier.getMdTopDatum()==null?"":qualifier.getMdTopDatum());
	             wr.writeCharacters(qualifier.getMdTop()==null?"":qualifier.getMdTop());
	             wr.writeEndElement();
	             wr.writeCharacters("\n");
             }
             if(tags.contains("qualifier.mdBottom")){
            	 wr.writeCharacters("\t\t\t\t\t");
	             wr.writeStartElement("mdBottom");
	             wr.writeAttribute("uom",qualifier.getMdBottomUom()==null?"":qualifier.getMdBottomUom());
	             wr.writeAttribute("datum",qualifier.getMdBottomDatum()==null?"":qualifier.getMdBottomDatum());
	             wr.writeCharacters(qualifier.getMdBottom()==null?"":qualifier.getMdBottom());
	             wr.writeEndElement();
	             wr.writeCharacters("\n");
             }
             // abundance carries a uom attribute, while abundanceCode after it is plain text.
             if(tags.contains("abundance")){
            	 wr.writeCharacters("\t\t\t\t\t");
	             wr.writeStartElement("abundance");
	             wr.writeAttribute("uom",qualifier.getAbundanceUom()==null?"":qualifier.getAbundanceUom());
	             wr.writeCharacters(qualifier.getAbundance()==null?"":qualifier.getAbundance());
	             wr.writeEndElement();
	             wr.writeCharacters("\n");
             }
             
             if(tags.contains("abundanceCode")){
            	 wr.writeCharacters("\t\t\t\t\t");
	             wr.writeStartElement("abundanceCode");
	             wr.writeCharacters(qualifier.getAbundanceCode()==null?"":qualifier.getAbundanceCode());
	             wr.writeEndElement();
	             wr.writeCharacters("\n");
             }
             
             if(tags.contains("qualifier.description")){
            	 wr.writeCharacters("\t\t\t\t\t");
	             wr.writeStartElement("description");
	             wr.writeCharacters(qualifier.getDescription()==null?"":qualifier.getDescription());
	            wr.writeEndElement();
	            wr.writeCharacters("\n");
             }
             
             //to write extensionNameValue
		     if(tags.contains("qualifier.extensionNameValue")){   

			     // The qualifier's own extension list goes to the inherited writer, with extension
			     // keys prefixed by qualifier so they stay separate from the lithology ones.
			     wr = writeExtensionNameValueXMl(qualifier.getQualExtensionNameValueList(), wr, tags);
		     }
			
			// Closes the qualifier at four tabs, level with its start tag.
			wr.writeCharacters("\t\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		return wr;
		
	}
	/**
	 * Writes a commonTime element. The object is only read for the children that are requested, so
	 * a null commonTime is fine as long as neither dTimCreation nor dTimLastChange is in the tag
	 * list. In that case an empty commonTime is written. Both child keys are unqualified and are
	 * shared by every commonTime this class writes.
	 */
	private XMLStreamWriter writeCommonTimeXMl(CommonTime commonTime,XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
    	// The start tag is always indented by three tabs, whatever the nesting depth of the owner,
    	// and no newline follows it. So the first requested child's tabs continue on the same line
    	// as the commonTime start tag.
    	wr.writeCharacters("\t\t\t");
        wr.writeStartElement("commonTime");
		   // Worked layout with both keys requested: the commonTime start tag, then three tabs,
		   // dTimCreation and a newline, then three tabs, dTimLastChange and a newline, then the
		   // end tag with no leading tabs.
		   if(tags.contains("dTimCreation")){
			   wr.writeCharacters("\t\t\t");
	           wr.writeStartElement("dTimCreation");
	           wr.writeCharacters(commonTime.getdTimCreation()==null?"":commonTime.getdTimCreation());
	           wr.writeEndElement();
	           wr.writeCharacters("\n");
		 }
		   if(tags.contains("dTimLastChange")){
			   wr.writeCharacters("\t\t\t");
	           wr.writeStartElement("dTimLastChange");
	           wr.writeCharacters(commonTime.getdTimLastChange()==null?"":commonTime.getdTimLastChange());
	           wr.writeEndElement();
	           wr.writeCharacters("\n");
    	 
		   }
		   // Closes commonTime. The newline puts the owner's next element, or the owner's end tag,
		   // on a fresh line.
		   wr.writeEndElement();
		   wr.writeCharacters("\n");
		   return wr;
	}
    
    

}
