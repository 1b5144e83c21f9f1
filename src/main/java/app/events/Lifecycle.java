/*
 * Four callbacks with no arguments and no return value, for implementers to receive.
 */
package app.events;

public interface Lifecycle {
  public void onStart();

  public void onStop();

  public void onPause();

  public void onResume();
}
