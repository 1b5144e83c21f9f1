// Stand-in for a renamed reflection model's value parameter: its type.
package entities;

import types.TypeEntity;

public record Parameter(TypeEntity type) {
}
