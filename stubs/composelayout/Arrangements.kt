// Plain stand-in for Compose's Arrangement (part of a renderer): arrangements that tell themselves apart.
package composelayout

import units.Dimension

object Arrangements {
  /**
   * Has no arrange method, unlike Compose's Arrangement.Horizontal.
   */
  interface Horizontal

  interface Vertical

  interface HorizontalOrVertical : Horizontal, Vertical

  enum class HorizontalEdge : Horizontal { Start, End }

  enum class VerticalEdge : Vertical { Top, Bottom }

  enum class Spread : HorizontalOrVertical { Center, SpaceBetween, SpaceAround, SpaceEvenly }

  data class SpacedBy(val space: Dimension) : HorizontalOrVertical

  fun spacedBy(space: Dimension): HorizontalOrVertical = SpacedBy(space)

  fun defaultHorizontal(): Horizontal = HorizontalEdge.Start

  fun defaultVertical(): Vertical = VerticalEdge.Top
}
