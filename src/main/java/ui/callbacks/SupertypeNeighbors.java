/*
 * Supplies a graph Traversal with each ClassEntity's neighbours, taken from
 * StaticScope.supertypesOf, so the traversal walks the supertype hierarchy.
 */
package ui.callbacks;

import entities.ClassEntity;

import graph.Traversal;

class SupertypeNeighbors implements Traversal.Neighbors {
  public static final SupertypeNeighbors INSTANCE = new SupertypeNeighbors();

  public SupertypeNeighbors() {}

  @Override
  public Iterable getNeighbors(Object o) {
    return StaticScope.supertypesOf((ClassEntity) o);
  }
}
