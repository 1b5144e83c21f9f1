/*
 * Maps a SecondaryOwner.Entry through SecondaryOwner.mapEntry with the captured owner and context;
 * any other argument type throws ClassCastException before mapEntry is reached.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;

import resolve.ResolveContext;

class SecondaryOwnerMapper implements Function1 {
  private final SecondaryOwner owner;
  private final ResolveContext context;

  public SecondaryOwnerMapper(SecondaryOwner owner, ResolveContext context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public Object invoke(Object o) {
    return SecondaryOwner.mapEntry(owner, context, (SecondaryOwner.Entry) o);
  }
}
