package com.zaldeto.arccustomerapp.model.home;

/**
 * The member's goals.
 */
public class CustomerGoalListDO {
}
