/*
 * Answers member queries about one reflected class. Its declared fields and methods form one
 * member list, from which function names, property names and lookups by name are drawn, and nested
 * classes become classifiers. Each whole result sits in a kotlin Lazy and each by-name result in a
 * ByName cache, both built from action and mapper objects given this owner, and the getters cast
 * what comes back. computeFunctionNames and functionsNamed also add public methods that the class
 * inherits from its supertypes.
 */
package ui.callbacks;

import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import entities.ClassEntity;
import entities.Parameter;

import javamodel.JavaField;
import javamodel.JavaMember;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import naming.Identifier;

import resolve.ResolveContext;

import scopes.Scope;

import types.TypeEntity;

/**
 * A scope over one class's members. Each whole list is computed once, on first use; each lookup by
 * name is computed once per name.
 */
@SuppressWarnings("unchecked")
public class Owner implements Scope {
  /**
   * Turns each reflected class into the ClassEntity from which types and classifiers are built.
   */
  final ResolveContext context;
  final Class<?> jClass;
  private final Lazy<Object> members = LazyKt.lazy(new OwnerMembersAction(this));
  private final Lazy<Object> functionNames = LazyKt.lazy(new OwnerFunctionNamesAction(this));
  private final Lazy<Object> propertyNames = LazyKt.lazy(new OwnerPropertyNamesAction(this));
  private final Lazy<Object> classNames = LazyKt.lazy(new OwnerClassNamesAction(this));
  private final Lazy<Object> classifiers = LazyKt.lazy(new OwnerClassifiersAction(this));
  private final ByName functions = new ByName(new OwnerFunctionsMapper(this));
  private final ByName declaredFunctions = new ByName(new OwnerDeclaredMapper(this));
  private final ByName properties = new ByName(new OwnerPropertiesMapper(this));
  private final ByName classifier = new ByName(new OwnerClassifierMapper(this));

  public Owner(ResolveContext context, Class<?> jClass) {
    this.context = context;
    this.jClass = jClass;
  }

  /** The declared fields, then the declared methods. */
  public List<JavaMember> getMembers() {
    return (List<JavaMember>) members.getValue();
  }

  @Override
  public Set<Identifier> getFunctionNames() {
    return (Set<Identifier>) functionNames.getValue();
  }

  public Set<Identifier> getPropertyNames() {
    return (Set<Identifier>) propertyNames.getValue();
  }

  public Set<Identifier> getClassNames() {
    return (Set<Identifier>) classNames.getValue();
  }

  public Map<Identifier, Class<?>> getClassifiers() {
    return (Map<Identifier, Class<?>>) classifiers.getValue();
  }

  /** The methods of this name, inherited public ones included. */
  @Override
  public Collection<JavaMember> getFunctions(Identifier name) {
    return (Collection<JavaMember>) functions.get(name);
  }

  public List<JavaMember> getDeclaredFunctions(Identifier name) {
    return (List<JavaMember>) declaredFunctions.get(name);
  }

  public List<Property> getProperties(Identifier name) {
    return (List<Property>) properties.get(name);
  }

  /** The nested class of this name, or null. */
  public ClassEntity getClassifier(Identifier name) {
    return (ClassEntity) classifier.get(name);
  }

  public List<TypeEntity> getParameterTypes(JavaMember function) {
    // The member must wrap an Executable; any other kind makes this cast throw ClassCastException.
    return parameterTypes(context, (Executable) function.getMember());
  }

  static List<JavaMember> computeMembers(Owner owner) {
    List<JavaMember> members = new ArrayList<>();
    // Fields come before methods; within each group the order is whatever reflection reports, and
    // inherited members are left out.
    for (Field field : owner.jClass.getDeclaredFields()) {
      members.add(new JavaField(field));
    }
    for (Method method : owner.jClass.getDeclaredMethods()) {
      members.add(new JavaMember(method));
    }
    return members;
  }

  static Set<Identifier> computeFunctionNames(Owner owner) {
    Set<Identifier> names = new LinkedHashSet<>();
    for (JavaMember member : owner.getMembers()) {
      if (!(member instanceof JavaField)) {
        names.add(member.getName());
      }
    }
    // getMethods also adds public methods of supertypes after the declared names, so an inherited
    // method such as Object's hashCode counts as a function name even though getMembers lacks it.
    for (Method method : owner.jClass.getMethods()) {
      names.add(new Identifier(method.getName()));
    }
    return names;
  }

  static Set<Identifier> computePropertyNames(Owner owner) {
    Set<Identifier> names = new LinkedHashSet<>();
    for (JavaMember member : owner.getMembers()) {
      // Only declared fields are properties; fields of supertypes never appear.
      if (member instanceof JavaField) {
        names.add(member.getName());
      }
    }
    return names;
  }

  static Set<Identifier> computeClassNames(Owner owner) {
    // A view of the classifier map's keys, so it keeps the same order as that map.
    return owner.getClassifiers().keySet();
  }

  static Map<Identifier, Class<?>> computeClassifiers(Owner owner) {
    Map<Identifier, Class<?>> classes = new LinkedHashMap<>();
    // getDeclaredClasses gives member classes only, keyed by simple name; local and anonymous
    // classes are not listed.
    for (Class<?> nested : owner.jClass.getDeclaredClasses()) {
      classes.put(new Identifier(nested.getSimpleName()), nested);
    }
    return classes;
  }

  static List<JavaMember> functionsNamed(Owner owner, Identifier name) {
    // The declared list is copied so that inherited methods are not added to the list cached for
    // getDeclaredFunctions.
    List<JavaMember> functions = new ArrayList<>(owner.getDeclaredFunctions(name));
    for (Method method : owner.jClass.getMethods()) {
      // The declaring-class check keeps jClass's own public methods from being listed twice; for a
      // class overriding toString, getMethods reports that override with jClass as its declarer,
      // so it is skipped, while Object's hashCode is added.
      if (method.getDeclaringClass() != owner.jClass && method.getName().equals(name.text())) {
        functions.add(new JavaMember(method));
      }
    }
    return functions;
  }

  static List<JavaMember> declaredNamed(Owner owner, Identifier name) {
    List<JavaMember> functions = new ArrayList<>();
    for (JavaMember member : owner.getMembers()) {
      if (!(member instanceof JavaField) && member.getName().equals(name)) {
        functions.add(member);
      }
    }
    return functions;
  }

  static List<Property> propertiesNamed(Owner owner, Identifier name) {
    List<Property> properties = new ArrayList<>();
    for (JavaMember member : owner.getMembers()) {
      if (member instanceof JavaField && member.getName().equals(name)) {
        // Each call makes new Property objects, each with its own lazily resolved type and
        // constant.
        properties.add(new Property(owner, (JavaField) member));
      }
    }
    return properties;
  }

  static ClassEntity classifierNamed(Owner owner, Identifier name) {
    Class<?> nested = owner.getClassifiers().get(name);
    return nested == null ? null : owner.context.classEntity(nested);
  }

  /** Makes the field readable, leaves it in the ref and gives its type. */
  static TypeEntity resolveField(Owner owner, JavaField field, Ref.ObjectRef ref) {
    Field resolved = field.getField();
    // setAccessible lets the later Field.get in resolveConstant read a private field; it can throw
    // where reflective access is denied.
    resolved.setAccessible(true);
    ref.element = resolved;
    return typeOf(owner.context, resolved.getType());
  }

  /** The value of a static final field of primitive or String type; null for any other field. */
  static Object resolveConstant(Owner owner, JavaField field, Ref.ObjectRef ref) {
    // When the constant is asked for before the type, the field is resolved here first and the
    // type it returns is dropped.
    if (ref.element == null) {
      resolveField(owner, field, ref);
    }
    Field resolved = (Field) ref.element;
    int modifiers = resolved.getModifiers();
    Class<?> type = resolved.getType();
    // For example, static final int MAX gives its boxed Integer value, while a static final
    // Integer field or an instance field gives null.
    if (!Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers) || !(type.isPrimitive() || type == String.class)) {
      return null;
    }
    try {
      return resolved.get(null);
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  static TypeEntity parameterType(Parameter parameter) {
    return parameter.type();
  }

  /** A method's or constructor's parameters, mapped to their types. */
  static List<TypeEntity> parameterTypes(ResolveContext context, Executable executable) {
    List<Parameter> parameters = new ArrayList<>();
    // getParameterTypes gives erased classes, so a parameter of type T reads as its bound, usually
    // Object, and List<String> reads as List.
    for (Class<?> type : executable.getParameterTypes()) {
      parameters.add(new Parameter(typeOf(context, type)));
    }
    return CollectionsKt.map(parameters, ParameterTypeMapper.INSTANCE);
  }

  static TypeEntity typeOf(ResolveContext context, Class<?> type) {
    return new TypeEntity(context.classEntity(type));
  }

  /** A field's property: its type and, for a constant, its value, each resolved once through one ref. */
  public static final class Property {
    private final Lazy<Object> type;
    private final Lazy<Object> constant;

    Property(Owner owner, JavaField field) {
      // Both lazies share one ref, so whichever runs first finds the Field and the other reuses
      // it.
      Ref.ObjectRef ref = new Ref.ObjectRef();
      this.type = LazyKt.lazy(new BindFieldAction(owner, field, ref));
      this.constant = LazyKt.lazy(new BindConstantAction(owner, field, ref));
    }

    public TypeEntity getType() {
      return (TypeEntity) type.getValue();
    }

    public Object getConstant() {
      return constant.getValue();
    }
  }

  // Keeps each name's result, null included, so that it is computed once.
  private static final class ByName {
    private final Function1 compute;
    /**
     * Results are wrapped in Optional because ConcurrentHashMap holds no null values; a bare null
     * from computeIfAbsent would store nothing and be computed again next time.
     */
    private final Map<Identifier, Optional<Object>> values = new ConcurrentHashMap<>();

    ByName(Function1 compute) {
      this.compute = compute;
    }

    Object get(Identifier name) {
      // computeIfAbsent runs compute at most once for each absent name, and compute must not write
      // into this same map while it runs.
      return values.computeIfAbsent(name, key -> Optional.ofNullable(compute.invoke(key))).orElse(null);
    }
  }
}
