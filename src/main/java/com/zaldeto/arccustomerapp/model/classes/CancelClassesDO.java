package com.zaldeto.arccustomerapp.model.classes;

/**
 * A booking just cancelled.
 */
public class CancelClassesDO {
}
