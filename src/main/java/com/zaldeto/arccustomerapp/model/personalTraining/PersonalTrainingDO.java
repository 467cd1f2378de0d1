package com.zaldeto.arccustomerapp.model.personalTraining;

/**
 * A personal training enquiry.
 */
public class PersonalTrainingDO {
}
