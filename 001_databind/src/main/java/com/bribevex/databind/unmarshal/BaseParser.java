/*
 * Opens a StAX stream reader over an XML string for subclasses, encoding the string as UTF-8 bytes
 * and reading it back as UTF-8, with external entity support turned off.
 */
package com.bribevex.databind.unmarshal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class BaseParser {
	public XMLStreamReader loadXMLFile(String xmlObj, XMLStreamReader reader) {
		try {
			// Initialize the XMLInputFactory
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// Create a stream reader over the XML string
			InputStream is = new ByteArrayInputStream(xmlObj.getBytes(StandardCharsets.UTF_8));
			reader = xmlInputFactory.createXMLStreamReader(is, StandardCharsets.UTF_8.name());
			return reader;
		} catch (XMLStreamException e) {
			// Reader creation errors reach callers unchecked as IllegalArgumentException, with the
			// stream exception as its cause.
			throw new IllegalArgumentException(e);
		}
	}
}
