/*
 * Turns a wellbore XML document held in a string into a WellBores object by walking it once with a
 * StAX cursor reader. Opening tags create the objects that later tags fill: wellbores starts the
 * result list, wellbore starts a new record, commonData and documentInfo start their holders, and
 * measure elements copy their uom and datum attributes. Closing tags copy the text collected since
 * the last opening tag into whichever of those objects is current. The list, document info and tag
 * list are attached only when the end of the document is reached, and parse failures become WITSML
 * exceptions with numeric codes.
 */
package com.bribevex.databind.unmarshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class WellBoreStaxParser {
    BaseLogger logger = BaseLogger.getLogger(WellBoreStaxParser.class);
    /**
     * Every working object is a local variable, so nothing carries over between calls. The option
     * only decides whether tag names are recorded, and it is compared without regard to case.
     */
    public WellBores readXMLData(String xmlObj,String option){
        WellBores bores = new WellBores();
        WellBore currentWellBore = null;
        CommonData commonData = null;
        DocumentInfo docInfo = null;
        List<WellBore> wellBoreList = null;
        // Holds the trimmed text of the most recent text event. It is emptied when an element
        // opens, so each end-element case reads the text seen since the last opening tag.
        String tagContent = null;
        // Holds the name of every opening tag in document order, duplicates kept. It is filled
        // only in getFromStore mode, but it is still attached, empty, in every other mode.
        List<String> tagList = new ArrayList<>();
        XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        // no DTDs or external entities in incoming documents
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        // Coalescing joins adjacent pieces of text into one CHARACTERS event, so tagContent holds
        // the element's whole text rather than only its last piece.
        xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
        try {
            // A null xmlObj fails when the StringReader is built and is reported through the
            // general catch as code -399.
            XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(new StringReader(xmlObj));
            // The cursor has no further events after END_DOCUMENT, so that event is the last one
            // handled and the point where results are attached.
            while (reader.hasNext()){
                int event = reader.next();
                // Recording happens before the main switch, so every opening tag is listed
                // whatever the switch later does with it.
                if("getFromStore".equalsIgnoreCase(option)){
                    if (XMLStreamConstants.START_ELEMENT == event) {
                        tagList.add(reader.getLocalName());
                    }

                }


                // Opening-tag names are compared ignoring case, but the closing-tag names in the
                // inner switch must match exactly; for example, <WellBore>...</WellBore> creates a
                // record that is never added to the list.
                switch (event){
                    case XMLStreamConstants.START_ELEMENT:
                        tagContent = "";
                        if("wellbores".equalsIgnoreCase(reader.getLocalName())){
                            // Only this element creates the list, so a wellbore that closes
                            // without an enclosing wellbores element meets a null list and ends as
                            // code -399.
                            wellBoreList = new ArrayList<>();
                            // getAttributeValue(0) takes the first attribute by position, whatever
                            // its name, so docVersion depends on attribute order in the source.
                            bores.setDocVersion(reader.getAttributeValue(0));
                        }
                        if("wellbore".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore = new WellBore();
                            // With a null namespace argument the lookup matches the local name in
                            // any namespace, and an absent attribute yields null.
                            currentWellBore.setUidWellBore(reader.getAttributeValue(null, "uid"));
                            currentWellBore.setUidWell(reader.getAttributeValue(null, "uidWell"));
                        }
                        if("parentWellbore".equalsIgnoreCase(reader.getLocalName())){
                            // The first attribute, by position, becomes the parent's uid
                            // reference; the parent's name text is stored later, when the element
                            // closes.
                            currentWellBore.setParentWellBoreUidref(reader.getAttributeValue(0));
                        }
                        // These unit and datum handlers, like the closing-tag text handlers, write
                        // into the most recent wellbore, so such an element before any wellbore
                        // start raises an exception reported as -399.
                        if("mdCurrent".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore.setWellBoreMdcurrentUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreMdcurrentDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("tvdCurrent".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore.setWellBoreTvdcurrentUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreTvdcurrentDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("mdKickoff".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore.setWellBoreMdkickOffUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreMdkickOffDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("tvdKickoff".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore.setWellBoreTvdkickOffUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreTvdkickOffDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("mdPlanned".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore.setWellBoreMdplannedUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreMdplannedDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("tvdPlanned".equalsIgnoreCase(reader.getLocalName())){
                            currentWellBore.setWellBoreTvdplannedUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreTvdplannedDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("mdSubSeaPlanned".equalsIgnoreCase(reader.getLocalName().trim())){
                            currentWellBore.setWellBoreMdsubseaplannedUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreMdsubseaplannedDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("tvdSubSeaPlanned".equalsIgnoreCase(reader.getLocalName().trim())){
                            currentWellBore.setWellBoreTvdsubseaplannedUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreTvdsubseaplannedDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("tvdSubSeaPlanned".equalsIgnoreCase(reader.getLocalName().trim())){
                            currentWellBore.setWellBoreTvdsubseaplannedUom(reader.getAttributeValue(null,"uom"));
                            currentWellBore.setWellBoreTvdsubseaplannedDatum(reader.getAttributeValue(null,"datum"));
                        }
                        if("dayTarget".equalsIgnoreCase(reader.getLocalName().trim())){
                            // The unit for dayTarget is taken from the first attribute by position
                            // rather than by name.
                            currentWellBore.setDayTargetUom(reader.getAttributeValue(0));
                        }

                        // A new holder is made for each commonData element; the closing tags of
                        // its children fill it, and it is linked to the wellbore when commonData
                        // itself closes.
                        if("commonData".equalsIgnoreCase(reader.getLocalName())){
                            commonData = new CommonData();
                        }
                        if("documentInfo".equalsIgnoreCase(reader.getLocalName())){
                            docInfo = new DocumentInfo();
                        }
                        break;
                    case XMLStreamConstants.CHARACTERS:
                        System.out.println(" tag Content  "+reader.getText());
                        // Whitespace-only text between tags also arrives here and trims to an
                        // empty string, so a parent's closing tag usually sees that empty value
                        // rather than a child's text.
                        tagContent = reader.getText().trim();
                        break;
                    case XMLStreamConstants.END_ELEMENT:
                        // Because tagContent is reset at each opening tag, an empty element such
                        // as <name/> stores an empty string, not null.
                        switch (reader.getLocalName()){
                            case "DocumentName":
                                docInfo.setDocumentName(tagContent);
                                break;
                            case "FileCreationDate":
                                docInfo.setFileCreationDate(tagContent);
                                break;
                            case "SoftwareName":
                                docInfo.setSoftwareName(tagContent);
                                break;
                            case "FileCreator":
                                docInfo.setFileCreator(tagContent);
                                break;
                            case "wellbore":
                                // currentWellBore is not cleared here, so elements that come after
                                // this closing tag, but before the next wellbore opens, still
                                // write into the record just added.
                                wellBoreList.add(currentWellBore);
                                break;
                            case "nameWell" :
                                currentWellBore.setNameWell(tagContent);
                                break;
                            case "name":
                                // Any element named exactly name, at any depth, sets the wellbore
                                // name, including one nested inside another child element.
                                currentWellBore.setNameWellBore(tagContent);
                                break;
                            case "parentWellbore" :
                                currentWellBore.setParentWellBore(tagContent);
                                break;
                            case "number":
                                currentWellBore.setNumberWellBore(tagContent);
                                break;
                            case "suffixAPI" :
                                currentWellBore.setSuffixApi(tagContent);
                                break;
                            case "numGovt"  :
                                currentWellBore.setNumGovt(tagContent);
                                break;
                            case "statusWellbore" :
                                currentWellBore.setStatusWellBore(tagContent);
                                break;
                            case "purposeWellbore":
                                currentWellBore.setPurposeWellBore(tagContent);
                                break;
                            case "typeWellbore"  :
                                currentWellBore.setTypeWellBore(tagContent);
                                break;
                            case "shape"   :
                                currentWellBore.setShape(tagContent);
                                break;
                            case "dTimKickoff":
                                currentWellBore.setdTimKickoff(tagContent);
                                break;
                            case "achievedTD"  :
                                currentWellBore.setAchievedTD(tagContent);
                                break;
                            case "mdCurrent":
                                currentWellBore.setMdCurrent(tagContent.trim());
                                break;
                            case "tvdCurrent"  :
                                currentWellBore.setTvdCurrent(tagContent.trim());
                                break;
                            case "mdKickoff":
                                currentWellBore.setMdKickoff(tagContent.trim());
                                break;
                            case "tvdKickoff"  :
                                currentWellBore.setTvdKickoff(tagContent.trim());
                                break;
                            case "mdPlanned":
                                currentWellBore.setMdPlanned(tagContent.trim());
                                break;
                            case "tvdPlanned"  :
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
                                // The guard skips linking when no wellbore has opened yet. Once a
                                // wellbore has opened, a later commonData is passed to the last
                                // wellbore seen.
                                if(currentWellBore!=null){
                                    currentWellBore.setCommonData(commonData);
                                }

                                break;
                            case "dTimCreation"  :
                                // These four cases need a commonData opening tag to come first;
                                // otherwise commonData is null and the exception becomes code
                                // -399.
                                commonData.setdTimCreation(tagContent);
                                break;
                            case "dTimLastChange"  :
                                commonData.setdTimLastChange(tagContent);
                                break;
                            case "itemState"  :
                                commonData.setItemState(tagContent);
                                break;
                            case "comments"  :
                                commonData.setComments(tagContent);
                                break;

                        }
                        break;
                    case XMLStreamConstants.END_DOCUMENT :
                        // Document info is attached only if a documentInfo element appeared. The
                        // four header cases above likewise need that element to have opened first.
                        if(docInfo!=null){
                            bores.setDocInfo(docInfo);
                        }
                        bores.setTagList(tagList);
                        // Without a wellbores element the list setter is never called.
                        if(wellBoreList!=null){
                            bores.setWellBoreList(wellBoreList);
                        }

                        break;
                    default:
                        break;
                }


            }

        }catch(XMLStreamException ex){
            // Malformed XML surfaces as an XMLStreamException and maps to code -302; its details
            // go only to the debug log.
            logger.debug(" XML streaming Exception: "+ex.toString());
            throw new WITSMLExceptions((short) -302);
        }catch(Exception ee){
            // Every other exception, including null references from elements in an unexpected
            // order, maps to -399. WITSMLExceptions needs no throws clause, so it is unchecked,
            // and it is raised outside the try, so it reaches the caller.
            logger.debug(" Default Exception: "+ee.toString());
            throw new WITSMLExceptions((short) -399);
        }
        // Reached only when parsing ends without an exception, after END_DOCUMENT has attached the
        // collected parts.
        return bores;
    }

}
