/*
 * Builds business objects by hand or through SampleObjects and passes each to a JavaToXml
 * converter's writeXML. It then reads the returned string back with XmlAssert.parse, which fails
 * the test if the XML is not well-formed or if the root has the wrong name. Checks use first, text
 * and texts, which search every descendant and not just direct children, so a tag found at several
 * levels matches its first occurrence in document order. The realtime test also parses the written
 * string again with the 1.4.1 StaxParser, and the last test expects a coded WITSMLExceptions for a
 * container that has no list.
 */
package com.bribevex.databind.marshal;

import static com.bribevex.databind.marshal.XmlAssert.first;
import static com.bribevex.databind.marshal.XmlAssert.parse;
import static com.bribevex.databind.marshal.XmlAssert.text;
import static com.bribevex.databind.marshal.XmlAssert.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.w3c.dom.Element;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreTrajectoryStation;
import com.bribevex.core.bo.common.RefWellWellbore;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.realtime.Channel;
import com.bribevex.core.bo.realtime.RealTime;
import com.bribevex.core.bo.realtime.RealTimeHeader;
import com.bribevex.core.bo.realtime.RealTimes;
import com.bribevex.core.bo.system.CapServer;
import com.bribevex.core.bo.system.CapServers;
import com.bribevex.core.bo.system.Contact;
import com.bribevex.core.bo.system.Function;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBores;
import com.bribevex.databind.version141.unmarshal.RealTimeStaxParser;

/** Covers the plain 1.3.1 JavaToXml converters: business objects in, well-formed XML holding every set value out. */
public class JavaToXmlConvertersTest {

	@Test
	public void capabilitiesAreWrittenWithContactAndFunctions() throws Exception {
		Contact contact = new Contact();
		contact.setName("Ops Desk");
		contact.setEmail("ops@example.com");
		Function function = new Function();
		function.setName("WMLS_GetFromStore");
		function.setDataObject(Arrays.asList("well", "wellbore"));
		CapServer server = new CapServer();
		server.setApiVers("1.3.1");
		server.setContact(contact);
		server.setName("Store");
		server.setVendor("Bribevex");
		server.setFunctionList(Collections.singletonList(function));
		CapServers servers = new CapServers();
		servers.setVersion("1.3.1");
		servers.setCapServer(server);

		// Every value asserted below is set above; nothing here comes from SampleObjects.
		Element root = parse(new CapabilitiesJavaToXmlConverter().writeXML(servers), "capServers");

		assertEquals("1.3.1", root.getAttribute("version"));
		assertEquals("1.3.1", first(root, "capServer").getAttribute("apiVers"));
		assertEquals(Arrays.asList("Ops Desk", "Store"), texts(root, "name"));
		assertEquals("ops@example.com", text(root, "email"));
		assertEquals("Bribevex", text(root, "vendor"));
		assertEquals("WMLS_GetFromStore", first(root, "function").getAttribute("name"));
		assertEquals(Arrays.asList("well", "wellbore"), texts(root, "dataObject"));
	}

	@Test
	public void wellIsWrittenWithMeasureAttributes() throws Exception {
		// The sample already supplies uid w-1, the name and the field; only the measure values are
		// added here.
		Well well = SampleObjects.well();
		well.setWellheadElevation("31.5");
		well.setWellheadElevationUom("m");
		well.setWellheadElevationDatum("SL");
		well.setPcInterest("25");
		well.setPcInterestUom("%");
		Wells wells = SampleObjects.wells(well);

		// The container's root must be named wells, or parse fails before any value is checked.
		Element root = parse(new WellJavaToXmlConverter().writeXML(wells), "wells");

		assertEquals("w-1", first(root, "well").getAttribute("uid"));
		assertEquals("Alpha 1", text(root, "name"));
		assertEquals("North", text(root, "field"));
		Element elevation = first(root, "wellheadElevation");
		// Trimmed because only the value matters here, not whitespace around it; the uom and datum
		// setters must become attributes on the same element.
		assertEquals("31.5", elevation.getTextContent().trim());
		assertEquals("m", elevation.getAttribute("uom"));
		assertEquals("SL", elevation.getAttribute("datum"));
		assertEquals("%", first(root, "pcInterest").getAttribute("uom"));
	}

	/** Also the tvdCurrent regression: the element comes from getTvdCurrent. */
	@Test
	public void wellboreIsWrittenWithTvdCurrent() throws Exception {
		// The sample wellbore carries mdCurrent 1200 and tvdCurrent 1100.5 with uom m and datum
		// KB, so this test sets nothing extra.
		WellBores wellBores = SampleObjects.wellBores(SampleObjects.wellBore());

		Element root = parse(new WellBoreJavaToXmlConverter().writeXML(wellBores), "wellbores");

		// uidWell comes from the wellbore object itself, not from any enclosing well element.
		Element wellbore = first(root, "wellbore");
		assertEquals("wb-1", wellbore.getAttribute("uid"));
		assertEquals("w-1", wellbore.getAttribute("uidWell"));
		assertEquals("Alpha 1 ST", text(root, "name"));
		assertEquals("1200", text(root, "mdCurrent"));
		// The value, uom and datum are each checked so that none of them falls back to the
		// mdCurrent data.
		Element tvd = first(root, "tvdCurrent");
		assertEquals("1100.5", tvd.getTextContent().trim());
		assertEquals("m", tvd.getAttribute("uom"));
		assertEquals("KB", tvd.getAttribute("datum"));
	}

	@Test
	public void logIsWrittenWithCurveAndData() throws Exception {
		GroupLog log = SampleObjects.groupLog();
		// indexType is set but not asserted; it only has to leave the output well-formed.
		log.setIndexType("measured depth");
		log.setStartIndex("1500");
		log.setStartIndexUom("m");
		Logs logs = SampleObjects.logs(log);

		Element root = parse(new LogJavaToXmlConverter().writeXML(logs), "logs");

		Element logEl = first(root, "log");
		assertEquals("w-1", logEl.getAttribute("uidWell"));
		assertEquals("wb-1", logEl.getAttribute("uidWellbore"));
		assertEquals("l-1", logEl.getAttribute("uid"));
		assertEquals("Gamma run", text(root, "name"));
		assertEquals("1500", text(root, "startIndex"));
		// The startIndex uom set on the log must become the element's uom attribute, not separate
		// text.
		assertEquals("m", first(root, "startIndex").getAttribute("uom"));
		assertEquals("c-1", first(root, "logCurveInfo").getAttribute("uid"));
		assertEquals("GR", text(root, "mnemonic"));
		assertEquals("gAPI", text(root, "unit"));
		// The sample row holds the array {"1500.0", "23.4"}, which must be written as one data
		// element joined by a comma.
		assertEquals("1500.0,23.4", text(root, "data"));
	}

	@Test
	public void mudLogIsWrittenWithGeologyInterval() throws Exception {
		GeologyInterval interval = new GeologyInterval();
		interval.setUidGeologyInterval("gi-1");
		interval.setTypeLithology("cuttings");
		interval.setMdTop("1000");
		interval.setMdTopUom("m");
		MudLog mudLog = SampleObjects.mudLog();
		// The sample mud log has no intervals, so this single interval is the only geologyInterval
		// that can appear.
		mudLog.setGeologyIntervalList(Collections.singletonList(interval));
		MudLogs mudLogs = SampleObjects.mudLogs(mudLog);

		Element root = parse(new MudLogJavaToXmlConverter().writeXML(mudLogs), "mudLogs");

		Element mudLogEl = first(root, "mudLog");
		assertEquals("wb-1", mudLogEl.getAttribute("uidWellbore"));
		assertEquals("ml-1", mudLogEl.getAttribute("uid"));
		assertEquals("Mud log 1", text(root, "name"));
		assertEquals("950", text(root, "startMd"));
		assertEquals("m", first(root, "startMd").getAttribute("uom"));
		// The interval's uid comes from setUidGeologyInterval and must be written as the uid
		// attribute.
		Element intervalEl = first(root, "geologyInterval");
		assertEquals("gi-1", intervalEl.getAttribute("uid"));
		// Searching from intervalEl, not root, makes sure these values sit inside the interval
		// element.
		assertEquals("cuttings", text(intervalEl, "typeLithology"));
		assertEquals("1000", text(intervalEl, "mdTop"));
	}

	@Test
	public void trajectoryIsWrittenWithStation() throws Exception {
		TrajectoryStation station = SampleObjects.trajectoryStation();
		station.setInclUom("dega");
		Trajectorys trajectorys = SampleObjects.trajectorys(SampleObjects.trajectory(station));

		Element root = parse(new TrajectoryJavaToXmlConverter().writeXML(trajectorys), "trajectorys");

		Element trajEl = first(root, "trajectory");
		assertEquals("wb-1", trajEl.getAttribute("uidWellbore"));
		assertEquals("t-1", trajEl.getAttribute("uid"));
		assertEquals("Survey 1", text(root, "name"));
		// The station uid s-1 from the sample must be written as the uid attribute of
		// trajectoryStation.
		Element stationEl = first(root, "trajectoryStation");
		assertEquals("s-1", stationEl.getAttribute("uid"));
		// Scoping to the station element keeps a same-named element elsewhere under the trajectory
		// from matching.
		assertEquals("1000", text(stationEl, "md"));
		assertEquals("m", first(stationEl, "md").getAttribute("uom"));
		assertEquals("12.5", text(stationEl, "incl"));
		assertEquals("dega", first(stationEl, "incl").getAttribute("uom"));
	}

	/** Also the fet regression (fet from getFet, not getValue) and the 1.3.1 names realtimes and realtimeHeader, read back by the 1.4.1 parser. */
	@Test
	public void realtimeIsWrittenWithChannelFet() throws Exception {
		Channel channel = new Channel();
		channel.setId("ch-1");
		channel.setMnemonic("ROP");
		channel.setDTim("2024-01-01T00:00:05Z");
		channel.setMd("1001");
		channel.setMdUom("m");
		channel.setMdDatum("KB");
		channel.setValue("88.1");
		channel.setValueUom("m/h");
		channel.setDensData("0");
		channel.setDensDataUom("1/m");
		channel.setQualData("good");
		channel.setFet("0.75");
		channel.setFetUom("h");
		RealTime realtime = new RealTime();
		realtime.setUidWell("w-1");
		realtime.setUidWellBore("wb-1");
		realtime.setIdSub("sub-1");
		realtime.setDTim("2024-01-01T00:00:00Z");
		realtime.setMd("1000");
		realtime.setMdUom("m");
		realtime.setMdDatum("KB");
		realtime.setSequence("1");
		realtime.setActivityCode("drilling");
		realtime.setDetailActivity("rotary");
		realtime.setDataGroup("surface");
		realtime.setChannelList(Collections.singletonList(channel));
		RealTimeHeader header = new RealTimeHeader();
		header.setNameWell("Alpha 1");
		realtime.setRealTimeHeader(header);
		RealTimes realtimes = new RealTimes();
		realtimes.setDocVersion("1.3.1.1");
		// The same object is listed twice, so the parser must return two entries and attach a
		// header to the second as well as the first.
		realtimes.setRealTimeList(Arrays.asList(realtime, realtime));

		String xml = new RealTimeJavaToXmlConverter().writeXML(realtimes);
		Element root = parse(xml, "realtimes");
		// The 1.4.1 realtime parser reads the 1.3.1 names back, header included.
		RealTimes readBack = new RealTimeStaxParser().readRealTimeXmlData(xml, "");
		assertEquals(2, readBack.getRealTimeList().size());
		// Index 1 is read on purpose: a header that only reached the first entry would fail here.
		assertEquals("Alpha 1", readBack.getRealTimeList().get(1).getRealTimeHeader().getNameWell());

		Element realtimeEl = first(root, "realtime");
		assertEquals("w-1", realtimeEl.getAttribute("uidWell"));
		assertEquals("surface", text(realtimeEl, "dataGroup"));
		// The header is looked up inside realtimeEl, so nameWell must be nested under
		// realtimeHeader.
		assertEquals("Alpha 1", text(first(realtimeEl, "realtimeHeader"), "nameWell"));
		Element channelEl = first(root, "channel");
		assertEquals("ROP", text(channelEl, "mnemonic"));
		assertEquals("88.1", text(channelEl, "value"));
		Element fet = first(channelEl, "fet");
		assertEquals("0.75", fet.getTextContent().trim());
		assertEquals("h", fet.getAttribute("uom"));
	}

	/** Optional ids left unset are omitted, not fatal: wellCRS and stationReference without uidRef, a curve without uid. */
	@Test
	public void writersKeepDataWhenOptionalIdsAreMissing() throws Exception {
		// No uidRef is set on the location's CRS, and the writer must still emit wellCRS.
		Location location = new Location();
		location.setLocationUid("loc-1");
		location.setWellcrs("ED50");
		RefWellBoreTrajectoryStation source = new RefWellBoreTrajectoryStation();
		// stationReference is set without its uidRef, the second optional id left empty.
		source.setStationReference("s-0");
		TrajectoryStation station = SampleObjects.trajectoryStation();
		station.setLocationList(Collections.singletonList(location));
		station.setSourceStation(source);
		Element trajRoot = parse(new TrajectoryJavaToXmlConverter().writeXML(
				SampleObjects.trajectorys(SampleObjects.trajectory(station))), "trajectorys");
		// Wrapping both values in lists makes one failure message show both the CRS and the
		// station reference.
		assertEquals(Arrays.asList("ED50", "s-0"), Arrays.asList(text(trajRoot, "wellCRS"), text(trajRoot, "stationReference")));

		GroupLog log = SampleObjects.groupLog();
		// The curve uid is cleared after sampling; mnemonic and the data row must still be
		// written.
		log.getCurvInfoList().get(0).setLogcurveinfoUid(null);
		Element logRoot = parse(new LogJavaToXmlConverter().writeXML(SampleObjects.logs(log)), "logs");
		assertEquals(Arrays.asList("GR", "1500.0,23.4"),
				Arrays.asList(text(first(logRoot, "logCurveInfo"), "mnemonic"), text(logRoot, "data")));
	}

	/** A datum keeps its wellbore reference without a kind list and its exact datumName; realtimes carry the 1.3.1 namespace. */
	@Test
	public void wellDatumIsWrittenInFullAndRealtimesInNamespace() throws Exception {
		RefWellWellbore wellbore = new RefWellWellbore();
		wellbore.setWellboreReference("Alpha 1 ST");
		// The datum gets a wellbore reference with its uidRef but no kind list, the case this test
		// needs to survive.
		wellbore.setWellboreReferenceUidref("wb-1");
		WellDatum datum = new WellDatum();
		datum.setWelldatumUid("d-1");
		datum.setDatumName("Sea Level");
		datum.setRefWellWellbore(wellbore);
		Well well = SampleObjects.well();
		well.setWellDatumList(Collections.singletonList(datum));
		Element root = parse(new WellJavaToXmlConverter().writeXML(SampleObjects.wells(well)), "wells");
		// Not trimmed, so any whitespace the writer adds around datumName would fail the match.
		assertEquals("Sea Level", first(root, "datumName").getTextContent());
		assertEquals("Alpha 1 ST", text(first(root, "wellDatum"), "wellboreReference"));

		// The realtimes has only a doc version and no realtime list, yet the root still has to be
		// written.
		RealTimes realtimes = new RealTimes();
		realtimes.setDocVersion("1.3.1.1");
		// XmlAssert's default DOM parse is not namespace-aware, so the namespace declaration can
		// be read as a plain xmlns attribute.
		assertEquals("http://www.witsml.org/schemas/131",
				parse(new RealTimeJavaToXmlConverter().writeXML(realtimes), "realtimes").getAttribute("xmlns"));
	}

	@Test
	public void wellboresWithoutListFailWithCode203() throws Exception {
		try {
			// A bare WellBores has no wellbore list set, which is what triggers the error.
			new WellBoreJavaToXmlConverter().writeXML(new WellBores());
			fail("expected WITSMLExceptions");
		} catch (WITSMLExceptions e) {
			// -203 is the code for a container without its list, separate from the -202 expected
			// for a null container in RequestedXmlConvertersTest.
			assertEquals(-203, e.getCode());
		}
	}

}
