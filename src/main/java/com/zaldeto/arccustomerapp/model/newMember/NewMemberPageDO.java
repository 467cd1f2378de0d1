package com.zaldeto.arccustomerapp.model.newMember;

/**
 * The page shown to a new member.
 */
public class NewMemberPageDO {
}
