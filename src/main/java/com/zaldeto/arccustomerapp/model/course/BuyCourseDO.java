package com.zaldeto.arccustomerapp.model.course;

/**
 * A course purchase.
 */
public class BuyCourseDO {
}
