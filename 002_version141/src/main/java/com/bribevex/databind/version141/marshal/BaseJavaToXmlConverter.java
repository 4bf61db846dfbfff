/*
 * Serializes common business objects to XML through a caller-supplied StAX XMLStreamWriter:
 * document info, common data, axis definitions and extension name/value lists. Each method opens
 * one element, writes its children and closes it. A child is skipped when its getter returns null.
 * The method then returns the same writer, so callers can chain calls. Indentation is plain tab
 * and newline character content written around each tag; the tab depth is fixed in each method, so
 * output lines up only at the nesting depth the method assumes. Common data and axis definitions
 * hand their extension lists to writeExtensionNameValueXMl, which writes them inside the
 * still-open parent element.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * The Class BaseJavaToXmlConverter.
 * 
 */
public class BaseJavaToXmlConverter {
	/**
	 * Writes the xml This method writes the java object to xml
	 * 
	 * @param wr
	 *            the wr
	 * @return the XML stream writer
	 * @throws XMLStreamException
	 *             the XML stream exception 
	 */
	protected XMLStreamWriter writeDocumentInfo(DocumentInfo docInfo, XMLStreamWriter wr)
			throws XMLStreamException {
		// The tab is written as character content before the start tag, so it lands inside
		// whatever element encloses documentInfo; the writer adds no indentation of its own.
		wr.writeCharacters("\t");
		wr.writeStartElement("documentInfo");

		// A child element appears only for a non-null value, so an absent name produces no
		// documentName element at all rather than an empty one.
		if (docInfo.getDocumentName()!=null) {
			wr.writeCharacters("\t\t");
			wr.writeStartElement("documentName");
			wr.writeCharacters(docInfo.getDocumentName());	
			wr.writeEndElement();

			wr.writeCharacters("\n");
		}

		// FileCreationInformation is a wrapper whose start and end tags are both written inside
		// this branch, so a null creation object leaves no trace in the output.
		if (docInfo.getFileCreationInformation() != null) {
			wr.writeCharacters("\t\t");
			wr.writeStartElement("FileCreationInformation");
			wr.writeCharacters("\n");
			DocumentFileCreation fileCreation = docInfo
					.getFileCreationInformation();

			// Each creation field follows the same pattern at three tabs: indent, start tag, text,
			// end tag, newline.
			if (fileCreation.getFileCreationDate()!=null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("FileCreationDate");
				wr.writeCharacters(fileCreation.getFileCreationDate());				
				wr.writeEndElement();

				wr.writeCharacters("\n");
			}

			if (fileCreation.getSoftwareName()!=null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("SoftwareName");
				wr.writeCharacters(fileCreation.getSoftwareName());	
				wr.writeEndElement();

				wr.writeCharacters("\n");
			}

			if (fileCreation.getFileCreator()!=null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("FileCreator");
				wr.writeCharacters(fileCreation.getFileCreator());			
				wr.writeEndElement();

				wr.writeCharacters("\n");
			}
			
			// The tab comes before writeEndElement so the closing FileCreationInformation tag
			// starts on its own indented line, matching its start tag.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			
			wr.writeCharacters("\n");
		}
		
		wr.writeCharacters("\t");
		// writeEndElement closes the most recently opened element, so every start tag opened in
		// the branches above must already be closed for this to close documentInfo.
		wr.writeEndElement();
		
		wr.writeCharacters("\n");
		
		return wr;
	}
	
	/**
	 * Output order is fixed by the code, not by the object: dTimCreation, dTimLastChange,
	 * itemState, serviceCategory, defaultDatum, privateGroupOnly, comments, each
	 * acquisitionTimeZone, then extension entries. For example, with only itemState and comments
	 * set, commonData contains just those two elements, in that order.
	 */
	protected XMLStreamWriter writeCommonDataXMl(CommonData commonData,
			XMLStreamWriter wr) throws XMLStreamException {
		wr.writeCharacters("\t\t");
		wr.writeStartElement("commonData");
		wr.writeCharacters("\n");
		if (commonData.getdTimCreation()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("dTimCreation");
			wr.writeCharacters((commonData.getdTimCreation() == null) ? ""
					: commonData.getdTimCreation());
			wr.writeEndElement();

			wr.writeCharacters("\n");
		}
		
		if (commonData.getdTimLastChange()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("dTimLastChange");
			wr.writeCharacters((commonData.getdTimLastChange() == null) ? ""
					: commonData.getdTimLastChange());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		if (commonData.getItemState()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("itemState");
			wr.writeCharacters((commonData.getItemState() == null) ? ""
					: commonData.getItemState());
			wr.writeEndElement();

			wr.writeCharacters("\n");
		}

		if (commonData.getServiceCategory()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("serviceCategory");
			wr.writeCharacters((commonData.getServiceCategory() == null) ? ""
					: commonData.getServiceCategory());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (commonData.getDefaultDatum()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("defaultDatum");
			// Attributes can only be added while the start tag is still open, so uidRef must come
			// before writeCharacters. It is emitted only when defaultDatum itself is present.
			if(commonData.getDatumUidRef()!=null) {
			wr.writeAttribute("uidRef",(commonData.getDatumUidRef() == null) ? ""
					: commonData.getDatumUidRef());
			}
			wr.writeCharacters((commonData.getDefaultDatum() == null) ? ""
					: commonData.getDefaultDatum());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (commonData.getPrivateGroupOnly()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("privateGroupOnly");
			wr.writeCharacters((commonData.getPrivateGroupOnly() == null) ? ""
					: commonData.getPrivateGroupOnly());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		if (commonData.getComments()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("comments");
			wr.writeCharacters((commonData.getComments() == null) ? ""
					: commonData.getComments());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		// One acquisitionTimeZone element is written per list entry, all with the same name. An
		// empty list writes none, and a null entry writes an empty element. For example, ["UTC",
		// null] gives two elements, the second with no text.
		if (commonData.getAcquisitionTimeZone()!=null) {
			String acquisitionTimeZone = null;
			List<String> acquisitionTimeZoneList = commonData.getAcquisitionTimeZone();
			Iterator<String> itrAqustn = acquisitionTimeZoneList.iterator();
			while (itrAqustn.hasNext()) {
				acquisitionTimeZone = itrAqustn.next();
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("acquisitionTimeZone");
				wr.writeCharacters((acquisitionTimeZone == null) ? ""
						: acquisitionTimeZone);
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		
		if(commonData.getExtensionNameValueList()!=null){
			// Extension entries are written before commonData's end tag, so they nest inside it.
			// The method returns the writer it was passed, so the reassignment keeps the same
			// writer.
			wr = writeExtensionNameValueXMl(commonData.getExtensionNameValueList(),wr);
		}
		// Closing tab and end tag mirror the two-tab start of commonData.
		wr.writeCharacters("\t\t");
		wr.writeEndElement();
		wr.writeCharacters("\n");
		return wr;
	}

	/**
	 * Writes one axisDefinition element at three tabs, with each optional child checked for null
	 * in the same way as in common data.
	 */
	private XMLStreamWriter writeAxisDefinitionXMl(
			AxisDefinition axisDefinition, XMLStreamWriter wr) throws XMLStreamException {
		wr.writeCharacters("\t\t\t");
		wr.writeStartElement("axisDefinition");
		if (axisDefinition.getOrder()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("order");
			wr.writeCharacters((axisDefinition.getOrder() == null) ? ""
					: axisDefinition.getOrder());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		if (axisDefinition.getCount()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("count");
			wr.writeCharacters((axisDefinition.getCount() == null) ? ""
					: axisDefinition.getCount());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		if (axisDefinition.getName()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("name");
			wr.writeCharacters((axisDefinition.getName() == null) ? ""
					: axisDefinition.getName());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		if (axisDefinition.getPropertyType()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("propertyType");
			wr.writeCharacters((axisDefinition.getPropertyType() == null) ? ""
					: axisDefinition.getPropertyType());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		// The element is named uom although the value comes from getAdUom.
		if (axisDefinition.getAdUom()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("uom");
			wr.writeCharacters((axisDefinition.getAdUom() == null) ? ""
					: axisDefinition.getAdUom());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		// doubleValues and stringValues are each written as a single text element holding whatever
		// string the getter returns; no splitting or formatting happens here.
		if (axisDefinition.getDoubleValues()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("doubleValues");
			wr.writeCharacters((axisDefinition.getDoubleValues() == null) ? ""
					: axisDefinition.getDoubleValues());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		if (axisDefinition.getStringValues()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("stringValues");
			wr.writeCharacters((axisDefinition.getStringValues() == null) ? ""
					: axisDefinition.getStringValues());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		// uid is written as an element with no text that carries its value in a uid attribute. The
		// attribute has to be added before writeEndElement while the start tag is still open.
		if (axisDefinition.getUid()!=null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("uid");
			wr.writeAttribute("uid",(axisDefinition.getUid() == null) ? ""
					: axisDefinition.getUid());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		// Extension entries go inside axisDefinition, before its end tag.
		if (axisDefinition.getAdExtensionNameValueList()!=null) {
			wr = writeExtensionNameValueXMl(axisDefinition.getAdExtensionNameValueList(),wr);
		}
		wr.writeCharacters("\t\t\t");
		wr.writeEndElement();
		wr.writeCharacters("\n");
		return wr;
	}

	/**
	 * Writes one extensionNameValue element per list entry, in iteration order, with children at
	 * four tabs. An empty list writes nothing. Both callers shown check that the list itself is
	 * non-null before calling.
	 */
	protected XMLStreamWriter writeExtensionNameValueXMl(
			List<ExtensionNameValue> extensionNameValueList, XMLStreamWriter wr) throws XMLStreamException {
		ExtensionNameValue extensionNameValue=null;
		Iterator<ExtensionNameValue> itrExtn = extensionNameValueList.iterator();
		while(itrExtn.hasNext()){
			// A null entry in the list would make the first getter call below throw
			// NullPointerException.
			extensionNameValue = itrExtn.next();
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("extensionNameValue");
			if (extensionNameValue.getExtensionName()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("name");
				wr.writeCharacters((extensionNameValue.getExtensionName() == null) ? ""
						: extensionNameValue.getExtensionName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (extensionNameValue.getDataType()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("dataType");
				wr.writeCharacters((extensionNameValue.getDataType() == null) ? ""
						: extensionNameValue.getDataType());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			if (extensionNameValue.getValue()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("value");
				// The uom attribute is written only when a value element exists, and it must come
				// before writeCharacters because attributes cannot follow content.
				if (extensionNameValue.getValueUom()!=null) {
					wr.writeAttribute("uom",(extensionNameValue.getValueUom() == null) ? ""
							: extensionNameValue.getValueUom());
				}
				wr.writeCharacters((extensionNameValue.getValue() == null) ? ""
						: extensionNameValue.getValue());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			if (extensionNameValue.getDTim()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("dTim");
				wr.writeCharacters((extensionNameValue.getDTim() == null) ? ""
						: extensionNameValue.getDTim());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			if (extensionNameValue.getMd()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("md");
				// md can carry two optional attributes, uom then datum, both written before the
				// text. For example, md "1500" with uom "m" and a null datum yields an md element
				// with uom="m" and text 1500.
				if (extensionNameValue.getMdUom()!=null) {
					wr.writeAttribute("uom",(extensionNameValue.getMdUom() == null) ? ""
							: extensionNameValue.getMdUom());
				}
				if (extensionNameValue.getMdDatum()!=null) {
					wr.writeAttribute("datum",(extensionNameValue.getMdDatum() == null) ? ""
							: extensionNameValue.getMdDatum());
				}
				wr.writeCharacters((extensionNameValue.getMd() == null) ? ""
						: extensionNameValue.getMd());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			if (extensionNameValue.getIndex()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("index");
				wr.writeCharacters((extensionNameValue.getIndex() == null) ? ""
						: extensionNameValue.getIndex());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			if (extensionNameValue.getMeasureClass()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("measureClass");
				wr.writeCharacters((extensionNameValue.getMeasureClass() == null) ? ""
						: extensionNameValue.getMeasureClass());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			if (extensionNameValue.getDescription()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters((extensionNameValue.getDescription() == null) ? ""
						: extensionNameValue.getDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			// Uses the same attribute-only uid form as axis definitions.
			if (extensionNameValue.getUidExtensionNameValue()!=null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("uid");
				wr.writeAttribute("uid",(extensionNameValue.getUidExtensionNameValue() == null) ? ""
						: extensionNameValue.getUidExtensionNameValue());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				
			}
			// Closing inside the loop makes each entry a complete sibling element before the next
			// entry starts.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		// Returns the writer positioned after the last entry, ready for the caller to close its
		// enclosing element.
		return wr;
	}
}
