/*
 * Turns a Trajectorys request result into a trajectorys XML string using a StAX writer. Only the
 * elements whose names appear in the request's tag list are written. writeTrajectoryXmlForGet
 * creates one XMLStreamWriter over an in-memory byte buffer and passes it through writeHeader, the
 * inherited writeDocumentInfo and writeTrajectoryXml. writeTrajectoryXml then descends into the
 * parent-reference, station and per-group helpers. Each helper gets the same writer and the same
 * tag list, appends its elements in a fixed order and hands the writer back, and callers reassign
 * it. Nesting is shown by tabs and newlines written around each element, and a null value becomes
 * empty text or an empty attribute instead of being left out.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreTrajectory;
import com.bribevex.core.bo.common.RefWellBoreTrajectoryStation;
import com.bribevex.core.bo.trajectory.StnTrajCorUsed;
import com.bribevex.core.bo.trajectory.StnTrajMatrixCov;
import com.bribevex.core.bo.trajectory.StnTrajRawData;
import com.bribevex.core.bo.trajectory.StnTrajValid;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Declares no fields of its own. All output state lives in the local writer and byte buffer
 * created by each writeTrajectoryXmlForGet call, so nothing carries over from one call to the
 * next.
 */
public class TrajectoryRequestedXmlConverter extends BaseRequestedXmlConverter{
	
	/**
	 * Generate trajectory XML for get Resquest
	 * @param trajectorys
	 * @return outPutXml
	 * @throws FileNotFoundException
	 */
	public String writeTrajectoryXmlForGet(Trajectorys trajectorys) throws FileNotFoundException{
		
		// A new factory is obtained on every call, and the code changes none of its properties.
		// Writer behaviour such as namespace repairing therefore follows the factory defaults.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		ByteArrayOutputStream outPut=null;
		// Stays the empty string unless the whole document is written. A stream error is thrown
		// from the catch below instead.
		String outPutXml=new String();
		XMLStreamWriter wr;
		
		try {
		
			outPut=new ByteArrayOutputStream();
			// The writer encodes straight into outPut as UTF-8 bytes. The same charset is used
			// later to turn those bytes back into the returned String, so non-ASCII text in any
			// field comes back unchanged.
			wr=xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");
			
			// writeHeader leaves the root trajectorys start tag open. Everything written
			// afterwards becomes a child of that root until writeEndDocument closes it.
			wr = writeHeader(wr);
	
			// writeTrajectoryXml reads this same list again and passes it to every helper.
			// Matching is by exact, case-sensitive string, so leaving a name out suppresses that
			// element wherever it would appear.
			List<String> requestedTags=trajectorys.getTagList();//Get all the requested tag
			
			// With a null or empty tag list, no document info and no trajectory is written. The
			// result is then only the XML declaration and an empty root element carrying its
			// attributes and namespace declarations.
			if(requestedTags!=null && requestedTags.size()>0){
				
				// Document info is written before any trajectory, so whatever writeDocumentInfo
				// emits precedes the trajectory elements inside the root. It receives the same tag
				// list and returns the writer to continue with.
				wr = writeDocumentInfo(trajectorys.getDocInfo(),wr,requestedTags);				
				
					// This call on its own does not guarantee any trajectory output.
					// writeTrajectoryXml also requires the tag 'trajectory' and a non-null
					// trajectory list.
					wr = writeTrajectoryXml(trajectorys,wr);
				
			}
			
			// writeEndDocument closes every start tag still open. This is how the root trajectorys
			// element receives its end tag, since no explicit writeEndElement is issued for it.
			wr.writeEndDocument();
			
			// flush pushes any output still held by the writer into outPut before the bytes are
			// read. Under the StAX contract, close releases the writer without closing outPut, so
			// the buffer stays readable afterwards.
			wr.flush();
			wr.close();
			
			// Decodes the finished buffer with the same UTF-8 charset the writer encoded with.
			// outPut holds exactly one complete document at this point.
			outPutXml=new String(outPut.toByteArray(), Charset.forName("UTF-8"));
			
			// The complete XML is echoed to standard output on every successful call, so large
			// results also end up on the console.
			System.out.println(" OutPutXMl --> "+outPutXml);
			
		} 
		catch (XMLStreamException e) {
			// A stream error is logged and rethrown, so the caller gets neither an empty string
			// nor partial XML.
			System.out.println(" Error occured duing xml parsing "+e);
			e.printStackTrace();
			// ApplicationException is thrown although the method does not declare it, so it must
			// be an unchecked exception. Only the stream exception's text goes into the message;
			// the exception object itself is not passed along.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}
		
		return outPutXml;
	}
	/**
	 * Writes the XML declaration, a newline and the root trajectorys start tag with its version,
	 * xsi and default namespace declarations. It leaves the root open for the caller and returns
	 * the writer it received.
	 */
	private  XMLStreamWriter writeHeader(XMLStreamWriter wr) throws XMLStreamException{
		
			// The encoding named in the declaration matches the UTF-8 given when the writer was
			// created in writeTrajectoryXmlForGet. If one changed without the other, the
			// declaration would disagree with the actual bytes.
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			// Every attribute and namespace declaration below must be written while this start tag
			// is still open. The first writeCharacters call closes it, and attributes are no
			// longer accepted after that.
			wr.writeStartElement("trajectorys");
			wr.writeAttribute("version", "1.3.1.1");
		    // These two are written through writeAttribute using the literal prefixed names. They
		    // appear in the output exactly as given.
		    wr.writeAttribute( "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		    wr.writeAttribute( "xsi:schemaLocation", "http://www.witsml.org/schemas/131  ../obj_trajectory.xsd");
		    // setDefaultNamespace binds the default namespace for the root's scope, and
		    // writeDefaultNamespace emits the matching xmlns attribute. Child elements written
		    // later by local name only carry no prefix, so in the output text they fall under this
		    // default.
		    wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
		    wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
		    // Writing this text closes the root start tag. The trailing tab begins the indentation
		    // of whatever is written next.
		    wr.writeCharacters("\n\t");
		
		return wr;
	}//end writeHeader(XMLStreamWriter wr)
	
	/**
	 * Write the trajectory XML
	 * @param trajectorys
	 * @param wr
	 * @return
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeTrajectoryXml(Trajectorys trajectorys,XMLStreamWriter wr) throws XMLStreamException{
		
		// Reads the tag list from trajectorys instead of taking it as a parameter. It is the same
		// list the caller has already checked to be non-null and non-empty, so contains() below
		// runs on a real list.
		List<String> tags=trajectorys.getTagList();
		
		// Both conditions must hold; otherwise no trajectory element is written and the writer
		// comes back unchanged. An empty trajectory list passes the check, but the loop then
		// writes nothing.
		if(trajectorys.getTrajectoryList()!=null && tags.contains("trajectory")){
			
			Trajectory trajectory=null;
			
			List<Trajectory> trajList=trajectorys.getTrajectoryList();
			Iterator<Trajectory> itrTraj=trajList.iterator();
			
			// Trajectories are written in the list's iteration order, one trajectory element per
			// entry, each holding only the requested children.
			while (itrTraj.hasNext()) {//Trajectory loop
				
				trajectory=itrTraj.next();
				
				// The tab before the start tag, the two tabs before each child and the single tab
				// before the end tag keep every child one level deeper than its trajectory.
				wr.writeCharacters("\t");
				wr.writeStartElement("trajectory");
				// The three identifying attributes are written for every trajectory, whatever the
				// tag list holds. They must come before the newline below, because that text
				// closes the start tag.
				wr.writeAttribute("uidWell", trajectory.getUidWell());
				wr.writeAttribute("uidWellbore", trajectory.getUidWellBore());
				wr.writeAttribute("uid", trajectory.getUidTrajectory());
				wr.writeCharacters("\n");
				
				
				// Each simple field follows the same pattern: it is written only if its exact tag
				// is requested, and a null value is written as empty text. Example: with tags
				// trajectory and nameWell and a null well name, the trajectory gets an empty
				// nameWell child instead of none.
				if(tags.contains("nameWell")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("nameWell");
					wr.writeCharacters(trajectory.getNameWell()==null?"":trajectory.getNameWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}				
				
				if(tags.contains("nameWellbore")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("nameWellbore");
					wr.writeCharacters(trajectory.getNameWellBore()==null?"":trajectory.getNameWellBore());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("name")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("name");
					wr.writeCharacters(trajectory.getNameTrajectory()==null?"":trajectory.getNameTrajectory());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("objectGrowing")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("objectGrowing");
					wr.writeCharacters(trajectory.getObjectGrowing()==null?"":trajectory.getObjectGrowing());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				// The parent reference needs both a non-null parent object and the
				// 'parentTrajectory' tag. Its children are then filtered by their own tags, so
				// requesting only 'parentTrajectory' yields an empty parentTrajectory element.
				if(trajectory.getParentTrajectory()!=null && tags.contains("parentTrajectory")){
					
					wr = writeParentTrajectoryXMl(trajectory, wr, tags);			
				}
				
				// Start and end times are written exactly as the trajectory holds them. No date
				// parsing or formatting happens in this class.
				if(tags.contains("dTimTrajStart")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dTimTrajStart");
					wr.writeCharacters(trajectory.getDTimTrajStart()==null?"":trajectory.getDTimTrajStart());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("dTimTrajEnd")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dTimTrajEnd");
					wr.writeCharacters(trajectory.getDTimTrajEnd()==null?"":trajectory.getDTimTrajEnd());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				// The measured-depth bounds carry both uom and datum attributes. Both attributes
				// are written, possibly empty, before the value, because attributes are only
				// accepted while the start tag is open.
				if(tags.contains("mdMn")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("mdMn");
					wr.writeAttribute("uom", trajectory.getMdMnUom()==null?"":trajectory.getMdMnUom());
					wr.writeAttribute("datum", trajectory.getMdMnDatum()==null?"":trajectory.getMdMnDatum());
					wr.writeCharacters(trajectory.getMdMn()==null?"":trajectory.getMdMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("mdMx")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("mdMx");
					wr.writeAttribute("uom", trajectory.getMdMxUom()==null?"":trajectory.getMdMxUom());
					wr.writeAttribute("datum", trajectory.getMdMxDatum()==null?"":trajectory.getMdMxDatum());
					wr.writeCharacters(trajectory.getMdMx()==null?"":trajectory.getMdMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("serviceCompany")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("serviceCompany");
					wr.writeCharacters(trajectory.getServiceCompany()==null?"":trajectory.getServiceCompany());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				// From here the angle and correction fields carry only a uom attribute. Like every
				// value in this class, they are strings passed through without conversion.
				if(tags.contains("magDeclUsed")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("magDeclUsed");
					wr.writeAttribute("uom", trajectory.getMagDeclUsedUom()==null?"":trajectory.getMagDeclUsedUom());
					wr.writeCharacters(trajectory.getMagDeclUsed()==null?"":trajectory.getMagDeclUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("gridCorUsed")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("gridCorUsed");
					wr.writeAttribute("uom", trajectory.getGridCorUsedUom()==null?"":trajectory.getGridCorUsedUom());
					wr.writeCharacters(trajectory.getGridCorUsed()==null?"":trajectory.getGridCorUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("gridConUsed")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("gridConUsed");
					wr.writeAttribute("uom", trajectory.getGridConUsedUom()==null?"":trajectory.getGridConUsedUom());
					wr.writeCharacters(trajectory.getGridConUsed()==null?"":trajectory.getGridConUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("aziVertSect")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("aziVertSect");
					wr.writeAttribute("uom", trajectory.getAziVertSectUom()==null?"":trajectory.getAziVertSectUom());
					wr.writeCharacters(trajectory.getAziVertSect()==null?"":trajectory.getAziVertSect());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("dispNsVertSectOrig")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dispNsVertSectOrig");
					wr.writeAttribute("uom", trajectory.getDispNsVertSectOrigUom()==null?"":trajectory.getDispNsVertSectOrigUom());
					wr.writeCharacters(trajectory.getDispNsVertSectOrig()==null?"":trajectory.getDispNsVertSectOrig());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("dispEwVertSectOrig")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dispEwVertSectOrig");
					wr.writeAttribute("uom", trajectory.getDispEwVertSectOrigUom()==null?"":trajectory.getDispEwVertSectOrigUom());
					wr.writeCharacters(trajectory.getDispEwVertSectOrig()==null?"":trajectory.getDispEwVertSectOrig());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				// definitive, memory and finalTraj are written as the stored strings. No boolean
				// parsing or normalising is done, so whatever text the trajectory holds appears in
				// the output.
				if(tags.contains("definitive")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("definitive");
					wr.writeCharacters(trajectory.getDefinitive()==null?"":trajectory.getDefinitive());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("memory")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("memory");
					wr.writeCharacters(trajectory.getMemory()==null?"":trajectory.getMemory());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("finalTraj")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("finalTraj");
					wr.writeCharacters(trajectory.getFinalTraj()==null?"":trajectory.getFinalTraj());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				if(tags.contains("aziRef")){
					
					wr.writeCharacters("\t\t");
					wr.writeStartElement("aziRef");
					wr.writeCharacters(trajectory.getAziRef()==null?"":trajectory.getAziRef());
					wr.writeEndElement();
					wr.writeCharacters("\n");	
				}
				
				// Stations need a non-null, non-empty list and the 'trajectoryStation' tag.
				// Station leaf tags such as md or incl apply only inside stations, so tags
				// trajectory and md alone produce a trajectory with no md output.
				if(trajectory.getTrajectoryStationList()!=null && tags.contains("trajectoryStation") && trajectory.getTrajectoryStationList().size() >0){
					
					wr = writeTrajectoryStationXMl(trajectory, wr, tags);
				}
				
				// Common data is handled after the stations, so when it is requested it is the
				// last child written inside each trajectory.
				if(trajectory.getCommonData()!=null && tags.contains("commonData")){
					
					writeCommonDataXMl(trajectory.getCommonData(), wr, tags);
				}				
				
				// Closes the trajectory element opened at the start of this iteration. For the end
				// tag to match the trajectory, every child helper must close all the elements it
				// opens.
				wr.writeCharacters("\t");
				wr.writeEndElement();	
				wr.writeCharacters("\n");				
				
			}//trajectory loop ends
		}
		
		// Returns the writer it received, now positioned after the last trajectory. The caller
		// then finishes the document with writeEndDocument.
		return wr;
	}//end writeTrajectoryXml(Trajectorys trajectorys,XMLStreamWriter wr)
	
	/** Write parent trajectory Xml
	 * @param trajectory
	 * @param wr
	 * @param tags
	 */
	private  XMLStreamWriter writeParentTrajectoryXMl(Trajectory trajectory,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		RefWellBoreTrajectory parentTrajectory= new RefWellBoreTrajectory();
		
		parentTrajectory=trajectory.getParentTrajectory();
		
		// The caller already requires a non-null parent. With this check, the method writes
		// nothing if it is ever reached without one.
		if(parentTrajectory!=null){
		
			wr.writeCharacters("\t\t");
			wr.writeStartElement("parentTrajectory");
			wr.writeCharacters("\n");					
			
			// trajectoryReference is matched by its plain name. The wellboreParent child below
			// needs the qualified tag parentTrajectory.wellboreParent, because
			// writeSourceStationXMl writes an element of the same name under its own qualified
			// tag.
			if(tags.contains("trajectoryReference")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("trajectoryReference");
				// uidRef is written before the text value so that it lands inside the open start
				// tag. A null uidRef gives an empty attribute rather than a missing one.
				wr.writeAttribute("uidRef", parentTrajectory.getTrajectoryReferenceUidRef()==null?"":parentTrajectory.getTrajectoryReferenceUidRef());				
				wr.writeCharacters(parentTrajectory.getTrajectoryReference()==null?"":parentTrajectory.getTrajectoryReference());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
			}
			
			if(tags.contains("parentTrajectory.wellboreParent")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("wellboreParent");
				wr.writeAttribute("uidRef", parentTrajectory.getWellBoreParentUidRef()==null?"":parentTrajectory.getWellBoreParentUidRef());				
				wr.writeCharacters(parentTrajectory.getWellBoreParent()==null?"":parentTrajectory.getWellBoreParent());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
			}
			
			// Closes parentTrajectory at the same two-tab indentation it was opened with, one
			// level inside the trajectory.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");	
			
		}
		
		return wr;
	}//end writeParentTrajectoryXMl(Trajectory trajectory)
	
	/** write trajectory station XML
	 * @param trajectory
	 * @throws XMLStreamException 
	 */
	private  XMLStreamWriter writeTrajectoryStationXMl(Trajectory trajectory,XMLStreamWriter wr,List<String>  tags) throws XMLStreamException{
		
		TrajectoryStation trajectoryStation= new TrajectoryStation();
		
		// The caller only gets here with a non-null, non-empty station list. The loop therefore
		// writes at least one trajectoryStation element, in the list's order.
		List<TrajectoryStation> trajStnList = trajectory.getTrajectoryStationList();
		
		Iterator<TrajectoryStation> itrTrjStn=trajStnList.iterator();
		
		while(itrTrjStn.hasNext()){
			
			trajectoryStation = itrTrjStn.next();
			
			wr.writeCharacters("\t\t");
			wr.writeStartElement("trajectoryStation");
			// Each station element carries its uid attribute, empty when the station has none. A
			// station element is written for every station, whatever the other tags hold.
			wr.writeAttribute("uid", trajectoryStation.getUidTrajectoryStation()==null?"":trajectoryStation.getUidTrajectoryStation());				
			wr.writeCharacters("\n");
			
			
			// Station leaf elements come out in the fixed order of this code, each only if its
			// exact name is in the tag list. The order of the tag list itself has no effect on the
			// output order.
			if(tags.contains("target")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("target");
				wr.writeAttribute("uidRef", trajectoryStation.getTargetUidRef()==null?"":trajectoryStation.getTargetUidRef());				
				wr.writeCharacters(trajectoryStation.getTarget()==null?"":trajectoryStation.getTarget());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("dTimStn")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimStn");				
				wr.writeCharacters(trajectoryStation.getDTimStn()==null?"":trajectoryStation.getDTimStn());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("typeTrajStation")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("typeTrajStation");				
				wr.writeCharacters(trajectoryStation.getTypeTrajStation()==null?"":trajectoryStation.getTypeTrajStation());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("typeSurveyTool")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("typeSurveyTool");				
				wr.writeCharacters(trajectoryStation.getTypeSurveyTool()==null?"":trajectoryStation.getTypeSurveyTool());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("calcAlgorithm")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("calcAlgorithm");				
				wr.writeCharacters(trajectoryStation.getCalcAlgorithm()==null?"":trajectoryStation.getCalcAlgorithm());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// The depth elements md, tvd, mdDelta and tvdDelta carry both uom and datum
			// attributes. The angle, displacement and rate elements between them carry a uom
			// attribute only.
			if(tags.contains("md")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("md");
				wr.writeAttribute("uom", trajectoryStation.getMdUom()==null?"":trajectoryStation.getMdUom());
				wr.writeAttribute("datum", trajectoryStation.getMdDatum()==null?"":trajectoryStation.getMdDatum());				
				wr.writeCharacters(trajectoryStation.getMd()==null?"":trajectoryStation.getMd());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("tvd")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("tvd");
				wr.writeAttribute("uom", trajectoryStation.getTvdUom()==null?"":trajectoryStation.getTvdUom());
				wr.writeAttribute("datum", trajectoryStation.getTvdDatum()==null?"":trajectoryStation.getTvdDatum());				
				wr.writeCharacters(trajectoryStation.getTvd()==null?"":trajectoryStation.getTvd());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("incl")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("incl");
				wr.writeAttribute("uom", trajectoryStation.getInclUom()==null?"":trajectoryStation.getInclUom());							
				wr.writeCharacters(trajectoryStation.getIncl()==null?"":trajectoryStation.getIncl());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("azi")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("azi");
				wr.writeAttribute("uom", trajectoryStation.getAziUom()==null?"":trajectoryStation.getAziUom());				
				wr.writeCharacters(trajectoryStation.getAzi()==null?"":trajectoryStation.getAzi());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("mtf")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("mtf");
				wr.writeAttribute("uom", trajectoryStation.getMtfUom()==null?"":trajectoryStation.getMtfUom());								
				wr.writeCharacters(trajectoryStation.getMtf()==null?"":trajectoryStation.getMtf());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("gtf")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("gtf");
				wr.writeAttribute("uom", trajectoryStation.getGtfUom()==null?"":trajectoryStation.getGtfUom());								
				wr.writeCharacters(trajectoryStation.getGtf()==null?"":trajectoryStation.getGtf());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("dispNs")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dispNs");
				wr.writeAttribute("uom", trajectoryStation.getDispNsUom()==null?"":trajectoryStation.getDispNsUom());								
				wr.writeCharacters(trajectoryStation.getDispNs()==null?"":trajectoryStation.getDispNs());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("dispEw")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dispEw");
				wr.writeAttribute("uom", trajectoryStation.getDispEwUom()==null?"":trajectoryStation.getDispEwUom());								
				wr.writeCharacters(trajectoryStation.getDispEw()==null?"":trajectoryStation.getDispEw());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("vertSect")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("vertSect");
				wr.writeAttribute("uom", trajectoryStation.getVertSectUom()==null?"":trajectoryStation.getVertSectUom());								
				wr.writeCharacters(trajectoryStation.getVertSect()==null?"":trajectoryStation.getVertSect());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("dls")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dls");
				wr.writeAttribute("uom", trajectoryStation.getDlsUom()==null?"":trajectoryStation.getDlsUom());								
				wr.writeCharacters(trajectoryStation.getDls()==null?"":trajectoryStation.getDls());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("rateTurn")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("rateTurn");
				wr.writeAttribute("uom", trajectoryStation.getRateTurnUom()==null?"":trajectoryStation.getRateTurnUom());								
				wr.writeCharacters(trajectoryStation.getRateTurn()==null?"":trajectoryStation.getRateTurn());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("rateBuild")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("rateBuild");
				wr.writeAttribute("uom", trajectoryStation.getRateBuildUom()==null?"":trajectoryStation.getRateBuildUom());								
				wr.writeCharacters(trajectoryStation.getRateBuild()==null?"":trajectoryStation.getRateBuild());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("mdDelta")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("mdDelta");
				wr.writeAttribute("uom", trajectoryStation.getMdDeltaUom()==null?"":trajectoryStation.getMdDeltaUom());	
				wr.writeAttribute("datum", trajectoryStation.getMdDeltaDatum()==null?"":trajectoryStation.getMdDeltaDatum());
				wr.writeCharacters(trajectoryStation.getMdDelta()==null?"":trajectoryStation.getMdDelta());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("tvdDelta")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("tvdDelta");
				wr.writeAttribute("uom", trajectoryStation.getTvdDeltaUom()==null?"":trajectoryStation.getTvdDeltaUom());	
				wr.writeAttribute("datum", trajectoryStation.getTvdDeltaDatum()==null?"":trajectoryStation.getTvdDeltaDatum());
				wr.writeCharacters(trajectoryStation.getTvdDelta()==null?"":trajectoryStation.getTvdDelta());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// modelToolError is text only. The iscwsaToolErrorModel element after it carries a
			// uidRef attribute before its value.
			if(tags.contains("modelToolError")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("modelToolError");								
				wr.writeCharacters(trajectoryStation.getModelToolError()==null?"":trajectoryStation.getModelToolError());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("iscwsaToolErrorModel")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("iscwsaToolErrorModel");
				wr.writeAttribute("uidRef", trajectoryStation.getIscwsaToolUidRef()==null?"":trajectoryStation.getIscwsaToolUidRef());	
				wr.writeCharacters(trajectoryStation.getIscwsaToolErrorModel()==null?"":trajectoryStation.getIscwsaToolErrorModel());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// The three uncertainty values each carry a uom attribute, written before the value
			// while the start tag is open.
			if(tags.contains("gravTotalUncert")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("gravTotalUncert");
				wr.writeAttribute("uom", trajectoryStation.getGravTotalUncertUom()==null?"":trajectoryStation.getGravTotalUncertUom());	
				wr.writeCharacters(trajectoryStation.getGravTotalUncert()==null?"":trajectoryStation.getGravTotalUncert());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("dipAngleUncert")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dipAngleUncert");
				wr.writeAttribute("uom", trajectoryStation.getDipAngleUncertUom()==null?"":trajectoryStation.getDipAngleUncertUom());	
				wr.writeCharacters(trajectoryStation.getDipAngleUncert()==null?"":trajectoryStation.getDipAngleUncert());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTotalUncert")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magTotalUncert");
				wr.writeAttribute("uom", trajectoryStation.getMagTotalUncertUom()==null?"":trajectoryStation.getMagTotalUncertUom());	
				wr.writeCharacters(trajectoryStation.getMagTotalUncert()==null?"":trajectoryStation.getMagTotalUncert());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// The correction-used values from here down to MSACorUsed are written as bare text
			// with no attributes, empty when null.
			if(tags.contains("gravAccelCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("gravAccelCorUsed");								
				wr.writeCharacters(trajectoryStation.getGravAccelCorUsed()==null?"":trajectoryStation.getGravAccelCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magXAxialCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magXAxialCorUsed");								
				wr.writeCharacters(trajectoryStation.getMagXAxialCorUsed()==null?"":trajectoryStation.getMagXAxialCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("sagCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sagCorUsed");								
				wr.writeCharacters(trajectoryStation.getSagCorUsed()==null?"":trajectoryStation.getSagCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magDrlstrCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magDrlstrCorUsed");								
				wr.writeCharacters(trajectoryStation.getMagDrlstrCorUsed()==null?"":trajectoryStation.getMagDrlstrCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("infieldRefCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("infieldRefCorUsed");								
				wr.writeCharacters(trajectoryStation.getInfieldRefCorUsed()==null?"":trajectoryStation.getInfieldRefCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("interpolatedInfieldRefCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("interpolatedInfieldRefCorUsed");								
				wr.writeCharacters(trajectoryStation.getInterpolatedInfieldRefCorUsed()==null?"":trajectoryStation.getInterpolatedInfieldRefCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("inHoleRefCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("inHoleRefCorUsed");								
				wr.writeCharacters(trajectoryStation.getInHoleRefCorUsed()==null?"":trajectoryStation.getInHoleRefCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("axialMagInterferenceCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("axialMagInterferenceCorUsed");								
				wr.writeCharacters(trajectoryStation.getAxialMagInterferenceCorUsed()==null?"":trajectoryStation.getAxialMagInterferenceCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("cosagCorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("cosagCorUsed");								
				wr.writeCharacters(trajectoryStation.getCosagCorUsed()==null?"":trajectoryStation.getCosagCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// contains() is case-sensitive, so this element is requested only by the exact
			// spelling MSACorUsed.
			if(tags.contains("MSACorUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("MSACorUsed");								
				wr.writeCharacters(trajectoryStation.getMSACorUsed()==null?"":trajectoryStation.getMSACorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// The three reference field values carry a uom attribute. The model, validity and
			// status elements after them are text only.
			if(tags.contains("gravTotalFieldReference")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("gravTotalFieldReference");
				wr.writeAttribute("uom", trajectoryStation.getGravTotalFieldReferenceUom()==null?"":trajectoryStation.getGravTotalFieldReferenceUom());								
				wr.writeCharacters(trajectoryStation.getGravTotalFieldReference()==null?"":trajectoryStation.getGravTotalFieldReference());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTotalFieldReference")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magTotalFieldReference");
				wr.writeAttribute("uom", trajectoryStation.getMagTotalFieldReferenceUom()==null?"":trajectoryStation.getMagTotalFieldReferenceUom());								
				wr.writeCharacters(trajectoryStation.getMagTotalFieldReference()==null?"":trajectoryStation.getMagTotalFieldReference());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magDipAngleReference")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magDipAngleReference");
				wr.writeAttribute("uom", trajectoryStation.getMagDipAngleReferenceUom()==null?"":trajectoryStation.getMagDipAngleReferenceUom());								
				wr.writeCharacters(trajectoryStation.getMagDipAngleReference()==null?"":trajectoryStation.getMagDipAngleReference());
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magModelUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magModelUsed");								
				wr.writeCharacters(trajectoryStation.getMagModelUsed()==null?"":trajectoryStation.getMagModelUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magModelValid")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("magModelValid");								
				wr.writeCharacters(trajectoryStation.getMagModelValid()==null?"":trajectoryStation.getMagModelValid());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("geoModelUsed")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("geoModelUsed");								
				wr.writeCharacters(trajectoryStation.getGeoModelUsed()==null?"":trajectoryStation.getGeoModelUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("statusTrajStation")){
				
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("statusTrajStation");								
				wr.writeCharacters(trajectoryStation.getStatusTrajStation()==null?"":trajectoryStation.getStatusTrajStation());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Group elements are handed to helpers, which write their wrapper only when the
			// station holds that group and then filter the children by their own tags. For a
			// station with raw data, requesting only 'rawData' gives an empty rawData wrapper.
			if(tags.contains("rawData")){
	
				wr = writeRawDataXML(trajectoryStation,wr,tags);
			}
			
			if(tags.contains("corUsed")){
	
				wr = writeCorUsedXML(trajectoryStation,wr,tags);
			}
			
			if(tags.contains("valid")){
	
				wr = writeValidXML(trajectoryStation,wr,tags);
			}
			
			if(tags.contains("matrixCov")){
	
				wr = writeMatrixCovXML(trajectoryStation,wr,tags);
			}
			
			// Unlike the other groups, the location list is null-checked here, because
			// writeLocationXML iterates the list directly without checking it.
			if(tags.contains("location") && trajectoryStation.getLocationList() != null){
	
				wr = writeLocationXML(trajectoryStation,wr,tags);
			}
			
			// writeSourceStationXMl checks for a missing source station itself, so a station
			// without one writes nothing for this tag.
			if(tags.contains("sourceStation")){//trajectoryStation
				
				wr = writeSourceStationXMl(trajectoryStation,wr,tags);
	
			}
			
			// Extension name-value pairs need the qualified tag
			// trajectoryStation.extensionNameValue. The station's list is passed as it is, with no
			// null check at this point.
			if(tags.contains("trajectoryStation.extensionNameValue")){
				wr = writeExtensionNameValueXMl(trajectoryStation.getTsExtensionNameValueList(),wr,tags);
			}
	
			// Closes the trajectoryStation element. Every group helper called above closes its own
			// wrapper before returning, so this end tag matches the station.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
			
		}
		
		return wr;
	}//end writeTrajectoryStationXMl(Trajectory trajectory,XMLStreamWriter wr,List<String>  tags)
	
	/** Write raw data XML
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeRawDataXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		StnTrajRawData rawData = new StnTrajRawData();
		
		rawData = trajectoryStation.getRawData();
		
		// Nothing is written when the station has no raw data, not even an empty rawData element.
		if(rawData!=null){
			
			// Group wrappers sit three tabs deep under the station and their children four tabs
			// deep, one level below the station's leaf elements.
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("rawData");				
			wr.writeCharacters("\n");				
			
			
			// Each raw sensor reading carries a uom attribute written before its value. A null
			// reading or unit becomes empty text or an empty attribute.
			if(tags.contains("gravAxialRaw")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravAxialRaw");
				wr.writeAttribute("uom", rawData.getGravAxialRawUom()==null?"":rawData.getGravAxialRawUom());				
				wr.writeCharacters(rawData.getGravAxialRaw()==null?"":rawData.getGravAxialRaw());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("gravTran1Raw")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravTran1Raw");
				wr.writeAttribute("uom", rawData.getGravTran1RawUom()==null?"":rawData.getGravTran1RawUom());				
				wr.writeCharacters(rawData.getGravTran1Raw()==null?"":rawData.getGravTran1Raw());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("gravTran2Raw")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravTran2Raw");
				wr.writeAttribute("uom", rawData.getGravTran2RawUom()==null?"":rawData.getGravTran2RawUom());				
				wr.writeCharacters(rawData.getGravTran2Raw()==null?"":rawData.getGravTran2Raw());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magAxialRaw")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magAxialRaw");
				wr.writeAttribute("uom", rawData.getMagAxialRawUom()==null?"":rawData.getMagAxialRawUom());				
				wr.writeCharacters(rawData.getMagAxialRaw()==null?"":rawData.getMagAxialRaw());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTran1Raw")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTran1Raw");
				wr.writeAttribute("uom", rawData.getMagTran1RawUom()==null?"":rawData.getMagTran1RawUom());				
				wr.writeCharacters(rawData.getMagTran1Raw()==null?"":rawData.getMagTran1Raw());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTran2Raw")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTran2Raw");
				wr.writeAttribute("uom", rawData.getMagTran2RawUom()==null?"":rawData.getMagTran2RawUom());				
				wr.writeCharacters(rawData.getMagTran2Raw()==null?"":rawData.getMagTran2Raw());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Closes rawData at the depth it was opened. If no child tag matched, this leaves a
			// wrapper holding only whitespace.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();				
			wr.writeCharacters("\n");	
		}
		
		return wr;
	}//end writeRawDataXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags)
	
	/** Write corUsed XML
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeCorUsedXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		StnTrajCorUsed corUsed= new StnTrajCorUsed();
		
		corUsed = trajectoryStation.getCorUsed();
		
		// The whole corUsed element is skipped when the station has no correction data.
		if(corUsed!=null){
			
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("corUsed");				
			wr.writeCharacters("\n");				
			
			
			// The accelerometer, drillstring, MSA and sag corrections follow in a fixed order.
			// Each has a uom attribute and is written only if its own tag is requested.
			if(tags.contains("gravAxialAccelCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravAxialAccelCor");
				wr.writeAttribute("uom", corUsed.getGravAxialAccelCorUom()==null?"":corUsed.getGravAxialAccelCorUom());				
				wr.writeCharacters(corUsed.getGravAxialAccelCor()==null?"":corUsed.getGravAxialAccelCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("gravTran1AccelCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravTran1AccelCor");
				wr.writeAttribute("uom", corUsed.getGravTran1AccelCorUom()==null?"":corUsed.getGravTran1AccelCorUom());				
				wr.writeCharacters(corUsed.getGravTran1AccelCor()==null?"":corUsed.getGravTran1AccelCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("gravTran2AccelCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravTran2AccelCor");
				wr.writeAttribute("uom", corUsed.getGravTran2AccelCorUom()==null?"":corUsed.getGravTran2AccelCorUom());				
				wr.writeCharacters(corUsed.getGravTran2AccelCor()==null?"":corUsed.getGravTran2AccelCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magAxialDrlstrCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magAxialDrlstrCor");
				wr.writeAttribute("uom", corUsed.getMagAxialDrlstrCorUom()==null?"":corUsed.getMagAxialDrlstrCorUom());				
				wr.writeCharacters(corUsed.getMagAxialDrlstrCor()==null?"":corUsed.getMagAxialDrlstrCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTran1DrlstrCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTran1DrlstrCor");
				wr.writeAttribute("uom", corUsed.getMagTran1DrlstrCorUom()==null?"":corUsed.getMagTran1DrlstrCorUom());				
				wr.writeCharacters(corUsed.getMagTran1DrlstrCor()==null?"":corUsed.getMagTran1DrlstrCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTran2DrlstrCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTran2DrlstrCor");
				wr.writeAttribute("uom", corUsed.getMagTran2DrlstrCorUom()==null?"":corUsed.getMagTran2DrlstrCorUom());				
				wr.writeCharacters(corUsed.getMagTran2DrlstrCor()==null?"":corUsed.getMagTran2DrlstrCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTran1MSACor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTran1MSACor");
				wr.writeAttribute("uom", corUsed.getMagTran1MSACorUom()==null?"":corUsed.getMagTran1MSACorUom());				
				wr.writeCharacters(corUsed.getMagTran1MSACor()==null?"":corUsed.getMagTran1MSACor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magTran2MSACor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTran2MSACor");
				wr.writeAttribute("uom", corUsed.getMagTran2MSACorUom()==null?"":corUsed.getMagTran2MSACorUom());				
				wr.writeCharacters(corUsed.getMagTran2MSACor()==null?"":corUsed.getMagTran2MSACor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magAxialMSACor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magAxialMSACor");
				wr.writeAttribute("uom", corUsed.getMagAxialMSACorUom()==null?"":corUsed.getMagAxialMSACorUom());				
				wr.writeCharacters(corUsed.getMagAxialMSACor()==null?"":corUsed.getMagAxialMSACor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("sagIncCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("sagIncCor");
				wr.writeAttribute("uom", corUsed.getSagIncCorUom()==null?"":corUsed.getSagIncCorUom());				
				wr.writeCharacters(corUsed.getSagIncCor()==null?"":corUsed.getSagIncCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("sagAziCor")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("sagAziCor");
				wr.writeAttribute("uom", corUsed.getSagAziCorUom()==null?"":corUsed.getSagAziCorUom());				
				wr.writeCharacters(corUsed.getSagAziCor()==null?"":corUsed.getSagAziCor());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// The stn-prefixed names keep these station-level tags apart from the trajectory-level
			// magDeclUsed, gridCorUsed and gridConUsed handled in writeTrajectoryXml. Both are
			// matched against the same tag set, so a plain name would switch on both places at
			// once.
			if(tags.contains("stnMagDeclUsed")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("stnMagDeclUsed");
				wr.writeAttribute("uom", corUsed.getStnMagDeclUsedUom()==null?"":corUsed.getStnMagDeclUsedUom());				
				wr.writeCharacters(corUsed.getStnMagDeclUsed()==null?"":corUsed.getStnMagDeclUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("stnGridCorUsed")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("stnGridCorUsed");
				wr.writeAttribute("uom", corUsed.getStnGridCorUsedUom()==null?"":corUsed.getStnGridCorUsedUom());				
				wr.writeCharacters(corUsed.getStnGridCorUsed()==null?"":corUsed.getStnGridCorUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("stnGridConUsed")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("stnGridConUsed");
				wr.writeAttribute("uom", corUsed.getStnGridConUsedUom()==null?"":corUsed.getStnGridConUsedUom());				
				wr.writeCharacters(corUsed.getStnGridConUsed()==null?"":corUsed.getStnGridConUsed());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("dirSensorOffset")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("dirSensorOffset");
				wr.writeAttribute("uom", corUsed.getDirSensorOffsetUom()==null?"":corUsed.getDirSensorOffsetUom());				
				wr.writeCharacters(corUsed.getDirSensorOffset()==null?"":corUsed.getDirSensorOffset());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Closes corUsed at three tabs, matching the indentation used when it was opened.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();				
			wr.writeCharacters("\n");	
		}
		
		return wr;
	}//end writeCorUsedXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags)
	
	/** Write Valid XML
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeValidXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		StnTrajValid valid = new StnTrajValid();
		
		valid = trajectoryStation.getValid();
		
		// The valid wrapper is written only when the station holds validation values.
		if(valid!=null){
			
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("valid");				
			wr.writeCharacters("\n");				
			
			
			
			// Only three calculated values are written here, each with a uom attribute. Example:
			// tags valid and magDipAngleCalc on a station with validation data give a valid
			// element holding only magDipAngleCalc.
			if(tags.contains("magTotalFieldCalc")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magTotalFieldCalc");
				wr.writeAttribute("uom", valid.getMagTotalFieldCalcUom()==null?"":valid.getMagTotalFieldCalcUom());				
				wr.writeCharacters(valid.getMagTotalFieldCalc()==null?"":valid.getMagTotalFieldCalc());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("magDipAngleCalc")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("magDipAngleCalc");
				wr.writeAttribute("uom", valid.getMagDipAngleCalcUom()==null?"":valid.getMagDipAngleCalcUom());				
				wr.writeCharacters(valid.getMagDipAngleCalc()==null?"":valid.getMagDipAngleCalc());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("gravTotalFieldCalc")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("gravTotalFieldCalc");
				wr.writeAttribute("uom", valid.getGravTotalFieldCalcUom()==null?"":valid.getGravTotalFieldCalcUom());				
				wr.writeCharacters(valid.getGravTotalFieldCalc()==null?"":valid.getGravTotalFieldCalc());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Closes valid at the same depth it was opened, after any of the three requested
			// values.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();				
			wr.writeCharacters("\n");	
		}
		return wr;
	}//end writeValidXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags)
	
	/** write matrix covXML
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeMatrixCovXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		StnTrajMatrixCov matrixCov= new StnTrajMatrixCov();
		
		matrixCov = trajectoryStation.getMatrixCov();
		
		// The covariance wrapper is written only when the station holds a matrixCov object.
		if(matrixCov!=null){
			
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("matrixCov");				
			wr.writeCharacters("\n");				
			
			
			// The variance terms come out in the order NN, NE, NVert, EE, EVert, VertVert, each
			// with a uom attribute. The output order is fixed by this code, not by the request.
			if(tags.contains("varianceNN")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("varianceNN");
				wr.writeAttribute("uom", matrixCov.getVarianceNNUom()==null?"":matrixCov.getVarianceNNUom());				
				wr.writeCharacters(matrixCov.getVarianceNN()==null?"":matrixCov.getVarianceNN());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("varianceNE")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("varianceNE");
				wr.writeAttribute("uom", matrixCov.getVarianceNEUom()==null?"":matrixCov.getVarianceNEUom());				
				wr.writeCharacters(matrixCov.getVarianceNE()==null?"":matrixCov.getVarianceNE());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("varianceNVert")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("varianceNVert");
				wr.writeAttribute("uom", matrixCov.getVarianceNVertUom()==null?"":matrixCov.getVarianceNVertUom());				
				wr.writeCharacters(matrixCov.getVarianceNVert()==null?"":matrixCov.getVarianceNVert());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("varianceEE")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("varianceEE");
				wr.writeAttribute("uom", matrixCov.getVarianceEEUom()==null?"":matrixCov.getVarianceEEUom());				
				wr.writeCharacters(matrixCov.getVarianceEE()==null?"":matrixCov.getVarianceEE());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("varianceEVert")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("varianceEVert");
				wr.writeAttribute("uom", matrixCov.getVarianceEVertUom()==null?"":matrixCov.getVarianceEVertUom());				
				wr.writeCharacters(matrixCov.getVarianceEVert()==null?"":matrixCov.getVarianceEVert());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("varianceVertVert")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("varianceVertVert");
				wr.writeAttribute("uom", matrixCov.getVarianceVertVertUom()==null?"":matrixCov.getVarianceVertVertUom());				
				wr.writeCharacters(matrixCov.getVarianceVertVert()==null?"":matrixCov.getVarianceVertVert());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// The three bias terms follow the variances and use the same uom-then-value layout.
			if(tags.contains("biasN")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("biasN");
				wr.writeAttribute("uom", matrixCov.getBiasNUom()==null?"":matrixCov.getBiasNUom());				
				wr.writeCharacters(matrixCov.getBiasN()==null?"":matrixCov.getBiasN());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("biasE")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("biasE");
				wr.writeAttribute("uom", matrixCov.getBiasEUom()==null?"":matrixCov.getBiasEUom());				
				wr.writeCharacters(matrixCov.getBiasE()==null?"":matrixCov.getBiasE());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("biasVert")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("biasVert");
				wr.writeAttribute("uom", matrixCov.getBiasVertUom()==null?"":matrixCov.getBiasVertUom());				
				wr.writeCharacters(matrixCov.getBiasVert()==null?"":matrixCov.getBiasVert());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Closes matrixCov at three tabs, matching its start tag inside the station.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();				
			wr.writeCharacters("\n");	
		}
		return wr;
	}//end writeMatrixCovXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags)
	
	/** write location XML
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeLocationXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		// Writes one location element per entry, each with its uid attribute. The caller skips a
		// station whose location list is null, and an empty list writes no location element.
		Location location = new Location();
		
		// LocationList is read again from the station. The caller's null check on the same getter
		// is what gives iterator() below a non-null list.
		List<Location> LocationList = trajectoryStation.getLocationList();
		
		Iterator<Location> itrLoc =LocationList.iterator();
		
		while(itrLoc.hasNext()){
			
			location = itrLoc.next();
			
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("location");
			// The uid attribute must be written before the newline, because that text closes the
			// location start tag.
			wr.writeAttribute("uid", location.getLocationUid()==null?"":location.getLocationUid());				
			wr.writeCharacters("\n");
			
			
			// wellCRS and description need the qualified tags location.wellCRS and
			// location.description. The coordinate elements use plain names such as latitude or
			// easting.
			if(tags.contains("location.wellCRS")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("wellCRS");
				wr.writeAttribute("uidRef", location.getWellcrsUidRef()==null?"":location.getWellcrsUidRef());				
				wr.writeCharacters(location.getWellcrs()==null?"":location.getWellcrs());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Each coordinate is written with its uom attribute and its value as a stored string.
			// No unit conversion or coordinate transformation is done here.
			if(tags.contains("latitude")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("latitude");
				wr.writeAttribute("uom", location.getLatitudeUom()==null?"":location.getLatitudeUom());				
				wr.writeCharacters(location.getLatitude()==null?"":location.getLatitude());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("longitude")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("longitude");
				wr.writeAttribute("uom", location.getLongitudeUom()==null?"":location.getLongitudeUom());				
				wr.writeCharacters(location.getLongitude()==null?"":location.getLongitude());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("easting")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("easting");
				wr.writeAttribute("uom", location.getEastingUom()==null?"":location.getEastingUom());				
				wr.writeCharacters(location.getEasting()==null?"":location.getEasting());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("northing")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("northing");
				wr.writeAttribute("uom", location.getNorthingUom()==null?"":location.getNorthingUom());				
				wr.writeCharacters(location.getNorthing()==null?"":location.getNorthing());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("westing")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("westing");
				wr.writeAttribute("uom", location.getWestingUom()==null?"":location.getWestingUom());				
				wr.writeCharacters(location.getWesting()==null?"":location.getWesting());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("southing")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("southing");
				wr.writeAttribute("uom", location.getSouthingUom()==null?"":location.getSouthingUom());				
				wr.writeCharacters(location.getSouthing()==null?"":location.getSouthing());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("projectedX")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("projectedX");
				wr.writeAttribute("uom", location.getProjectedXUom()==null?"":location.getProjectedXUom());				
				wr.writeCharacters(location.getProjectedX()==null?"":location.getProjectedX());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("projectedY")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("projectedY");
				wr.writeAttribute("uom", location.getProjectedYUom()==null?"":location.getProjectedYUom());				
				wr.writeCharacters(location.getProjectedY()==null?"":location.getProjectedY());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("localX")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("localX");
				wr.writeAttribute("uom", location.getLocalXUom()==null?"":location.getLocalXUom());				
				wr.writeCharacters(location.getLocalX()==null?"":location.getLocalX());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("localY")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("localY");
				wr.writeAttribute("uom", location.getLocalYUom()==null?"":location.getLocalYUom());				
				wr.writeCharacters(location.getLocalY()==null?"":location.getLocalY());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// original and description are text-only elements with no attributes, empty when null.
			if(tags.contains("original")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("original");							
				wr.writeCharacters(location.getOriginal()==null?"":location.getOriginal());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("location.description")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("description");							
				wr.writeCharacters(location.getDescription()==null?"":location.getDescription());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Closes one location element before the loop moves on to the next entry in the list.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();				
			wr.writeCharacters("\n");	
			
		}
		
		return wr;
	}//end writeLocationXML(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags)
	
	/** Write source station XML
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @throws XMLStreamException
	 */
	private XMLStreamWriter writeSourceStationXMl(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags) throws XMLStreamException{
		
		RefWellBoreTrajectoryStation sourceStation= new RefWellBoreTrajectoryStation();
		
		sourceStation = trajectoryStation.getSourceStation();
		
		// Nothing is written when the station has no source station reference.
		if(sourceStation!=null){
			
			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("sourceStation");				
			wr.writeCharacters("\n");				
			
			
			// stationReference and trajectoryParent use plain tags. wellboreParent needs
			// sourceStation.wellboreParent so it is requested separately from the parentTrajectory
			// child of the same element name.
			if(tags.contains("stationReference")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("stationReference");
				// Each reference element has a uidRef attribute followed by its text value, and
				// nulls become empty strings.
				wr.writeAttribute("uidRef", sourceStation.getStationReferenceUidRef()==null?"":sourceStation.getStationReferenceUidRef());				
				wr.writeCharacters(sourceStation.getStationReference()==null?"":sourceStation.getStationReference());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("trajectoryParent")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("trajectoryParent");
				wr.writeAttribute("uidRef", sourceStation.getTrajectoryParentUidRef()==null?"":sourceStation.getTrajectoryParentUidRef());				
				wr.writeCharacters(sourceStation.getTrajectoryParent()==null?"":sourceStation.getTrajectoryParent());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			if(tags.contains("sourceStation.wellboreParent")){
				
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("wellboreParent");
				wr.writeAttribute("uidRef", sourceStation.getWellBoreParentUidRef()==null?"":sourceStation.getWellBoreParentUidRef());				
				wr.writeCharacters(sourceStation.getWellBoreParent()==null?"":sourceStation.getWellBoreParent());				
				wr.writeEndElement();
				wr.writeCharacters("\n");	
				
			}
			
			// Closes sourceStation at three tabs inside the station element.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();				
			wr.writeCharacters("\n");	
		}
		
		return wr;
	}//end writeSourceStationXMl(TrajectoryStation trajectoryStation,XMLStreamWriter wr,List<String> tags)
		
	
}//end class TrajectoryRequestedXmlConverter
