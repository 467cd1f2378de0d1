package com.zaldeto.arccustomerapp.model.authentication;

/**
 * A slide of the introduction.
 */
public class IntroSlidersDO {
}
