/*
 * Merges the static functions of a class and of every class met in the supertype walk, with one
 * new Owner for each class. The walk is done once, in the constructor; the getters recompute on
 * every call and leave caching to the Owners.
 */
package ui.callbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import entities.ClassEntity;

import graph.Traversal;

import javamodel.JavaMember;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import naming.Identifier;

import resolve.ResolveContext;

import scopes.Scope;

import types.TypeEntity;

/**
 * A class's static functions together with those of its supertypes, gathered from the member
 * scope of each class met in a depth-first walk of the supertypes.
 */
@SuppressWarnings("unchecked")
public final class StaticScope implements Scope {
  private final List<Scope> scopes = new ArrayList<>();

  public StaticScope(ResolveContext context, Class<?> jClass) {
    for (Object type : Traversal.depthFirst(context.classEntity(jClass), SupertypeNeighbors.INSTANCE)) {
      // Each visited entity's reflected class gets a fresh Owner, so no cache is shared with
      // Owners made elsewhere.
      scopes.add(new Owner(context, ((ClassEntity) type).getJClass()));
    }
  }

  @Override
  public Set<Identifier> getFunctionNames() {
    Set<Identifier> names = new LinkedHashSet<>();
    for (Scope scope : scopes) {
      names.addAll((Set<Identifier>) ScopeFunctionNamesMapper.INSTANCE.invoke(scope));
    }
    return names;
  }

  @Override
  public Collection<JavaMember> getFunctions(Identifier name) {
    Function1 mapper = new ScopeFunctionsMapper(name);
    // The LinkedHashSet keeps members in the order the walk visited their scopes and drops repeats
    // by the members' own equality.
    Set<JavaMember> functions = new LinkedHashSet<>();
    for (Scope scope : scopes) {
      functions.addAll((List<JavaMember>) mapper.invoke(scope));
    }
    return functions;
  }

  static List<ClassEntity> supertypesOf(ClassEntity classEntity) {
    return CollectionsKt.map(classEntity.getSupertypes(), TypeClassMapper.INSTANCE);
  }

  static ClassEntity classOf(TypeEntity type) {
    return type.classEntity();
  }

  static boolean isStaticMember(JavaMember member) {
    return member.isStatic();
  }

  /** The names under which the scope has a static function. */
  static Set<Identifier> functionNames(Scope scope) {
    Set<Identifier> names = new LinkedHashSet<>();
    for (Identifier name : scope.getFunctionNames()) {
      // A name is kept only when functionsNamed finds at least one static member under it, so a
      // name held only by instance methods is left out.
      if (!functionsNamed(name, scope).isEmpty()) {
        names.add(name);
      }
    }
    return names;
  }

  static List<JavaMember> functionsNamed(Identifier name, Scope scope) {
    return CollectionsKt.filter(scope.getFunctions(name), StaticMemberFilter.INSTANCE);
  }
}
