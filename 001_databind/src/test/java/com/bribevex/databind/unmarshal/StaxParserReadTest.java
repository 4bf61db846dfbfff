/*
 * Feeds hand-written WITSML 1.3.1 strings to each StAX parser's read method and checks the fields
 * of the business objects it returns. The XML includes escaped ampersands, uom and datum
 * attributes, nested child lists and, for logs, comma-separated data rows. The checks also cover
 * values the parsers copy down from a parent, such as the log uid on each data row and the
 * trajectory uid on each station. The wellbore and trajectory tests then pass the parsed objects
 * to the matching JavaToXml converter and check its text. For wellbores, the written string is
 * parsed once more.
 */
package com.bribevex.databind.unmarshal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.Lithology;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;
import com.bribevex.databind.marshal.TrajectoryJavaToXmlConverter;
import com.bribevex.databind.marshal.WellBoreJavaToXmlConverter;

import org.junit.Test;

/** WITSML 1.3.1 StAX parsers turning wellbore, log, mudLog and trajectory XML into business objects. */
public class StaxParserReadTest {

	@Test
	public void wellboreXmlIsReadIntoObjectsAndWrittenBackWithTvdCurrent() throws Exception {
		// The name holds an escaped ampersand, and tvdCurrent uses different uom and datum values
		// from mdCurrent, so the two measures can be told apart.
		String xml = "<wellbores version=\"1.3.1.1\">"
				+ "<wellbore uid=\"b1\" uidWell=\"w1\">"
				+ "<nameWell>Well A</nameWell><name>Bore A1 &amp; A2</name>"
				+ "<mdCurrent uom=\"m\" datum=\"KB\">1800.0</mdCurrent>"
				+ "<tvdCurrent uom=\"ft\" datum=\"SL\">1500.5</tvdCurrent>"
				+ "</wellbore></wellbores>";

		// The version attribute on the root must end up as the container's doc version.
		WellBores bores = new WellBoreStaxParser().readXMLData(xml, null);

		assertEquals("1.3.1.1", bores.getDocVersion());
		assertEquals(1, bores.getWellBoreList().size());
		WellBore bore = bores.getWellBoreList().get(0);
		assertEquals("b1", bore.getUidWellBore());
		assertEquals("w1", bore.getUidWell());
		assertEquals("Well A", bore.getNameWell());
		// The &amp; entity must be decoded to a plain ampersand in the object.
		assertEquals("Bore A1 & A2", bore.getNameWellBore());
		assertEquals("1800.0", bore.getMdCurrent());
		assertEquals("1500.5", bore.getTvdCurrent());
		assertEquals("ft", bore.getWellBoreTvdcurrentUom());
		assertEquals("SL", bore.getWellBoreTvdcurrentDatum());

		String written = new WellBoreJavaToXmlConverter().writeXML(bores);
		// This is a literal substring match, so the writer must put uom before datum with no extra
		// whitespace.
		assertTrue(written, written.contains("<tvdCurrent uom=\"ft\" datum=\"SL\">1500.5</tvdCurrent>"));
		// Reading the written string back checks that the decoded ampersand is escaped again and
		// that both measures survive the round trip.
		WellBore again = new WellBoreStaxParser().readXMLData(written, null).getWellBoreList().get(0);
		assertEquals("1500.5", again.getTvdCurrent());
		assertEquals("1800.0", again.getMdCurrent());
		assertEquals("Bore A1 & A2", again.getNameWellBore());
	}

	@Test
	public void logXmlIsReadIntoLogCurvesAndDepthRows() {
		// The second data row ends in two commas, so it has three fields, the last two empty.
		String xml = "<logs version=\"1.3.1.1\">"
				+ "<log uidWell=\"w1\" uidWellbore=\"b1\" uid=\"l1\">"
				+ "<name>GR &amp; SP run</name><indexType>measured depth</indexType>"
				+ "<startIndex uom=\"m\">100.5</startIndex>"
				+ "<logCurveInfo uid=\"DEPT\"><mnemonic>DEPT</mnemonic><unit>m</unit></logCurveInfo>"
				+ "<logCurveInfo uid=\"GR\"><mnemonic>GR</mnemonic><unit>gAPI</unit></logCurveInfo>"
				+ "<logData><data>100.5,42</data><data>101,,</data></logData>"
				+ "</log></logs>";

		// A DEPT curve comes first, so the GR curve is expected at index 1.
		Logs logs = new LogStaxParser().readXMLData(xml, null);

		// getDocumentVerion is the getter name on Logs and holds the root's version attribute.
		assertEquals("1.3.1.1", logs.getDocumentVerion());
		assertEquals(1, logs.getLogList().size());
		GroupLog log = logs.getLogList().get(0);
		assertEquals("l1", log.getUidLog());
		assertEquals("GR & SP run", log.getNameLog());
		assertEquals("100.5", log.getStartIndex());
		assertEquals("m", log.getStartIndexUom());
		assertEquals(2, log.getCurvInfoList().size());
		assertEquals("GR", log.getCurvInfoList().get(1).getMnemonic());
		assertEquals("gAPI", log.getCurvInfoList().get(1).getUnit());

		assertEquals(2, log.getLogData().getDataList().size());
		Data first = log.getLogData().getDataList().get(0);
		// The row text is split on commas into one string per field.
		assertArrayEquals(new String[] { "100.5", "42" }, first.getData());
		// depthData is the first field parsed as a float: "100.5" gives 100.5f.
		assertEquals(Float.valueOf(100.5f), first.getDepthData());
		// Each row gets the log's uid attribute l1, even though the data element carries none.
		assertEquals("l1", first.getUidLog());
		// trailing empty fields are kept
		assertArrayEquals(new String[] { "101", "", "" }, log.getLogData().getDataList().get(1).getData());
	}

	@Test
	public void mudLogXmlIsReadIntoIntervalsAndLithologies() {
		// commonData comes after geologyInterval in the first mudLog, and the second mudLog holds
		// nothing else, so each creation time must stay with its own mudLog.
		String xml = "<mudLogs version=\"1.3.1.1\">"
				+ "<mudLog uidWell=\"w1\" uidWellbore=\"b1\" uid=\"m1\">"
				+ "<name>K. Olsen &amp; M. Haugland</name><startMd uom=\"m\" datum=\"KB\">200</startMd>"
				+ "<geologyInterval uid=\"g1\">"
				+ "<typeLithology>cuttings</typeLithology>"
				+ "<mdTop uom=\"m\">200</mdTop><mdBottom uom=\"m\">210</mdBottom>"
				+ "<lithology uid=\"li1\"><type>Sandstone</type><lithPc uom=\"%\">60</lithPc></lithology>"
				+ "</geologyInterval>"
				+ "<commonData><dTimCreation>2024-01-01T00:00:00Z</dTimCreation></commonData>"
				+ "</mudLog>"
				+ "<mudLog uidWell=\"w1\" uidWellbore=\"b1\" uid=\"m2\">"
				+ "<commonData><dTimCreation>2024-02-01T00:00:00Z</dTimCreation></commonData>"
				+ "</mudLog></mudLogs>";

		MudLogs mudLogs = new MudLogStaxParser().readMudLogXmlData(xml, null);

		assertEquals("1.3.1.1", mudLogs.getDocVersion());
		// Both mudLog elements must be read, including the one without a name or intervals.
		assertEquals(2, mudLogs.getMudLogList().size());
		MudLog mudLog = mudLogs.getMudLogList().get(0);
		assertEquals("m1", mudLog.getUidMudLog());
		assertEquals("K. Olsen & M. Haugland", mudLog.getName());
		assertEquals("2024-01-01T00:00:00Z", mudLog.getCommonData().getdTimCreation());
		// A parser that kept one shared commonData would give both mudLogs the same creation time
		// and fail here.
		assertEquals("2024-02-01T00:00:00Z", mudLogs.getMudLogList().get(1).getCommonData().getdTimCreation());
		assertEquals("200", mudLog.getStartMd());
		assertEquals("m", mudLog.getStartMdUom());

		assertEquals(1, mudLog.getGeologyIntervalList().size());
		GeologyInterval interval = mudLog.getGeologyIntervalList().get(0);
		// The interval's uidMudLog m1 comes from the enclosing mudLog, not from the interval's own
		// uid g1.
		assertEquals("m1", interval.getUidMudLog());
		assertEquals("cuttings", interval.getTypeLithology());
		assertEquals("200", interval.getMdTop());
		assertEquals("m", interval.getMdTopUom());
		assertEquals("210", interval.getMdBottom());

		assertEquals(1, interval.getLithologyList().size());
		Lithology lithology = interval.getLithologyList().get(0);
		assertEquals("Sandstone", lithology.getType());
		assertEquals("60", lithology.getLithPc());
		// The percent uom on lithPc goes to its own field, separate from the value 60.
		assertEquals("%", lithology.getLithPcUom());
	}

	@Test
	public void trajectoryXmlIsReadIntoStationsWithLocationUoms() throws Exception {
		// projectedX and projectedY carry different uoms (m and ft), so each coordinate must keep
		// its own uom.
		String xml = "<trajectorys version=\"1.3.1.1\">"
				+ "<trajectory uidWell=\"w1\" uidWellbore=\"b1\" uid=\"t1\">"
				+ "<name>Survey 1 &amp; 2</name>"
				+ "<trajectoryStation uid=\"s1\">"
				+ "<md uom=\"m\" datum=\"KB\">1234.5</md><incl uom=\"dega\">12.5</incl>"
				+ "<location uid=\"loc1\">"
				+ "<projectedX uom=\"m\">4500.1</projectedX><projectedY uom=\"ft\">6700.2</projectedY>"
				+ "</location>"
				+ "</trajectoryStation></trajectory></trajectorys>";

		Trajectorys trajectorys = new TrajectoryStaxParser().readTrajectoryXmlData(xml, null);

		assertEquals("1.3.1.1", trajectorys.getDocVersion());
		assertEquals(1, trajectorys.getTrajectoryList().size());
		Trajectory trajectory = trajectorys.getTrajectoryList().get(0);
		assertEquals("t1", trajectory.getUidTrajectory());
		assertEquals("Survey 1 & 2", trajectory.getNameTrajectory());

		assertEquals(1, trajectory.getTrajectoryStationList().size());
		TrajectoryStation station = trajectory.getTrajectoryStationList().get(0);
		// The station carries its parent trajectory's uid t1, copied down like the log uid on data
		// rows.
		assertEquals("t1", station.getUidTrajectory());
		assertEquals("1234.5", station.getMd());
		assertEquals("m", station.getMdUom());
		// mdMax is the md text read as a float: "1234.5" gives 1234.5f.
		assertEquals(Float.valueOf(1234.5f), station.getMdMax());
		assertEquals("12.5", station.getIncl());
		assertEquals("dega", station.getInclUom());

		assertNotNull(station.getLocationList());
		Location location = station.getLocationList().get(0);
		assertEquals("loc1", location.getLocationUid());
		assertEquals("4500.1", location.getProjectedX());
		assertEquals("m", location.getProjectedXUom());
		assertEquals("6700.2", location.getProjectedY());
		// A mix-up between the two coordinate uoms would show up here as m instead of ft.
		assertEquals("ft", location.getProjectedYUom());

		String written = new TrajectoryJavaToXmlConverter().writeXML(trajectorys);
		// Writing back must keep the ft uom on projectedY, again as an exact substring.
		assertTrue(written, written.contains("<projectedY uom=\"ft\">6700.2</projectedY>"));
	}
}
