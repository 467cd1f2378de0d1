package com.zaldeto.arccustomerapp.model.course;

/**
 * The programs.
 */
public class ProgramListDO {
}
