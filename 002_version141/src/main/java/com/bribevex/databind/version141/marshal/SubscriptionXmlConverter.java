/*
 * Turns a WellBores collection into an XML string with a subscriptions root element, holding one
 * wellbore element for each list entry in list order. writeXML streams through a StAX
 * XMLStreamWriter into an in-memory byte buffer and then decodes those bytes as UTF-8. Each
 * wellbore always gets the same fixed set of child elements. A null value is written as an empty
 * string rather than being left out. commonData is the only block that depends on a null check.
 * Tabs and newlines are written as character data so the output comes out indented.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds no state: each writeXML call builds its own factory, buffer and writer, so calls on one
 * instance share nothing.
 */
public class SubscriptionXmlConverter {
	
	public SubscriptionXmlConverter() {
	}
	
	/**
	 * Returns the finished document. A null wellBores or a null list throws NullPointerException
	 * at the size check, and the catch below does not handle it. Stream failures come out as
	 * ApplicationException, which must be unchecked because the method does not declare it.
	 */
	public String writeXML(WellBores wellBores) throws FileNotFoundException
	{
		// create an XMLOutputFactory
        XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		// Declared outside the try so the buffer can still be read after the try block ends.
		ByteArrayOutputStream outPut = null;
		 try {
			 // create XMLStreamWriter
			 outPut = new ByteArrayOutputStream();
	         // The encoding given here must match both the declaration written next and the UTF-8
	         // decoding at the end; otherwise the bytes and the declared encoding disagree.
	         XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,"UTF-8");
	         wr.writeStartDocument("UTF-8","1.0");
	         // Whitespace written as characters becomes part of the document text, so it lays out
	         // the output without changing the element structure.
	         wr.writeCharacters("\n");
           
	         wr.writeStartElement("subscriptions");
	         // The namespace goes out as an ordinary attribute named xmlns, so the writer's own
	         // namespace tracking does not record it. The unprefixed child elements still fall
	         // under it in the output.
	         wr.writeAttribute("xmlns", "http://www.witsml.org/api/131");
	         wr.writeCharacters("\n");
	         
	         
	         // With an empty list the root is closed straight away. The output is then the
	         // declaration, a newline, the subscriptions start tag, a newline and its end tag.
	         if(wellBores.getWellBoreList().size()>0){
	        	 for (WellBore wellBore : wellBores.getWellBoreList()) {
	        		 wr.writeCharacters("	");
		 	         wr.writeStartElement("wellbore");
		 	         
		 	         // Missing ids become empty attribute values rather than being dropped, so uid
		 	         // and uidWell appear on every wellbore element.
		 	         wr.writeAttribute("uid", wellBore.getUidWellBore()==null?"":wellBore.getUidWellBore());
		 	        wr.writeAttribute("uidWell", wellBore.getUidWell()==null?"":wellBore.getUidWell());
		 	         wr.writeCharacters("\n");
		 	         
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("nameWell");
		 	        wr.writeCharacters(wellBore.getNameWell()==null?"":wellBore.getNameWell());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("name");
		 	        wr.writeCharacters(wellBore.getNameWellBore()==null?"":wellBore.getNameWellBore());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("number");
		 	         wr.writeCharacters(wellBore.getNumberWellBore()==null?"":wellBore.getNumberWellBore());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("suffixAPI");
		 	        wr.writeCharacters(wellBore.getSuffixApi()==null?"":wellBore.getSuffixApi());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("numGovt");
		 	        wr.writeCharacters(wellBore.getNumGovt()==null?"":wellBore.getNumGovt());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("statusWellbore");
		 	        wr.writeCharacters(wellBore.getStatusWellBore()==null?"":wellBore.getStatusWellBore());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("purposeWellbore");
		 	        wr.writeCharacters(wellBore.getPurposeWellBore()==null?"":wellBore.getPurposeWellBore());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("typeWellbore");
		 	        wr.writeCharacters(wellBore.getTypeWellBore()==null?"":wellBore.getTypeWellBore());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("shape");
		 	        wr.writeCharacters(wellBore.getShape()==null?"":wellBore.getShape());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("dTimKickoff");
		 	        wr.writeCharacters(wellBore.getdTimKickoff()==null?"":wellBore.getdTimKickoff());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("mdCurrent");
		 	        // The uom attribute has to come after writeStartElement and before
		 	        // writeCharacters, because StAX accepts attributes only while the start tag is
		 	        // still open. Example: a null unit and a depth of 1200 give mdCurrent with an
		 	        // empty uom and the text 1200.
		 	        wr.writeAttribute("uom",wellBore.getWellBoreMdcurrentUom()==null?"":wellBore.getWellBoreMdcurrentUom());
		 	        wr.writeCharacters(wellBore.getMdCurrent()==null?"":wellBore.getMdCurrent());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("tvdCurrent");
		 	        wr.writeAttribute("uom",wellBore.getWellBoreTvdcurrentUom()==null?"":wellBore.getWellBoreTvdcurrentUom());
		 	        wr.writeCharacters(wellBore.getTvdCurrent()==null?"":wellBore.getTvdCurrent());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("mdKickoff");
		 	       wr.writeAttribute("uom",wellBore.getWellBoreMdkickOffUom()==null?"":wellBore.getWellBoreMdkickOffUom());
		 	        wr.writeCharacters(wellBore.getMdKickoff()==null?"":wellBore.getMdKickoff());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("tvdKickoff");
		 	     wr.writeAttribute("uom",wellBore.getWellBoreTvdkickOffUom()==null?"":wellBore.getWellBoreTvdkickOffUom());
		 	        wr.writeCharacters(wellBore.getTvdKickoff()==null?"":wellBore.getTvdKickoff());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("mdPlanned");
		 	     wr.writeAttribute("uom",wellBore.getWellBoreMdplannedUom()==null?"":wellBore.getWellBoreMdplannedUom());
		 	        wr.writeCharacters(wellBore.getMdPlanned()==null?"":wellBore.getMdPlanned());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("tvdPlanned");
		 	     wr.writeAttribute("uom",wellBore.getWellBoreTvdplannedUom()==null?"":wellBore.getWellBoreTvdplannedUom());
		 	        wr.writeCharacters(wellBore.getTvdPlanned()==null?"":wellBore.getTvdPlanned());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("mdSubSeaPlanned");
		 	       wr.writeAttribute("uom",wellBore.getWellBoreMdsubseaplannedUom()==null?"":wellBore.getWellBoreMdsubseaplannedUom());
		 	        wr.writeCharacters(wellBore.getMdSubSeaPlanned()==null?"":wellBore.getMdSubSeaPlanned());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("tvdSubSeaPlanned");
		 	       wr.writeAttribute("uom",wellBore.getWellBoreTvdsubseaplannedUom()==null?"":wellBore.getWellBoreTvdsubseaplannedUom());
		 	        wr.writeCharacters(wellBore.getTvdSubSeaPlanned()==null?"":wellBore.getTvdSubSeaPlanned());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	        wr.writeCharacters("		");
		 	         wr.writeStartElement("dayTarget");
		 	       // dayTarget's uom is the fixed string d, not a value read from the wellbore, so
		 	       // it is written even when the day value is empty.
		 	       wr.writeAttribute("uom","d");
		 	        wr.writeCharacters(wellBore.getDayTarget()==null?"":wellBore.getDayTarget());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
		 	         
		 	        // With no CommonData object nothing is written here. A present object always
		 	        // yields all four children, each one empty when its value is null.
		 	        if (null!=wellBore.getCommonData()) {
		 				CommonData commonData=wellBore.getCommonData();
		 				wr.writeCharacters("		");
		 		        wr.writeStartElement("commonData");
		 		        wr.writeCharacters("\n");
		 		        
		 		       wr.writeCharacters("			");
		 		        wr.writeStartElement("dTimCreation");
		 		       wr.writeCharacters(commonData.getdTimCreation()==null?"":commonData.getdTimCreation());
		 		        wr.writeEndElement();
		 		        wr.writeCharacters("\n");
		 		     wr.writeCharacters("			");
		 		        wr.writeStartElement("dTimLastChange");
		 		       wr.writeCharacters(commonData.getdTimLastChange()==null?"":commonData.getdTimLastChange());
		 		        wr.writeEndElement();
		 		       wr.writeCharacters("\n");
		 		      wr.writeCharacters("			");
		 		        wr.writeStartElement("itemState");
		 		       wr.writeCharacters(commonData.getItemState()==null?"":commonData.getItemState());
		 		        wr.writeEndElement();
		 		       wr.writeCharacters("\n");
		 		      wr.writeCharacters("			");
		 		        wr.writeStartElement("comments");
		 		       wr.writeCharacters(commonData.getComments()==null?"":commonData.getComments());
		 		        wr.writeEndElement();
		 		       wr.writeCharacters("\n");
		 		       // Two tabs before the end tag line the closing commonData up with its start
		 		       // tag.
		 		       wr.writeCharacters("		");
		 		       wr.writeEndElement();
		 		      wr.writeCharacters("\n");
		 			}
		 	         
		 	 	// End Of CommonData
		 	         wr.writeCharacters("	");
		 	         // Closes the wellbore opened at the top of the loop; each start must be
		 	         // paired in order, or the next wellbore would nest inside this one.
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
				}
	         }
	         
	      // End Document
	         wr.writeEndElement();
	         // Ends the document after the root was closed above. flush then pushes buffered
	         // output into the byte stream. Under StAX rules, close releases the writer without
	         // closing that stream, which is read afterwards.
	         wr.writeEndDocument();
	         // Write To Stream
	         wr.flush();
	         //close the writer
	         wr.close();
        
		 }catch (XMLStreamException | IndexOutOfBoundsException e) {
			// Failures are printed and rethrown, so the caller never gets an incomplete document.
			e.printStackTrace();
			// Only the exception's string form goes into the message.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}
		 // Reached only when the try finished without an exception, so outPut is set here, and
		 // UTF-8 decoding matches the encoding the writer was created with.
		 outPutXml=new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		 // Every call prints the whole document to standard output, so a long list produces long
		 // console output.
		 System.out.println(" OutPutXMl --> "+ outPutXml); 
		 
		 
		 // The returned string includes the XML declaration and all the indentation whitespace.
		 return outPutXml;
	}

}
