/*
 * Declares a class in this package with no fields or methods.
 */
package com.solnofen.api.bean.compatible.request;

public class MergeTransferBean {
}
