/*
 * Feeds short hand-written XML strings to the 1.3.1 StAX parsers and checks what they give back.
 * It covers the start-tag list for the "GETFROMSTORE" mode, the reader that loadXMLFile returns,
 * the -302 code when an element is left unclosed, and how a log row is split into a key and a
 * typed index value. It also checks that an empty element reads as "". Each test builds fresh
 * parsers, so no parser state carries between calls; assertMinus302 wraps any parse in a
 * run-fail-catch check.
 */
package com.bribevex.databind.unmarshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.wellbore.WellBore;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.junit.Test;

/** Rules the WITSML 1.3.1 StAX parsers document: getFromStore tag list, -302 on malformed XML, UTC time index. */
public class StaxParserRulesTest {

	@Test
	public void getFromStoreRecordsEveryStartTagInDocumentOrder() {
		// The inner commonData/name repeats "name", so the expected list keeps duplicates and
		// document order rather than collecting distinct names; attributes and end tags add no
		// entries.
		String xml = "<wellbores version=\"1.3.1.1\"><wellbore uid=\"b1\">"
				+ "<name>Bore A1</name><mdCurrent uom=\"m\">10</mdCurrent>"
				+ "<commonData><name>child</name></commonData>"
				+ "</wellbore></wellbores>";

		assertEquals(Arrays.asList("wellbores", "wellbore", "name", "mdCurrent", "commonData", "name"),
				new WellBoreStaxParser().readXMLData(xml, "GETFROMSTORE").getTagList());
		// With any other mode string the same document gives an empty list, not null, since it
		// must equal an empty list.
		assertEquals(Arrays.asList(), new WellBoreStaxParser().readXMLData(xml, "other").getTagList());
	}

	@Test
	public void loadXMLFileHandsBackTheReaderItOpens() throws Exception {
		// BaseParser is instantiated through an empty anonymous subclass, and loadXMLFile gets the
		// XML as a string with a null second argument.
		XMLStreamReader reader = new BaseParser() {
		}.loadXMLFile("<wellbores version=\"1.3.1.1\"/>", null);

		// The reader comes back before the root start tag, so one nextTag is needed before the
		// root's attributes can be read.
		reader.nextTag();
		assertEquals("1.3.1.1", reader.getAttributeValue(null, "version"));
	}

	@Test
	public void malformedXmlRaisesCodeMinus302InEveryParser() {
		// Each document closes the root while its single object element is still open, which is a
		// well-formedness error, and all four parsers must report it with the same code.
		assertMinus302(() -> new WellBoreStaxParser().readXMLData(
				"<wellbores version=\"1.3.1.1\"><wellbore uid=\"b1\"></wellbores>", null));
		assertMinus302(() -> new LogStaxParser().readXMLData(
				"<logs version=\"1.3.1.1\"><log uid=\"l1\"></logs>", null));
		assertMinus302(() -> new MudLogStaxParser().readMudLogXmlData(
				"<mudLogs version=\"1.3.1.1\"><mudLog uid=\"m1\"></mudLogs>", null));
		assertMinus302(() -> new TrajectoryStaxParser().readTrajectoryXmlData(
				"<trajectorys version=\"1.3.1.1\"><trajectory uid=\"t1\"></trajectorys>", null));
	}

	@Test
	public void logRowsWithTimeIndexAreReadAsUtcTimestamps() {
		// The "date time" indexType makes the parser read the first comma-separated field of each
		// data row as a timestamp.
		String xml = "<logs version=\"1.3.1.1\"><log uid=\"l1\">"
				+ "<indexType>date time</indexType>"
				+ "<logData><data>2020-03-04T05:06:07.089Z,3.5</data></logData>"
				+ "</log></logs>";

		Data row = new LogStaxParser().readXMLData(xml, null).getLogList().get(0).getLogData().getDataList().get(0);

		// The raw first field stays as the key string, while getTimeData holds the parsed value;
		// comparing through toInstant checks the milliseconds and the Z offset.
		assertEquals("2020-03-04T05:06:07.089Z", row.getKeyData());
		assertEquals(Instant.parse("2020-03-04T05:06:07.089Z"), row.getTimeData().toInstant());
	}

	/** A vertical depth index is read as a depth, and a log without logData gets no rows of the log before it. */
	@Test
	public void verticalDepthRowsAreReadAndLogDataIsKeptPerLog() {
		// The second log has an indexType but no logData, so it shows whether row data from l1
		// would leak into l2.
		String xml = "<logs version=\"1.3.1.1\">"
				+ "<log uid=\"l1\"><indexType>vertical depth</indexType>"
				+ "<logData><data>1200.5,3.5</data></logData></log>"
				+ "<log uid=\"l2\"><indexType>vertical depth</indexType></log>"
				+ "</logs>";

		List<GroupLog> logs = new LogStaxParser().readXMLData(xml, null).getLogList();

		Data row = logs.get(0).getLogData().getDataList().get(0);
		// With "vertical depth" the key stays the text "1200.5" and getDepthData is the float
		// 1200.5f; both go in one list so one assert checks them together.
		assertEquals(Arrays.asList("1200.5", 1200.5f), Arrays.asList(row.getKeyData(), row.getDepthData()));
		assertNull(logs.get(1).getLogData());
	}

	/** An empty element right after another element's end tag is read as "", not as that element's text. */
	@Test
	public void emptyElementAfterTextIsReadEmpty() {
		TrajectoryStation station = new TrajectoryStaxParser().readTrajectoryXmlData(
				"<trajectorys version=\"1.3.1.1\"><trajectory uid=\"t1\"><trajectoryStation uid=\"s1\">"
						+ "<typeTrajStation>tie in point</typeTrajStation><md uom=\"m\"/>"
						+ "</trajectoryStation></trajectory></trajectorys>", null)
				.getTrajectoryList().get(0).getTrajectoryStationList().get(0);
		// The md element above also carries a uom attribute, which must still be read even though
		// its text is empty.
		WellBore bore = new WellBoreStaxParser().readXMLData("<wellbores version=\"1.3.1.1\"><wellbore uid=\"b1\">"
				+ "<name>Bore</name><number/></wellbore></wellbores>", null).getWellBoreList().get(0);
		MudLog mudLog = new MudLogStaxParser().readMudLogXmlData("<mudLogs version=\"1.3.1.1\"><mudLog uid=\"m1\">"
				+ "<name>Alpha</name><nameWell/></mudLog></mudLogs>", null).getMudLogList().get(0);

		assertEquals(Arrays.asList("tie in point", "", "m"),
				Arrays.asList(station.getTypeTrajStation(), station.getMd(), station.getMdUom()));
		assertEquals(Arrays.asList("Bore", ""), Arrays.asList(bore.getNameWellBore(), bore.getNumberWellBore()));
		assertEquals(Arrays.asList("Alpha", ""), Arrays.asList(mudLog.getName(), mudLog.getNameWell()));
	}

	/**
	 * Fails if parse returns normally; a WITSMLExceptions with another code fails the equality
	 * check, and any other exception escapes and errors the test.
	 */
	private static void assertMinus302(Runnable parse) {
		try {
			parse.run();
			fail("expected WITSMLExceptions");
		} catch (WITSMLExceptions e) {
			assertEquals(-302, e.getCode());
		}
	}
}
