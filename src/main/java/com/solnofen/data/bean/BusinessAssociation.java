/*
 * Declares a class in this package with no fields or methods.
 */
package com.solnofen.data.bean;

public class BusinessAssociation {
}
