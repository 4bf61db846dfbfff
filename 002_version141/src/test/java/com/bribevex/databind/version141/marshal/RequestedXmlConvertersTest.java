package com.bribevex.databind.version141.marshal;

import static com.bribevex.databind.version141.marshal.SampleObjects.log;
import static com.bribevex.databind.version141.marshal.SampleObjects.logs;
import static com.bribevex.databind.version141.marshal.SampleObjects.mudLog;
import static com.bribevex.databind.version141.marshal.SampleObjects.mudLogs;
import static com.bribevex.databind.version141.marshal.SampleObjects.trajectory;
import static com.bribevex.databind.version141.marshal.SampleObjects.trajectorys;
import static com.bribevex.databind.version141.marshal.SampleObjects.well;
import static com.bribevex.databind.version141.marshal.SampleObjects.wellBore;
import static com.bribevex.databind.version141.marshal.SampleObjects.wellBoreWithDepths;
import static com.bribevex.databind.version141.marshal.SampleObjects.wellBores;
import static com.bribevex.databind.version141.marshal.SampleObjects.wells;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.child;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.children;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.root;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.text;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.uom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Element;

/** Covers the 1.4.1 *RequestedXmlConverter classes: only the elements named in the tag list are written. */
public class RequestedXmlConvertersTest {

	@Test
	public void wellsRequestedElementsOnly() throws Exception {
		WellDatum datum = new WellDatum();
		datum.setWelldatumUid("KB");
		datum.setKindList(Arrays.asList("derrick floor", "rotary table"));
		Well well = well();
		well.setWellDatumList(Collections.singletonList(datum));
		Wells wells = wells(well);
		// The fixture's country (Norway) is set but not requested, so it must be left out.
		wells.setTagList(Arrays.asList("well", "well.name", "field", "wellDatum", "kind"));

		Element wellEl = child(root(new WellRequestedXmlConverter().writeWellXmlForGet(wells)), "well");

		assertEquals("w-1", wellEl.getAttribute("uid"));
		assertEquals("Well One", text(wellEl, "name"));
		assertEquals("Brent", text(wellEl, "field"));
		assertTrue(children(wellEl, "country").isEmpty());
		List<Element> kinds = children(child(wellEl, "wellDatum"), "kind");
		assertEquals(2, kinds.size());
		assertEquals("rotary table", kinds.get(1).getTextContent());
	}

	/** Job 25, the md/tvd regression, and the rule that a requested tag with a null value is left out. */
	@Test
	public void wellboresRequestedElementsOnly() throws Exception {
		WellBore wellBore = wellBoreWithDepths();
		wellBore.setNumberWellBore("7");
		WellBores wellBores = wellBores(wellBore);
		wellBores.setTagList(Arrays.asList("name", "md", "tvd", "shape"));

		Element bore = child(root(new WellBoreRequestedXmlConverter().writeWellBoreXmlForGet(wellBores)),
				"wellbore");

		assertEquals("wb-1", bore.getAttribute("uid"));
		assertEquals("Main bore", text(bore, "name"));
		assertEquals("1200.5", text(bore, "md"));
		assertEquals("m", uom(bore, "md"));
		assertEquals("1100.25", text(bore, "tvd"));
		assertTrue(children(bore, "number").isEmpty());
		assertTrue(children(bore, "shape").isEmpty());
	}

	/** The source comments: with an empty tag list only the bare root is written. */
	@Test
	public void emptyTagListGivesBareRoot() throws Exception {
		WellBores wellBores = wellBores(wellBore());
		wellBores.setTagList(new ArrayList<String>());

		Element wellboresEl = root(new WellBoreRequestedXmlConverter().writeWellBoreXmlForGet(wellBores));

		assertEquals("wellbores", wellboresEl.getNodeName());
		assertTrue(children(wellboresEl, "wellbore").isEmpty());
	}

	@Test
	public void logsRequestedElementsOnly() throws Exception {
		GroupLog log = log("measured depth");
		log.setNameLog("Depth log");
		log.setServiceCompany("Acme Logging");
		log.setEndIndex("200");
		log.setEndIndexUom("m");
		Logs logs = logs(log);
		logs.setTagList(Arrays.asList("log", "name", "indexType", "endIndex"));

		Element logEl = child(root(new LogRequestedXmlConverter().writeLogXmlForGet(logs)), "log");

		assertEquals("wb-1", logEl.getAttribute("uidWellbore"));
		assertEquals("l-1", logEl.getAttribute("uid"));
		assertEquals("Depth log", text(logEl, "name"));
		assertEquals("measured depth", text(logEl, "indexType"));
		assertEquals("200", text(logEl, "endIndex"));
		assertEquals("m", uom(logEl, "endIndex"));
		assertTrue(children(logEl, "serviceCompany").isEmpty());
	}

	@Test
	public void mudLogsRequestedElementsOnly() throws Exception {
		MudLog mudLog = mudLog();
		mudLog.setMudLogCompany("Acme Mud");
		MudLogs mudLogs = mudLogs(mudLog);
		mudLogs.setTagList(Arrays.asList("mudLog", "name", "startMd"));

		Element mudLogEl = child(root(new MudLogRequestedXmlConverter().writeMudLogXmlForGet(mudLogs)),
				"mudLog");

		assertEquals("wb-1", mudLogEl.getAttribute("uidWellbore"));
		assertEquals("ml-1", mudLogEl.getAttribute("uid"));
		assertEquals("Mud log A", text(mudLogEl, "name"));
		assertEquals("10", text(mudLogEl, "startMd"));
		assertEquals("m", uom(mudLogEl, "startMd"));
		assertTrue(children(mudLogEl, "mudLogCompany").isEmpty());
	}

	/** Job 28, the dispNsVertSectOrig uom regression, and the rule that a requested null value is written empty. */
	@Test
	public void trajectorysRequestedElementsOnly() throws Exception {
		Trajectory trajectory = trajectory();
		trajectory.setServiceCompany("Acme Survey");
		Trajectorys trajectorys = trajectorys(trajectory);
		trajectorys.setTagList(Arrays.asList("trajectory", "name", "nameWell", "magDeclUsed",
				"dispNsVertSectOrig", "dispEwVertSectOrig"));

		Element trajEl = child(
				root(new TrajectoryRequestedXmlConverter().writeTrajectoryXmlForGet(trajectorys)), "trajectory");

		assertEquals("t-1", trajEl.getAttribute("uid"));
		assertEquals("Survey 1", text(trajEl, "name"));
		assertEquals("dega", uom(trajEl, "magDeclUsed"));
		assertEquals("m", uom(trajEl, "dispNsVertSectOrig"));
		assertEquals("ft", uom(trajEl, "dispEwVertSectOrig"));
		assertEquals("5.6", text(trajEl, "dispEwVertSectOrig"));
		assertEquals("", text(trajEl, "nameWell"));
		assertTrue(children(trajEl, "serviceCompany").isEmpty());
	}
}
