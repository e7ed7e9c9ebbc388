/*
 * Declares an empty class with no fields or methods.
 */
package com.solnofen.scene.bean;

public class SceneJson {
}
