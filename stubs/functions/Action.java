// Stand-in for a renamed reflection model's deferred computation (a Function0 that kotlin.LazyKt.lazy takes).
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
  @Override
  Object invoke();
}
