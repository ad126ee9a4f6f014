/*
 * Immutable holder for the one EventListener passed in at construction.
 */
package unnamed;

public final class SessionHolder {

  public final EventListener session;

  public SessionHolder(EventListener session) {
    this.session = session;
  }
}
