/*
 * Checks that the 1.4.1 StAX parsers for logs, mudLogs, trajectorys and realtimes turn an XML
 * string into a tree of business objects, and that the well and wellbore parsers read documentInfo
 * the same way. Each test builds its input inline, calls one parser's read method once, then walks
 * the returned container and asserts values, units, attributes and list positions. Several inputs
 * place the same element name at two nesting levels with different values or units, so a value
 * attached to the wrong owner fails an assertion. The tests share no state, and malformed input
 * must end in an ApplicationException.
 */
package com.bribevex.databind.version141.unmarshal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreTrajectory;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.Lithology;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogParameter;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.mudlog.Qualifier;
import com.bribevex.core.bo.mudlog.Show;
import com.bribevex.core.bo.realtime.Channel;
import com.bribevex.core.bo.realtime.ChannelDefinition;
import com.bribevex.core.bo.realtime.GroupDefinition;
import com.bribevex.core.bo.realtime.RealTime;
import com.bribevex.core.bo.realtime.RealTimeHeader;
import com.bribevex.core.bo.realtime.RealTimes;
import com.bribevex.core.bo.realtime.Record;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBores;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Reading 1.4.1 log, mudLog, trajectory and realtime XML into business objects, and documentInfo in every 1.4.1 parser. */
public class LogMudLogTrajectoryRealTimeParserTest {

	@Test
	public void logXmlIsReadWithCurvesAndDataRows() {
		// The &amp; entity in the name must come back decoded as a plain ampersand. The startIndex
		// carries its unit as an attribute, and the two data rows use commas as separators.
		String input = "<logs version=\"1.4.1.1\"><log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L1\">"
				+ "<nameWell>Well A</nameWell><nameWellbore>Bore 1</nameWellbore><name>Gamma &amp; density</name>"
				+ "<dataUpateRate>30</dataUpateRate><indexType>measured depth</indexType><startIndex uom=\"m\">100</startIndex>"
				+ "<indexCurve>DEPTH</indexCurve>"
				+ "<logCurveInfo uid=\"GR\"><mnemonic>GR</mnemonic><unit>gAPI</unit></logCurveInfo>"
				+ "<logData><mnemonicList>DEPTH,GR</mnemonicList><unitList>m,gAPI</unitList>"
				+ "<data>100,55.2</data><data>110,61.0</data></logData></log></logs>";

		// The whole document is parsed in one call, and the result is the logs container holding
		// every log read.
		Logs logs = new LogStaxParser().readXMLData(input, "getFromStore");

		// The version is taken from the version attribute on the root element.
		assertEquals("1.4.1.1", logs.getDocumentVerion());
		// The tag list records the element names met while parsing. containsAll checks only that
		// these four are present, not their order or how often they occur.
		assertTrue(logs.getTagList().containsAll(Arrays.asList("logs", "log", "logCurveInfo", "data")));
		GroupLog log = logs.getLogList().get(0);
		assertEquals("L1", log.getUidLog());
		// The uidWellbore attribute, with a lowercase b in the XML, is read into the WellBore
		// field.
		assertEquals("B1", log.getUidWellBore());
		// The log's name element lands in nameLog, with the &amp; entity already turned into "&".
		assertEquals("Gamma & density", log.getNameLog());
		assertEquals("30", log.getDataUpateRate());
		assertEquals("Bore 1", log.getNameWellBore());
		// The text of startIndex and its uom attribute are stored in two separate fields: "100"
		// and "m".
		assertEquals("100", log.getStartIndex());
		assertEquals("m", log.getStartIndexUom());
		assertEquals("GR", log.getCurvInfoList().get(0).getMnemonic());
		assertEquals("gAPI", log.getCurvInfoList().get(0).getUnit());
		LogData data = log.getLogData();
		// The mnemonicList stays as the raw joined text "DEPTH,GR" and is not split into a list.
		assertEquals("DEPTH,GR", data.getMnemonicList());
		assertEquals(2, data.getDataList().size());
		// Each data row is split into a string array. The second row "110,61.0" gives {"110",
		// "61.0"}, kept as text, so "61.0" is not reformatted to "61".
		assertArrayEquals(new String[] { "110", "61.0" }, data.getDataList().get(1).getData());
		// A data row also carries the uid of the log that encloses it, here L1, even though the
		// data element has no such attribute.
		assertEquals("L1", data.getDataList().get(1).getUidLog());
	}

	@Test
	public void mudLogXmlIsReadWithOwnNameAndShowUoms() {
		// The documentInfo block comes before the first mudLog, and commonData comes last inside
		// it. densShale appears under a lithology in g/cm3 and directly under the interval in
		// kg/m3, so each must keep its own value and unit. The two parameters differ in unit, m
		// against ft.
		String input = "<mudLogs version=\"1.4.1.1\"><documentInfo><auditTrail><event><comment>Loaded</comment>"
				+ "</event></auditTrail></documentInfo><mudLog uidWell=\"W1\" uidWellbore=\"B1\" uid=\"M1\">"
				+ "<nameWell>Well A</nameWell><nameWellbore>Bore 1</nameWellbore><name>Mud log 1</name>"
				+ "<mudLogCompany>Equinor &amp; Petoro</mudLogCompany><startMd uom=\"m\" datum=\"KB\">100</startMd>"
				+ "<parameter uid=\"P1\"><type>pill</type><mdTop uom=\"m\">110</mdTop><mdBottom uom=\"m\">120</mdBottom></parameter>"
				+ "<parameter uid=\"P2\"><type>gas peak</type><mdTop uom=\"ft\">130</mdTop><mdBottom uom=\"ft\">140</mdBottom></parameter>"
				+ "<geologyInterval uid=\"G1\"><typeLithology>cuttings</typeLithology><mdTop uom=\"m\">100</mdTop>"
				+ "<mdBottom uom=\"m\">110</mdBottom><dTim>2024-05-01T10:00:00Z</dTim>"
				+ "<lithology uid=\"L1\"><type>Sandstone</type><description>fine sand</description>"
				+ "<densShale uom=\"g/cm3\">2.4</densShale><qualifier uid=\"Q1\"><type>Pyrite</type>"
				+ "<mdTop uom=\"m\">102</mdTop><description>traces</description></qualifier></lithology>"
				+ "<show><stainPc uom=\"%\">40</stainPc><natFlorPc uom=\"%\">15</natFlorPc></show>"
				+ "<densShale uom=\"kg/m3\">2500</densShale><description>first interval</description></geologyInterval>"
				+ "<geologyInterval uid=\"G2\"><typeLithology>core</typeLithology><mdTop uom=\"m\">110</mdTop>"
				+ "<lithology uid=\"L2\"><type>Shale</type><qualifier uid=\"Q2\"><type>Calcite</type></qualifier>"
				+ "</lithology><description>second interval</description></geologyInterval>"
				+ "<commonData><dTimCreation>2024-05-02T08:00:00Z</dTimCreation></commonData></mudLog></mudLogs>";

		MudLogs mudLogs = new MudLogStaxParser().readMudLogXmlData(input, "getFromStore");

		// The version attribute on the mudLogs root is read as the document version.
		assertEquals("1.4.1.1", mudLogs.getDocVersion());
		assertTrue(mudLogs.getTagList().containsAll(Arrays.asList("mudLog", "geologyInterval", "show")));
		MudLog mudLog = mudLogs.getMudLogList().get(0);
		assertEquals("M1", mudLog.getUidMudLog());
		assertEquals("B1", mudLog.getUidWellBore());
		assertEquals("Well A", mudLog.getNameWell());
		assertEquals("Bore 1", mudLog.getNameWellBore());
		assertEquals("Mud log 1", mudLog.getName());
		assertEquals("Equinor & Petoro", mudLog.getMudLogCompany());
		// The audit trail comment sits in documentInfo before any mudLog, so it belongs to the
		// container and not to the mudLog.
		assertEquals("Loaded", mudLogs.getDocInfo().getAuditTrail().getEvent().getComment());
		// commonData follows every interval in the input and still reaches the mudLog it closes.
		assertEquals("2024-05-02T08:00:00Z", mudLog.getCommonData().getdTimCreation());
		// startMd also carries a datum attribute. Only its text and uom are checked here.
		assertEquals("100", mudLog.getStartMd());
		assertEquals("m", mudLog.getStartMdUom());
		MudLogParameter parameter1 = mudLog.getMudLogParameterList().get(0);
		MudLogParameter parameter2 = mudLog.getMudLogParameterList().get(1);
		GeologyInterval interval1 = mudLog.getGeologyIntervalList().get(0);
		GeologyInterval interval2 = mudLog.getGeologyIntervalList().get(1);
		Lithology lithology1 = interval1.getLithologyList().get(0);
		Lithology lithology2 = interval2.getLithologyList().get(0);
		Qualifier qualifier1 = lithology1.getLithologyQualifierList().get(0);
		// parameter1 must report "m" and parameter2 "ft", so a unit carried over from the first
		// parameter to the second fails.
		assertEquals(Arrays.asList("pill", "110", "m", "120"), Arrays.asList(parameter1.getType(),
				parameter1.getMdTop(), parameter1.getMdTopUom(), parameter1.getMdBottom()));
		assertEquals(Arrays.asList("gas peak", "130", "ft", "140"), Arrays.asList(parameter2.getType(),
				parameter2.getMdTop(), parameter2.getMdTopUom(), parameter2.getMdBottom()));
		// The first interval has top, bottom, time and description. The second has no mdBottom, so
		// only its top and description are compared.
		assertEquals(Arrays.asList("100", "110", "2024-05-01T10:00:00Z", "first interval"), Arrays.asList(
				interval1.getMdTop(), interval1.getMdBottom(), interval1.getDTim(), interval1.getDescription()));
		assertEquals(Arrays.asList("110", "second interval"), Arrays.asList(interval2.getMdTop(), interval2.getDescription()));
		assertEquals(Arrays.asList("Sandstone", "fine sand", "Shale"),
				Arrays.asList(lithology1.getType(), lithology1.getDescription(), lithology2.getType()));
		// The qualifier's mdTop of 102 is nested inside the lithology. It must not overwrite the
		// interval's own mdTop of 100, which the assertion above checks.
		assertEquals(Arrays.asList("Pyrite", "102", "traces", "Calcite"), Arrays.asList(qualifier1.getType(),
				qualifier1.getMdTop(), qualifier1.getDescription(), lithology2.getLithologyQualifierList().get(0).getType()));
		// The interval's densShale must be 2500 kg/m3 and the lithology's 2.4 g/cm3. Swapping
		// either value or either unit between the two owners breaks this line.
		assertEquals(Arrays.asList("2500", "kg/m3", "2.4", "g/cm3"), Arrays.asList(interval1.getDensShale(),
				interval1.getDensShaleUom(), lithology1.getDensShale(), lithology1.getDensShaleUom()));
		assertEquals("G1", interval1.getUidGeologyInterval());
		assertEquals("cuttings", interval1.getTypeLithology());
		Show show = interval1.getShow();
		// Both show percentages use the "%" unit. Each is checked next to its own value, 40 for
		// stain and 15 for natural fluorescence.
		assertEquals("40", show.getStainPc());
		assertEquals("%", show.getStainPcUom());
		assertEquals("15", show.getNatFlorPc());
		assertEquals("%", show.getNatFlorPcUom());
	}

	@Test
	public void trajectoryXmlIsReadWithParentReferenceAndStationLocation() {
		// parentTrajectory holds two references, each with text and a uidRef attribute. The
		// station's location gives projectedX in m and projectedY in ft.
		String input = "<trajectorys version=\"1.4.1.1\"><trajectory uidWell=\"W1\" uidWellbore=\"B1\" uid=\"T1\">"
				+ "<nameWell>Well A</nameWell><name>Survey &amp; plan</name>"
				+ "<parentTrajectory><trajectoryReference uidRef=\"T0\">Plan 0</trajectoryReference>"
				+ "<wellboreParent uidRef=\"B0\">Bore 0</wellboreParent></parentTrajectory>"
				+ "<trajectoryStation uid=\"S1\"><md uom=\"m\" datum=\"KB\">500</md>"
				+ "<location uid=\"LOC1\"><projectedX uom=\"m\">456000.5</projectedX>"
				+ "<projectedY uom=\"ft\">6780000.25</projectedY></location>"
				+ "</trajectoryStation></trajectory></trajectorys>";

		Trajectorys trajectorys = new TrajectoryStaxParser().readTrajectoryXmlData(input, "getFromStore");

		assertEquals("1.4.1.1", trajectorys.getDocVersion());
		assertTrue(trajectorys.getTagList().containsAll(Arrays.asList("trajectory", "trajectoryStation", "location")));
		Trajectory trajectory = trajectorys.getTrajectoryList().get(0);
		assertEquals("T1", trajectory.getUidTrajectory());
		assertEquals("Survey & plan", trajectory.getNameTrajectory());
		RefWellBoreTrajectory parent = trajectory.getParentTrajectory();
		// The uidRef attribute T0 is kept apart from the element text "Plan 0", which the next
		// line checks.
		assertEquals("T0", parent.getTrajectoryReferenceUidRef());
		assertEquals("Plan 0", parent.getTrajectoryReference());
		// Only the text of wellboreParent is compared. Its uidRef B0 is not asserted.
		assertEquals("Bore 0", parent.getWellBoreParent());
		TrajectoryStation station = trajectory.getTrajectoryStationList().get(0);
		assertEquals("S1", station.getUidTrajectoryStation());
		// The station has no uidTrajectory in the XML. It inherits T1 from the enclosing
		// trajectory's uid attribute.
		assertEquals("T1", station.getUidTrajectory());
		assertEquals("500", station.getMd());
		assertEquals("m", station.getMdUom());
		Location location = station.getLocationList().get(0);
		assertEquals("LOC1", location.getLocationUid());
		assertEquals("456000.5", location.getProjectedX());
		assertEquals("6780000.25", location.getProjectedY());
		// projectedY must report "ft" while projectedX was in "m", so a unit copied from X to Y
		// shows here.
		assertEquals("ft", location.getProjectedYUom());
	}

	@Test
	public void realTimeXmlIsReadWithChannelAndRecord() {
		// The realtime is keyed by an idSub attribute rather than a uid. The header has two
		// groupDefinitions: G1 holds ROP, which has axes X and Y, and GR, which has none; G2 holds
		// WOB. Channels and records follow the header.
		String input = "<realtimes version=\"1.4.1.1\"><realtime uidWell=\"W1\" uidWellbore=\"B1\" idSub=\"S1\">"
				+ "<dTim>2024-05-01T10:00:00Z</dTim><md uom=\"m\" datum=\"KB\">1500</md><sequence>7</sequence>"
				+ "<realtimeHeader><serviceCompany>Equinor &amp; Petoro</serviceCompany><groupDefinition><id>G1</id>"
				+ "<channelDefinition><mnemonic>ROP</mnemonic><axisDefinition><name>X</name></axisDefinition>"
				+ "<axisDefinition><name>Y</name></axisDefinition></channelDefinition>"
				+ "<channelDefinition><mnemonic>GR</mnemonic></channelDefinition></groupDefinition>"
				+ "<groupDefinition><id>G2</id><channelDefinition><mnemonic>WOB</mnemonic></channelDefinition>"
				+ "</groupDefinition></realtimeHeader>"
				+ "<channel><id>C1</id><mnemonic>ROP</mnemonic><md uom=\"m\">1500.5</md>"
				+ "<value uom=\"m/h\">22.4</value></channel><channel><id>C2</id><mnemonic>GR</mnemonic></channel>"
				+ "<record><id>R1</id><seq>1</seq><value uom=\"m/h\">22.4</value></record><record><id>R2</id></record>"
				+ "</realtime></realtimes>";

		RealTimes realTimes = new RealTimeStaxParser().readRealTimeXmlData(input, "getFromStore");

		assertEquals("1.4.1.1", realTimes.getDocVersion());
		// The tag list is read through getTags on this container, and the check covers presence
		// only.
		assertTrue(realTimes.getTags().containsAll(Arrays.asList("realtime", "channel", "record")));
		RealTime realTime = realTimes.getRealTimeList().get(0);
		RealTimeHeader header = realTime.getRealTimeHeader();
		assertEquals("Equinor & Petoro", header.getServiceCompany());
		List<GroupDefinition> groups = header.getGroupDefinitionList();
		assertEquals(Arrays.asList("G1", "G2"), Arrays.asList(groups.get(0).getId(), groups.get(1).getId()));
		List<ChannelDefinition> definitions = groups.get(0).getChannelDefinitionList();
		// The expected counts come straight from the input. G1 has ROP and GR, so 2; G2 has WOB,
		// so 1; ROP has X and Y, so 2; GR has no axes, so 0. GR's list must therefore exist and be
		// empty, not null.
		assertEquals(Arrays.asList(2, 1, 2, 0), Arrays.asList(definitions.size(), groups.get(1).getChannelDefinitionList().size(),
				definitions.get(0).getAxisDefinitionList().size(), definitions.get(1).getAxisDefinitionList().size()));
		// The second axis of ROP is Y, which confirms the axes keep their document order.
		assertEquals("Y", definitions.get(0).getAxisDefinitionList().get(1).getName());
		// Channels C1, C2 and records R1, R2 are each checked by position, in document order.
		assertEquals(Arrays.asList("C1", "C2", "R1", "R2"), Arrays.asList(realTime.getChannelList().get(0).getId(),
				realTime.getChannelList().get(1).getId(), realTime.getRecordList().get(0).getId(),
				realTime.getRecordList().get(1).getId()));
		assertEquals("W1", realTime.getUidWell());
		assertEquals("S1", realTime.getIdSub());
		assertEquals("2024-05-01T10:00:00Z", realTime.getDTim());
		assertEquals("1500", realTime.getMd());
		assertEquals("m", realTime.getMdUom());
		assertEquals("7", realTime.getSequence());
		Channel channel = realTime.getChannelList().get(0);
		assertEquals("C1", channel.getId());
		assertEquals("ROP", channel.getMnemonic());
		assertEquals("1500.5", channel.getMd());
		assertEquals("22.4", channel.getValue());
		assertEquals("m/h", channel.getValueUom());
		// The record's unit "m/h" is checked together with its id and seq. Its value text is not
		// asserted.
		Record record = realTime.getRecordList().get(0);
		assertEquals("R1", record.getId());
		assertEquals("1", record.getSeq());
		assertEquals("m/h", record.getValueUom());
	}

	/** Extension lists handed to their owners, defaultDatum's uidRef and documentName with its namingSystem. */
	@Test
	public void extensionListsAndAttributesReachTheirOwners() {
		// Each document holds two objects, and only the second carries extensions, so every read
		// below uses index 1. This shows the extensions attach to the object being read, not to
		// the first one.
		String logXml = "<logs version=\"1.4.1.1\"><log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L1\"><name>A</name></log>"
				+ "<log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L2\"><name>B</name><logCurveInfo uid=\"GR\"><mnemonic>GR</mnemonic>"
				+ "<extensionNameValue uid=\"E1\"><name>curve</name><md uom=\"m\">1500</md></extensionNameValue></logCurveInfo></log></logs>";
		String mudLogXml = "<mudLogs version=\"1.4.1.1\"><mudLog uidWell=\"W1\" uidWellbore=\"B1\" uid=\"M1\"><name>A</name></mudLog>"
				+ "<mudLog uidWell=\"W1\" uidWellbore=\"B1\" uid=\"M2\"><name>B</name><parameter uid=\"P1\"><type>pill</type>"
				+ "<extensionNameValue><name>parameter</name></extensionNameValue></parameter>"
				+ "<geologyInterval uid=\"G1\"><lithology uid=\"LI1\"><type>Shale</type><extensionNameValue><name>lithology</name>"
				+ "</extensionNameValue><qualifier uid=\"Q1\"><type>Pyrite</type><extensionNameValue><name>qualifier</name>"
				+ "</extensionNameValue></qualifier></lithology></geologyInterval>"
				+ "<commonData><defaultDatum uidRef=\"KB\">Kelly</defaultDatum></commonData></mudLog></mudLogs>";
		String trajectoryXml = "<trajectorys version=\"1.4.1.1\"><trajectory uidWell=\"W1\" uidWellbore=\"B1\" uid=\"T1\">"
				+ "<name>A</name></trajectory><trajectory uidWell=\"W1\" uidWellbore=\"B1\" uid=\"T2\"><name>B</name>"
				+ "<trajectoryStation uid=\"S1\"><extensionNameValue><name>station</name></extensionNameValue>"
				+ "<location uid=\"LOC1\"><extensionNameValue><name>location</name></extensionNameValue></location>"
				+ "</trajectoryStation></trajectory></trajectorys>";
		// The realtime entries are self-closing and carry no header. Only documentName and its
		// namingSystem attribute are checked.
		String realTimeXml = "<realtimes version=\"1.4.1.1\"><documentInfo><documentName namingSystem=\"NPD\">Feed</documentName>"
				+ "</documentInfo><realtime uidWell=\"W1\" idSub=\"S1\"/><realtime uidWell=\"W1\" idSub=\"S2\"/></realtimes>";

		// The second argument is null in this test, unlike the earlier ones that pass
		// "getFromStore".
		GroupLog log = new LogStaxParser().readXMLData(logXml, null).getLogList().get(1);
		assertEquals("curve", log.getCurvInfoList().get(0).getLciExtensionNameValueList().get(0).getExtensionName());
		// The extension's md text comes back as "1500". Its uom is not asserted.
		assertEquals("1500", log.getCurvInfoList().get(0).getLciExtensionNameValueList().get(0).getMd());
		MudLog mudLog = new MudLogStaxParser().readMudLogXmlData(mudLogXml, null).getMudLogList().get(1);
		assertEquals("parameter", mudLog.getMudLogParameterList().get(0).getMlpExtensionNameValueList().get(0).getExtensionName());
		Lithology lithology = mudLog.getGeologyIntervalList().get(0).getLithologyList().get(0);
		assertEquals("lithology", lithology.getLiExtensionNameValueList().get(0).getExtensionName());
		assertEquals("qualifier", lithology.getLithologyQualifierList().get(0).getQualExtensionNameValueList().get(0).getExtensionName());
		// The defaultDatum's uidRef attribute is read into datumUidRef. The element text "Kelly"
		// is not compared.
		assertEquals("KB", mudLog.getCommonData().getDatumUidRef());
		TrajectoryStation station = new TrajectoryStaxParser().readTrajectoryXmlData(trajectoryXml, null)
				.getTrajectoryList().get(1).getTrajectoryStationList().get(0);
		assertEquals("station", station.getTsExtensionNameValueList().get(0).getExtensionName());
		assertEquals("location", station.getLocationList().get(0).getLocExtensionNameValueList().get(0).getExtensionName());
		RealTimes realTimes = new RealTimeStaxParser().readRealTimeXmlData(realTimeXml, null);
		// namingSystem is an attribute on documentName, and it is stored apart from the name text
		// "Feed".
		assertEquals("NPD", realTimes.getDocInfo().getDocumentNamingSystem());
		assertEquals("Feed", realTimes.getDocInfo().getDocumentName());
	}

	@Test
	public void malformedXmlGivesApplicationException() {
		// The name element is closed by </log>, a mismatched end tag, so the XML is not
		// well-formed.
		ApplicationException ex = assertThrows(ApplicationException.class,
				() -> new LogStaxParser().readXMLData("<logs><log uid=\"L1\"><name>A</log></logs>", null));
		// For the log parser, the exception message must also contain "XML streaming Exception".
		// The other three parsers are checked for the exception type only.
		assertTrue(ex.getMessage(), ex.getMessage().contains("XML streaming Exception"));
		assertThrows(ApplicationException.class,
				() -> new MudLogStaxParser().readMudLogXmlData("<mudLogs><mudLog uid=\"M1\"><name>A</mudLog></mudLogs>", null));
		assertThrows(ApplicationException.class, () -> new TrajectoryStaxParser()
				.readTrajectoryXmlData("<trajectorys><trajectory uid=\"T1\"><name>A</trajectory></trajectorys>", null));
		assertThrows(ApplicationException.class,
				() -> new RealTimeStaxParser().readRealTimeXmlData("<realtimes><realtime><dTim>A</realtime></realtimes>", null));
	}

	/** Each documentInfo block keeps its own values and comment, and the objects after it are still read. */
	@Test
	public void documentInfoBlocksReachTheirOwnObjects() {
		// The four comment elements sit at different depths, with the values fc, sc, ec and dc. A
		// comment stored on the wrong holder therefore shows up as a swapped value.
		String info = "<documentInfo><fileCreationInformation><fileCreationDate>2024-05-01T10:00:00Z</fileCreationDate>"
				+ "<comment>fc</comment></fileCreationInformation><securityInformation><siClass>confidential</siClass>"
				+ "<comment>sc</comment></securityInformation><auditTrail><event><eventDate>2024-05-02T08:00:00Z</eventDate>"
				+ "<eventType>load</eventType><comment>ec</comment></event></auditTrail><comment>dc</comment></documentInfo>";

		// The same documentInfo block is prefixed to each of the six documents, and each is
		// followed by one object that must still be read.
		Trajectorys trajectorys = new TrajectoryStaxParser().readTrajectoryXmlData("<trajectorys version=\"1.4.1.1\">" + info
				+ "<trajectory uidWell=\"W1\" uidWellbore=\"B1\" uid=\"T1\"><name>A</name></trajectory></trajectorys>", null);
		Logs logs = new LogStaxParser().readXMLData("<logs version=\"1.4.1.1\">" + info
				+ "<log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L1\"><name>A</name></log></logs>", null);
		MudLogs mudLogs = new MudLogStaxParser().readMudLogXmlData("<mudLogs version=\"1.4.1.1\">" + info
				+ "<mudLog uidWell=\"W1\" uidWellbore=\"B1\" uid=\"M1\"><name>A</name></mudLog></mudLogs>", null);
		RealTimes realTimes = new RealTimeStaxParser().readRealTimeXmlData("<realtimes version=\"1.4.1.1\">" + info
				+ "<realtime uidWell=\"W1\" idSub=\"S1\"><dTim>2024-05-01T10:00:00Z</dTim></realtime></realtimes>", null);
		Wells wells = new WellStaxParser().readWellXmlData("<wells version=\"1.4.1.1\">" + info
				+ "<well uid=\"W1\"><name>Well A</name></well></wells>", null);
		// The wellbore parser is reached through readXMLData, the same method name the log parser
		// uses.
		WellBores bores = new WellBoreStaxParser().readXMLData("<wellbores version=\"1.4.1.1\">" + info
				+ "<wellbore uid=\"B1\" uidWell=\"W1\"><name>Bore 1</name></wellbore></wellbores>", null);

		// Reading the first object's uid or name from each container proves that parsing carries
		// on past the documentInfo block.
		assertEquals(Arrays.asList("T1", "L1", "M1", "S1", "Well A", "Bore 1"), Arrays.asList(
				trajectorys.getTrajectoryList().get(0).getUidTrajectory(), logs.getLogList().get(0).getUidLog(),
				mudLogs.getMudLogList().get(0).getUidMudLog(), realTimes.getRealTimeList().get(0).getIdSub(),
				wells.getWellList().get(0).getNameWell(), bores.getWellBoreList().get(0).getNameWellBore()));
		// The same eight expectations apply to every container's DocumentInfo, so any one parser
		// that loses a value fails in this loop.
		for (DocumentInfo docInfo : Arrays.asList(trajectorys.getDocInfo(), logs.getDocInfo(), mudLogs.getDocInfo(),
				realTimes.getDocInfo(), wells.getDocInfo(), bores.getDocInfo())) {
			// The order runs in pairs: file creation date and class, event date and type, then the
			// file-creation, security, event and document comments. The security comment is read
			// through getSiComment.
			assertEquals(Arrays.asList("2024-05-01T10:00:00Z", "confidential", "2024-05-02T08:00:00Z", "load", "fc", "sc", "ec", "dc"),
					Arrays.asList(docInfo.getFileCreationInformation().getFileCreationDate(),
							docInfo.getSecurityInformation().getSiClass(), docInfo.getAuditTrail().getEvent().getEventDate(),
							docInfo.getAuditTrail().getEvent().getEventType(), docInfo.getFileCreationInformation().getComment(),
							docInfo.getSecurityInformation().getSiComment(), docInfo.getAuditTrail().getEvent().getComment(),
							docInfo.getComment()));
		}
	}

	/** Extensions of a location, axisDefinition or qualifier stay apart from those of the station, curve or lithology. */
	@Test
	public void childExtensionListsStayApartFromTheirParents() {
		// The location's extension is written before the station's own, which comes after the
		// location closes. An extension attached to the wrong owner ends up in the other list.
		String trajectoryXml = "<trajectorys version=\"1.4.1.1\"><trajectory uidWell=\"W1\" uidWellbore=\"B1\" uid=\"T1\">"
				+ "<name>A</name><trajectoryStation uid=\"S1\"><md uom=\"m\">500</md><location uid=\"LOC1\">"
				+ "<extensionNameValue><name>location</name></extensionNameValue></location>"
				+ "<extensionNameValue><name>station</name></extensionNameValue></trajectoryStation></trajectory></trajectorys>";
		// The same layout for a curve: the axisDefinition's extension comes first, then the
		// curve's own extension after the axis closes.
		String logXml = "<logs version=\"1.4.1.1\"><log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L1\"><name>A</name>"
				+ "<logCurveInfo uid=\"GR\"><mnemonic>GR</mnemonic><axisDefinition uid=\"AX1\"><order>1</order>"
				+ "<extensionNameValue><name>axis</name></extensionNameValue></axisDefinition>"
				+ "<extensionNameValue><name>curve</name></extensionNameValue></logCurveInfo></log></logs>";
		// The same layout again for a lithology: the qualifier's extension first, then the
		// lithology's own.
		String mudLogXml = "<mudLogs version=\"1.4.1.1\"><mudLog uidWell=\"W1\" uidWellbore=\"B1\" uid=\"M1\"><name>A</name>"
				+ "<geologyInterval uid=\"G1\"><lithology uid=\"LI1\"><type>Shale</type><qualifier uid=\"Q1\"><type>Pyrite</type>"
				+ "<extensionNameValue><name>qualifier</name></extensionNameValue></qualifier>"
				+ "<extensionNameValue><name>lithology</name></extensionNameValue></lithology></geologyInterval></mudLog></mudLogs>";

		TrajectoryStation station = new TrajectoryStaxParser().readTrajectoryXmlData(trajectoryXml, null)
				.getTrajectoryList().get(0).getTrajectoryStationList().get(0);
		LogCurveInfo curve = new LogStaxParser().readXMLData(logXml, null).getLogList().get(0).getCurvInfoList().get(0);
		Lithology lithology = new MudLogStaxParser().readMudLogXmlData(mudLogXml, null).getMudLogList().get(0)
				.getGeologyIntervalList().get(0).getLithologyList().get(0);

		// List equality needs exactly one name in each list, so an extension copied into both
		// owners also fails.
		assertEquals(Arrays.asList(Arrays.asList("station"), Arrays.asList("location")), Arrays.asList(
				names(station.getTsExtensionNameValueList()), names(station.getLocationList().get(0).getLocExtensionNameValueList())));
		assertEquals(Arrays.asList(Arrays.asList("curve"), Arrays.asList("axis")), Arrays.asList(
				names(curve.getLciExtensionNameValueList()), names(curve.getAxisDefinitionList().get(0).getAdExtensionNameValueList())));
		assertEquals(Arrays.asList(Arrays.asList("lithology"), Arrays.asList("qualifier")), Arrays.asList(
				names(lithology.getLiExtensionNameValueList()),
				names(lithology.getLithologyQualifierList().get(0).getQualExtensionNameValueList())));
	}

	/** Data rows split on the log's own delimiter keeping trailing empty values, and logData does not carry over. */
	@Test
	public void logDataRowsFollowTheLogsOwnDelimiterAndData() {
		// The description element is empty. dataDelimiter is ";", and the second row "4;;" ends in
		// two empty values. The second log L2 has no logData at all.
		String input = "<logs version=\"1.4.1.1\"><log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L1\"><name>A</name><description/>"
				+ "<dataDelimiter>;</dataDelimiter><logData><mnemonicList>DEPTH;GR;ROP</mnemonicList>"
				+ "<data>1;2;3</data><data>4;;</data></logData></log>"
				+ "<log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L2\"><name>B</name></log></logs>";

		Logs logs = new LogStaxParser().readXMLData(input, null);

		GroupLog log = logs.getLogList().get(0);
		// An empty element reads as the empty string, not null.
		assertEquals("", log.getDescription());
		// "4;;" must give {"4", "", ""}, three entries to match the three mnemonics. A split that
		// dropped trailing empty strings would give just {"4"}.
		assertEquals(Arrays.asList(Arrays.asList("1", "2", "3"), Arrays.asList("4", "", "")),
				Arrays.asList(Arrays.asList(log.getLogData().getDataList().get(0).getData()),
						Arrays.asList(log.getLogData().getDataList().get(1).getData())));
		// L2 has no logData, so it must be null. L1's logData must not carry over to the next log.
		assertEquals(null, logs.getLogList().get(1).getLogData());
	}

	/** An interval inside each channelDefinition stays with it; one after the definitions goes to the group. */
	@Test
	public void realTimeIntervalsStayWithTheirChannelDefinitions() {
		// The group holds three intervals: 1 s inside the ROP definition, 2 s inside the GR
		// definition, and 5 s directly in the group after both definitions.
		String input = "<realtimes version=\"1.4.1.1\"><realtime uidWell=\"W1\" idSub=\"S1\"><realtimeHeader><groupDefinition>"
				+ "<id>G1</id><channelDefinition><mnemonic>ROP</mnemonic><interval><timeInterval uom=\"s\">1</timeInterval>"
				+ "</interval></channelDefinition><channelDefinition><mnemonic>GR</mnemonic><interval>"
				+ "<timeInterval uom=\"s\">2</timeInterval></interval></channelDefinition>"
				+ "<interval><timeInterval uom=\"s\">5</timeInterval></interval></groupDefinition></realtimeHeader>"
				+ "</realtime></realtimes>";

		GroupDefinition group = new RealTimeStaxParser().readRealTimeXmlData(input, null).getRealTimeList().get(0)
				.getRealTimeHeader().getGroupDefinitionList().get(0);

		List<ChannelDefinition> definitions = group.getChannelDefinitionList();
		// The expected result is 1 and 2 for the two definitions and 5 for the group. If the
		// group's own interval overwrote the last definition's, GR would read 5 here.
		assertEquals(Arrays.asList("1", "2", "5"), Arrays.asList(definitions.get(0).getInterval().getTimeInterval(),
				definitions.get(1).getInterval().getTimeInterval(), group.getInterval().getTimeInterval()));
	}

	/**
	 * Maps each extension to its name, keeping list order. An empty list gives an empty list, and
	 * a null list throws a NullPointerException in the for-each loop.
	 */
	private static List<String> names(List<ExtensionNameValue> extensions) {
		List<String> names = new ArrayList<String>();
		for (ExtensionNameValue extension : extensions)
			names.add(extension.getExtensionName());
		return names;
	}
}
