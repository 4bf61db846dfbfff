/*
 * Each test sets a tag list on a container from SampleObjects, passes it to a Requested
 * converter's write…XmlForGet method, and parses the result with XmlAssert. The test then checks
 * that values named in the list are written and that values set on the object but missing from the
 * list are left out. Across these tests, uid attributes appear whether or not the list names the
 * parent element. An empty list still gives a versioned root, and a null container fails with a
 * coded exception.
 */
package com.bribevex.databind.marshal;

import static com.bribevex.databind.marshal.XmlAssert.assertAbsent;
import static com.bribevex.databind.marshal.XmlAssert.first;
import static com.bribevex.databind.marshal.XmlAssert.parse;
import static com.bribevex.databind.marshal.XmlAssert.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.w3c.dom.Element;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

/** Covers the 1.3.1 Requested converters: only elements named in the tag list are written. */
public class RequestedXmlConvertersTest {

	@Test
	public void wellHoldsOnlyRequestedElements() {
		Wells wells = wellsWithCountry();
		wells.getWellList().get(0).setPcInterest("25");
		wells.getWellList().get(0).setPcInterestUom("%");
		wells.setTagList(Arrays.asList("well", "well.name", "field", "pcInterest"));

		Element root = parse(new WellRequestedXmlConverter().writeWellXmlForGet(wells), "wells");

		assertEquals("w-1", first(root, "well").getAttribute("uid"));
		assertEquals("Alpha 1", text(root, "name"));
		assertEquals("North", text(root, "field"));
		// Naming pcInterest in the list brings its uom attribute with it; the attribute needs no
		// list entry of its own.
		assertEquals("%", first(root, "pcInterest").getAttribute("uom"));
		assertAbsent(root, "country");
	}

	/** Also the tvdCurrent regression for the Requested converter. */
	@Test
	public void wellboreHoldsOnlyRequestedElementsIncludingTvdCurrent() {
		WellBore wellBore = SampleObjects.wellBore();
		wellBore.setNumGovt("NG-7");
		WellBores wellBores = SampleObjects.wellBores(wellBore);
		wellBores.setTagList(Arrays.asList("name", "tvdCurrent"));

		Element root = parse(new WellBoreRequestedXmlConverter().writeWellBoreXmlForGet(wellBores),
				"wellbores");

		assertEquals("wb-1", first(root, "wellbore").getAttribute("uid"));
		assertEquals("Alpha 1 ST", text(root, "name"));
		Element tvd = first(root, "tvdCurrent");
		assertEquals("1100.5", tvd.getTextContent().trim());
		assertEquals("m", tvd.getAttribute("uom"));
		// numGovt and mdCurrent both hold values (NG-7 and the sample's 1200), so their absence
		// comes from the list alone.
		assertAbsent(root, "numGovt");
		assertAbsent(root, "mdCurrent");
	}

	@Test
	public void logHoldsOnlyRequestedElements() {
		GroupLog log = SampleObjects.groupLog();
		log.setServiceCompany("Acme Logging");
		Logs logs = SampleObjects.logs(log);
		// unit is left out although the sample curve sets it, and serviceCompany is set only to be
		// left out.
		logs.setTagList(Arrays.asList("name", "logCurveInfo", "mnemonic", "logData"));

		Element root = parse(new LogRequestedXmlConverter().writeLogXmlForGet(logs), "logs");

		assertEquals("l-1", first(root, "log").getAttribute("uid"));
		assertEquals("Gamma run", text(root, "name"));
		// The curve's uid attribute is written even though only logCurveInfo and mnemonic are
		// named.
		assertEquals("c-1", first(root, "logCurveInfo").getAttribute("uid"));
		assertEquals("GR", text(root, "mnemonic"));
		// Naming logData is enough to get the comma-joined data row; data itself is not in the
		// list.
		assertEquals("1500.0,23.4", text(root, "data"));
		assertAbsent(root, "serviceCompany");
		assertAbsent(root, "unit");
	}

	@Test
	public void mudLogHoldsOnlyRequestedElements() {
		MudLog mudLog = SampleObjects.mudLog();
		mudLog.setMudLogCompany("Acme Mud");
		MudLogs mudLogs = SampleObjects.mudLogs(mudLog);
		mudLogs.setTagList(Arrays.asList("mudLog", "name", "startMd"));

		Element root = parse(new MudLogRequestedXmlConverter().writeMudLogXmlForGet(mudLogs), "mudLogs");

		Element mudLogEl = first(root, "mudLog");
		assertEquals("ml-1", mudLogEl.getAttribute("uid"));
		assertEquals("wb-1", mudLogEl.getAttribute("uidWellbore"));
		assertEquals("Mud log 1", text(root, "name"));
		assertEquals("950", text(root, "startMd"));
		// The uom attribute comes along with startMd just as it did with pcInterest.
		assertEquals("m", first(root, "startMd").getAttribute("uom"));
		assertAbsent(root, "mudLogCompany");
	}

	@Test
	public void trajectoryHoldsOnlyRequestedElements() throws Exception {
		Trajectory trajectory = SampleObjects.trajectory(SampleObjects.trajectoryStation());
		trajectory.setServiceCompany("Acme Survey");
		Trajectorys trajectorys = SampleObjects.trajectorys(trajectory);
		// incl is left off the list, so the station's 12.5 from the sample must not appear.
		trajectorys.setTagList(Arrays.asList("trajectory", "name", "trajectoryStation", "md"));

		Element root = parse(new TrajectoryRequestedXmlConverter().writeTrajectoryXmlForGet(trajectorys),
				"trajectorys");

		assertEquals("t-1", first(root, "trajectory").getAttribute("uid"));
		assertEquals("Survey 1", text(root, "name"));
		Element stationEl = first(root, "trajectoryStation");
		assertEquals("s-1", stationEl.getAttribute("uid"));
		assertEquals("1000", text(stationEl, "md"));
		assertEquals("m", first(stationEl, "md").getAttribute("uom"));
		assertAbsent(root, "serviceCompany");
		assertAbsent(root, "incl");
	}

	@Test
	public void emptyTagListGivesEmptyRoot() {
		Wells wells = wellsWithCountry();
		// With an empty list nothing is named, so only the root element is expected.
		wells.setTagList(Collections.<String>emptyList());

		Element root = parse(new WellRequestedXmlConverter().writeWellXmlForGet(wells), "wells");

		assertEquals("1.3.1.1", root.getAttribute("version"));
		assertAbsent(root, "well");
	}

	@Test
	public void nullWellsFailWithCode202() {
		try {
			// A null container is refused with code -202 instead of producing an empty document.
			new WellRequestedXmlConverter().writeWellXmlForGet(null);
			fail("expected WITSMLExceptions");
		} catch (WITSMLExceptions e) {
			assertEquals(-202, e.getCode());
		}
	}

	/** The sample well plus a country, the value a tag list without it must leave out; no tag list. */
	private static Wells wellsWithCountry() {
		Well well = SampleObjects.well();
		well.setCountry("Norway");
		return SampleObjects.wells(well);
	}
}
