/*
 * Abstract factory whose single method creates a dc2 from a cc2.
 */
package unnamed;

public abstract class RequestHandlerFactory {
  public abstract dc2 createHandler(cc2 request);
}
