/*
 * Writes parts of a requested object as XML onto a caller-supplied StAX XMLStreamWriter, filtered
 * by a list of tag names: an element is written only when its name is in tags and its value is
 * non-null. Document info and common data each have their own method, and common data and axis
 * definitions both pass their extension name/value lists to the shared extension writer. Each
 * method appends to the writer it was given and returns that same writer. None of them starts or
 * ends the XML document, so that stays with the caller. Indentation comes from tabs and newlines
 * written by hand as character data.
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
 * This java class creates XMl from Java Object for 1.4.1 version
 *
 */
public class BaseRequestedXmlConverter {

	
	/**
	 * @param docInfo, wr, tags
	 * @return XMLStreamWriter
	 * @throws XMLStreamException
	 * This method write element of DocumentInfo
	 */
	protected XMLStreamWriter writeDocumentInfo(DocumentInfo docInfo,
			XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
		// The documentInfo wrapper is always written, even when tags names none of its children.
		// docInfo is only read when "documentName" or "FileCreationInformation" is in tags, and
		// tags must be non-null.
		wr.writeCharacters("\t");
		wr.writeStartElement("documentInfo");

		// A name listed in tags whose value is null produces no element at all rather than an
		// empty one. For example, tags ["documentName"] with a document name "Well-1" yields a
		// documentInfo element holding one documentName element with text Well-1, and
		// FileCreationInformation is skipped.
		if (tags.contains("documentName") && docInfo.getDocumentName() != null) {
			wr.writeCharacters("\t\t");
			wr.writeStartElement("documentName");
			wr.writeCharacters(docInfo.getDocumentName());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// The wrapper opens only when the nested object exists. Its three children are filtered
		// again by their own tag names, so the wrapper is written empty if tags lists
		// FileCreationInformation but none of FileCreationDate, SoftwareName or FileCreator.
		if (tags.contains("FileCreationInformation")
				&& docInfo.getFileCreationInformation() != null) {
			wr.writeCharacters("\t\t");
			wr.writeStartElement("FileCreationInformation");
			wr.writeCharacters("\n");
			DocumentFileCreation fileCreation = docInfo
					.getFileCreationInformation();

			if (tags.contains("FileCreationDate")
					&& fileCreation.getFileCreationDate() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("FileCreationDate");
				wr.writeCharacters(fileCreation.getFileCreationDate());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("SoftwareName")
					&& fileCreation.getSoftwareName() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("SoftwareName");
				wr.writeCharacters(fileCreation.getSoftwareName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("FileCreator")
					&& fileCreation.getFileCreator() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("FileCreator");
				wr.writeCharacters(fileCreation.getFileCreator());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The two tabs before the end tag line it up with its start tag, matching the two-tab
			// indent of the children of documentInfo.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		wr.writeCharacters("\t");
		wr.writeEndElement();
		wr.writeCharacters("\n");
		return wr;
	}


	/**
	 * @param commonData, wr, tags
	 * @return XMLStreamWriter
	 * @throws XMLStreamException
	 *  This method write element of CommonDataXML
	 */
	protected XMLStreamWriter writeCommonDataXMl(CommonData commonData,
			XMLStreamWriter wr, List<String> tags) throws XMLStreamException {

		// Unlike writeDocumentInfo, the whole block depends on its own tag. Without "commonData"
		// in tags nothing is written and commonData is never read, so it may then be null. With
		// the tag present, every child is still filtered by its own name.
		if (tags.contains("commonData")) {
			wr.writeCharacters("\t\t");
			wr.writeStartElement("commonData");
			wr.writeCharacters("\n");
			// commonDataElement
			if (tags.contains("dTimCreation")
					&& commonData.getdTimCreation() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimCreation");
				wr.writeCharacters(commonData.getdTimCreation() == null ? ""
						: commonData.getdTimCreation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("dTimLastChange")
					&& commonData.getdTimLastChange() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimLastChange");
				wr.writeCharacters(commonData.getdTimLastChange() == null ? ""
						: commonData.getdTimLastChange());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("itemState") && commonData.getItemState() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("itemState");
				wr.writeCharacters(commonData.getItemState() == null ? ""
						: commonData.getItemState());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("serviceCategory")
					&& commonData.getServiceCategory() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("serviceCategory");
				wr.writeCharacters(commonData.getServiceCategory() == null ? ""
						: commonData.getServiceCategory());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The datum text and its uidRef reference are separate fields. The element is written
			// only when the datum text exists; the attribute is added only when a reference also
			// exists.
			if (tags.contains("defaultDatum")
					&& commonData.getDefaultDatum() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("defaultDatum");

				if (tags.contains("defaultDatum")
						&& commonData.getDatumUidRef() != null) {
					// The attribute has to be written right after writeStartElement and before the
					// text, because StAX accepts attributes only while the start tag is still
					// open.
					wr.writeAttribute("uidRef",commonData.getDatumUidRef() == null ? "" : commonData.getDatumUidRef());
				}
				wr.writeCharacters(commonData.getDefaultDatum() == null ? ""
						: commonData.getDefaultDatum());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("privateGroupOnly")
					&& commonData.getPrivateGroupOnly() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("privateGroupOnly");
				wr.writeCharacters(commonData.getPrivateGroupOnly() == null ? ""
						: commonData.getPrivateGroupOnly());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("comments") && commonData.getComments() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("comments");
				wr.writeCharacters(commonData.getComments() == null ? ""
						: commonData.getComments());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The time zones are repeated: each list entry becomes its own element, in list order,
			// and a null entry becomes an empty element. The list is dereferenced without a null
			// check, so it must be non-null whenever the tag is requested; an empty list writes
			// nothing.
			if (tags.contains("acquisitionTimeZone")) {
				String acquisitionTimeZone = null;
				List<String> acquisitionTimeZoneList = commonData
						.getAcquisitionTimeZone();				
				Iterator<String> itrAqustn = acquisitionTimeZoneList.iterator();
				while (itrAqustn.hasNext()) {
					acquisitionTimeZone = itrAqustn.next();
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("acquisitionTimeZone");
					wr.writeCharacters(acquisitionTimeZone == null ? ""
							: acquisitionTimeZone);
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
			}

			// The prefixed tag name lets extensions under commonData be requested apart from those
			// under axisDefinition. The fields inside each extension are then filtered by the
			// shared unprefixed names such as "extensionName" and "value".
			if (tags.contains("commonData.extensionNameValue")
					&& commonData.getExtensionNameValueList() != null) {
				// ExtensionNameValue
				wr = writeExtensionNameValueXMl(
						commonData.getExtensionNameValueList(), wr, tags);
			}

			// This end tag closes commonData only after all children and any extensions have been
			// written, so the nesting stays intact.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		return wr;
	}


	/**
	 * @param axisDefinition, wr, tags
	 * @return XMLStreamWriter
	 * @throws XMLStreamException
	 * This method write element of AxixDefinitioinXML
	 */
	private XMLStreamWriter writeAxisDefinitionXMl(
			AxisDefinition axisDefinition, XMLStreamWriter wr, List<String> tags)
			throws XMLStreamException {
		// Writes one axisDefinition element. Each requested non-null field becomes a child, in the
		// fixed order order, count, name, propertyType, uom, doubleValues, stringValues, uid. The
		// uom child is read from getAdUom.
		wr.writeCharacters("\t\t\t");
		wr.writeStartElement("axisDefinition");

		// AxisDefinition
		if (tags.contains("order") && axisDefinition.getOrder() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("order");
			wr.writeCharacters(axisDefinition.getOrder() == null ? ""
					: axisDefinition.getOrder());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("count") && axisDefinition.getCount() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("count");
			wr.writeCharacters(axisDefinition.getCount() == null ? ""
					: axisDefinition.getCount());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("name") && axisDefinition.getName() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("name");
			wr.writeCharacters(axisDefinition.getName() == null ? ""
					: axisDefinition.getName());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("propertyType")
				&& axisDefinition.getPropertyType() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("propertyType");
			wr.writeCharacters(axisDefinition.getPropertyType() == null ? ""
					: axisDefinition.getPropertyType());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("uom") && axisDefinition.getAdUom() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("uom");
			wr.writeCharacters(axisDefinition.getAdUom() == null ? ""
					: axisDefinition.getAdUom());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("doubleValues")
				&& axisDefinition.getDoubleValues() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("doubleValues");
			wr.writeCharacters(axisDefinition.getDoubleValues() == null ? ""
					: axisDefinition.getDoubleValues());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("stringValues")
				&& axisDefinition.getStringValues() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("stringValues");
			wr.writeCharacters(axisDefinition.getStringValues() == null ? ""
					: axisDefinition.getStringValues());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// The uid is carried as an attribute of an otherwise empty uid element, not as text
		// content.
		if (tags.contains("uid") && axisDefinition.getUid() != null) {
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("uid");
			wr.writeAttribute("uid", axisDefinition.getUid() == null ? "" : axisDefinition.getUid());  
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// The extensions are requested through the "axisDefinition." prefix, so listing
		// "commonData.extensionNameValue" alone does not write them here.
		if (tags.contains("axisDefinition.extensionNameValue")
				&& axisDefinition.getAdExtensionNameValueList() != null) {
			wr = writeExtensionNameValueXMl(
					axisDefinition.getAdExtensionNameValueList(), wr, tags);
		}
		wr.writeCharacters("\t\t\t");
		wr.writeEndElement();
		wr.writeCharacters("\n");
		return wr;
	}
	
	
	/**
	 * @param extensionNameValueList, wr, tags
	 * @return XMLStreamWriter
	 * @throws XMLStreamException
	 * This method write element of ExtensionNameValueXML
	 */
	protected XMLStreamWriter writeExtensionNameValueXMl(
			List<ExtensionNameValue> extensionNameValueList, XMLStreamWriter wr,
			List<String> tags) throws XMLStreamException {

		// Each list entry yields one extensionNameValue element, in list order, and an empty list
		// writes nothing. The list and each entry are dereferenced directly, so both must be
		// non-null.
		ExtensionNameValue extensionNameValue = null;
		// ExtensionNameValue
		Iterator<ExtensionNameValue> itrExtn = extensionNameValueList
				.iterator();
		while (itrExtn.hasNext()) {
			extensionNameValue = itrExtn.next();
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("extensionNameValue");

			// The extension's name is requested under the tag "extensionName" but written under
			// the element name "name".
			if (tags.contains("extensionName")
					&& extensionNameValue.getExtensionName() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("name");
				wr.writeCharacters(extensionNameValue.getExtensionName() == null ? ""
						: extensionNameValue.getExtensionName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("dataType")
					&& extensionNameValue.getDataType() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("dataType");
				wr.writeCharacters(extensionNameValue.getDataType() == null ? ""
						: extensionNameValue.getDataType());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The uom attribute goes on the value element only when a unit exists, and it is
			// written before the text while the start tag is still open.
			if (tags.contains("value")
					&& extensionNameValue.getValue() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("value");

				if (tags.contains("value")
						&& extensionNameValue.getValueUom() != null) {
					wr.writeAttribute("uom",
							extensionNameValue.getValueUom() == null ? ""
									: extensionNameValue.getValueUom());
				}

				wr.writeCharacters(extensionNameValue.getValue() == null ? ""
						: extensionNameValue.getValue());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("dTim") && extensionNameValue.getDTim() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("dTim");
				wr.writeCharacters(extensionNameValue.getDTim() == null ? ""
						: extensionNameValue.getDTim());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The md element can take up to two attributes, uom then datum, each added only if
			// non-null. Both must be written before the text that follows.
			if (tags.contains("md") && extensionNameValue.getMd() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("md");

				if (tags.contains("md")
						&& extensionNameValue.getMdUom() != null) {
					wr.writeAttribute("uom", extensionNameValue.getMdUom() == null ? "" : extensionNameValue.getMdUom());
				}

				if (tags.contains("md")
						&& extensionNameValue.getMdDatum() != null) {
					wr.writeAttribute("datum", extensionNameValue.getMdDatum() == null ? "" : extensionNameValue.getMdDatum());
				}

				wr.writeCharacters(extensionNameValue.getMd() == null ? ""
						: extensionNameValue.getMd());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("index")
					&& extensionNameValue.getIndex() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("index");
				wr.writeCharacters(extensionNameValue.getIndex() == null ? ""
						: extensionNameValue.getIndex());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("measureClass")
					&& extensionNameValue.getMeasureClass() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("measureClass");
				wr.writeCharacters(extensionNameValue.getMeasureClass() == null ? ""
						: extensionNameValue.getMeasureClass());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("description")
					&& extensionNameValue.getDescription() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters(extensionNameValue.getDescription() == null ? ""
						: extensionNameValue.getDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The requested tag name and the written element differ: "uidExtensionNameValue"
			// produces an empty uid element carrying the value as its uid attribute.
			if (tags.contains("uidExtensionNameValue")
					&& extensionNameValue.getUidExtensionNameValue() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("uid");

				wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue() == null ? "" : extensionNameValue.getUidExtensionNameValue());  
				
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// End of ExtensionNameValue
			wr.writeCharacters("\t\t\t");
			// This closes the current extensionNameValue element, so each loop pass leaves the
			// writer at the same nesting depth it started at.
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		return wr;
	}
	
	
	
}
