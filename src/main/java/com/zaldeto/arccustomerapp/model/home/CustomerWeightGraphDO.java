package com.zaldeto.arccustomerapp.model.home;

/**
 * The member's weights by date, for the graph.
 */
public class CustomerWeightGraphDO {
}
