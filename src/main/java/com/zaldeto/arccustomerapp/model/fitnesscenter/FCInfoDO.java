package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * About the fitness centre.
 */
public class FCInfoDO {
}
