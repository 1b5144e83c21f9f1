/*
 * Checks that ClassOwner, StaticScope and SecondaryOwner report for Sample what java.lang.reflect
 * reports: declared and inherited functions, fields with their constants, nested classes, type
 * parameters, supertypes and constructors. All three share one ResolveContext, so each Class maps
 * to one ClassEntity. Repeated lookups are checked with assertSame, so the owners must cache what
 * they hand out.
 */
package ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Member;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javamodel.JavaMember;
import naming.Identifier;
import org.junit.Test;
import resolve.ResolveContext;
import types.TypeEntity;

public class OwnersTest {
  static class Base {
    public static int make() {
      return 1;
    }
  }

  /**
   * Sample is a static nested class, so reflection gives it no enclosing-instance field or
   * constructor parameter; the two put overloads, the constant LIMIT, the field label and both
   * constructors are what the lookups must find.
   */
  static class Sample<T> extends Base {
    private static final int LIMIT = 3;
    String label = "x";

    Sample() {
    }

    Sample(String label, int count) {
    }

    void put(int value) {
    }

    void put(String value) {
    }

    static class Inner {
    }
  }

  private final ResolveContext context = new ResolveContext();
  private final Identifier put = new Identifier("put");
  private final Identifier make = new Identifier("make");

  /**
   * Sets of reflection members let the comparisons ignore order and duplicates.
   */
  private static Set<Member> members(Collection<JavaMember> functions) {
    Set<Member> members = new HashSet<>();
    functions.forEach(function -> members.add(function.getMember()));
    return members;
  }

  private static Class<?> classOf(TypeEntity type) {
    return type.classEntity().getJClass();
  }

  @Test
  public void classOwnerLooksUpWhatReflectionSaysOnce() throws Exception {
    ClassOwner owner = new ClassOwner(context, Sample.class);

    assertEquals(Set.of(Sample.class.getDeclaredMethod("put", int.class), Sample.class.getDeclaredMethod("put", String.class)),
        members(owner.getDeclaredFunctions(put)));
    assertEquals(Set.of(Base.class.getMethod("make")), members(owner.getFunctions(make)));
    assertSame(owner.getFunctions(put), owner.getFunctions(put));
    // Uses containsAll rather than equality, since the names also include public methods inherited
    // from Object, such as hashCode.
    assertTrue(owner.getFunctionNames().containsAll(List.of(put, make, new Identifier("hashCode"))));
    JavaMember putInt = new JavaMember(Sample.class.getDeclaredMethod("put", int.class));
    // The parameter of put(int) keeps the primitive int.class, not Integer.
    assertEquals(List.of(int.class), List.of(classOf(owner.getParameterTypes(putInt).get(0))));

    assertEquals(Set.of(new Identifier("LIMIT"), new Identifier("label")), owner.getPropertyNames());
    // LIMIT is a static final int initialised with a constant, so it carries 3; label is an
    // instance field and carries no constant.
    Owner.Property limit = owner.getProperties(new Identifier("LIMIT")).get(0);
    assertEquals(3, limit.getConstant());
    assertEquals(int.class, classOf(limit.getType()));
    assertNull(owner.getProperties(new Identifier("label")).get(0).getConstant());
    assertSame(owner.getProperties(new Identifier("label")), owner.getProperties(new Identifier("label")));

    assertEquals(Set.of(new Identifier("Inner")), owner.getClassNames());
    assertEquals(Sample.Inner.class, owner.getClassifier(new Identifier("Inner")).getJClass());
    // An unknown nested-class name gives null rather than throwing.
    assertNull(owner.getClassifier(new Identifier("Missing")));

    assertEquals(List.of(Sample.class.getTypeParameters()), owner.getParameters());
    // Base comes first because ClassEntity lists the superclass ahead of the interfaces.
    assertEquals(Base.class, classOf(owner.getSupertypes().get(0)));
    assertEquals(Sample.class, classOf(owner.getTypeConstructor()));
    assertSame(owner.getSupertypes(), owner.getSupertypes());
  }

  @Test
  public void staticScopeGathersStaticFunctionsOfTheSupertypes() throws Exception {
    StaticScope scope = new StaticScope(context, Sample.class);

    assertTrue(scope.getFunctionNames().contains(make));
    // put is an instance method, so the static scope leaves it out and returns an empty collection
    // for it; make, a static method of the supertype Base, is found.
    assertFalse(scope.getFunctionNames().contains(put));
    assertEquals(Set.of(Base.class.getMethod("make")), members(scope.getFunctions(make)));
    assertTrue(scope.getFunctions(put).isEmpty());
  }

  @Test
  public void secondaryOwnerListsConstructorsWithTheirParameterTypes() {
    SecondaryOwner owner = new SecondaryOwner(context, Sample.class);

    Set<List<Class<?>>> signatures = new HashSet<>();
    for (SecondaryOwner.Entry entry : owner.getEntries()) {
      signatures.add(owner.getParameterTypes(entry).stream().<Class<?>>map(OwnersTest::classOf).toList());
    }
    // The entries are the two constructors of Sample: the one with no arguments and the one taking
    // (String, int).
    assertEquals(Set.of(List.of(), List.of(String.class, int.class)), signatures);
    assertSame(owner.getEntries(), owner.getEntries());
  }
}
