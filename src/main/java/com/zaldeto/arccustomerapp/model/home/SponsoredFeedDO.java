package com.zaldeto.arccustomerapp.model.home;

/**
 * Sponsored posts for the feed.
 */
public class SponsoredFeedDO {
}
