/*
 * Maps a Parameter to Owner.parameterType; it holds no state, so the single INSTANCE can be shared
 * by every caller.
 */
package ui.callbacks;

import entities.Parameter;

import kotlin.jvm.functions.Function1;

class ParameterTypeMapper implements Function1 {
  public static final ParameterTypeMapper INSTANCE = new ParameterTypeMapper();

  public ParameterTypeMapper() {}

  @Override
  public Object invoke(Object o) {
    return Owner.parameterType((Parameter) o);
  }
}
