// Stand-in for the Kotlin standard library's Reflection under a renamed name; hands on to it.
package sa;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class I_2 {
  private I_2() {
  }

  public static KClass b(Class jClass) {
    return Reflection.getOrCreateKotlinClass(jClass);
  }
}
