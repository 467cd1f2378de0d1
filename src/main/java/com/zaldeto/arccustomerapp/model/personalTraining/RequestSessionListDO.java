package com.zaldeto.arccustomerapp.model.personalTraining;

/**
 * The sessions requested under an enquiry.
 */
public class RequestSessionListDO {
}
