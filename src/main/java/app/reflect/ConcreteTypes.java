/*
 * Hands out TypeProjection.Concrete instances so that each type description is shared as one
 * object instead of being allocated again. Common primitive and String types are prebuilt as
 * static fields. Other lookups go through four per-class caches made by ClassCaches. concreteType
 * uses the plain non-null or nullable cache when no introspection is given, and otherwise a
 * per-class map keyed by nullability and introspection. parameterizedType always uses a per-class
 * map keyed by nullability, parameter list and introspection. When threads race on a missing key,
 * every caller gets whichever instance putIfAbsent stored first.
 */
package app.reflect;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared and cached [TypeProjection.Concrete] instances.
 */
public final class ConcreteTypes {
  public static final ConcreteTypes INSTANCE;
  public static final TypeProjection.Concrete intType;
  public static final TypeProjection.Concrete nullableIntType;
  public static final TypeProjection.Concrete longType;
  public static final TypeProjection.Concrete nullableLongType;
  public static final TypeProjection.Concrete floatType;
  public static final TypeProjection.Concrete nullableFloatType;
  public static final TypeProjection.Concrete shortType;
  public static final TypeProjection.Concrete nullableShortType;
  public static final TypeProjection.Concrete doubleType;
  public static final TypeProjection.Concrete nullableDoubleType;
  public static final TypeProjection.Concrete stringType;
  public static final TypeProjection.Concrete nullableStringType;
  public static final TypeProjection.Concrete booleanType;
  public static final TypeProjection.Concrete nullableBooleanType;
  /**
   * One Concrete per class, computed on first lookup; one cache serves non-null types and the
   * other nullable ones.
   */
  private static final ClassCache nonNullTypeCache;
  private static final ClassCache nullableTypeCache;
  /**
   * Values here are per-class ConcurrentHashMaps, used because introspection or parameters make
   * the class alone too coarse a key.
   */
  private static final ClassCache concreteKeyCache;
  private static final ClassCache parameterizedKeyCache;

  /**
   * Key inside one class's map; the class is implied by which map holds the key, so only
   * nullability and introspection are compared.
   */
  private static final class ConcreteKey {
    private final boolean isNullable;
    private final ClassIntrospection introspection;

    public ConcreteKey(boolean isNullable, ClassIntrospection introspection) {
      this.isNullable = isNullable;
      this.introspection = introspection;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ConcreteKey)) return false;
      ConcreteKey that = (ConcreteKey) other;
      if (this.isNullable != that.isNullable) return false;
      // ClassIntrospection has no equals override, so this matches only when both keys hold the
      // same introspection object.
      if (!Intrinsics.areEqual(this.introspection, that.introspection)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Computes 31 * hash(isNullable) + hash(introspection), using 0 for a null introspection;
      // Boolean.hashCode gives 1231 for true, so a nullable key starts from 1231 * 31 = 38161.
      int result = Boolean.hashCode(this.isNullable);
      result = result * 31;
      result += (this.introspection == null ? 0 : this.introspection.hashCode());
      return result;
    }

    public String toString() {
      return "ConcreteKey(isNullable=" + this.isNullable + ", introspection=" + this.introspection + ")";
    }
  }

  /**
   * Like ConcreteKey, with the generic parameter list added; the list compares through
   * List.equals, element by element.
   */
  private static final class ParameterizedKey {
    private final boolean isNullable;
    private final List parameters;
    private final ClassIntrospection introspection;

    public ParameterizedKey(boolean isNullable, List parameters, ClassIntrospection introspection) {
      // The list is held as passed, and hashCode reads it with no null check. Changing the list
      // after the key is stored changes its hash, and the entry can then no longer be found.
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      this.isNullable = isNullable;
      this.parameters = parameters;
      this.introspection = introspection;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ParameterizedKey)) return false;
      ParameterizedKey that = (ParameterizedKey) other;
      if (this.isNullable != that.isNullable) return false;
      // Concrete elements have no equals override, so lists match only when each Concrete element
      // is the same object, which lookups through this class return; Star elements match any Star.
      if (!Intrinsics.areEqual(this.parameters, that.parameters)) return false;
      if (!Intrinsics.areEqual(this.introspection, that.introspection)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(this.isNullable);
      // The result is (hash(isNullable) * 31 + parameters.hashCode()) * 31 + hash(introspection).
      result = result * 31 + this.parameters.hashCode();
      result = result * 31;
      result += (this.introspection == null ? 0 : this.introspection.hashCode());
      return result;
    }

    public String toString() {
      return "ParameterizedKey(isNullable=" + this.isNullable + ", parameters=" + this.parameters + ", introspection=" + this.introspection + ")";
    }
  }

  /**
   * Only INSTANCE is ever created.
   */
  private ConcreteTypes() {
  }

  static {
    INSTANCE = new ConcreteTypes();
    // Each constant is a fresh object, not taken from the caches, so concreteType(int.class,
    // false, null) returns a different object from intType.
    intType = new TypeProjection.Concrete(new ClassRef(int.class), false, null);
    nullableIntType = new TypeProjection.Concrete(new ClassRef(int.class), true, null);
    longType = new TypeProjection.Concrete(new ClassRef(long.class), false, null);
    nullableLongType = new TypeProjection.Concrete(new ClassRef(long.class), true, null);
    floatType = new TypeProjection.Concrete(new ClassRef(float.class), false, null);
    nullableFloatType = new TypeProjection.Concrete(new ClassRef(float.class), true, null);
    shortType = new TypeProjection.Concrete(new ClassRef(short.class), false, null);
    nullableShortType = new TypeProjection.Concrete(new ClassRef(short.class), true, null);
    doubleType = new TypeProjection.Concrete(new ClassRef(double.class), false, null);
    nullableDoubleType = new TypeProjection.Concrete(new ClassRef(double.class), true, null);
    stringType = new TypeProjection.Concrete(new ClassRef(String.class), false, null);
    nullableStringType = new TypeProjection.Concrete(new ClassRef(String.class), true, null);
    booleanType = new TypeProjection.Concrete(new ClassRef(boolean.class), false, null);
    nullableBooleanType = new TypeProjection.Concrete(new ClassRef(boolean.class), true, null);
    // Each cache runs its function once per Class on the first lookup; the two map caches give
    // every class its own empty ConcurrentHashMap.
    nonNullTypeCache = ClassCaches.create(it -> createNonNullType((Class) it));
    nullableTypeCache = ClassCaches.create(it -> createNullableType((Class) it));
    concreteKeyCache = ClassCaches.create(it -> createConcreteKeyMap((Class) it));
    parameterizedKeyCache = ClassCaches.create(it -> createParameterizedKeyMap((Class) it));
  }

  private static final TypeProjection.Concrete createNonNullType(Class jClass) {
    Intrinsics.checkNotNullParameter(jClass, "type");
    return new TypeProjection.Concrete(new ClassRef(jClass), false, null);
  }

  private static final TypeProjection.Concrete createNullableType(Class jClass) {
    Intrinsics.checkNotNullParameter(jClass, "type");
    return new TypeProjection.Concrete(new ClassRef(jClass), true, null);
  }

  /**
   * One map per class, so the keys stored in it need not include the class.
   */
  private static final ConcurrentHashMap createConcreteKeyMap(Class it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new ConcurrentHashMap();
  }

  /**
   * With a null introspection the lookup is a single per-class cache hit; for example,
   * concreteType(String.class, true, null) yields the same object on every call, taken from
   * nullableTypeCache.
   */
  public static final TypeProjection.Concrete concreteType(Class jClass, boolean isNullable, ClassIntrospection introspection) {
    Intrinsics.checkNotNullParameter(jClass, "jClass");
    if (introspection == null) {
      if (isNullable) return (TypeProjection.Concrete) nullableTypeCache.getForClass(jClass);
      return (TypeProjection.Concrete) nonNullTypeCache.getForClass(jClass);
    }
    ConcreteKey key = new ConcreteKey(isNullable, introspection);
    ConcurrentHashMap map = (ConcurrentHashMap) concreteKeyCache.getForClass(jClass);
    // Get, then putIfAbsent: if another thread stored a value between the two calls, its value
    // wins and the one built here is dropped, so one instance is kept per key.
    Object cached = map.get(key);
    if (cached == null) {
      cached = new TypeProjection.Concrete(new ClassRef(jClass), isNullable, introspection);
      Object previous = map.putIfAbsent(key, cached);
      if (previous != null) {
        cached = previous;
      }
    }
    // Every path above leaves cached non-null.
    Intrinsics.checkNotNull(cached);
    return (TypeProjection.Concrete) cached;
  }

  /**
   * Unlike concreteType, a null introspection takes no shortcut: each call builds a key and
   * consults the class's map. For example, one class with the parameter list [intType] and with
   * [longType] gives two separate entries.
   */
  public static final TypeProjection.Concrete.ParameterizedConcrete parameterizedType(Class jClass, boolean isNullable, List parameters, ClassIntrospection introspection) {
    Intrinsics.checkNotNullParameter(jClass, "jClass");
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    ParameterizedKey key = new ParameterizedKey(isNullable, parameters, introspection);
    ConcurrentHashMap map = (ConcurrentHashMap) parameterizedKeyCache.getForClass(jClass);
    Object cached = map.get(key);
    if (cached == null) {
      cached = new TypeProjection.Concrete.ParameterizedConcrete(new ClassRef(jClass), isNullable, parameters, introspection);
      Object previous = map.putIfAbsent(key, cached);
      if (previous != null) {
        cached = previous;
      }
    }
    Intrinsics.checkNotNullExpressionValue(cached, "getOrPut(...)");
    return (TypeProjection.Concrete.ParameterizedConcrete) cached;
  }

  private static final ConcurrentHashMap createParameterizedKeyMap(Class it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new ConcurrentHashMap();
  }
}
