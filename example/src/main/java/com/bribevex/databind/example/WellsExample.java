package com.bribevex.databind.example;

import com.bribevex.core.bo.subscribe.SubscriptionData;
import com.bribevex.core.bo.subscribe.Subscriptions;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.databind.version141.marshal.WellJavaToXmlConverter;
import com.bribevex.databind.version141.marshal.WellRequestedXmlConverter;
import com.bribevex.databind.version141.unmarshal.SubscriptionStaxParser;
import com.bribevex.databind.version141.unmarshal.WellStaxParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A caller of the library: reads a 1.4.1 wells document, writes it back whole and with the
 * requested elements only, then reads a subscription with the parser from the Spring context.
 * Arguments, both optional: a wells document and a subscription document, in place of the
 * files shipped beside this class.
 */
public class WellsExample {

	public static void main(String[] args) throws IOException {
		String wellsXml = read(args, 0, "wells.xml");
		String subscriptionXml = read(args, 1, "subscription.xml");

		Wells wells = new WellStaxParser().readWellXmlData(wellsXml, "getFromStore");
		System.out.println("== wells, written back ==");
		System.out.println(new WellJavaToXmlConverter().writeXML(wells));
		System.out.println("== wells, requested elements only ==");
		System.out.println(new WellRequestedXmlConverter().writeWellXmlForGet(wells));

		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
				"witsml141-context.xml")) {
			SubscriptionStaxParser parser = context.getBean("subscriptionParser",
					SubscriptionStaxParser.class);
			Subscriptions subscriptions = parser.readSubscriptionData(subscriptionXml);
			System.out.println("== subscriptions ==");
			for (SubscriptionData subscription : subscriptions.getSubscriptionList()) {
				System.out.println("host: " + subscription.getHostName());
				for (Well well : subscription.getWells().getWellList()) {
					System.out.println("well: " + well.getNameWell());
				}
			}
		}
	}

	private static String read(String[] args, int index, String resource) throws IOException {
		if (args.length > index) {
			return new String(Files.readAllBytes(Paths.get(args[index])), StandardCharsets.UTF_8);
		}
		try (InputStream in = WellsExample.class.getResourceAsStream("/" + resource)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
