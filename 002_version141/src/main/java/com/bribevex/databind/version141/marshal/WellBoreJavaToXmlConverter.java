/*
 * Serializes a WellBores collection into a wellbores XML document string: an optional
 * document-info block, then one wellbore element per list entry in list order. writeXML streams
 * through a StAX XMLStreamWriter into an in-memory buffer and decodes it as UTF-8. Each scalar
 * child is written only when its value is non-null, and each uom or datum attribute only when that
 * attribute's value is non-null. Document info and common data are written by the inherited
 * writeDocumentInfo and writeCommonDataXMl. The writer each of them returns replaces the local one
 * for all later writes.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Adds only writeXML; the document-info and common-data blocks come from inherited helpers that
 * take the writer and return one.
 */
public class WellBoreJavaToXmlConverter extends BaseJavaToXmlConverter {
	
	public WellBoreJavaToXmlConverter() {
	}
	/**
	 * Returns the finished document. A null wellBoreObj or a null list throws
	 * NullPointerException, which the catch does not handle. XMLStreamException and
	 * IndexOutOfBoundsException become ApplicationException, which must be unchecked because the
	 * method does not declare it.
	 */
	public String writeXML(WellBores wellBoreObj) throws FileNotFoundException
	{
		// create an XMLOutputFactory
        XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		// Declared outside the try so the buffer can be read after the try block completes.
		ByteArrayOutputStream outPut = null;
		DocumentFileCreation docFileCreation = null;
		DocumentSecurityInfo docSecurityInfo=null;
		DocumentAudit docAudit=null;
		DocumentEvent docEvent=null;
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		ArrayList<String> acquisitionTimeZone = null;
		 try {
			 // create XMLStreamWriter
			 outPut = new ByteArrayOutputStream();
			 // This encoding must match the declaration written next and the UTF-8 decoding at the
			 // end of the method.
			 XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");
			 wr.writeStartDocument("UTF-8", "1.0");
	         wr.writeCharacters("\n");
	         wr.writeStartElement("wellbores");
	         // The version value is a fixed string, identical in every document this method
	         // produces.
	         wr.writeAttribute("version", "1.3.1.1");
	         // xmlns:xsi and xsi:schemaLocation are written as plain attributes with colon names,
	         // so the writer does not bind the xsi prefix itself; the xmlns:xsi attribute is what
	         // declares it in the output.
	         wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
	         wr.writeAttribute("xsi:schemaLocation","http://www.witsml.org/schemas/131 ../obj_wellbore.xsd"); 
	         // writeDefaultNamespace is only accepted while the start tag is still open, so it
	         // must stay before the newline below; after character data the writer rejects it.
	         wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
	         wr.writeCharacters("\n");
	         
	         
	     // DocumentInfo Information details
	         if (wellBoreObj.getDocInfo()!=null) {
	        	 // Document info goes right after the root start tag and before any wellbore. The
	        	 // writer it returns is used from here on, so this assignment must stay.
	        	 wr = writeDocumentInfo(wellBoreObj.getDocInfo(),wr);
			}
	         
	         
	      // WellBore Information details
	         if(wellBoreObj.getWellBoreList().size()>0){
	        	 // With an empty list, only the root and any document info are written before the
	        	 // root is closed.
	        	 for (WellBore wellBore : wellBoreObj.getWellBoreList()) {
	        		 wr.writeCharacters("	");
		 	         wr.writeStartElement("wellbore");
		 	         
		 	         // uid and uidWell are always written, as empty strings when null, while every
		 	         // child element below is left out when its value is null.
		 	         wr.writeAttribute("uid", wellBore.getUidWellBore()==null?"":wellBore.getUidWellBore());
		 	        wr.writeAttribute("uidWell", wellBore.getUidWell()==null?"":wellBore.getUidWell());
		 	         wr.writeCharacters("\n");
		 	         
		 	         // Each child follows the same steps: skip it when null, else write the tab
		 	         // indent, start tag, text, end tag and newline. Example: a null nameWell and
		 	         // a set name write only the name line.
		 	         if (wellBore.getNameWell()!=null) {
		 	        	wr.writeCharacters("		");
			 	         wr.writeStartElement("nameWell");
			 	        wr.writeCharacters(wellBore.getNameWell()==null?"":wellBore.getNameWell());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
					}
		 	         
		 	         if (wellBore.getNameWellBore()!=null) {
		 	        	wr.writeCharacters("		");
		 	        	wr.writeStartElement("name");
			 	        wr.writeCharacters(wellBore.getNameWellBore()==null?"":wellBore.getNameWellBore());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
				 	      }
		 	         if (wellBore.getNumberWellBore()!=null) {
		 	        	wr.writeCharacters("		");
		 	        	wr.writeStartElement("number");
		 	        	wr.writeCharacters(wellBore.getNumberWellBore()==null?"":wellBore.getNumberWellBore());
		 	        	wr.writeEndElement();
		 	        	wr.writeCharacters("\n");
						
				 	      }
		 	        if (wellBore.getSuffixApi()!=null) {
		 	        	wr.writeCharacters("		");
			 	         wr.writeStartElement("suffixAPI");
			 	        wr.writeCharacters(wellBore.getSuffixApi()==null?"":wellBore.getSuffixApi());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
				 	      }
		 	      if (wellBore.getNumGovt()!=null) {
		 	    	 wr.writeCharacters("		");
		 	    	 wr.writeStartElement("numGovt");
		 	    	 wr.writeCharacters(wellBore.getNumGovt()==null?"":wellBore.getNumGovt());
		 	            wr.writeEndElement();
		 	            wr.writeCharacters("\n");
					}
		 	      if (wellBore.getStatusWellBore()!=null) {
		 	    	 wr.writeCharacters("		");
		 	    	 wr.writeStartElement("statusWellbore");
		 	    	 wr.writeCharacters(wellBore.getStatusWellBore()==null?"":wellBore.getStatusWellBore());
		 	            wr.writeEndElement();
		 	            wr.writeCharacters("\n");
					}
		 	   	 // Elements come out in statement order, so isActive lands between statusWellbore
		 	   	 // and purposeWellbore, and reordering these blocks reorders the output.
		 	   	 if (wellBore.getIsActive()!=null) {
		 			wr.writeCharacters("		");
		 	        wr.writeStartElement("isActive");
		 	        wr.writeCharacters(wellBore.getIsActive()==null?"":wellBore.getIsActive());
		 	        wr.writeEndElement();
		 	        wr.writeCharacters("\n");
			 	      }
		 	    	
		 	      if (wellBore.getPurposeWellBore()!=null) {
		 	    	wr.writeCharacters("		");
		 	    	 wr.writeStartElement("purposeWellbore");
			 	        wr.writeCharacters(wellBore.getPurposeWellBore()==null?"":wellBore.getPurposeWellBore());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
					}
		 	      
		 	    	
		 	     if (wellBore.getTypeWellBore()!=null) {
		 	    	wr.writeCharacters("		");
		 	    	 wr.writeStartElement("typeWellbore");
			 	        wr.writeCharacters(wellBore.getTypeWellBore()==null?"":wellBore.getTypeWellBore());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
					}
		 	     
		 	    if (wellBore.getShape()!=null) {
		 	    	wr.writeCharacters("		");
		 	    	 wr.writeStartElement("shape");
		 	        wr.writeCharacters(wellBore.getShape()==null?"":wellBore.getShape());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
					}
		 	    	
		 	    	
		 	   if (wellBore.getdTimKickoff()!=null) {
		 		  wr.writeCharacters("		");
		 	    	 wr.writeStartElement("dTimKickoff");
		 	        wr.writeCharacters(wellBore.getdTimKickoff()==null?"":wellBore.getdTimKickoff());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
					}
		 	    	
		 	  
		 	   // md takes two optional attributes, uom and datum, each added only when non-null.
		 	   // Both must precede the text, since attributes are accepted only while the start
		 	   // tag is open. Example: a set uom and a null datum give md with just a uom
		 	   // attribute.
		 	   if (wellBore.getMd()!=null) {
		 		  wr.writeCharacters("		");
		 	    	 wr.writeStartElement("md");
		 	    	if (wellBore.getMdUom()!=null) {
		 	    		wr.writeAttribute("uom", wellBore.getMdUom()==null?"":wellBore.getMdUom());
					}
		 	    	if (wellBore.getMdDatum()!=null) {
		 	    		wr.writeAttribute("datum", wellBore.getMdDatum()==null?"":wellBore.getMdDatum());
					}
		 	        wr.writeCharacters(wellBore.getMd()==null?"":wellBore.getMd());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
					}
		 	   
		 	  if (wellBore.getTvd()!=null) {
		 		 wr.writeCharacters("		");
		 	    	 wr.writeStartElement("tvd");
		 	       if (wellBore.getTvdUom()!=null) {
		 	   		wr.writeAttribute("uom", wellBore.getTvdUom()==null?"":wellBore.getTvdUom());
		 	   	}
		 	       if (wellBore.getTvdDatum()!=null) {
		 	   		wr.writeAttribute("datum", wellBore.getTvdDatum()==null?"":wellBore.getTvdDatum());
		 	   	}
	 	        wr.writeCharacters(wellBore.getTvd()==null?"":wellBore.getTvd());
	 	         wr.writeEndElement();
	 	         wr.writeCharacters("\n");
					}
		 	   
		 	  
		 	 // mdBit and tvdBit follow the md pattern, each with its own unit and datum values.
		 	 if (wellBore.getMdBit()!=null) {
		 		wr.writeCharacters("		");
		 	    	 wr.writeStartElement("mdBit");
		 	    	if (wellBore.getMdBitUom()!=null) {
		 	    		wr.writeAttribute("uom", wellBore.getMdBitUom()==null?"":wellBore.getMdBitUom());
					}
		 	    	if (wellBore.getMdBitDatum()!=null) {
		 	    		wr.writeAttribute("datum", wellBore.getMdBitDatum()==null?"":wellBore.getMdBitDatum());
					}
		 	        wr.writeCharacters(wellBore.getMdBit()==null?"":wellBore.getMdBit());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
						}
		 	 
		 	 if (wellBore.getTvdBit()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("tvdBit");
			 	    	if (wellBore.getTvdBitUom()!=null) {
			 	    		wr.writeAttribute("uom", wellBore.getTvdBitUom()==null?"":wellBore.getTvdBitUom());
						}
			 	    	if (wellBore.getTvdBitDatum()!=null) {
			 	    		wr.writeAttribute("datum", wellBore.getTvdBitDatum()==null?"":wellBore.getTvdBitDatum());
						}
			 	        wr.writeCharacters(wellBore.getTvdBit()==null?"":wellBore.getTvdBit());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 	   				
		 	   
		 	   // From here on the depth elements take only a uom attribute, read from the
		 	   // WellBore-prefixed getters, and no datum.
		 	   if (wellBore.getMdCurrent()!=null) {
		 		  wr.writeCharacters("		");
		 	    	 wr.writeStartElement("mdCurrent");
		 	    	if (wellBore.getWellBoreMdcurrentUom()!=null) {
		 	          wr.writeAttribute("uom",wellBore.getWellBoreMdcurrentUom()==null?"":wellBore.getWellBoreMdcurrentUom());
					}
		 	        wr.writeCharacters(wellBore.getMdCurrent()==null?"":wellBore.getMdCurrent());
		 	         wr.writeEndElement();
		 	         wr.writeCharacters("\n");
						}
		 	   
		 	if (wellBore.getTvdCurrent()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("tvdCurrent");
			 	    	if (wellBore.getWellBoreTvdcurrentUom()!=null) {
			 	        wr.writeAttribute("uom",wellBore.getWellBoreTvdcurrentUom()==null?"":wellBore.getWellBoreTvdcurrentUom());
						}
			 	        wr.writeCharacters(wellBore.getTvdCurrent()==null?"":wellBore.getTvdCurrent());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 	
		 	if (wellBore.getMdKickoff()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("mdKickoff");
			 	    	if (wellBore.getWellBoreMdkickOffUom()!=null) {
			 	       wr.writeAttribute("uom",wellBore.getWellBoreMdkickOffUom()==null?"":wellBore.getWellBoreMdkickOffUom());
						}
			 	        wr.writeCharacters(wellBore.getMdKickoff()==null?"":wellBore.getMdKickoff());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 	
		 	if (wellBore.getTvdKickoff()!=null) {
		 		 wr.writeCharacters("		");
			 	    	 wr.writeStartElement("tvdKickoff");
			 	    	if (wellBore.getWellBoreTvdkickOffUom()!=null) {
			 	     wr.writeAttribute("uom",wellBore.getWellBoreTvdkickOffUom()==null?"":wellBore.getWellBoreTvdkickOffUom());
						}
			 	        wr.writeCharacters(wellBore.getTvdKickoff()==null?"":wellBore.getTvdKickoff());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 		
		 	if (wellBore.getMdPlanned()!=null) {
		 		 wr.writeCharacters("		");
			 	    	 wr.writeStartElement("mdPlanned");
			 	    	if (wellBore.getWellBoreMdplannedUom()!=null) {
			 	     wr.writeAttribute("uom",wellBore.getWellBoreMdplannedUom()==null?"":wellBore.getWellBoreMdplannedUom());
						}
			 	        wr.writeCharacters(wellBore.getMdPlanned()==null?"":wellBore.getMdPlanned());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 		
		 	if (wellBore.getTvdPlanned()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("tvdPlanned");
			 	    	if (wellBore.getWellBoreTvdplannedUom()!=null) {
			 	     wr.writeAttribute("uom",wellBore.getWellBoreTvdplannedUom()==null?"":wellBore.getWellBoreTvdplannedUom());
						}
			 	        wr.writeCharacters(wellBore.getTvdPlanned()==null?"":wellBore.getTvdPlanned());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 		
		 	if (wellBore.getMdSubSeaPlanned()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("mdSubSeaPlanned");
			 	    	if (wellBore.getWellBoreMdsubseaplannedUom()!=null) {
			 	       wr.writeAttribute("uom",wellBore.getWellBoreMdsubseaplannedUom()==null?"":wellBore.getWellBoreMdsubseaplannedUom());
						}
			 	        wr.writeCharacters(wellBore.getMdSubSeaPlanned()==null?"":wellBore.getMdSubSeaPlanned());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 		
		 	if (wellBore.getTvdSubSeaPlanned()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("tvdSubSeaPlanned");
			 	    	if (wellBore.getWellBoreTvdsubseaplannedUom()!=null) {
			 	       wr.writeAttribute("uom",wellBore.getWellBoreTvdsubseaplannedUom()==null?"":wellBore.getWellBoreTvdsubseaplannedUom());
						}
			 	        wr.writeCharacters(wellBore.getTvdSubSeaPlanned()==null?"":wellBore.getTvdSubSeaPlanned());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 		
		 	// When dayTarget is written it always gets the fixed uom d, since no unit for it is
		 	// read from the wellbore.
		 	if (wellBore.getDayTarget()!=null) {
		 		wr.writeCharacters("		");
			 	    	 wr.writeStartElement("dayTarget");
			 	    	
			 	       wr.writeAttribute("uom","d");
			 	        wr.writeCharacters(wellBore.getDayTarget()==null?"":wellBore.getDayTarget());
			 	         wr.writeEndElement();
			 	         wr.writeCharacters("\n");
							}
		 	         
		 	      
		 	         
		 	        if (null!=wellBore.getCommonData()) {
		 	        	
		 				 // Common data, when present, is the last child of the wellbore, and the
		 				 // writer returned here again replaces wr for the closing steps.
		 				 wr = writeCommonDataXMl(wellBore.getCommonData(),wr);
		 	        }
		 	        wr.writeCharacters("	");
		 	        // Closes the wellbore; without this the next wellbore would nest inside the
		 	        // current one.
		 	        wr.writeEndElement();
		 	        wr.writeCharacters("\n");
				}
	         }
	         
	      // End Document
	         wr.writeEndElement();
	         // Ends the document after the root was closed above. flush then pushes output into
	         // the buffer. Under StAX rules, close leaves the byte stream open for reading below.
	         wr.writeEndDocument();
	      
	         // Write To Stream
	         wr.flush();
	         //close the writer
	         wr.close();
		 }catch (XMLStreamException | IndexOutOfBoundsException e) {
			// Stream and index errors are printed and rethrown, so callers never get a partial
			// document.
			e.printStackTrace();
			// Only the exception's string form is carried into the message.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}
		 // Reached only without an exception, so outPut is set, and UTF-8 decoding matches the
		 // writer's encoding.
		 outPutXml=new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		 // Every call prints the whole document to standard output.
		 System.out.println(" OutPutXMl --> "+ outPutXml); 
		 
		 return outPutXml;
	}

}
