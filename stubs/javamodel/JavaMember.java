// Stand-in for a renamed reflection model's Java member: a field or a method, equal by that member.
package javamodel;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

import naming.Identifier;

public class JavaMember {
  private final Member member;

  public JavaMember(Member member) {
    this.member = member;
  }

  public Member getMember() {
    return member;
  }

  public Identifier getName() {
    return new Identifier(member.getName());
  }

  public boolean isStatic() {
    return Modifier.isStatic(member.getModifiers());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof JavaMember && ((JavaMember) other).member.equals(member);
  }

  @Override
  public int hashCode() {
    return member.hashCode();
  }
}
