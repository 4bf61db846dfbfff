package com.bribevex.databind.unmarshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.log.Data;

import java.time.Instant;
import java.util.Arrays;

import org.junit.Test;

/** Rules the WITSML 1.3.1 StAX parsers document: getFromStore tag list, -302 on malformed XML, UTC time index. */
public class StaxParserRulesTest {

	@Test
	public void getFromStoreRecordsEveryStartTagInDocumentOrder() {
		String xml = "<wellbores version=\"1.3.1.1\"><wellbore uid=\"b1\">"
				+ "<name>Bore A1</name><mdCurrent uom=\"m\">10</mdCurrent>"
				+ "<commonData><name>child</name></commonData>"
				+ "</wellbore></wellbores>";

		assertEquals(Arrays.asList("wellbores", "wellbore", "name", "mdCurrent", "commonData", "name"),
				new WellBoreStaxParser().readXMLData(xml, "GETFROMSTORE").getTagList());
		assertEquals(Arrays.asList(), new WellBoreStaxParser().readXMLData(xml, "other").getTagList());
	}

	@Test
	public void malformedXmlRaisesCodeMinus302InEveryParser() {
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
		String xml = "<logs version=\"1.3.1.1\"><log uid=\"l1\">"
				+ "<indexType>date time</indexType>"
				+ "<logData><data>2020-03-04T05:06:07.089Z,3.5</data></logData>"
				+ "</log></logs>";

		Data row = new LogStaxParser().readXMLData(xml, null).getLogList().get(0).getLogData().getDataList().get(0);

		assertEquals("2020-03-04T05:06:07.089Z", row.getKeyData());
		assertEquals(Instant.parse("2020-03-04T05:06:07.089Z"), row.getTimeData().toInstant());
	}

	private static void assertMinus302(Runnable parse) {
		try {
			parse.run();
			fail("expected WITSMLExceptions");
		} catch (WITSMLExceptions e) {
			assertEquals(-302, e.getCode());
		}
	}
}
