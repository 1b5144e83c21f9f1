// Stand-in for a renamed reflection model's member scope: the function names, and the functions of one name.
package scopes;

import java.util.Collection;
import java.util.Set;

import javamodel.JavaMember;
import naming.Identifier;

public interface Scope {
  Set<Identifier> getFunctionNames();

  Collection<JavaMember> getFunctions(Identifier name);
}
