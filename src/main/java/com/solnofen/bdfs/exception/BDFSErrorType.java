/*
 * Package-private categories that group errors by area, from general to multipart files.
 */
package com.solnofen.bdfs.exception;

enum BDFSErrorType {
    GENERAL, PRODUCT, HUB, PROJECT, BUCKET, FILE_ITEM, OBJECT, STORE, APPENDFILE, ITEMSOURCE, CALLBACK, ATTACHMENT, MULTIPARTFILE
}
