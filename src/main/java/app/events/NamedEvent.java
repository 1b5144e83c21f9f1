/*
 * Exposes an event's name and a readable description, both as strings.
 */
package app.events;

public interface NamedEvent {
  public String describe();

  public String getEventName();
}
