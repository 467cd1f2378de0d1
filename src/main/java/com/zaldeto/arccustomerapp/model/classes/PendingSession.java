package com.zaldeto.arccustomerapp.model.classes;

/**
 * A session the member still has to use.
 */
public class PendingSession {
}
