package com.zaldeto.arccustomerapp.model.home;

/**
 * The goals a member can pick.
 */
public class GoalListDO {
}
