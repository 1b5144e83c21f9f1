/*
 * Turns an Either prop that holds either a default arrangement or a custom one into a Compose
 * layout arrangement, and the horizontal and vertical methods follow the same steps.
 */
package ui.arrangement;

import composelayout.Arrangements;

import expo.modules.kotlin.types.Either;
import expo.modules.ui.convertibles.HorizontalArrangementCustom;
import expo.modules.ui.convertibles.HorizontalArrangementDefault;
import expo.modules.ui.convertibles.VerticalArrangementCustom;
import expo.modules.ui.convertibles.VerticalArrangementDefault;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import units.Dimension;

/** Converts arrangement props into Compose layout arrangements. */
public abstract class ArrangementMapperKt {

  public static final Arrangements.Horizontal toHorizontalArrangement(Either either) {
    Intrinsics.checkNotNullParameter(either, "<this>");
    // The default variant converts itself; anything else is treated as the custom variant, so the
    // cast below assumes the Either holds one of exactly these two types.
    if (either.isFirstType(Reflection.getOrCreateKotlinClass(HorizontalArrangementDefault.class))) {
      return ((HorizontalArrangementDefault) either.first()).toComposeArrangement();
    }
    // spacedBy is truncated to an int, so 8.7 becomes 8, before it is wrapped as a Dimension.
    Number spacedBy = ((HorizontalArrangementCustom) either.second()).getSpacedBy();
    if (spacedBy != null) {
      int spacing = spacedBy.intValue();
      Arrangements.HorizontalOrVertical arrangement =
          Arrangements.INSTANCE.spacedBy(Dimension.of(spacing));
      if (arrangement != null) {
        return arrangement;
      }
    }
    // Reached when spacedBy is null or when spacedBy returned null.
    return Arrangements.INSTANCE.defaultHorizontal();
  }

  public static final Arrangements.Vertical toVerticalArrangement(Either either) {
    Intrinsics.checkNotNullParameter(either, "<this>");
    if (either.isFirstType(Reflection.getOrCreateKotlinClass(VerticalArrangementDefault.class))) {
      return ((VerticalArrangementDefault) either.first()).toComposeArrangement();
    }
    // Uses the same fallback as the horizontal case: no spacing or a null result gives the default
    // vertical arrangement.
    Number spacedBy = ((VerticalArrangementCustom) either.second()).getSpacedBy();
    if (spacedBy != null) {
      int spacing = spacedBy.intValue();
      Arrangements.HorizontalOrVertical arrangement =
          Arrangements.INSTANCE.spacedBy(Dimension.of(spacing));
      if (arrangement != null) {
        return arrangement;
      }
    }
    return Arrangements.INSTANCE.defaultVertical();
  }
}
