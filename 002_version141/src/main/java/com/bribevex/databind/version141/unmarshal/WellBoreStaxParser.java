/*
 * Turns a wellbore XML string into a WellBores object in one forward pass of a StAX stream reader
 * inside readXMLData. Start elements create parent objects (wellbore, commonData, documentInfo and
 * its parts, extension entries) and copy their attributes, text events keep the trimmed text in
 * tagContent, and end elements write that text into the current object and attach finished
 * children to their parents. An int state, tag, picks the parent for child names used under
 * several parents, such as comment, name, md and uid. The result gets the document info, wellbore
 * list and recorded tag names only when the end of the document is reached, and any exception
 * raised while parsing is rethrown as ApplicationException.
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
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class WellBoreStaxParser {

	/**
	 * Used only to log the failure message before it is rethrown.
	 */
	BaseLogger logger = BaseLogger.getLogger(WellBoreStaxParser.class);

	/**
	 * Parses xmlObj and returns the filled WellBores; when option equals getFromStore, ignoring
	 * case, the local name of every start element is also collected. A null option simply skips
	 * that collection, while a null xmlObj fails at getBytes and comes back as
	 * ApplicationException.
	 */
	public WellBores readXMLData(String xmlObj, String option) {
		WellBores bores = new WellBores();
		WellBore currentWellBore = null;
		CommonData commonData = null;
		ArrayList<String> acquisitionTimeZoneList = null;
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		ExtensionNameValue extensionNameValue = null;
		DocumentInfo docInfo = null;
		DocumentFileCreation docCreation = null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;
		List<WellBore> wellBoreList = null;
		String tagContent = null;
		List<String> tagList = new ArrayList<String>();

		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// Stops the reader from resolving external entities, so text is taken only from the string
		// itself.
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		XMLStreamReader reader;
		// Tells which parent element the shared child elements (comment, uid, name, md) belong to
		final int DOCUMENTINFO = 3;
		final int FILECREATION = 4;
		final int NULL = 0;
		final int EXTENSION = 2;
		final int SECURITYINFO= 5;
		
		// tag routes the shared child elements to their parent. 0 means no parent seen yet or an
		// open audit event, and 1 means wellbore. The constants above cover the other parents.
		int tag = NULL;

		try {
			
			// The string is encoded as UTF-8 before it is parsed.
			InputStream is = new ByteArrayInputStream(xmlObj.getBytes(StandardCharsets.UTF_8));
			
			reader = xmlInputFactory.createXMLStreamReader(is, "UTF-8");

			while (reader.hasNext()) {
				int event = reader.next();
				// Names are recorded before the switch and in document order, duplicates included,
				// so wellbores holding two wellbore elements yields wellbores, wellbore, ...,
				// wellbore, ...
				if (("getFromStore".equalsIgnoreCase(option)) && (XMLStreamReader.START_ELEMENT == event)) {
					tagList.add(reader.getLocalName());
				}
				switch (event) {
				case XMLStreamReader.START_ELEMENT:
					tagContent = "";
					if ("wellbores".equalsIgnoreCase(reader.getLocalName())) {
						wellBoreList = new ArrayList<WellBore>();
						// The value of the first attribute, whatever its name, becomes the
						// document version; wellBoreList is created here, so a wellbore end tag
						// needs a wellbores element opened before it.
						bores.setDocVersion(reader.getAttributeValue(0));
					}
					// Each wellbore start replaces currentWellBore. Fields read after this point apply
					// only to the new wellbore.
					if ("wellbore".equalsIgnoreCase(reader.getLocalName())) {
						// Setting tag to 1 routes later name and md elements to this wellbore
						// rather than to an extension entry.
						tag = 1;
						currentWellBore = new WellBore();
						currentWellBore.setUidWellBore(reader.getAttributeValue(null, "uid"));
						currentWellBore.setUidWell(reader.getAttributeValue(null, "uidWell"));
					}
					// The uom and datum setters here dereference currentWellBore, so these elements
					// must come after a wellbore start.
					if ("md".equalsIgnoreCase(reader.getLocalName()) && tag == 1) {
						currentWellBore.setMdUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setMdDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvd".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setTvdUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setTvdDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("mdCurrent".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setWellBoreMdcurrentUom(reader.getAttributeValue(null, "uom"));
						currentWellBore
								.setWellBoreMdcurrentDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvdCurrent".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setWellBoreTvdcurrentUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setWellBoreTvdcurrentDatum(
								reader.getAttributeValue(null, "datum"));
					}
					if ("mdBit".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setMdBitUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setMdBitDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvdBit".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setTvdBitUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setTvdBitDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("mdKickoff".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setWellBoreMdkickOffUom(reader.getAttributeValue(null, "uom"));
						currentWellBore
								.setWellBoreMdkickOffDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvdKickoff".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setWellBoreTvdkickOffUom(reader.getAttributeValue(null, "uom"));
						currentWellBore
								.setWellBoreTvdkickOffDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("mdPlanned".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setWellBoreMdplannedUom(reader.getAttributeValue(null, "uom"));
						currentWellBore
								.setWellBoreMdplannedDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvdPlanned".equalsIgnoreCase(reader.getLocalName())) {
						currentWellBore.setWellBoreTvdplannedUom(reader.getAttributeValue(null, "uom"));
						currentWellBore
								.setWellBoreTvdplannedDatum(reader.getAttributeValue(null, "datum"));
					}

					if ("mdSubSeaPlanned".equalsIgnoreCase(reader.getLocalName().trim())) {
						currentWellBore.setWellBoreMdsubseaplannedUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setWellBoreMdsubseaplannedDatum(
								reader.getAttributeValue(null, "datum"));
					}

					if ("tvdSubSeaPlanned".equalsIgnoreCase(reader.getLocalName().trim())) {
						currentWellBore.setWellBoreTvdsubseaplannedUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setWellBoreTvdsubseaplannedDatum(
								reader.getAttributeValue(null, "datum"));
					}

					if ("tvdSubSeaPlanned".equalsIgnoreCase(reader.getLocalName().trim())) {
						currentWellBore.setWellBoreTvdsubseaplannedUom(reader.getAttributeValue(null, "uom"));
						currentWellBore.setWellBoreTvdsubseaplannedDatum(
								reader.getAttributeValue(null, "datum"));
					}
					
					// Only the unit is read here; the dayTarget value itself is set at the end
					// tag.
					if ("dayTarget".equalsIgnoreCase(reader.getLocalName().trim())) {
						currentWellBore.setDayTargetUom(reader.getAttributeValue(null, "uom"));
					}

					// CommonData

					if ("commonData".equalsIgnoreCase(reader.getLocalName())) {
						commonData = new CommonData();
						acquisitionTimeZoneList = new ArrayList<String>();
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
					}
					// commonData must already exist, so defaultDatum has to sit inside a
					// commonData element that was opened first.
					if ("defaultDatum".equalsIgnoreCase(reader.getLocalName())) {
							commonData.setDatumUidRef(reader.getAttributeValue(null, "uidRef"));
					}

					
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
						tag = DOCUMENTINFO;
					}
					// These namingSystem attributes go onto docInfo, so they rely on a
					// documentInfo element having been opened before.
					if ("documentName".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocumentNamingSystem(reader.getAttributeValue(null, "namingSystem"));
					}

					if ("documentAlias".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocAliasSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					
					if ("documentClass".equalsIgnoreCase(reader.getLocalName().trim())) {
						docInfo.setDocumentClassSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					
					if ("securityInformation".equalsIgnoreCase(reader.getLocalName())) {
						docSecurityInfo = new DocumentSecurityInfo();
						tag = SECURITYINFO;
					}
					

					if ("fileCreationInformation".equalsIgnoreCase(reader.getLocalName())) {
						docCreation = new DocumentFileCreation();
						tag = FILECREATION;
					}
										
					
					// The trail is built separately and attached to docInfo only at its end tag.
					if ("auditTrail".equalsIgnoreCase(reader.getLocalName())) {
						docAudit = new DocumentAudit();						
					}
					
					// tag 0 sends any comment read inside the event to docEvent, because the
					// comment routing falls through to the event when no other parent matches.
					if ("event".equalsIgnoreCase(reader.getLocalName())) {
						tag = NULL;
						docEvent = new DocumentEvent();	
					}
					
					if ("extensionNameValue".equalsIgnoreCase(reader.getLocalName())){
						tag = EXTENSION;
						// tag 2 marks the extension entry as the owner of the following name,
						// value and md children until its end tag.
						extensionNameValue = new  ExtensionNameValue();
						extensionNameValue.setUidExtensionNameValue(reader.getAttributeValue(null,
								"uid"));
					}
				
					// The value unit is taken only inside an extension entry; the value text is
					// stored at the end tag whatever tag holds.
					if ("value".equalsIgnoreCase(reader.getLocalName()) && tag == EXTENSION) {
						extensionNameValue.setValueUom(reader.getAttributeValue(null,
								"uom"));
					}

					if ("md".equalsIgnoreCase(reader.getLocalName()) && tag == EXTENSION) {
							extensionNameValue.setMdUom(reader.getAttributeValue(null,
									"uom"));
							extensionNameValue.setMdDatum(reader.getAttributeValue(null,
									"datum"));
					}
				break;

				case XMLStreamReader.CHARACTERS:
					System.out.println(" tag Content  " + reader.getText());
					// Each end tag reads tagContent, which every start tag clears, so an element
					// gets the trimmed text of its own text event, or "" when it has none. The
					// factory coalesces text, so a value arrives as one text event.
					tagContent = reader.getText().trim();
					break;

				case XMLStreamReader.END_ELEMENT:
					// This switch on strings compares exact case, unlike the equalsIgnoreCase
					// checks on start elements, so an end tag with other casing is ignored unless
					// listed.
					switch (reader.getLocalName()) {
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
					case "fileCreationInformation":
						// The file creation block is attached only when documentInfo was seen;
						// either way tag returns to DOCUMENTINFO so a later comment goes to
						// docInfo.
						if (docInfo != null)
							docInfo.setFileCreationInformation(docCreation);
						tag = DOCUMENTINFO;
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
					case "comment":
						// Routing by tag: 3 goes to docInfo, 4 to file creation, 5 to security
						// info, and 0, 1 or 2 all land on docEvent, which must then exist.
						if (tag == DOCUMENTINFO)
							docInfo.setComment(tagContent);
						else if (tag == FILECREATION)
							docCreation.setComment(tagContent);
						else if(tag == SECURITYINFO)
							docSecurityInfo.setSiComment(tagContent);
						else
							docEvent.setComment(tagContent);
						break;
						
					case "securityInformation":
						if (docInfo != null)
							docInfo.setSecurityInformation(docSecurityInfo);
						tag = DOCUMENTINFO;
						// Replacing the list drops extension entries gathered before this point;
						// commonData start also makes a fresh list.
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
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
					case "uid":
						// Only a uid inside security information is stored; the wellbore uid comes
						// from its attribute instead.
						if (tag == SECURITYINFO)
							docSecurityInfo.setSecurityinfoUid(tagContent);
						break;
					case "auditTrail":
						if (docInfo != null)
							docInfo.setAuditTrail(docAudit);
						break;
					case "event":						
						// Closing an event returns tag to DOCUMENTINFO, so comments after it go to
						// docInfo again.
						if (docAudit != null)
							docAudit.setEvent(docEvent);
						tag = DOCUMENTINFO;
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						break;
					// Both spellings are listed because the end-tag switch matches exact case.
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
					case "wellbore":
						// The wellbore is added once, at its end tag, after all of its children
						// have been filled in.
						wellBoreList.add(currentWellBore);
						break;
					case "nameWell":
						currentWellBore.setNameWell(tagContent);
						break;
					case "name":
						// Example: with tag 1, a name element holding Main sets the wellbore name
						// to Main; inside an extension entry (tag 2) the same text becomes the
						// extension name.
						if (tag == 1) {
							currentWellBore.setNameWellBore(tagContent);
						}
						else{
							extensionNameValue.setExtensionName(tagContent);
						}
						break;
					case "number":
						currentWellBore.setNumberWellBore(tagContent);
						break;
					case "suffixAPI":
						currentWellBore.setSuffixApi(tagContent);
						break;
					case "numGovt":
						currentWellBore.setNumGovt(tagContent);
						break;
					case "statusWellbore":
						currentWellBore.setStatusWellBore(tagContent);
						break;
					case "isActive":
						currentWellBore.setIsActive(tagContent);
						break;
					case "purposeWellbore":
						currentWellBore.setPurposeWellBore(tagContent);
						break;
					case "typeWellbore":
						currentWellBore.setTypeWellBore(tagContent);
						break;
					case "shape":
						currentWellBore.setShape(tagContent);
						break;
					case "dTimKickoff":
						currentWellBore.setdTimKickoff(tagContent);
						break;
					case "achievedTD":
						currentWellBore.setAchievedTD(tagContent);
						break;
					case "md":
						// Example: inside an extension entry, md with uom m and text 10 gets its
						// unit at the start tag with tag 2 and its value 10 here, since tag is not
						// 1.
						if (tag == 1) {
							currentWellBore.setMd(tagContent);
						}
						else
							extensionNameValue.setMd(tagContent);
						break;
					case "tvd":
						currentWellBore.setTvd(tagContent.trim());
						break;
					case "mdBit":
						currentWellBore.setMdBit(tagContent.trim());
						break;
					case "tvdBit":
						currentWellBore.setTvdBit(tagContent.trim());
						break;
					case "mdCurrent":
						currentWellBore.setMdCurrent(tagContent.trim());
						break;
					case "tvdCurrent":
						currentWellBore.setTvdCurrent(tagContent.trim());
						break;
					case "mdKickoff":
						currentWellBore.setMdKickoff(tagContent.trim());
						break;
					case "tvdKickoff":
						currentWellBore.setTvdKickoff(tagContent.trim());
						break;
					case "mdPlanned":
						currentWellBore.setMdPlanned(tagContent.trim());
						break;
					case "tvdPlanned":
						currentWellBore.setTvdPlanned(tagContent.trim());
						break;
					case "mdSubSeaPlanned":
						currentWellBore.setMdSubSeaPlanned(tagContent.trim());
						break;
					case "tvdSubSeaPlanned":
						currentWellBore.setTvdSubSeaPlanned(tagContent.trim());
						break;
					case "dayTarget":
						currentWellBore.setDayTarget(tagContent);
						break;
					case "commonData":
						// The time zone and extension lists are attached only now, so entries
						// added while commonData is open all reach it; the block is dropped when
						// no wellbore has started.
						if (currentWellBore != null) {
							commonData.setExtensionNameValueList(extensionNameValueList);
							commonData.setAcquisitionTimeZone(acquisitionTimeZoneList);
							currentWellBore.setCommonData(commonData);
						}
						break;
					case "sourceName":
						commonData.setSourceName(tagContent);
						break;
					case "dTimCreation":
						commonData.setdTimCreation(tagContent);
						break;
					case "dTimLastChange":
						commonData.setdTimLastChange(tagContent);
						break;
					case "itemState":
						commonData.setItemState(tagContent);
						break;
					case "serviceCategory":
						commonData.setServiceCategory(tagContent);
						break;
					case "acquisitionTimeZone":
						// Each acquisitionTimeZone element adds one entry, so repeated elements
						// keep their order.
						acquisitionTimeZoneList.add(tagContent);
						break;
					case "defaultDatum":
						commonData.setDefaultDatum(tagContent);
						break;
					case "privateGroupOnly":
						commonData.setPrivateGroupOnly(tagContent);
						break;
					case "comments":
						commonData.setComments(tagContent);
						break;
					case "extensionAny":
						commonData.setExtensionAny(tagContent);
						break;
					case "extensionNameValue":
						// Entries are kept only within a wellbore, and tag goes back to 1 so later
						// name and md elements refer to the wellbore again.
						if (currentWellBore != null) {
							extensionNameValueList.add(extensionNameValue);
							tag = 1;
						}
						break;
					case "dataType":
						extensionNameValue.setDataType(tagContent);
						break;
					case "value":
						extensionNameValue.setValue(tagContent);
						break;
					case "dTim":
						extensionNameValue.setDTim(tagContent);
						break;
					case "index":
						extensionNameValue.setIndex(tagContent);
						break;
					case "measureClass":
						extensionNameValue.setMeasureClass(tagContent);
						break;
					case "description":
						extensionNameValue.setDescription(tagContent);
						break;
					}
					break;

				case XMLStreamReader.END_DOCUMENT:
					// Results are copied only here; input that ends without an end-document event
					// returns an empty WellBores, and the tag list is set even when empty.
					if (docInfo != null)
					bores.setDocInfo(docInfo);
					bores.setTagList(tagList);
					if (wellBoreList != null)
						bores.setWellBoreList(wellBoreList);
					break;
				}

			}
			return bores;
		} catch (XMLStreamException ex) {
			// Stream errors keep the reader's message; any other exception, including a missing
			// parent object, takes the generic branch below.
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new ApplicationException(" XML streaming Exception: " + ex.toString());
		} catch (Exception ee) {
			logger.debug(" Default Exception: " + ee.toString());
			throw new ApplicationException(" Generic Application Exception: " + ee.toString());
		}
	}

}
