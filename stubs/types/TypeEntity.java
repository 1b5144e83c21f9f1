// Stand-in for a renamed reflection model's type: its class.
package types;

import entities.ClassEntity;

public record TypeEntity(ClassEntity classEntity) {
}
