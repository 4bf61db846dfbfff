/*
 * Serializes a RealTimes object graph into a realtimes XML document built in memory and returns it
 * as a String. One method drives a single StAX stream writer down the graph in a fixed order:
 * optional document info, then for each realtime its scalar fields, an optional header holding
 * group, channel and axis definitions, then channels, records and optional common data. Each
 * element is opened, filled and closed before its parent closes, so every writeEndElement must
 * stay paired with its writeStartElement. Stream and index failures are turned into
 * WITSMLExceptions carrying a numeric code.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.realtime.Channel;
import com.bribevex.core.bo.realtime.ChannelDefinition;
import com.bribevex.core.bo.realtime.GroupDefinition;
import com.bribevex.core.bo.realtime.Interval;
import com.bribevex.core.bo.realtime.RealTime;
import com.bribevex.core.bo.realtime.RealTimeHeader;
import com.bribevex.core.bo.realtime.RealTimes;
import com.bribevex.core.bo.realtime.Record;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds no fields, so separate calls to writeXML share no state.
 */
public class RealTimeJavaToXmlConverter {
	
	/**
	 * Walks the whole graph in one pass and returns the buffered bytes decoded as UTF-8. A null
	 * realtimes argument fails with a NullPointerException at the first getter call, before
	 * anything useful is written. The output goes only to an in-memory buffer.
	 */
	public String writeXML(RealTimes realtimes) throws FileNotFoundException {

		// A new factory is obtained on each call, so no writer outlives the call.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		
		
		// This initial value is always replaced after the try block succeeds.
		String outPutXml = new String();
		ByteArrayOutputStream outPut=null;
		
		// These loop variables are declared once and reassigned on every iteration of their loops,
		// so each one only ever holds the item currently being written.
		RealTime realtime = null;
		RealTimeHeader realTimeHeader = null;
		GroupDefinition groupDefinition = null;
		ChannelDefinition channelDefinition = null;
		Interval interval = null;
		AxisDefinition axisDefinition = null;
		Channel channel = null;
		Record record = null;
		
		List<RealTime> realTimeList = null;
		List<Channel> channelList = null;
		List<Record> recordList = null;
		List<GroupDefinition> groupDefinitionList = null;
		List<ChannelDefinition> channelDefinitionList = null;
		List<AxisDefinition> axisDefinitionList = null;

		try {
			// The byte buffer collects all output and is read after the writer is closed.
			outPut=new ByteArrayOutputStream();
			// The writer encodes as UTF-8, which must match both the declaration written next and
			// the charset used to decode the buffer at the end.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,"UTF-8");
			wr.writeStartDocument("UTF-8", "1.0");
			// Newlines are written as character data after most tags to put elements on separate
			// lines. No indentation is added.
			wr.writeCharacters("\n");

			wr.writeStartElement("realtimes");
			// The string concatenation turns the version into text. A value of 131 gives
			// version="131", and a null reference would give the text "null".
			wr.writeAttribute("version", ""+realtimes.getDocVersion());
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");
			// setDefaultNamespace binds the default prefix for the elements written later, and
			// writeDefaultNamespace emits the xmlns declaration on the open root tag. Both must
			// run before the writeCharacters call below, which closes the start tag and ends the
			// point where attributes and namespaces can still be added.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");

			// Document info is optional. When it is present it nests fileCreationDate,
			// softwareName and fileCreator inside fileCreationInformation, which sits beside
			// documentName inside documentInfo.
			if (realtimes.getDocInfo() != null) {
				wr.writeStartElement("documentInfo");
				wr.writeCharacters("\n");
				wr.writeStartElement("documentName");
				wr.writeCharacters(realtimes.getDocInfo().getDocumentName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("fileCreationInformation");
				wr.writeCharacters("\n");
				wr.writeStartElement("fileCreationDate");
				wr.writeCharacters(realtimes.getDocInfo().getFileCreationDate());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("softwareName");
				wr.writeCharacters(realtimes.getDocInfo().getSoftwareName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("fileCreator");
				wr.writeCharacters(realtimes.getDocInfo().getFileCreator());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				// The first end call closes fileCreationInformation and the second closes
				// documentInfo.
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}


			// A null list skips its elements, and an empty list writes nothing. In both cases the
			// root element is still closed and a well-formed, empty realtimes document is
			// returned.
			if (realtimes.getRealTimeList() != null) {
				realTimeList = realtimes.getRealTimeList();
				for (Iterator<RealTime> itrrltm = realTimeList.iterator(); itrrltm.hasNext();) {
					realtime = itrrltm.next();
					// The three identifier attributes must be written before the newline that
					// follows, while the start tag is still open.
					wr.writeStartElement("realtime");
					wr.writeAttribute("uidWell", realtime.getUidWell());
					wr.writeAttribute("uidWellbore", realtime.getUidWellBore());
					wr.writeAttribute("idSub", realtime.getIdSub());
					wr.writeCharacters("\n");

					// Scalar children are written whatever their value, so each realtime always
					// carries these six elements in this order before any nested content.
					wr.writeStartElement("dTim");
					wr.writeCharacters(realtime.getDTim());
					wr.writeEndElement();
					wr.writeCharacters("\n");

					wr.writeStartElement("md");
					// The uom and datum attributes go on the md tag before its text. Writing text
					// first would close the tag.
					wr.writeAttribute("uom", realtime.getMdUom());
					wr.writeAttribute("datum", realtime.getMdDatum());
					wr.writeCharacters(realtime.getMd());
					wr.writeEndElement();
					wr.writeCharacters("\n");

					wr.writeStartElement("sequence");
					wr.writeCharacters(realtime.getSequence());
					wr.writeEndElement();
					wr.writeCharacters("\n");

					wr.writeStartElement("activityCode");
					wr.writeCharacters(realtime.getActivityCode());
					wr.writeEndElement();
					wr.writeCharacters("\n");

					wr.writeStartElement("detailActivity");
					wr.writeCharacters(realtime.getDetailActivity());
					wr.writeEndElement();
					wr.writeCharacters("\n");

					wr.writeStartElement("dataGroup");
					wr.writeCharacters(realtime.getDataGroup());
					wr.writeEndElement();
					wr.writeCharacters("\n");

					// groupDefinition elements are nested inside realtimeHeader. When the header
					// is null, group and channel definitions are not written at all, even if they
					// exist.
					if (realtime.getRealTimeHeader() != null) {
						realTimeHeader = realtime.getRealTimeHeader();
						wr.writeStartElement("realtimeHeader");
						wr.writeCharacters("\n");

						// The eight header fields are always written in fixed order before any
						// group definitions.
						wr.writeStartElement("nameWell");
						wr.writeCharacters(realTimeHeader.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(realTimeHeader.getNameWellbore());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("serviceCompany");
						wr.writeCharacters(realTimeHeader.getServiceCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("runNumber");
						wr.writeCharacters(realTimeHeader.getRunNumber());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("bhaRunNumber");
						wr.writeCharacters(realTimeHeader.getBhaRunNumber());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("pass");
						wr.writeCharacters(realTimeHeader.getPass());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("creationDate");
						wr.writeCharacters(realTimeHeader.getCreationDate());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						wr.writeStartElement("description");
						wr.writeCharacters(realTimeHeader.getDescription());
						wr.writeEndElement();
						wr.writeCharacters("\n");

						// Group definitions are written in list order. As an example, one group
						// holding one channel definition with two axis definitions nests as
						// realtimeHeader, groupDefinition, channelDefinition and two
						// axisDefinition elements. It is closed by two axis end calls, then the
						// channelDefinition, groupDefinition and realtimeHeader end calls, in that
						// order.
						if (realTimeHeader.getGroupDefinitionList() != null) {
							groupDefinitionList = realTimeHeader.getGroupDefinitionList();
							for (Iterator<GroupDefinition> itrgrpdef = groupDefinitionList.iterator(); itrgrpdef
									.hasNext();) {
								groupDefinition = itrgrpdef.next();
								wr.writeStartElement("groupDefinition");
								wr.writeCharacters("\n");

								wr.writeStartElement("id");
								wr.writeCharacters(groupDefinition.getId());
								wr.writeEndElement();
								wr.writeCharacters("\n");

								wr.writeStartElement("multiplexed");
								wr.writeCharacters(groupDefinition.getMultiplexed());
								wr.writeEndElement();
								wr.writeCharacters("\n");

								// The interval is optional. When present, it holds type, method,
								// timeInterval and distanceInterval, and the two interval values
								// each carry a uom attribute.
								if (groupDefinition.getInterval() != null) {
									interval = groupDefinition.getInterval();
									wr.writeStartElement("interval");
									wr.writeCharacters("\n");

									wr.writeStartElement("type");
									wr.writeCharacters(interval.getType());
									wr.writeEndElement();
									wr.writeCharacters("\n");

									wr.writeStartElement("method");
									wr.writeCharacters(interval.getMethod());
									wr.writeEndElement();
									wr.writeCharacters("\n");

									wr.writeStartElement("timeInterval");
									wr.writeAttribute("uom", interval.getTimeIntervalUom());
									wr.writeCharacters(interval.getTimeInterval());
									wr.writeEndElement();
									wr.writeCharacters("\n");

									wr.writeStartElement("distanceInterval");
									wr.writeAttribute("uom", interval.getDistanceIntervalUom());
									wr.writeCharacters(interval.getDistanceInterval());
									wr.writeEndElement();
									wr.writeCharacters("\n");

									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Clearing the shared interval variable keeps a group's interval
								// from lingering in the variable. It is only read inside the null
								// checks anyway.
								interval = null;

								wr.writeStartElement("persistedAsLog");
								// The uidRef attribute is added before the element's text so that
								// it lands on the open start tag.
								wr.writeAttribute("uidRef", groupDefinition.getPersistedAsLogUidRef());
								wr.writeCharacters(groupDefinition.getPersistedAsLog());
								wr.writeEndElement();
								wr.writeCharacters("\n");

								wr.writeStartElement("persistedAsWellLog");
								wr.writeAttribute("uidRef", groupDefinition.getPersistedAsWellLogUidRef());
								wr.writeCharacters(groupDefinition.getPersistedAsWellLog());
								wr.writeEndElement();
								wr.writeCharacters("\n");

								wr.writeStartElement("comment");
								wr.writeCharacters(groupDefinition.getComment());
								wr.writeEndElement();
								wr.writeCharacters("\n");
								// Channel definitions are nested inside the current
								// groupDefinition, after its comment element and before its end
								// tag.
								if (groupDefinition.getChannelDefinitionList() != null) {
									channelDefinitionList = groupDefinition.getChannelDefinitionList();
									for (Iterator<ChannelDefinition> itrChnldef = channelDefinitionList.iterator(); itrChnldef
											.hasNext();) {
										channelDefinition = itrChnldef.next();
										wr.writeStartElement("channelDefinition");
										wr.writeCharacters("\n");

										wr.writeStartElement("mnemonic");
										wr.writeCharacters(channelDefinition.getMnemonic());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("dataType");
										wr.writeCharacters(channelDefinition.getDataType());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("classWitsml");
										wr.writeCharacters(channelDefinition.getClassWitsml());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("columnIndex");
										wr.writeCharacters(channelDefinition.getColumnIndex());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("unit");
										wr.writeCharacters(channelDefinition.getUnit());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("description");
										wr.writeCharacters(channelDefinition.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("mnemAlias");
										wr.writeCharacters(channelDefinition.getMnemAlias());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("sensorOffset");
										// The sensorOffset unit goes into a uom attribute, and the
										// offset value goes into the element text.
										wr.writeAttribute("uom", channelDefinition.getSensorOffsetUom());
										wr.writeCharacters(channelDefinition.getSensorOffset());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										wr.writeStartElement("dataSource");
										wr.writeCharacters(channelDefinition.getDataSource());
										wr.writeEndElement();
										wr.writeCharacters("\n");

										// A channel's own interval uses the same layout as the
										// group interval above.
										if (channelDefinition.getInterval() != null) {
											interval = channelDefinition.getInterval();
											wr.writeStartElement("interval");
											wr.writeCharacters("\n");

											wr.writeStartElement("type");
											wr.writeCharacters(interval.getType());
											wr.writeEndElement();
											wr.writeCharacters("\n");

											wr.writeStartElement("method");
											wr.writeCharacters(interval.getMethod());
											wr.writeEndElement();
											wr.writeCharacters("\n");

											wr.writeStartElement("timeInterval");
											wr.writeAttribute("uom", interval.getTimeIntervalUom());
											wr.writeCharacters(interval.getTimeInterval());
											wr.writeEndElement();
											wr.writeCharacters("\n");

											wr.writeStartElement("distanceInterval");
											wr.writeAttribute("uom", interval.getDistanceIntervalUom());
											wr.writeCharacters(interval.getDistanceInterval());
											wr.writeEndElement();
											wr.writeCharacters("\n");

											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										// Axis definitions come last within each channel
										// definition. Each carries its uid as an attribute, and
										// its uom element text comes from getAdUom.
										if (channelDefinition.getAxisDefinitionList() != null) {
											axisDefinitionList = channelDefinition.getAxisDefinitionList();
											for (Iterator<AxisDefinition> itrAxsdef = axisDefinitionList
													.iterator(); itrAxsdef.hasNext();) {
												axisDefinition = itrAxsdef.next();
												wr.writeStartElement("axisDefinition");
												wr.writeAttribute("uid", axisDefinition.getUid());
												wr.writeCharacters("\n");

												wr.writeStartElement("order");
												wr.writeCharacters(axisDefinition.getOrder());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeStartElement("count");
												wr.writeCharacters(axisDefinition.getCount());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeStartElement("name");
												wr.writeCharacters(axisDefinition.getName());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeStartElement("propertyType");
												wr.writeCharacters(axisDefinition.getPropertyType());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeStartElement("uom");
												wr.writeCharacters(axisDefinition.getAdUom());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeStartElement("doubleValues");
												wr.writeCharacters(axisDefinition.getDoubleValues());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeStartElement("stringValues");
												wr.writeCharacters(axisDefinition.getStringValues());
												wr.writeEndElement();
												wr.writeCharacters("\n");

												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
										}
										// Closes the channelDefinition opened at the start of this
										// loop body.
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// Closes the groupDefinition. Skipping this call would nest the
								// next group inside the previous one.
								wr.writeEndElement();
								wr.writeCharacters("\n");

							}
						}

						// Closes realtimeHeader after all its groups, so channels and records
						// below become its siblings.
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// Channels come after the header inside the same realtime element and are
					// written in list order. Each holds eight child elements, and four of them
					// carry a uom attribute.
					if (realtime.getChannelList() != null) {
						channelList = realtime.getChannelList();
						for (Iterator<Channel> itrChnl = channelList.iterator(); itrChnl.hasNext();) {
							channel = itrChnl.next();
							wr.writeStartElement("channel");
							wr.writeCharacters("\n");

							wr.writeStartElement("id");
							wr.writeCharacters(channel.getId());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("mnemonic");
							wr.writeCharacters(channel.getMnemonic());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("dTim");
							wr.writeCharacters(channel.getDTim());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("md");
							// md gets both uom and datum, the same as the realtime-level md
							// element.
							wr.writeAttribute("uom", channel.getMdUom());
							wr.writeAttribute("datum", channel.getMdDatum());
							wr.writeCharacters(channel.getMd());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("value");
							wr.writeAttribute("uom", channel.getValueUom());
							wr.writeCharacters(channel.getValue());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("densData");
							wr.writeAttribute("uom", channel.getDensDataUom());
							wr.writeCharacters(channel.getDensData());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("qualData");
							wr.writeCharacters(channel.getQualData());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("fet");
							wr.writeAttribute("uom", channel.getFetUom());
							wr.writeCharacters(channel.getFet());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}

					// Records follow all channels. Each writes id, seq, dTim, md with uom and
					// datum, and value with uom.
					if (realtime.getRecordList() != null) {
						recordList = realtime.getRecordList();
						for (Iterator<Record> itrrec = recordList.iterator(); itrrec.hasNext();) {
							record = itrrec.next();
							wr.writeStartElement("record");
							wr.writeCharacters("\n");

							wr.writeStartElement("id");
							wr.writeCharacters(record.getId());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("seq");
							wr.writeCharacters(record.getSeq());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("dTim");
							wr.writeCharacters(record.getDTim());
							wr.writeEndElement();
							wr.writeCharacters("\n");


							wr.writeStartElement("md");
							wr.writeAttribute("uom", record.getMdUom());
							wr.writeAttribute("datum", record.getMdDatum());
							wr.writeCharacters(record.getMd());
							wr.writeEndElement();
							wr.writeCharacters("\n");



							wr.writeStartElement("value");
							wr.writeAttribute("uom", record.getValueUom());
							wr.writeCharacters(record.getValue());
							wr.writeEndElement();
							wr.writeCharacters("\n");
							
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}

					

					// Common data is optional and is written last within each realtime.
					if (realtime.getCommonData() != null) {
						CommonData commonData = realtime.getCommonData();
						// No newline follows this start tag, so dTimCreation is written on the
						// same line as commonData.
						wr.writeStartElement("commonData");
						{
							wr.writeStartElement("dTimCreation");
							wr.writeCharacters(commonData.getdTimCreation());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("dTimLastChange");
							wr.writeCharacters(commonData.getdTimLastChange());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("itemState");
							wr.writeCharacters(commonData.getItemState());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeStartElement("comments");
							wr.writeCharacters(commonData.getComments());
							wr.writeEndElement();
							wr.writeCharacters("\n");

							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}
					
					
					// Closes the realtime element opened at the top of this iteration.
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
			}
			

				// Closes the root realtimes element. writeEndDocument then closes any tags that
				// are still open. flush pushes buffered output into the byte stream before it is
				// read. Closing the writer does not close the byte stream, whose contents stay
				// readable.
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeEndDocument();
				wr.flush();
				wr.close();
		} catch (XMLStreamException e) {
			// Stream errors are reported as code -302 and index errors as -304, as in the other
			// 1.3.1 writers, so the caller never gets a document cut off mid-element. Other
			// runtime exceptions, such as a null object inside a list, propagate to the caller.
			e.printStackTrace();
			// The stack trace is printed first, then the error is rethrown as a WITSMLExceptions
			// carrying this code. The partly filled buffer is never decoded.
			throw new WITSMLExceptions((short) -302);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			throw new WITSMLExceptions((short) -304);
		}
		
		//Writing the ByteStream to XML String
		outPutXml=new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// Returns the full document, starting with the XML declaration and ending after the root
		// end tag.
		return outPutXml;
	}

}
