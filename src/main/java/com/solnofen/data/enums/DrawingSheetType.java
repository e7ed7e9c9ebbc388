package com.solnofen.data.enums;

/**
 * 图纸类型 Model 模型空间 Layout 图纸空间
 *
 */
public enum DrawingSheetType {
   /**
    * Model is model space and Layout is sheet space; the constant names are capitalised and
    * valueOf is case-sensitive.
    */
   Model, Layout
}
