package com.bribevex.databind.marshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** Shared assertions for the marshal tests: reads converter output back with javax.xml DOM. */
final class XmlAssert {

	private XmlAssert() {
	}

	/** Parses the XML (failing the test if it is not well-formed) and checks the root name. */
	static Element parse(String xml, String rootName) {
		assertNotNull("converter returned null", xml);
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			assertEquals(rootName, root.getTagName());
			return root;
		} catch (Exception e) {
			fail("output is not well-formed XML: " + e + "\n" + xml);
			return null;
		}
	}

	/** Trimmed text of every descendant of parent named tag, in document order. */
	static List<String> texts(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		List<String> result = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			result.add(nodes.item(i).getTextContent().trim());
		}
		return result;
	}

	/** The first descendant of parent named tag; fails when there is none. */
	static Element first(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		if (nodes.getLength() == 0) {
			fail("no <" + tag + "> under <" + parent.getTagName() + ">");
		}
		return (Element) nodes.item(0);
	}

	/** Trimmed text of the first descendant of parent named tag. */
	static String text(Element parent, String tag) {
		return first(parent, tag).getTextContent().trim();
	}

	/** Fails when parent has any descendant named tag. */
	static void assertAbsent(Element parent, String tag) {
		assertEquals("unexpected <" + tag + ">", 0, parent.getElementsByTagName(tag).getLength());
	}
}
