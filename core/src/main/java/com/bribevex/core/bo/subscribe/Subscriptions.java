/*
 * Wraps the list of subscriptions of one document; the setter keeps the caller's list itself, so
 * later changes to that list show through the getter.
 */
package com.bribevex.core.bo.subscribe;

import java.util.List;

/**
 * A subscriptions document: its subscriptions.
 */
public class Subscriptions {

	private List<SubscriptionData> subscriptionList;

	public List<SubscriptionData> getSubscriptionList() {
		return subscriptionList;
	}

	public void setSubscriptionList(List<SubscriptionData> subscriptionList) {
		this.subscriptionList = subscriptionList;
	}
}
