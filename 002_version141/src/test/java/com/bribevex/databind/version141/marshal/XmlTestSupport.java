package com.bribevex.databind.version141.marshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** Test helper: parses converter output with javax.xml DOM and looks up direct child elements. */
final class XmlTestSupport {

	private XmlTestSupport() {
	}

	/** Parses the XML (failing the test if it is not well-formed) and returns its root element. */
	static Element root(String xml) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
					.getDocumentElement();
		} catch (Exception e) {
			fail("output is not well-formed XML (" + e + "):\n" + xml);
			return null;
		}
	}

	/** Direct child elements of parent with the given name, in document order. */
	static List<Element> children(Element parent, String name) {
		List<Element> found = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
				found.add((Element) n);
			}
		}
		return found;
	}

	/** The single direct child of parent with the given name. */
	static Element child(Element parent, String name) {
		List<Element> found = children(parent, name);
		assertEquals("number of <" + name + "> under <" + parent.getNodeName() + ">", 1, found.size());
		return found.get(0);
	}

	/** Trimmed text of the single direct child of parent with the given name. */
	static String text(Element parent, String name) {
		return child(parent, name).getTextContent().trim();
	}

	/** The uom attribute of the single direct child of parent with the given name. */
	static String uom(Element parent, String name) {
		return child(parent, name).getAttribute("uom");
	}
}
