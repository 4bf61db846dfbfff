/*
 * Serializes a CapServers object into a complete UTF-8 XML document string with StAX, writing into
 * an in-memory byte buffer that is decoded after the writer is closed. The capServers root carries
 * a version attribute and schema-instance and default namespace declarations. When present, it
 * holds one capServer element with its contact, five descriptive fields, and one function element
 * per Function listing its dataObject names. Null text fields are written as empty elements rather
 * than left out. Stream errors are reported as ApplicationException.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.system.CapServer;
import com.bribevex.core.bo.system.CapServers;
import com.bribevex.core.bo.system.Contact;
import com.bribevex.core.bo.system.Function;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * This java class creates XMl from Java Object for 1.4.1 version
 *
 */
public class CapabilitiesJavaToXmlConverter {

	/**
	 * @param capabilities
	 * @return String
	 * This method creates XMl from Java Object for capabilities
	 */
	public String writeXML(CapServers capabilities)
			throws FileNotFoundException {
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		ByteArrayOutputStream outPut = null;

		CapServer currentCapServer = null;
		Contact contact = null;
		List<Function> functionList = null;
		Function function = null;
		List<String> dataObjectList = null;

		String dataObject = null;
		try {

			outPut = new ByteArrayOutputStream();

			XMLStreamWriter wr;

			// The writer encodes into the byte buffer as UTF-8, and the same charset name is
			// passed to writeStartDocument so the declaration matches the bytes.
			wr = xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");

			wr.writeStartDocument("UTF-8", "1.0");

			wr.writeCharacters("\n");

			wr.writeStartElement("capServers");

			wr.writeAttribute("version", capabilities.getVersion());
			// The schema-instance prefix and schemaLocation are written as ordinary attributes,
			// and the default namespace is then bound and declared. All of these must come before
			// the first writeCharacters, because StAX accepts attributes and namespaces only while
			// the start tag is open.
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_capServer.xsd");
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n\t");

			// Without a capServer, the output is the root element holding only whitespace.
			if (capabilities.getCapServer() != null) {
				currentCapServer = capabilities.getCapServer();
				wr.writeStartElement("capServer");
				wr.writeAttribute("apiVers", currentCapServer.getApiVers());
				wr.writeCharacters("\n");
				// Once a contact exists, its name, email and phone are all written, each as an
				// empty element when its value is null.
				if (currentCapServer.getContact() != null) {
					contact = currentCapServer.getContact();
					wr.writeStartElement("contact");
					wr.writeCharacters("\n\t");

					wr.writeStartElement("name");
					wr.writeCharacters(contact.getName() == null ? "" : contact
							.getName());
					wr.writeEndElement();
					wr.writeCharacters("\n\t");
					wr.writeStartElement("email");
					wr.writeCharacters(contact.getEmail() == null ? "" : contact
							.getEmail());
					wr.writeEndElement();
					wr.writeCharacters("\n\t");
					wr.writeStartElement("phone");
					wr.writeCharacters(contact.getPhone() == null ? "" : contact
							.getPhone());
					wr.writeEndElement();
					wr.writeCharacters("\n");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				wr.writeStartElement("description");
				wr.writeCharacters(currentCapServer.getDescription() == null ? ""
						: currentCapServer.getDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("name");
				wr.writeCharacters(currentCapServer.getName() == null ? ""
						: currentCapServer.getName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("vendor");
				wr.writeCharacters(currentCapServer.getVendor() == null ? ""
						: currentCapServer.getVendor());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("version");
				wr.writeCharacters(currentCapServer.getVersion() == null ? ""
						: currentCapServer.getVersion());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeStartElement("schemaVersion");
				wr.writeCharacters(currentCapServer.getSchemaVersion() == null ? ""
						: currentCapServer.getSchemaVersion());
				wr.writeEndElement();
				wr.writeCharacters("\n");

				// Each Function becomes a function element whose name attribute is empty when the
				// name is null. A function without a dataObject list is still written, with no
				// children.
				if (currentCapServer.getFunctionList() != null) {
					functionList = currentCapServer.getFunctionList();

					Iterator<Function> itrFunction = functionList.iterator();
					while (itrFunction.hasNext()) {
						function = itrFunction.next();
						wr.writeStartElement("function");
						wr.writeAttribute("name", function.getName() == null ? ""
								: function.getName());
						wr.writeCharacters("\n\t");
						if (function.getDataObject() != null) {
							dataObjectList = function.getDataObject();
							Iterator<String> itrDataObject = dataObjectList
									.iterator();

							// A null entry in the list becomes an empty dataObject element rather
							// than being skipped.
							while (itrDataObject.hasNext()) {
								dataObject = itrDataObject.next();
								wr.writeStartElement("dataObject");
								wr.writeCharacters(dataObject == null ? ""
										                        : dataObject);
								wr.writeEndElement();
								wr.writeCharacters("\n\t");
							}
							wr.writeCharacters("\n");
						}
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
				}
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			wr.writeEndElement();
			wr.writeCharacters("\n");
			wr.writeEndDocument();
			// Flushing and closing before toByteArray makes sure every buffered write has reached
			// outPut.
			wr.flush();
			wr.close();

		} catch (XMLStreamException | IndexOutOfBoundsException e) {
			// Stream failures and index errors are both printed and rethrown as
			// ApplicationException with the original message, so no partial XML is returned.
			e.printStackTrace();
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}

		// The bytes are decoded as UTF-8, matching the encoding the writer used.
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// The whole generated document is echoed to standard output before being returned.
		System.out.println(" OutPutXMl --> " + outPutXml);

		return outPutXml;
	}
}
