// Stand-in for a renamed graph utility: a depth-first walk from a node, each node once.
package graph;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Traversal {
  public interface Neighbors {
    Iterable getNeighbors(Object node);
  }

  private Traversal() {
  }

  /** The nodes reachable from start, start first, in depth-first order. */
  public static Set<Object> depthFirst(Object start, Neighbors neighbors) {
    Set<Object> visited = new LinkedHashSet<>();
    visit(start, neighbors, visited);
    return visited;
  }

  private static void visit(Object node, Neighbors neighbors, Set<Object> visited) {
    if (visited.add(node)) {
      for (Object next : neighbors.getNeighbors(node)) {
        visit(next, neighbors, visited);
      }
    }
  }
}
