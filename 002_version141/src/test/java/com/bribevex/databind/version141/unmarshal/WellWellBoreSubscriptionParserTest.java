/*
 * Checks that the 1.4.1 StAX parsers turn well, wellbore and subscription XML into business
 * objects, and that the Java-to-XML converters write those objects in a form the same parsers read
 * again. Each round-trip test parses a string, asserts on the fields, writes the result with
 * WellJavaToXmlConverter or WellBoreJavaToXmlConverter, then parses that output and compares a
 * subset of the fields. The second argument of the read methods selects a mode: the tests expect
 * the tag list to be filled under "getFromStore" and, for wellbores, to stay empty under
 * "subscription". The subscription parser is taken from a Spring context rather than built
 * directly, and malformed input is expected to surface as ApplicationException.
 */
package com.bribevex.databind.version141.unmarshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.subscribe.SubscriptionData;
import com.bribevex.core.bo.subscribe.Subscriptions;
import com.bribevex.core.bo.well.ReferencePoint;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;
import com.bribevex.databind.version141.marshal.WellBoreJavaToXmlConverter;
import com.bribevex.databind.version141.marshal.WellJavaToXmlConverter;

import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/** Reading 1.4.1 well, wellbore and subscription XML into business objects, and writing wells/wellbores back. */
public class WellWellBoreSubscriptionParserTest {

	/**
	 * Fixture with one well holding two datums and two CRS. The first datum has two kind elements,
	 * a wellbore reference and an elevation with uom and datum attributes; the second has only a
	 * comment. One CRS carries a map projection with two parameters, the other a geodetic CRS and
	 * an extension. The escaped ampersand in the operator tests entity decoding.
	 */
	private static final String WELL_XML = "<wells version=\"1.4.1.1\">"
			+ "<well uid=\"W1\"><name>Well A</name><field>Brage</field><operator>Equinor &amp; Petoro</operator>"
			+ "<wellDatum uid=\"KB\"><name>Kelly bushing</name><code>KB</code>"
			+ "<kind>rig</kind><kind>derrick floor</kind>"
			+ "<wellbore><wellboreReference uidRef=\"B1\">Bore 1</wellboreReference></wellbore>"
			+ "<elevation uom=\"m\" datum=\"SL\">25.5</elevation></wellDatum>"
			+ "<wellDatum uid=\"SL\"><name>Sea level</name><code>SL</code><comment>Mean sea level</comment></wellDatum>"
			+ "<wellCRS uid=\"C1\"><name>UTM 31N</name><mapProjection><nameCRS>UTM</nameCRS>"
			+ "<parameter name=\"falseEasting\" uom=\"m\">500000</parameter>"
			+ "<parameter name=\"falseNorthing\" uom=\"m\">0</parameter></mapProjection></wellCRS>"
			+ "<wellCRS uid=\"C2\"><name>ED50</name><geodeticCRS uidRef=\"4230\">ED50</geodeticCRS>"
			+ "<extensionNameValue><name>Source</name><value>survey</value></extensionNameValue></wellCRS>"
			+ "</well></wells>";

	@Test
	public void wellXmlIsReadAndWrittenBackWithDatumKinds() throws Exception {
		// The "getFromStore" mode is passed so that the parser records the element names it meets,
		// which the tag-list assertion below needs.
		Wells wells = new WellStaxParser().readWellXmlData(WELL_XML, "getFromStore");

		assertEquals("1.4.1.1", wells.getDocVersion());
		// containsAll is used, so the order of recorded names and any extra names do not matter;
		// "kind" being present shows that repeated nested elements are recorded too.
		assertTrue(wells.getTagList().containsAll(Arrays.asList("wells", "well", "wellDatum", "kind")));
		Well well = wells.getWellList().get(0);
		assertEquals("W1", well.getUidWell());
		assertEquals("Well A", well.getNameWell());
		assertEquals("Brage", well.getField());
		// The parser must decode the escaped ampersand to a single character.
		assertEquals("Equinor & Petoro", well.getOperator());
		WellDatum datum = well.getWellDatumList().get(0);
		assertEquals("KB", datum.getWelldatumUid());
		assertEquals("Kelly bushing", datum.getWelldatumName());
		assertEquals("25.5", datum.getElevation());
		assertEquals("m", datum.getElevationUom());
		// Both kind values must be kept in document order, so a parser that kept only the last
		// value would fail here.
		assertEquals(Arrays.asList("rig", "derrick floor"), datum.getKindList());
		assertEquals("Bore 1", datum.getRefWellWellbore().getWellboreReference());
		WellDatum seaLevel = well.getWellDatumList().get(1);
		// The second datum has no wellbore element, so its reference must stay null instead of
		// reusing the first datum's.
		assertNull(seaLevel.getRefWellWellbore());
		assertEquals("Mean sea level", seaLevel.getComment());
		// Two parameters, matching falseEasting and falseNorthing in the fixture.
		assertEquals(2, well.getWellCrsList().get(0).getProjection().getParamList().size());
		assertEquals("ED50", well.getWellCrsList().get(1).getGeodeticCRS());
		assertEquals("Source", well.getWellCrsList().get(1).getWcExtensionNameValueList().get(0).getExtensionName());

		// The whole XML is the assertion message, so a failure prints what the converter wrote.
		String xml = new WellJavaToXmlConverter().writeXML(wells);
		assertTrue(xml, xml.contains("<kind>rig</kind>"));
		assertTrue(xml, xml.contains("<kind>derrick floor</kind>"));

		// Mode null: this read only compares field values, not the tag list.
		Well back = new WellStaxParser().readWellXmlData(xml, null).getWellList().get(0);
		assertEquals("W1", back.getUidWell());
		assertEquals("Well A", back.getNameWell());
		assertEquals("Brage", back.getField());
		WellDatum datumBack = back.getWellDatumList().get(0);
		assertEquals("Kelly bushing", datumBack.getWelldatumName());
		assertEquals("25.5", datumBack.getElevation());
		assertEquals(Arrays.asList("rig", "derrick floor"), datumBack.getKindList());
	}

	@Test
	public void wellboreXmlIsReadWithMdAndTvdAndWrittenBack() throws Exception {
		// md and tvd carry both uom and datum attributes, while mdCurrent and tvdCurrent carry
		// only uom.
		String input = "<wellbores version=\"1.4.1.1\"><wellbore uid=\"B1\" uidWell=\"W1\">"
				+ "<nameWell>Well A &amp; B</nameWell><name>Bore 1</name><suffixAPI>01</suffixAPI>"
				+ "<md uom=\"m\" datum=\"KB\">1200.5</md><tvd uom=\"m\" datum=\"KB\">1100.2</tvd>"
				+ "<mdCurrent uom=\"m\">1300</mdCurrent><tvdCurrent uom=\"m\">1250</tvdCurrent>"
				+ "</wellbore></wellbores>";

		WellBores bores = new WellBoreStaxParser().readXMLData(input, "getFromStore");

		assertTrue(bores.getTagList().containsAll(Arrays.asList("wellbores", "wellbore", "md", "tvd")));
		WellBore bore = bores.getWellBoreList().get(0);
		assertEquals("B1", bore.getUidWellBore());
		assertEquals("W1", bore.getUidWell());
		assertEquals("Well A & B", bore.getNameWell());
		assertEquals("Bore 1", bore.getNameWellBore());
		assertEquals("01", bore.getSuffixApi());
		assertEquals("1200.5", bore.getMd());
		assertEquals("m", bore.getMdUom());
		assertEquals("KB", bore.getMdDatum());
		assertEquals("1100.2", bore.getTvd());
		assertEquals("m", bore.getTvdUom());
		// Both current depths are compared as one list, so a swap between them also fails.
		assertEquals(Arrays.asList("1300", "1250"), Arrays.asList(bore.getMdCurrent(), bore.getTvdCurrent()));

		String xml = new WellBoreJavaToXmlConverter().writeXML(bores);
		// Plain string matching, so the converter must write uom before datum; changing the
		// attribute order breaks these two checks.
		assertTrue(xml, xml.contains("<md uom=\"m\" datum=\"KB\">1200.5</md>"));
		assertTrue(xml, xml.contains("<tvd uom=\"m\" datum=\"KB\">1100.2</tvd>"));

		WellBore back = new WellBoreStaxParser().readXMLData(xml, null).getWellBoreList().get(0);
		assertEquals("B1", back.getUidWellBore());
		assertEquals("Bore 1", back.getNameWellBore());
		assertEquals("1200.5", back.getMd());
		assertEquals("1100.2", back.getTvd());
		assertEquals("1250", back.getTvdCurrent());
	}

	/** Attribute reads that sat inside another element's branch, and names read as the documents spell them. */
	@Test
	public void wellAndWellboreAttributesReachTheirOwners() {
		// The document info comes before the wells, and only the second well carries attributes:
		// footage units and references under the land survey location, and an extension with its
		// own uid, a value with uom and an md with datum.
		String wellXml = "<wells version=\"1.4.1.1\"><documentInfo><documentName namingSystem=\"NPD\">Daily</documentName>"
				+ "</documentInfo><well uid=\"W1\"><name>Well A</name></well><well uid=\"W2\"><name>Well B</name>"
				+ "<wellPublicLandSurveySystemLocation><footageNS uom=\"ft\" ref=\"north\">100</footageNS>"
				+ "<footageEW uom=\"ft\" ref=\"east\">200</footageEW></wellPublicLandSurveySystemLocation>"
				+ "<wellLocation uid=\"L1\"><latitude uom=\"dega\">60</latitude><extensionNameValue uid=\"E1\"><name>Grid</name>"
				+ "<value uom=\"m\">5</value><md uom=\"m\" datum=\"KB\">10</md></extensionNameValue></wellLocation></well></wells>";
		String boreXml = "<wellbores version=\"1.4.1.1\"><wellbore uid=\"B1\" uidWell=\"W1\"><name>Bore 1</name></wellbore>"
				+ "<wellbore uid=\"B2\" uidWell=\"W1\"><name>Bore 2</name><md uom=\"m\" datum=\"KB\">3000</md>"
				+ "<commonData><defaultDatum uidRef=\"KB\">Kelly</defaultDatum><extensionNameValue><name>Shift</name>"
				+ "<md uom=\"ft\" datum=\"GL\">5</md></extensionNameValue></commonData></wellbore></wellbores>";

		Wells wells = new WellStaxParser().readWellXmlData(wellXml, "getFromStore");

		assertEquals("NPD", wells.getDocInfo().getDocumentNamingSystem());
		assertEquals("Daily", wells.getDocInfo().getDocumentName());
		// Index 1 is the second well, so each attribute must land on the well being built, not on
		// the first one.
		Well well = wells.getWellList().get(1);
		assertEquals("ft", well.getWellPLSLocation().getFootageNSUom());
		assertEquals("north", well.getWellPLSLocation().getFootageNSRef());
		assertEquals("east", well.getWellPLSLocation().getFootageEWRef());
		// The extension sits inside the well location, and its uid, value unit and md attributes
		// are each expected on it.
		ExtensionNameValue extension = well.getWellLocationList().get(0).getLocExtensionNameValueList().get(0);
		assertEquals("E1", extension.getUidExtensionNameValue());
		assertEquals("m", extension.getValueUom());
		assertEquals("KB", extension.getMdDatum());
		assertEquals("10", extension.getMd());
		WellBore bore = new WellBoreStaxParser().readXMLData(boreXml, null).getWellBoreList().get(1);
		assertEquals("KB", bore.getCommonData().getDatumUidRef());
		// The extension in commonData also has an md, with uom ft and datum GL; expecting "m KB"
		// proves it does not overwrite the wellbore's own md attributes.
		assertEquals("m KB", bore.getMdUom() + " " + bore.getMdDatum());
	}

	/** Extensions after a child's stay with their owner, written extension uids read back, empty elements stay empty. */
	@Test
	public void extensionsAfterChildrenAndExtensionUidsReadBack() throws Exception {
		// A reference point holds a location, and each has its own extension; the location's
		// extension comes first, before the reference point's.
		String wellXml = "<wells version=\"1.4.1.1\"><well uid=\"W1\"><name>Well A</name>"
				+ "<referencePoint uid=\"R1\"><name>Slot 1</name><location uid=\"L1\"><latitude uom=\"dega\">60</latitude>"
				+ "<extensionNameValue><name>location</name><value>1</value></extensionNameValue></location>"
				+ "<extensionNameValue><name>referencePoint</name><value>2</value></extensionNameValue></referencePoint>"
				+ "<commonData><extensionNameValue uid=\"E1\"><name>n</name><value>v</value></extensionNameValue>"
				+ "</commonData></well></wells>";
		// The empty number element checks how an element with no text is read.
		String boreXml = "<wellbores version=\"1.4.1.1\"><wellbore uid=\"B1\" uidWell=\"W1\"><name>Bore 1</name><number/>"
				+ "<commonData><extensionNameValue uid=\"E1\"><name>n</name><value>v</value></extensionNameValue>"
				+ "</commonData></wellbore></wellbores>";

		Wells wells = new WellStaxParser().readWellXmlData(wellXml, null);
		ReferencePoint point = wells.getWellList().get(0).getRefPointList().get(0);
		assertEquals(Arrays.asList("location", "referencePoint"), Arrays.asList(
				point.getLocationList().get(0).getLocExtensionNameValueList().get(0).getExtensionName(),
				point.getRpExtensionNameValueList().get(0).getExtensionName()));
		// Each list must hold exactly one entry, so the location's extension must not also be
		// added to the reference point.
		assertEquals(Arrays.asList(1, 1), Arrays.asList(point.getLocationList().get(0).getLocExtensionNameValueList().size(),
				point.getRpExtensionNameValueList().size()));

		// Writes the parsed wells and reads them back; the commonData extension with uid E1 must
		// survive as exactly one entry.
		Well well = new WellStaxParser().readWellXmlData(new WellJavaToXmlConverter().writeXML(wells), null).getWellList().get(0);
		List<ExtensionNameValue> wellExtensions = well.getCommonData().getExtensionNameValueList();
		assertEquals(Arrays.asList(1, "n", "v"), Arrays.asList(wellExtensions.size(),
				wellExtensions.get(0).getExtensionName(), wellExtensions.get(0).getValue()));
		WellBores bores = new WellBoreStaxParser().readXMLData(boreXml, null);
		// An empty element reads as an empty string, not null.
		assertEquals("", bores.getWellBoreList().get(0).getNumberWellBore());
		WellBore bore = new WellBoreStaxParser().readXMLData(new WellBoreJavaToXmlConverter().writeXML(bores), null)
				.getWellBoreList().get(0);
		List<ExtensionNameValue> boreExtensions = bore.getCommonData().getExtensionNameValueList();
		assertEquals(Arrays.asList(1, "n", "v"), Arrays.asList(boreExtensions.size(),
				boreExtensions.get(0).getExtensionName(), boreExtensions.get(0).getValue()));
	}

	@Test
	public void subscriptionFromSpringContextReadsHostAndWellsWithTheirElementNames() {
		// Two subscriptions: the first with every host attribute and an empty logs element after
		// its wells, the second with only action and host.
		String input = "<subscriptions><subscription action=\"add\" host=\"witsml.example.com\" port=\"8443\""
				+ " process=\"/store\" retry=\"3\" updateInterval=\"60\">"
				+ "<wells><well uid=\"W1\"><name>Well A</name></well></wells><logs/></subscription>"
				+ "<subscription action=\"add\" host=\"backup.example.com\">"
				+ "<wells><well uid=\"W2\"><name>Well B &amp; C</name></well></wells></subscription></subscriptions>";

		Subscriptions subscriptions;
		// The context is closed by try-with-resources once parsing is done, so the parser is only
		// used inside the block.
		try (ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("witsml141-context.xml")) {
			SubscriptionStaxParser parser = ctx.getBean("subscriptionParser", SubscriptionStaxParser.class);
			subscriptions = parser.readSubscriptionData(input);
		}

		assertEquals(2, subscriptions.getSubscriptionList().size());
		SubscriptionData subscription = subscriptions.getSubscriptionList().get(0);
		assertEquals("add", subscription.getAction());
		assertEquals("witsml.example.com", subscription.getHostName());
		// Port, retry count and interval stay strings exactly as written in the attributes.
		assertEquals("8443", subscription.getHostPort());
		assertEquals("/store", subscription.getHostProcess());
		assertEquals("3", subscription.getRetryCount());
		assertEquals("60", subscription.getUpdateInterval());
		// the wells element is read by WellStaxParser from the same reader, and parsing goes on after it
		assertTrue(subscription.getLogs() != null);
		Wells wells = subscription.getWells();
		assertEquals("W1", wells.getWellList().get(0).getUidWell());
		assertEquals("Well A", wells.getWellList().get(0).getNameWell());
		// The nested wells still record their element names, though readSubscriptionData takes no
		// mode argument.
		assertTrue(wells.getTagList().toString(), wells.getTagList().containsAll(Arrays.asList("well", "name")));
		// The second subscription must get its own Wells rather than sharing the first one's.
		Wells second = subscriptions.getSubscriptionList().get(1).getWells();
		assertEquals("backup.example.com", subscriptions.getSubscriptionList().get(1).getHostName());
		assertEquals("Well B & C", second.getWellList().get(0).getNameWell());
	}

	@Test
	public void wellboreTagListStaysEmptyWithoutGetFromStore() {
		String input = "<wellbores version=\"1.4.1.1\"><wellbore uid=\"B1\" uidWell=\"W1\"><name>Bore 1</name>"
				+ "</wellbore></wellbores>";

		// Any mode other than "getFromStore", here "subscription", is expected to leave the tag
		// list empty.
		WellBores bores = new WellBoreStaxParser().readXMLData(input, "subscription");

		assertEquals("Bore 1", bores.getWellBoreList().get(0).getNameWellBore());
		assertTrue(bores.getTagList().isEmpty());
	}

	@Test
	public void loadXMLFileHandsBackTheReaderItOpens() throws Exception {
		// An anonymous subclass with an empty body is enough to call loadXMLFile.
		XMLStreamReader reader = new BaseParser() {
		}.loadXMLFile("<wellbores version=\"1.4.1.1\"/>", null);

		// The reader must come back before the root element, so one nextTag lands on the wellbores
		// start tag and its attribute can be read.
		reader.nextTag();
		assertEquals("1.4.1.1", reader.getAttributeValue(null, "version"));
	}

	@Test
	public void malformedWellXmlGivesApplicationException() {
		ApplicationException ex = assertThrows(ApplicationException.class,
				() -> new WellStaxParser().readWellXmlData("<wells><well uid=\"W1\"><name>A</well></wells>", "getFromStore"));
		// The message must name the XML streaming failure, and it is also printed if the check
		// fails.
		assertTrue(ex.getMessage(), ex.getMessage().contains("XML streaming Exception"));
	}
}
