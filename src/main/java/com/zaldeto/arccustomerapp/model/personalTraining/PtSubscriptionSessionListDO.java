package com.zaldeto.arccustomerapp.model.personalTraining;

/**
 * The sessions of a personal training subscription.
 */
public class PtSubscriptionSessionListDO {
}
