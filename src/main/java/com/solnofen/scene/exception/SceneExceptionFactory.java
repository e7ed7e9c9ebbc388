/*
 * Builds SolnofenRuntimeException instances, either wrapping a bare cause or taking the code and
 * message from a SceneExceptionEnum constant.
 */
package com.solnofen.scene.exception;

import com.solnofen.exception.SolnofenRuntimeException;
import com.solnofen.scene.enums.SceneExceptionEnum;

import java.text.MessageFormat;

/**
 * 场景服务异常工厂
 */
public class SceneExceptionFactory {
  
  public static SolnofenRuntimeException create(Throwable e) {
    return new SolnofenRuntimeException(e);
  }
  
  /**
   * Formats only when arguments exist: SCENE_NOT_FOUNT with ("s1", "v2") gives "scene not found,
   * id: [s1], version: [v2]", while no arguments keep the literal placeholders.
   */
  public static SolnofenRuntimeException create(SceneExceptionEnum code, Throwable e, Object... args) {
    String msg = code.getMessageFormat();
    if (args != null && args.length > 0) {
      msg = MessageFormat.format(msg, args);
    }
    return new SolnofenRuntimeException(code.getCode(), msg, e);
  }
  
  /**
   * Varargs overload with no cause; the null cause goes on to the SolnofenRuntimeException
   * constructor.
   */
  public static SolnofenRuntimeException create(SceneExceptionEnum code, Object... args) {
    return create(code, null, args);
  }
  

}
