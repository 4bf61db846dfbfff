package com.bribevex.databind.version141.unmarshal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 
 * BaseParser class implements loadXMLFile method
 * Used to read xml data and create XMLStreamReader
 *
 */
public abstract class BaseParser {

	/**
	 * this method reads the xml string into a new XMLStreamReader and returns it;
	 * the caller's own reference is not changed, so callers use the returned reader
	 */
	public XMLStreamReader loadXMLFile(String xmlObj, XMLStreamReader reader) {
			
		try {
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// External entities are disabled so entity references in the input are not resolved
			// from outside the string. LogStaxParser configures its factory with the same setting.
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			InputStream is = new ByteArrayInputStream(xmlObj.getBytes(StandardCharsets.UTF_8));
			reader = xmlInputFactory.createXMLStreamReader(is, StandardCharsets.UTF_8.name());			
			return reader;
		} catch (XMLStreamException e) {
			throw new IllegalArgumentException("Unable to read xml data", e);
		}	
	}
}
