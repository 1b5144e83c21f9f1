/*
 * Lists a class's declared constructors, private ones included, as Entry objects that the lazy
 * builds once. An entry's parameter types come through a mapper object holding this owner and the
 * context, and the context is not kept as a field.
 */
package ui.callbacks;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import resolve.ResolveContext;

import types.TypeEntity;

/** A class's constructors, listed once on first use, each with its parameter types. */
@SuppressWarnings("unchecked")
public final class SecondaryOwner {
  private final Class<?> jClass;
  private final Lazy<Object> entries;
  private final Function1 parameterTypes;

  public SecondaryOwner(ResolveContext context, Class<?> jClass) {
    this.jClass = jClass;
    this.entries = LazyKt.lazy(new SecondaryOwnerAction(context, this));
    this.parameterTypes = new SecondaryOwnerMapper(this, context);
  }

  public List<Entry> getEntries() {
    return (List<Entry>) entries.getValue();
  }

  public List<TypeEntity> getParameterTypes(Entry entry) {
    return (List<TypeEntity>) parameterTypes.invoke(entry);
  }

  static List<Entry> createValue(ResolveContext context, SecondaryOwner owner) {
    List<Entry> entries = new ArrayList<>();
    // Interfaces, arrays and primitive types have no declared constructors, so they give an empty
    // list.
    for (Constructor<?> constructor : owner.jClass.getDeclaredConstructors()) {
      entries.add(new Entry(constructor));
    }
    return entries;
  }

  static List<TypeEntity> mapEntry(SecondaryOwner owner, ResolveContext context, Entry entry) {
    // Uses Owner's erased parameter types; for the constructor of an inner class, the first type
    // is the class of the enclosing instance.
    return Owner.parameterTypes(context, entry.getConstructor());
  }

  public static final class Entry {
    private final Constructor<?> constructor;

    Entry(Constructor<?> constructor) {
      this.constructor = constructor;
    }

    public Constructor<?> getConstructor() {
      return constructor;
    }
  }
}
