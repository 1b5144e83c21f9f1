// Stand-in for expo's UI library: the arrangement props that ArrangementMapperKt converts.
package expo.modules.ui.convertibles

import composelayout.Arrangements

enum class HorizontalArrangementDefault(private val arrangement: Arrangements.Horizontal) {
  START(Arrangements.HorizontalEdge.Start),
  END(Arrangements.HorizontalEdge.End),
  CENTER(Arrangements.Spread.Center),
  SPACE_BETWEEN(Arrangements.Spread.SpaceBetween),
  SPACE_AROUND(Arrangements.Spread.SpaceAround),
  SPACE_EVENLY(Arrangements.Spread.SpaceEvenly);

  fun toComposeArrangement(): Arrangements.Horizontal = arrangement
}

enum class VerticalArrangementDefault(private val arrangement: Arrangements.Vertical) {
  TOP(Arrangements.VerticalEdge.Top),
  BOTTOM(Arrangements.VerticalEdge.Bottom),
  CENTER(Arrangements.Spread.Center),
  SPACE_BETWEEN(Arrangements.Spread.SpaceBetween),
  SPACE_AROUND(Arrangements.Spread.SpaceAround),
  SPACE_EVENLY(Arrangements.Spread.SpaceEvenly);

  fun toComposeArrangement(): Arrangements.Vertical = arrangement
}

class HorizontalArrangementCustom(val spacedBy: Double? = null)

class VerticalArrangementCustom(val spacedBy: Double? = null)
