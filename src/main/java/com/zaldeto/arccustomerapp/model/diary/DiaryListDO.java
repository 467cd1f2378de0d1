package com.zaldeto.arccustomerapp.model.diary;

/**
 * The member's diary entries.
 */
public class DiaryListDO {
}
