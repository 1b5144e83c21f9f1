package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls Owner.computeMembers on every invoke.
 */
class OwnerMembersAction implements Action {
  private final Owner owner;

  public OwnerMembersAction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return Owner.computeMembers(owner);
  }
}
