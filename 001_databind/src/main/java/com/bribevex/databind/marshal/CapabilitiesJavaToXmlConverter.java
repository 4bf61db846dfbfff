/*
 * Serialises a capServers object graph into a WITSML 1.3.1 capabilities XML string using a StAX
 * stream writer over an in-memory byte buffer. One call walks the single capServer, its optional
 * contact, its fixed scalar elements and then each function with its dataObject children, emitting
 * each element in document order. Null text values become empty elements, while a null capServer,
 * contact or function list leaves that branch out entirely. Any failure is rethrown as a
 * WITSMLExceptions carrying a short code.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.system.CapServer;
import com.bribevex.core.bo.system.CapServers;
import com.bribevex.core.bo.system.Contact;
import com.bribevex.core.bo.system.Function;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class CapabilitiesJavaToXmlConverter {

	/**
	 * Builds the whole document in one pass and returns it as a string; each exception type is
	 * mapped to its own fixed short code.
	 */
	public String writeXML(CapServers capServers) {
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		ByteArrayOutputStream outPut = null;
		CapServer currentCapServer = null;
		Contact contact = null;
		List<Function> functionList = null;
		Function function = null;
		List<String> dataObjectList = null;
		Iterator<String> itrDataObject = null;
		String dataObject = null;

		try {
			outPut = new ByteArrayOutputStream();

			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(
					outPut, "UTF-8");

			wr.writeStartDocument("UTF-8", "1.0");

			wr.writeCharacters("\n");
			wr.writeStartElement("capServers");

			wr.writeAttribute("version", capServers.getVersion());
			// The namespace declarations are written as plain attributes, so the root tag carries
			// them literally in its output.
			wr.writeAttribute("xmlns", "http://www.witsml.org/api/131");
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/api/131 http://www.witsml.org/api/131/obj_capServer.xsd");
			// This only records the default namespace binding in the writer's context and emits no
			// attribute, which is why xmlns is written explicitly above.
			wr.setDefaultNamespace("http://www.witsml.org/api/131");
			
			// Newlines and tabs are written as character content purely for readable indentation,
			// so they become part of the returned text.
			wr.writeCharacters("\n\t");
			
/************* capServer Start Tag ****************/
			
			if(capServers.getCapServer()!=null)
			{
				currentCapServer = capServers.getCapServer();

				wr.writeStartElement("capServer");
				wr.writeAttribute("apiVers", currentCapServer.getApiVers());
				
				wr.writeCharacters("\n");
				
				if(currentCapServer.getContact()!=null)
				{
					contact = currentCapServer.getContact();
					
					wr.writeStartElement("contact");
					
					wr.writeCharacters("\n\t");
					
					wr.writeStartElement("name");
					wr.writeCharacters(contact.getName()==null?"":contact.getName());
					wr.writeEndElement();
					
					wr.writeCharacters("\n\t");
					
					wr.writeStartElement("email");
					wr.writeCharacters(contact.getEmail()==null?"":contact.getEmail());
					wr.writeEndElement();
					
					wr.writeCharacters("\n\t");
					
					wr.writeStartElement("phone");
					wr.writeCharacters(contact.getPhone()==null?"":contact.getPhone());
					wr.writeEndElement();
					
					wr.writeCharacters("\n");
					
					wr.writeEndElement();
					
					wr.writeCharacters("\n");
				}

				// Unlike contact, these five elements are written even when their value is null,
				// as empty elements.
				wr.writeStartElement("description");
				wr.writeCharacters(currentCapServer.getDescription()==null?"":currentCapServer.getDescription());
				wr.writeEndElement();
				
				wr.writeCharacters("\n");

				wr.writeStartElement("name");
				wr.writeCharacters(currentCapServer.getName()==null?"":currentCapServer.getName());
				wr.writeEndElement();

				wr.writeCharacters("\n");

				wr.writeStartElement("vendor");
				wr.writeCharacters(currentCapServer.getVendor()==null?"":currentCapServer.getVendor());
				wr.writeEndElement();
				
				wr.writeCharacters("\n");

				wr.writeStartElement("version");
				wr.writeCharacters(currentCapServer.getVersion()==null?"":currentCapServer.getVersion());
				wr.writeEndElement();

				wr.writeCharacters("\n");

				wr.writeStartElement("schemaVersion");
				wr.writeCharacters(currentCapServer.getSchemaVersion()==null?"":currentCapServer.getSchemaVersion());
				wr.writeEndElement();
				
				wr.writeCharacters("\n");
				
				// A non-null list with no entries writes no function elements at all.
				if(currentCapServer.getFunctionList()!=null)
				{
					functionList = currentCapServer.getFunctionList();
					
					Iterator<Function> itrFunction = functionList.iterator();
					while (itrFunction.hasNext()) {

						function = itrFunction.next();
						
						// For a function named f with data objects a and b, this yields a function
						// element with name="f" holding two dataObject elements, each followed by
						// a newline and tab.
						wr.writeStartElement("function");
						wr.writeAttribute(
								"name",
								function.getName()==null?"":function.getName());
						
						wr.writeCharacters("\n\t");
						if(function.getDataObject()!=null)
						{
							dataObjectList = function.getDataObject();
							itrDataObject = dataObjectList.iterator();
							
							while (itrDataObject.hasNext()) {

								dataObject = itrDataObject.next();

								wr.writeStartElement("dataObject");
								// A null entry in the list still produces an empty dataObject
								// element rather than being skipped.
								wr.writeCharacters(dataObject==null?"":dataObject);
								wr.writeEndElement();
								wr.writeCharacters("\n\t");
							}
						}
						
						wr.writeEndElement();
						wr.writeCharacters("\n");
						
					}
				}
				
				wr.writeEndElement();
				
				wr.writeCharacters("\n");
			}

		
			// Closes capServers, so a missing capServer leaves an empty root element.
			wr.writeEndElement();
			wr.writeCharacters("\n");

			wr.writeEndDocument();

			wr.flush();
			wr.close();
		}catch(WITSMLExceptions we){
			// Any WITSMLExceptions raised inside the try is replaced by one built from the fixed
			// CODE constant, not passed through as is.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}catch (XMLStreamException xe) {
			throw new WITSMLExceptions((short) -302);
		}
		catch (IndexOutOfBoundsException ibe) {
			throw new WITSMLExceptions((short) -304);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -203);
		}
		// Reached only when the try completes, because every catch throws; bytes are decoded as
		// UTF-8 to match the encoding given to the writer.
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		return outPutXml;

	}
	
}
