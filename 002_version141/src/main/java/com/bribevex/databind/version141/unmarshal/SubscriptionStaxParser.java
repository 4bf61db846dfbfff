/*
 * Reads subscription XML into a Subscriptions object, creating one SubscriptionData per
 * subscription element from its host, port, process, action, encryption, retry and interval
 * attributes. A wells child hands the shared stream reader to the injected well parser. The
 * wellbores, logs, mudlogs and trajectorys children attach objects created at the top of the
 * method. Each subscription joins the list at its end tag, and the list is set on the root at the
 * subscriptions end tag.
 */
package com.bribevex.databind.version141.unmarshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.subscribe.SubscriptionData;
import com.bribevex.core.bo.subscribe.Subscriptions;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * This class is used to convert Subscription XML to POJO.
 */
public class SubscriptionStaxParser {

	BaseLogger logger = BaseLogger.getLogger(SubscriptionStaxParser.class);

	/**
	 * Spring fills these fields from the named beans when this class is a managed bean.
	 */
	@Autowired
	@Qualifier("wellParser")
	WellStaxParser wellParser;

	@Autowired
	@Qualifier("wellBoreParser")
	WellBoreStaxParser wellBoreParser;

	@Autowired
	@Qualifier("logParser")
	LogStaxParser logParser;

	@Autowired
	@Qualifier("mudLogParser")
	MudLogStaxParser mudLogParser;

	@Autowired
	@Qualifier("trajectoryParser")
	TrajectoryStaxParser trajectoryParser;

	/**
	 * This method is used to convert Subscription XML to POJO
	 * 
	 * @param xmlObj
	 * @return convertedObject type of Subscriptions.
	 * @throws ApplicationException
	 */
	public Subscriptions readSubscriptionData(String xmlObj)
			throws ApplicationException {
		// Created once per call, so the same WellBores, Logs, MudLogs and Trajectorys instances go
		// to every subscription that has the matching element.
		Wells wells = new Wells();
		WellBores wellBores = new WellBores();
		Logs logs = new Logs();
		MudLogs mudLogs = new MudLogs();
		Trajectorys trajectorys = new Trajectorys();
		// Stays null, and is returned as null, if no subscriptions start tag appears.
		Subscriptions subscriptions = null;
		SubscriptionData subscription = null;
		List<SubscriptionData> subscriptionList = new ArrayList<SubscriptionData>();

		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		try {
			Reader is = new StringReader(xmlObj);
			XMLStreamReader reader = xmlInputFactory
					.createXMLStreamReader(is);
			while (reader.hasNext()) {
				int event = reader.next();
				switch (event) {
				// Names are compared case-insensitively at both start and end tags.
				case XMLStreamConstants.START_ELEMENT:
					if ("subscriptions".equalsIgnoreCase(reader
							.getLocalName())) {
						subscriptions = new Subscriptions();
					}
					// Attributes are copied as strings, and a missing one yields null.
					if ("subscription".equalsIgnoreCase(reader.getLocalName())) {
						subscription = new SubscriptionData();
						subscription.setAction(reader.getAttributeValue(null,
								"action"));
						subscription.setHostName(reader.getAttributeValue(null,
								"host"));
						subscription.setHostPort(reader.getAttributeValue(null,
								"port"));
						subscription.setHostProcess(reader.getAttributeValue(
								null, "process"));
						subscription.setEncryptRequired(reader
								.getAttributeValue(null, "encrypt"));
						subscription.setIdPub(reader.getAttributeValue(null,
								"idPub"));
						subscription.setRetryCount(reader.getAttributeValue(
								null, "retry"));
						subscription.setUpdateInterval(reader
								.getAttributeValue(null, "updateInterval"));
					}
					// The same reader is passed on, so events the well parser consumes are not
					// seen by this loop. Its result goes to the current subscription, which must
					// already exist.
					if("wells".equalsIgnoreCase(reader.getLocalName())) {
						wells = wellParser.processWellXML(reader,new Wells(),"subscription");
						
						subscription.setWells(wells);
					}
					// No child content of these elements is read here.
					if ("wellbores".equalsIgnoreCase(reader.getLocalName())) {
						subscription.setWellBores(wellBores);
					}
					if ("logs".equalsIgnoreCase(reader.getLocalName())) {
						subscription.setLogs(logs);
					}
					if ("mudlogs".equalsIgnoreCase(reader.getLocalName())) {
						subscription.setMudLogs(mudLogs);
					}
					if ("trajectorys".equalsIgnoreCase(reader.getLocalName())) {
						subscription.setTrajectorys(trajectorys);
					}
					
					break;
				case XMLStreamConstants.END_ELEMENT:
					// A subscription is listed only once its end tag is reached.
					if ("subscription".equalsIgnoreCase(reader.getLocalName())) {
						subscriptionList.add(subscription);
					}
					// Needs the object created by the subscriptions start tag.
					if ("subscriptions".equalsIgnoreCase(reader.getLocalName())) {
						subscriptions.setSubscriptionList(subscriptionList);
					}
					break;
				}
			}
			return subscriptions;
		} catch (XMLStreamException ex) {
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new ApplicationException(" XML streaming Exception: "
					+ ex.toString());
		} catch (Exception ee) {
			logger.debug(" Default Exception: " + ee.toString());
			throw new ApplicationException(" Generic Application Exception: "
					+ ee.toString());
		}
	}
}
