package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * An offer of the fitness centre.
 */
public class OfferDO {
}
