/*
 * Declares a response class in this package with no fields or methods.
 */
package com.solnofen.api.bean.response.databagDerivative;

public class DatabagDerivativeBean {
}
